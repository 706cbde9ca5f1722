/*
 * Shows a coach's detail screen and lets the user buy the coach's course or call a contact number.
 * start() puts the coach id and phone into the intent, initViews reads them back and wires the
 * views, and initData fetches the detail. The fetch's success callback fills the image list, the
 * text fields and two WebViews. The price text it sets is read later by the buy button and the pay
 * dialog, so the buy flow relies on that fetch having finished. Confirming in the pay dialog
 * requests an order string and hands it to CommonPayHelper; an event-bus event with code 26 closes
 * the screen.
 */
package com.quaderen.greathealth.ui.venue.coach

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.ObjectUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.quaderen.base.BaseActivity
import com.quaderen.extension.setOnClickListener
import com.quaderen.greathealth.R
import com.quaderen.greathealth.adapter.venue.CoachImgListAdapter
import com.quaderen.greathealth.adapter.venue.CourseImgListAdapter
import com.quaderen.greathealth.utils.CommonPayHelper
import com.quaderen.model.EventCenter
import com.quaderen.network.RetrofitHelper
import com.quaderen.network.entity.common.PayReturnBean
import com.quaderen.network.entity.venue.CoachDetailBean
import com.quaderen.network.rxjava.BaseObserver
import com.quaderen.network.rxjava.RxManager
import com.quaderen.preview.ImageScaleActivity
import kotlinx.android.synthetic.main.activity_cocah_detail.*

class CoachDetailActivity : BaseActivity() {
    // Stays empty if the intent has no id key, and is then sent unchanged to the detail request.
    private var coachId: String = ""
    private var contactNumber: String = ""
    private val mTopHeadImgListAdapter: CoachImgListAdapter by lazy {
        CoachImgListAdapter(R.layout.item_big_coach_img)
    }

    // Shared with the top adapter through setNewInstance, so the fetch updates this same list in
    // place and then calls notifyDataSetChanged instead of handing the adapter a new list.
    private val mListImgData: MutableList<String> = ArrayList()

    private val mCourseImgListAdapter: CourseImgListAdapter by lazy {
        CourseImgListAdapter(R.layout.item_big_course_img)
    }

    private var mPayBottomDialog: BottomSheetDialog? = null

    private var mPayUtils: CommonPayHelper? = null

    override fun getContentViewLayoutId(): Int {
        return R.layout.activity_cocah_detail
    }

    override fun initViews() {
        mTopBar.setTitle("教练详情")
        mTopBar.addLeftBackImageButton().setOnClickListener {
            finish()
        }
        // Created here and released in onDestroy, which also sets the field to null.
        mPayUtils = CommonPayHelper(mContext)
        intent?.extras?.let {
            if (it.containsKey(BUNDLE_KEY_ID)) {
                // Both values are read only when the id key exists; start() always supplies both
                // as Strings.
                coachId = it[BUNDLE_KEY_ID] as String
                contactNumber = it[BUNDLE_KEY_PHONE_NUMBER] as String
            }
        }
        //顶部图片列表适配器
        mRyImgList.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        mRyImgList.setHasFixedSize(true)
        mTopHeadImgListAdapter.setNewInstance(mListImgData)
        mRyImgList.adapter = mTopHeadImgListAdapter
        mTopHeadImgListAdapter.setOnItemClickListener { _, _, position ->
            val imgList = ArrayList<String>()
            mListImgData.forEach {
                imgList.add(it)
            }
            ImageScaleActivity.startPreviewActivity(this, imgList, position)
        }
        // Inside this lambda, this is the clicked view, which is why it is compared with each
        // button.
        setOnClickListener(mTvBuyNow, mTvBottomAsk) {
            if (this == mTvBuyNow) {
                val price = mTvPrice.text.toString()
                // Only an empty text and the exact strings "0", "0.0" and "0.00" count as free;
                // for example "0.000" still opens the pay dialog.
                if (price.length == 0 || price == "0" || price == "0.0" || price == "0.00") {
                    showToast("无需支付")
                    return@setOnClickListener
                }
                showPayDialog()
            } else if (this == mTvBottomAsk && !ObjectUtils.isEmpty(contactNumber)) {
                showPhoneBottomSheet(contactNumber)
            }
        }
    }

    override fun initData() {
        getCoachDetailBeanById()
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun onEventComing(eventCenter: EventCenter<Any>) {
        // Any other event code is ignored.
        if (eventCenter.eventCode == 26) {
            finish()
        }
    }

    private fun getCoachDetailBeanById() {
        showLoading()
        addCompositeDisposable(
            RxManager.getInstance().doSubscribe(RetrofitHelper.mApiService.getCoachDetail(coachId), object : BaseObserver<CoachDetailBean>() {
                override fun onSuccess(t: CoachDetailBean?) {
                    hideLoading()
                    t?.let {
                        // Clearing first means a repeated fetch does not add the same images
                        // twice.
                        mListImgData.clear()
                        mListImgData.addAll(it.images)
                        mTopHeadImgListAdapter.notifyDataSetChanged()
                        if (!ObjectUtils.isEmpty(it.name)) {
                            // Empty fields leave the label with its previous text, which is the
                            // layout default on the first load.
                            mTvCoachName.text = it.name
                        }
                        mTvBuyCount.text = "课程已被购买${it.buyNumber}次"
                        if (!ObjectUtils.isEmpty(it.introduce) && !ObjectUtils.isEmpty(it.introduce)) {
                            // webView设置数据
                            webView.loadDataWithBaseURL(null, getHtmlData(it.introduce), "text/html", "utf-8", null)
                        }

                        if (!ObjectUtils.isEmpty(it.courseIntroduce) && !ObjectUtils.isEmpty(it.courseIntroduce)) {
                            // webView设置数据
                            webView2.loadDataWithBaseURL(null, getHtmlData(it.courseIntroduce), "text/html", "utf-8", null)
                        }

                        if(!ObjectUtils.isEmpty(it.backRule)){
                            mTvRules.text = it.backRule
                        }

                        if(!ObjectUtils.isEmpty(it.price)){
                            // This label is the only place the amount is kept; both the free-price
                            // check and the pay dialog read it back from here.
                            mTvPrice.text = it.price
                        }
                    }
                }

                override fun onError(message: String?) {
                    hideLoading()
                    message?.let {
                        com.quaderen.extension.showToast(it)
                    }
                }

            })
        )
    }

    // Sends the three parameters as a JSON body. On success, a non-empty orderStr is stored on the
    // helper before requestPayInfo is called, and requestPayInfo works from that stored string. An
    // empty orderStr or a null result shows nothing.
    private fun pay(orderId: String) {
        val mParams: MutableMap<String, String> = HashMap()
        mParams["businessType"] = "2"
        mParams["businessId"] = orderId
        mParams["payType"] = "1"
        val request = getRequestBody2Json(mParams)
        addCompositeDisposable(
            RxManager.getInstance().doSubscribe(RetrofitHelper.mApiService.pay(request), object : BaseObserver<PayReturnBean>() {
                override fun onSuccess(t: PayReturnBean?) {
                    t?.let {
                        if (!ObjectUtils.isEmpty(it.orderStr)) {
                            mPayUtils?.aliPayOrderInfoStr = it.orderStr
                            mPayUtils?.requestPayInfo()
                        }
                    }
                }

                override fun onError(message: String?) {
                    message?.let {
                        com.quaderen.extension.showToast(it)
                    }
                }
            })
        )
    }

    /**
     * 显示支付弹窗
     */
    private fun showPayDialog() {
        // Each call creates a new dialog and overwrites this field, so onDestroy dismisses only
        // the most recent one.
        mPayBottomDialog = BottomSheetDialog(mContext!!)
        val view = View.inflate(mContext, R.layout.layout_pay_dialog, null)
        val mIvClose = view.findViewById<ImageView>(R.id.mIvClose)
        val mTvMoney = view.findViewById<TextView>(R.id.mTvMoney)
        val mBtnSure = view.findViewById<Button>(R.id.mBtnSure)
        // With an empty price label, the dialog keeps its layout's default amount text.
        if (!ObjectUtils.isEmpty(mTvPrice.text.toString())) {
            mTvMoney.text = mTvPrice.text.toString()
        }
        setOnClickListener(mIvClose, mBtnSure) {
            if (this == mIvClose) {
                mPayBottomDialog?.cancel()
            } else if (this == mBtnSure) {
                // The coach id is what goes out as businessId; the dialog stays open while the
                // request runs.
                pay(coachId)
            }
        }
        mPayBottomDialog?.setContentView(view)
        val bottomSheetInternal =
            mPayBottomDialog?.delegate?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        // design_bottom_sheet is the Material library's container for the sheet content; making it
        // transparent lets the custom layout's own background show.
        bottomSheetInternal?.setBackgroundColor(ContextCompat.getColor(mContext!!, R.color.transparent))
        mPayBottomDialog?.show()
    }

    override fun onDestroy() {
        // Dismissing before the activity is destroyed keeps the dialog's window from outliving it.
        mPayBottomDialog?.dismiss()
        super.onDestroy()
        // Each WebView is hidden and its child views are removed before destroy() releases it.
        webView.visibility = View.GONE
        webView.removeAllViews()
        webView.destroy()
        webView2.visibility = View.GONE
        webView2.removeAllViews()
        webView2.destroy()
        mPayUtils?.onDestroy()
        mPayUtils = null
    }

    private fun getHtmlData(bodyHTML: String): String {
        // The viewport meta fits the page to the device width, and the img rule keeps images
        // within the view's width. bodyHTML is inserted as raw markup.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>" + bodyHTML + "</body></html>";
    }

    private fun showPhoneBottomSheet(phone: String) {
        val items: ArrayList<String> = ArrayList()
        items.add(phone)

        // The sheet holds one item, the phone number, plus a cancel button, so position 0 in the
        // click handler is always the number.
        val builder = QMUIBottomSheet.BottomListSheetBuilder(mContext)
        builder
                .setGravityCenter(true)
                .setTitle("咨询")
                .setAddCancelBtn(true)
                .setOnSheetItemClickListener { dialog, itemView, position, tag ->
                    dialog.dismiss()
                    if (position == 0) {
                        // The dial intent only opens the dialer, so no permission is needed here.
                        startActivity(IntentUtils.getDialIntent(phone));
                    }
                }
        for (i in items.indices) {
            builder.addItem(items[i])
        }
        builder.build().show()
    }

    companion object {
        private const val BUNDLE_KEY_ID = "id"
        private const val BUNDLE_KEY_PHONE_NUMBER = "phone"
        /**
         * Puts both extras as Strings under the same keys that initViews reads.
         */
        fun start(context: Context, id: String, phone: String) {
            val intent = Intent(context, CoachDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putString(BUNDLE_KEY_ID, id)
            bundle.putString(BUNDLE_KEY_PHONE_NUMBER, phone)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}

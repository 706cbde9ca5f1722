/*
 * Shows one venue good's details by id and lets the user expand its HTML description, call the
 * contact number, and pay for the good. start() puts the id and phone into the launching intent,
 * and initViews reads them back and wires up the image strip and buttons. initData then requests
 * the details, and the success handler fills the image list, the text views, the WebView, the
 * contact number and the price. The buy button reads the price back from the shown text to decide
 * whether to open the pay sheet. Confirming in that sheet posts a pay request and hands any
 * returned order string to CommonPayHelper.
 */
package com.quaderen.greathealth.ui.venue.commodity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.ObjectUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.quaderen.base.BaseActivity
import com.quaderen.extension.setOnClickListener
import com.quaderen.extension.showToast
import com.quaderen.greathealth.R
import com.quaderen.greathealth.adapter.venue.CoachImgListAdapter
import com.quaderen.greathealth.adapter.venue.CourseImgListAdapter
import com.quaderen.greathealth.utils.CommonPayHelper
import com.quaderen.model.EventCenter
import com.quaderen.network.RetrofitHelper
import com.quaderen.network.entity.common.PayReturnBean
import com.quaderen.network.entity.venue.VenueGoodDetailBean
import com.quaderen.network.rxjava.BaseObserver
import com.quaderen.network.rxjava.RxManager

import java.io.InputStream
import java.net.URL
import java.net.URLConnection

import kotlinx.android.synthetic.main.activity_commodity_detail.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommodityDetailActivity : BaseActivity(), CoroutineScope by MainScope() {

    /**
     * Must equal the literal key that start() writes, because start() uses the string "id"
     * directly rather than this field.
     */
    private val BUNDLE_KEY_ID = "id"

    private val BUNDLE_KEY_PHONE_NUMBER = "phone"

    private var mPayBottomDialog: BottomSheetDialog? = null

    private var mPayUtils: CommonPayHelper? = null

    /**
     * Stays empty until initViews reads the extras. Both the detail request and pay send this
     * value, so an intent without the id sends an empty id.
     */
    private var mGoodId: String = ""

    /**
     * Seeded from the intent's phone extra and replaced by the detail response when that response
     * carries a non-empty number. The ask button does nothing while it is empty.
     */
    var contactNumber = ""

    private val mTopHeadImgListAdapter: CoachImgListAdapter by lazy { CoachImgListAdapter(R.layout.item_big_coach_img) }

    /**
     * The same list instance is handed to the top adapter. The detail handler refills it in place
     * and notifies, so the adapter shows new images without being rebound.
     */
    val mListImgData = arrayListOf<String>()

    private val mCourseImgListAdapter: CourseImgListAdapter by lazy { CourseImgListAdapter(R.layout.item_big_course_img) }

    override fun getContentViewLayoutId(): Int {

        return R.layout.activity_commodity_detail
    }

    override fun isBindEventBusHere(): Boolean = true

    override fun initViews() {

        mTopBar.setTitle("详情")

        mTopBar.addLeftBackImageButton().setOnClickListener {

            finish()
        }

        intent?.apply {

            this.extras?.apply {

                // Both extras are read only when the id key is present. Otherwise mGoodId and
                // contactNumber keep their empty defaults.
                if (this.containsKey(BUNDLE_KEY_ID)) {

                    mGoodId = this[BUNDLE_KEY_ID] as String
                    contactNumber = this[BUNDLE_KEY_PHONE_NUMBER] as String
                }
            }
        }

        mPayUtils = CommonPayHelper(this)

        mRyImgList.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)

        mRyImgList.setHasFixedSize(true)

        mTopHeadImgListAdapter.setNewInstance(mListImgData)

        mRyImgList.adapter = mTopHeadImgListAdapter

        setOnClickListener(mTvBuyNow, mTvBottomAsk, mTvLookMoreDes) {
            // The shared listener receives the clicked view as this, so comparing it by identity
            // picks the branch.
            if (this == mTvBuyNow) {
                val mTvBottomPriceStr = mTvBottomPrice.text.toString()
                // The price comes from the shown text, which is set only when the response has a
                // non-empty price. For example, "0.00" only shows a toast and "0.01" opens the pay
                // sheet. An empty label, as before the response arrives, also only toasts.
                if (mTvBottomPriceStr.isEmpty() || mTvBottomPriceStr == "0" || mTvBottomPriceStr == "0.0" || mTvBottomPriceStr == "0.00") {
                    showToast("无需支付")
                    return@setOnClickListener
                }
                showPayDialog()

            } else if (this == mTvBottomAsk) {
                if (!ObjectUtils.isEmpty(contactNumber)){
                    showPhoneBottomSheet(contactNumber)
                }

            }else if (this == mTvLookMoreDes){
                // The button's own label holds the toggle state. When it reads the look-more text,
                // the WebView grows to wrap its content; otherwise the height returns to the 150dp
                // cap applied after loading.
                if (mTvLookMoreDes.text == getString(R.string.hint_tv_look_more)){
                    mTvLookMoreDes.text = getString(R.string.hint_tv_close_fold)
                    val layoutParams: ViewGroup.LayoutParams = webView.layoutParams
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    webView.layoutParams = layoutParams
                }else{
                    mTvLookMoreDes.text = getString(R.string.hint_tv_look_more)
                    val layoutParams: ViewGroup.LayoutParams = webView.layoutParams
                    layoutParams.height = ConvertUtils.dp2px(150f)
                    webView.layoutParams = layoutParams
                }

            }
        }
    }

    override fun initData() {

        getGoodDetailBeanById()
    }

    override fun onEventComing(eventCenter: EventCenter<Any>) {
        // Any bus event with code 26 closes this screen. The activity receives bus events because
        // isBindEventBusHere returns true.
        if (eventCenter.eventCode == 26){
            finish()
        }
    }

    private fun showPayDialog() {

        // Each buy click builds a new dialog and overwrites this field, so onDestroy dismisses
        // only the most recent one.
        mPayBottomDialog = BottomSheetDialog(mContext!!)

        val view = View.inflate(mContext, R.layout.layout_pay_dialog, null)

        var close = view.findViewById<ImageView>(R.id.mIvClose)
        var mTvMoney = view.findViewById<TextView>(R.id.mTvMoney)
        var mBtnSure = view.findViewById<Button>(R.id.mBtnSure)
        // The amount copies the bottom price text. When that text is empty, the layout's own
        // default text stays.
        if (!ObjectUtils.isEmpty(mTvBottomPrice.text.toString())) {
            mTvMoney.text = mTvBottomPrice.text.toString()
        }
        setOnClickListener(close, mBtnSure) {

            when (this) {
                close -> mPayBottomDialog?.cancel()

                // Confirming starts the pay request but does not close the sheet.
                mBtnSure -> pay(mGoodId)
            }
        }

        mPayBottomDialog?.setContentView(view)
        // Looks up the material bottom-sheet frame inside the dialog and clears its background, so
        // the inflated layout's own background shows. This has to run after setContentView has put
        // the view into the dialog.
        val parent =
            mPayBottomDialog?.delegate?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        parent?.setBackgroundColor(ContextCompat.getColor(mContext!!, R.color.transparent))

        mPayBottomDialog?.show()
    }

    /**
     * 获取体育馆商品明细
     */
    private fun getGoodDetailBeanById() {

        showLoading()

        // The subscription is registered with the activity's disposable container, and both
        // callbacks hide the loading indicator that was shown just before.
        addCompositeDisposable(RxManager.getInstance().doSubscribe(
            RetrofitHelper.mApiService.getGoodDetail(mGoodId),

            object : BaseObserver<VenueGoodDetailBean>() {
                override fun onSuccess(t: VenueGoodDetailBean?) {
                    hideLoading()
                    t?.let {

                        // Clears before adding, so a repeated response replaces the images instead
                        // of appending to them.
                        mListImgData.clear()
                        mListImgData.addAll(it.images)
                        mTopHeadImgListAdapter.notifyDataSetChanged()

                        if (!ObjectUtils.isEmpty(it.name)){
                            mTvCommodityName.text = it.name
                        }

                        mTvBuyCount.text = "已购买" + it.buyNumber + "次"

                        if (!ObjectUtils.isEmpty(it.introduce)) {
                            if (!ObjectUtils.isEmpty(it.introduce)) {

                                // The body is wrapped by getHtmlData so that images fit the view
                                // width. The base URL is null.
                                webView.loadDataWithBaseURL(
                                    null,
                                    getHtmlData(it.introduce),
                                    "text/html",
                                    "utf-8",
                                    null
                                );
                                // The height is read 500 ms after loading so the page has had time
                                // to lay out. Content taller than 150dp is cut to 150dp, and
                                // shorter content keeps its wrap height. The look-more button
                                // toggles between these two states.
                                webView.postDelayed({
                                    val measuredHeight = webView.measuredHeight
                                    if (measuredHeight > ConvertUtils.dp2px(150f)){
                                        val layoutParams: ViewGroup.LayoutParams = webView.layoutParams
                                        layoutParams.height = ConvertUtils.dp2px(150f)
                                        webView.layoutParams = layoutParams
                                    }
                                },500)
                            }
                        }

                        if (!ObjectUtils.isEmpty(it.contactNumber)) {
                            contactNumber = it.contactNumber
                        }

                        if (!ObjectUtils.isEmpty(it.backRule)) {
                            mTvRules.text = it.backRule
                        }

                        // The price label is overwritten only for a non-empty value, so the buy
                        // check otherwise sees whatever text was there before.
                        if (!ObjectUtils.isEmpty(it.price)) {
                            mTvBottomPrice.text = it.price
                        }
                    }
                }

                override fun onError(message: String?) {
                    hideLoading()
                    message?.apply {

                        showToast(this)
                    }
                }
            }
        ))

    }

    /**
     * 支付接口
     */
    private fun pay(businessId: String) {

        val params = HashMap<String, String>()
        // 业务类型 1：购买商品
        params["businessType"] = "1"
        params["businessId"] = businessId
        // Sent together with businessType and the good's id as one JSON body.
        params["payType"] = "1"

        val body = getRequestBody2Json(params)

        addCompositeDisposable(
            RxManager.getInstance().doSubscribe(
                RetrofitHelper.mApiService.pay(body),
                object : BaseObserver<PayReturnBean>() {
                    override fun onSuccess(t: PayReturnBean?) {

                        t?.let {

                            // Only a non-empty order string reaches the helper. It is stored on
                            // aliPayOrderInfoStr before requestPayInfo is called.
                            if (!ObjectUtils.isEmpty(t.orderStr)) {

                                mPayUtils?.aliPayOrderInfoStr = t.orderStr

                                mPayUtils?.requestPayInfo()
                            }
                        }
                    }

                    override fun onError(message: String?) {
                        message?.apply {
                            showToast(message)
                        }
                    }
                }
            )
        )
    }

    /**
     * Builds rich text off the main thread and then sets it on the introduction TextView. The
     * launch is tied to this activity's scope, which onDestroy cancels.
     */
    private fun showIntroduction(richText: String) {
        this.launch {

            var richContent: CharSequence? = null

            // Html.fromHtml calls the image getter for each image while it parses, and
            // getUrlDrawable blocks on the network, so parsing runs on the IO dispatcher.
            withContext(Dispatchers.IO) {
                val urlImageGetter = object : Html.ImageGetter {
                    override fun getDrawable(source: String): Drawable? {
                        if (!ObjectUtils.isEmpty(source)) {
                            return getUrlDrawable(source)
                        }
                        return null
                    }
                }

                richContent = Html.fromHtml(richText, urlImageGetter, null)
            }

            withContext(Dispatchers.Main) {
                mCommodityIntroduction.text = richContent
            }
        }
    }

    /**
     * Opens the URL, decodes the stream into a bitmap and wraps it in a drawable. Any exception is
     * printed and the result is null, including when the failure happens after the connection
     * opens.
     */
    fun getUrlDrawable(source: String): Drawable? {
        var bitmap: Bitmap
        var bitmapDrawable: Drawable? = null
        try {
            val url: URL = URL(source)
            val connection: URLConnection = url.openConnection()
            connection.doInput = true
            connection.connect()
            val inputStream: InputStream = connection.getInputStream()
            bitmap = BitmapFactory.decodeStream(inputStream)
            bitmapDrawable = BitmapDrawable(resources, bitmap)
            // A drawable starts with empty bounds. Setting them to its intrinsic size gives inline
            // images a real area to draw in.
            bitmapDrawable.setBounds(0, 0, bitmapDrawable.intrinsicWidth, bitmapDrawable.intrinsicHeight)
            inputStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmapDrawable
    }

    /**
     * Dismisses the latest pay sheet, tears down the pay helper, then hides, empties and destroys
     * the WebView. Finally it cancels the coroutine scope, which stops any pending
     * showIntroduction work.
     */
    override fun onDestroy() {
        mPayBottomDialog?.dismiss()
        super.onDestroy()

        mPayUtils?.onDestroy()

        mPayUtils = null

        webView.visibility = View.GONE

        webView.removeAllViews()

        webView.destroy()

        cancel()
    }

    /**
     * 获取HTML
     */
    fun getHtmlData(bodyHTML: String): String {
        // The viewport tag fixes the page to the device width without zoom, and the img rule caps
        // each image at 100% of that width while keeping its aspect ratio.
        val head =
            "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>"
        return "$head$bodyHTML</body></html>"
    }

    private fun showPhoneBottomSheet(phone: String) {
        // The sheet lists only the phone number, so position 0 is that number and opens the dialer
        // with it.
        QMUIBottomSheet.BottomListSheetBuilder(mContext)
            .setGravityCenter(true)
            .setTitle("咨询")
            .setAddCancelBtn(true)
            .setOnSheetItemClickListener(QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener { dialog, itemView, position, tag ->
                dialog.dismiss()
                when (position) {
                    0 -> {
                        // The dial intent only opens the dialer, so it needs no permission.
                        startActivity(IntentUtils.getDialIntent(phone))
                    }
                }
            }).addItem(phone)
            .build()
            .show()

    }

    companion object {

        /**
         * Puts the id and phone under the same keys that initViews reads back, then starts the
         * activity from the given context.
         */
        fun start(context: Context, id: String, phone: String) {

            val intent = Intent(context, CommodityDetailActivity::class.java)

            val bundle = Bundle()

            bundle.putString("id", id)

            bundle.putString("phone", phone)

            intent.putExtras(bundle)

            context.startActivity(intent)
        }
    }

}

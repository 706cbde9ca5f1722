/*
 * Signs the user up for a fun-play item and, when the item has a price, collects payment through a
 * bottom-sheet dialog. start passes the item id and price. initViews shows the price, sets up the
 * top bar, creates the CommonPayHelper and binds the sign-up button. funPlaySignUp validates the
 * name and phone and posts them. On success it posts event 15, then finishes for a free item or
 * opens showPayDialog with the returned id; the dialog's confirm button calls pay, which hands the
 * order string to the pay helper. Event 26 arriving over EventBus closes the screen.
 */
package com.quaderen.greathealth.ui.`fun`

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ObjectUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quaderen.base.BaseActivity
import com.quaderen.extension.setOnClickListener
import com.quaderen.extension.showToast
import com.quaderen.greathealth.R
import com.quaderen.greathealth.utils.CommonPayHelper
import com.quaderen.model.EventCenter
import com.quaderen.network.RetrofitHelper
import com.quaderen.network.entity.common.PayReturnBean
import com.quaderen.network.entity.`fun`.FunPlaySignUpReturnBean
import com.quaderen.network.rxjava.BaseObserver
import com.quaderen.network.rxjava.RxManager
import com.quaderen.utils.LogUtil
import kotlinx.android.synthetic.main.activity_fun_play_sign_up.*

class FunPlaySignUpActivity : BaseActivity() {
    companion object {
        private const val TAG = "FunPlaySignUpActivity"
        private const val BUNDLE_KEY_ID = "id"
        private const val BUNDLE_KEY_PRICE = "price"
        fun start(context: Context, id: String, price: String) {
            val intent = Intent(context, FunPlaySignUpActivity::class.java)
            val bundle = Bundle()
            bundle.putString(BUNDLE_KEY_ID, id)
            bundle.putString(BUNDLE_KEY_PRICE, price)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    private var mPayBottomDialog: BottomSheetDialog? = null
    private var mPayUtils: CommonPayHelper? = null
    private var mFunPlayId = ""
    private var mCurrentPrice = ""
    override fun getContentViewLayoutId() = R.layout.activity_fun_play_sign_up
    override fun initViews() {
        intent?.also {
            val extras = it.extras
            extras?.also {
                // Both values are read only when the id key is present. The price is cast straight
                // to String, so callers supply both through start.
                if (extras.containsKey(BUNDLE_KEY_ID)) {
                    mFunPlayId = extras.get(BUNDLE_KEY_ID) as String
                    mCurrentPrice = extras.get(BUNDLE_KEY_PRICE) as String
                    LogUtil.d(TAG, "[mFunPlayId=$mFunPlayId]")

                    // With an empty price the layout's text stays. Otherwise the price is shown as
                    // a yuan amount: "9.90" becomes "¥9.90".
                    if (!ObjectUtils.isEmpty(mCurrentPrice)) {
                        mTvBottomPrice.text = "¥" + mCurrentPrice
                    }
                }
            }
        }
        mTopBar.setTitle("趣玩报名")
        mTopBar.addLeftBackImageButton().setOnClickListener {
            finish()
        }

        mPayUtils = CommonPayHelper(mContext)
        mTvSignUp.setOnClickListener {
            funPlaySignUp()
        }
    }

    // isBindEventBusHere returns true, so events reach this method; only code 26 is acted on.
    override fun onEventComing(eventCenter: EventCenter<Any>) {
        if (eventCenter.eventCode == 26) {
            finish()
        }
    }

    override fun initData() {
    }

    //显示支付弹窗
    private fun showPayDialog(s: String) {
        // Only the empty string and the exact literals "0", "0.0" and "0.00" count as free, so
        // "0.000" still opens the sheet. funPlaySignUp applies the same test before calling this
        // method.
        if (mCurrentPrice.isEmpty() || mCurrentPrice == "0" || mCurrentPrice == "0.0" || mCurrentPrice == "0.00") {
            showToast("金额未0,无需支付")
            return
        }
        mPayBottomDialog = BottomSheetDialog(mContext!!)
        val dialogView = View.inflate(mContext, R.layout.layout_pay_dialog, null)
        val mTvMoney = dialogView.findViewById<TextView>(R.id.mTvMoney)
        val mIvClose = dialogView.findViewById<ImageView>(R.id.mIvClose)
        val mBtnSure = dialogView.findViewById<Button>(R.id.mBtnSure)
        if (!ObjectUtils.isEmpty(mCurrentPrice)) {
            mTvMoney.text = mCurrentPrice
        }
        // One listener serves both views. Close cancels the sheet, while confirm calls pay with
        // the sign-up id and leaves the sheet open.
        setOnClickListener(mIvClose, mBtnSure) {
            when (this) {
                mIvClose -> {
                    mPayBottomDialog?.cancel()
                }
                mBtnSure -> {
                    pay(s)
                }
            }
        }
        mPayBottomDialog?.setContentView(dialogView)
        // Makes the Material bottom-sheet container transparent, so only what the inflated layout
        // draws is visible.
        mPayBottomDialog?.delegate?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                ?.setBackgroundColor(ContextCompat.getColor(mContext!!, R.color.transparent))
        mPayBottomDialog?.show()
    }

    //趣玩报名
    private fun funPlaySignUp() {
        // The name is checked before the phone, so an empty form reports the name first. Both
        // values are trimmed, and the phone's format is not checked.
        val name = mEtName.text.toString().trim()
        if (name.isEmpty()) {
            showToast("请输入姓名")
            return
        }
        val phone = mEtPhoneNumber.text.toString().trim()
        if (phone.isEmpty()) {
            showToast("请输入手机号码")
            return
        }

        showLoading()
        val paramsMap = HashMap<String, String>()
        paramsMap["name"] = name
        paramsMap["goplayId"] = mFunPlayId
        paramsMap["phone"] = phone

        addCompositeDisposable(RxManager.getInstance().doSubscribe(RetrofitHelper.mApiService.funPlaySignUp(paramsMap.getRequestBody2Json()), object : BaseObserver<FunPlaySignUpReturnBean>() {
            override fun onSuccess(data: FunPlaySignUpReturnBean?) {
                hideLoading()
                // A null body hides the loading indicator but shows no toast and leaves the screen
                // open.
                data?.also { data ->
                    showToast("报名成功")
                    sentEventByEventBus(15)
                    // The price test is repeated here. A free item ends the flow right after
                    // sign-up. Otherwise the server's id becomes the businessId: with price "20"
                    // and id "abc", the sheet opens and confirm calls pay("abc").
                    if (mCurrentPrice.isEmpty() || mCurrentPrice == "0" || mCurrentPrice == "0.0" || mCurrentPrice == "0.00") {
                        finish()
                    } else {
                        if (!ObjectUtils.isEmpty(data)) {
                            showPayDialog(data.id)
                        }
                    }
                }

            }


            // On failure the form is kept as entered; a null message shows nothing.
            override fun onError(msg: String?) {
                hideLoading()
                msg?.also {
                    it.showToast()
                }
            }
        }))
    }

    /**
     * 支付
     */
    private fun pay(businessId: String) {
        // No loading indicator is shown while this request runs.
        val paramsMap = HashMap<String, String>()
        paramsMap["businessType"] = "3"
        paramsMap["businessId"] = businessId
        paramsMap["payType"] = "1"
        addCompositeDisposable(RxManager.getInstance().doSubscribe(RetrofitHelper.mApiService.pay(paramsMap.getRequestBody2Json()), object : BaseObserver<PayReturnBean?>() {
            override fun onSuccess(data: PayReturnBean?) {
                //目前就只有一种支付方式：支付宝
                if (null != data && !ObjectUtils.isEmpty(data.orderStr)) {
                    mPayUtils?.setAliPayOrderInfoStr(data.orderStr)
                    mPayUtils?.requestPayInfo()
                }
            }

            override fun onError(msg: String?) {
                msg?.also {
                    it.showToast()
                }
            }
        }))
    }

    // The sheet is dismissed before super.onDestroy, so its window is not left attached to a
    // destroyed activity. The pay helper is released afterwards, and both references are cleared.
    override fun onDestroy() {
        mPayBottomDialog?.dismiss()
        mPayBottomDialog = null
        super.onDestroy()
        mPayUtils?.onDestroy()
        mPayUtils = null
    }

    override fun isBindEventBusHere() = true
}

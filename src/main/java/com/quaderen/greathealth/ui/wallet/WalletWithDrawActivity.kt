/*
 * Drives the wallet withdrawal screen: it loads the cash balance and Alipay binding state from the
 * server, lets the user enter an amount capped at that balance, and submits the withdrawal.
 * getWithDrawInfo runs from initData and again whenever an auth-success event arrives. It is the
 * only place that writes allAmount and bindStatus, which the input cap and the submit checks read.
 * Binding goes through aliPayBindAuth, which sends a locally built auth string to the server and
 * hands that string, joined with the reply, to CommonPayHelper. After a successful withdrawal it
 * opens WalletWithDrawApplyActivity with the bind label and amount, then closes itself.
 */
package com.quaderen.greathealth.ui.wallet

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.quaderen.base.BaseActivity
import com.quaderen.extension.gone
import com.quaderen.extension.setOnClickListener
import com.quaderen.extension.visible
import com.quaderen.greathealth.R
import com.quaderen.greathealth.ui.web.WebActivity
import com.quaderen.greathealth.utils.CommonPayHelper
import com.quaderen.greathealth.utils.EditInputFilter
import com.quaderen.greathealth.utils.OrderInfoUtil2_0
import com.quaderen.model.EventCenter
import com.quaderen.network.RetrofitHelper
import com.quaderen.network.entity.wallet.WalletWithDrawInfoBean
import com.quaderen.network.entity.wallet.WithDrawSuccessBean
import com.quaderen.network.rxjava.BaseObserver
import com.quaderen.network.rxjava.RxManager
import com.quaderen.utils.glideLoad
import kotlinx.android.synthetic.main.activity_wallet_with_draw.*

/**
 * @describe 钱包提现页面
 */
class WalletWithDrawActivity : BaseActivity() {

    // Balance from the last successful info load. It stays 0.0 until then, so the cap watcher
    // turns any positive input into "0.0" before the data arrives.
    private var allAmount: Double = 0.0

    // Text form of bindAlipayStatus from the info load. Both "" (before the first load) and "0"
    // make postWithDraw refuse to submit.
    private var bindStatus: String = ""

    // Created in initViews and released in onDestroy. aliPayBindAuth reaches it with ?., so a null
    // helper skips the auth step.
    private var mAliPayHelper: CommonPayHelper? = null

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun getContentViewLayoutId(): Int {
        return R.layout.activity_wallet_with_draw
    }

    override fun initViews() {
        topBar.setTitle(getString(R.string.hint_tv_wallet))
        mAliPayHelper = CommonPayHelper(mContext)
        setAllListenersEvent()
    }

    override fun initData() {
        getWithDrawInfo()
    }

    private fun setAllListenersEvent() {
        topBar.addLeftBackImageButton().setOnClickListener(
            View.OnClickListener {
                finish()
            }
        )

        // One handler serves four views, and the when matches the lambda receiver against each
        // widget by identity.
        setOnClickListener(mBtnSure, mTvAllWithDraw, mTvNowBind, mTvEnd) {
            when (this) {
                mBtnSure -> {
                    postWithDraw()
                }

                mTvAllWithDraw -> {
                    // Fills the field with the whole balance as Double text, e.g. 250.5 becomes
                    // "250.5". This passes through the same filter and watchers as typed input.
                    mEtAmount.setText(allAmount.toString())
                }

                mTvNowBind -> {
                    aliPayBindAuth()
                }

                mTvEnd -> {
                    WebActivity.startWebActivity(mContext, "服务规则", "http://share.example/#/termsService")
                }
            }
        }

        mEtAmount.filters = arrayOf<InputFilter>(EditInputFilter())
        mEtAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Enables and recolours the submit button only by whether the text is empty. Amount
            // range checks are left to postWithDraw.
            override fun afterTextChanged(s: Editable?) {
                if (s!!.isNotEmpty()) {
                    mBtnSure.background = ContextCompat.getDrawable(mContext!!, R.drawable.shape_25_main_color)
                    mBtnSure.isEnabled = true
                } else {
                    mBtnSure.background = ContextCompat.getDrawable(mContext!!, R.drawable.shape_25_light_main_color)
                    mBtnSure.isEnabled = false
                }
            }
        })

        // Clamps input to the balance. With allAmount 150.0, typing 200 replaces the text with
        // "150.0". That setText fires both watchers again, and the second pass leaves the text
        // alone because 150.0 is not greater than 150.0, so it does not loop.
        mEtAmount.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val data = s.toString()
                if (!ObjectUtils.isEmpty(data) && data.toDouble() > allAmount) {
                    mEtAmount.setText(allAmount.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {

            }

        })
    }

    /**
     * 支付宝授权
     */
    private fun aliPayBindAuth() {

        val authInfoMap = OrderInfoUtil2_0.buildAuthInfoMap(
            "YOUR_ALIPAY_PID",
            "YOUR_ALIPAY_APP_ID",
            "YOUR_ALIPAY_TARGET_ID", true
        )

        // The map is cast to HashMap to match buildOrderParam. The resulting string is sent to the
        // server under "sign" and reused in onSuccess.
        val info = OrderInfoUtil2_0.buildOrderParam(authInfoMap as HashMap<String, String>)

        val map = HashMap<String, String>()
        map["sign"] = info
        val body = getRequestBody2Json(map)
        addCompositeDisposable(
            RxManager.getInstance().doSubscribe(
                RetrofitHelper.getMApiService().walletBindAliPay(body),
                object : BaseObserver<String>() {
                    override fun onSuccess(t: String?) {
                        if (t != null) {
                            // Joins the local string and the server reply with "&", e.g. "x=1" and
                            // reply "y=2" give "x=1&y=2". The helper authorizes with this joined
                            // string. A null reply skips authorization silently.
                            val tempAuthInfo = "$info&$t"
                            LogUtils.d("最后的签名：" + tempAuthInfo)
                            mAliPayHelper?.run {
                                setAliAuthStr(tempAuthInfo)

                                auth()
                            }
                        }
                    }

                    // No loading indicator was shown for this request, so only the error text is
                    // toasted.
                    override fun onError(message: String?) {
                        message?.run {
                            com.quaderen.extension.showToast(this)
                        }
                    }

                })
        )
    }

    /**
     * 提现
     */
    private fun postWithDraw() {

        // Checks run in order: bind state, empty text, zero, then the lower limit. Each failure
        // toasts and returns before any request is made.
        if (bindStatus == "0" || bindStatus == "") {
            showToast("请先绑定支付宝再进行提现操作")
            return
        }

        val amountData = mEtAmount.text.toString()
        if (ObjectUtils.isEmpty(amountData.trim())) {
            showToast("请输入提现金额")
            return
        }

        // Parses the trimmed text, e.g. " 120 " becomes 120.0.
        val amount = (mEtAmount.text.toString()).trim().toDouble()

        if (amount == 0.0 || amount == 0.0) {
            showToast("请输入提现金额")
            return
        }

        // Only values below 100 are rejected, so exactly 100 is accepted.
        if (amount < 100) {
            showToast("提现金额需大于100")
            return
        }

        val map = HashMap<String, String>()
        // Sends the trimmed text as typed, not the parsed Double, so "120.50" goes out unchanged.
        map["amount"] = mEtAmount.text.toString().trim()
        val body = getRequestBody2Json(map)
        showLoading()
        addCompositeDisposable(
            RxManager.getInstance().doSubscribe(
                RetrofitHelper.getMApiService().postWithDraw(body),
                object : BaseObserver<String>() {
                    override fun onSuccess(t: String?) {
                        hideLoading()
                        // Posts event code 28 before leaving. The success bean takes whatever
                        // mTvNowBind shows, which is the nickname from the info load when one was
                        // returned.
                        sentEventByEventBus(28)

                        // finish() follows the start call, so back from the success page does not
                        // return to this form.
                        val successBean = WithDrawSuccessBean(mTvNowBind.text.toString(), mEtAmount.text.toString().trim())
                        WalletWithDrawApplyActivity.start(mContext!!, successBean)
                        finish()
                    }

                    override fun onError(message: String?) {
                        hideLoading()
                        message?.run {
                            showToast(message)
                        }
                    }
                })
        )
    }

    override fun onEventComing(eventCenter: EventCenter<Any>) {
        // EVENT_AUTH_SUCCESS reloads the balance and bind state, which refreshes both the cap and
        // the bind check.
        if (eventCenter.eventCode == CommonPayHelper.EVENT_AUTH_SUCCESS) {
            getWithDrawInfo()
        }

    }

    // Shows loading, then on success copies cashBalance into allAmount and the balance label. It
    // also copies the nickname into the bind label, falling back to the bind prompt when it is
    // empty, and bindAlipayStatus into bindStatus. The avatar is shown only when its URL is
    // non-empty and hidden otherwise. A null result only hides the loading indicator.
    private fun getWithDrawInfo() {
        showLoading()
        addCompositeDisposable(
            RxManager.getInstance().doSubscribe(
                RetrofitHelper.getMApiService().getWithDrawInfo(),
                object : BaseObserver<WalletWithDrawInfoBean>() {
                    override fun onSuccess(t: WalletWithDrawInfoBean?) {
                        hideLoading()
                        t?.run {
                            allAmount = cashBalance
                            val amount = "可提现¥$cashBalance"
                            mTvCanWithDrawAmount.text = amount

                            if (ObjectUtils.isEmpty(alipayNickName)) {
                                mTvNowBind.text = "立即绑定"
                            } else {
                                mTvNowBind.text = alipayNickName
                            }
                            bindStatus = bindAlipayStatus.toString()
                            if (!ObjectUtils.isEmpty(alipayAvatar)) {
                                mIvCircleImg.visible()
                                mIvCircleImg.glideLoad(alipayAvatar, this@WalletWithDrawActivity)
                            } else {
                                mIvCircleImg.gone()
                            }
                        }
                    }

                    override fun onError(message: String?) {
                        hideLoading()
                        message?.run {
                            showToast(message)
                        }
                    }
                }
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the pay helper after the base teardown.
        mAliPayHelper?.onDestroy()
    }
}

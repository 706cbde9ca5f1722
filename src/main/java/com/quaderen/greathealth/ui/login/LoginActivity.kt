/*
 * Runs a phone-plus-SMS-code login screen. setListeners wires the inputs and buttons. getSmsCode
 * checks the phone number and asks the server to send a code. login checks the agreement, phone
 * and code, then posts them together with the JPush registration id. On a successful response it
 * saves the token, user id and IM signature, then logs into the Tencent Cloud IM UI kit through
 * initLoginImAbout; only when that IM login succeeds does it open MainActivity. Each request's
 * subscription is handed to addCompositeDisposable, and the loading indicator is hidden on each
 * success and error path.
 */
package com.quaderen.greathealth.ui.login

import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import cn.jpush.android.api.JPushInterface

import com.UserManagerCenter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SPUtils
import com.quaderen.base.BaseActivity
import com.quaderen.extension.gone
import com.quaderen.extension.setOnClickListener
import com.quaderen.greathealth.R
import com.quaderen.greathealth.ui.MainActivity
import com.quaderen.greathealth.ui.web.WebActivity
import com.quaderen.model.EventCenter
import com.quaderen.network.RetrofitHelper
import com.quaderen.network.entity.login.LoginBean
import com.quaderen.network.rxjava.BaseObserver
import com.quaderen.network.rxjava.RxManager
import com.quaderen.utils.CodeTimer
import com.quaderen.utils.ImmersionBarUtils
import com.quaderen.utils.LogUtil
import com.quaderen.widgets.custom.ClearEditText
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack

class LoginActivity : BaseActivity() {

    /**
     * 验证码有效计时器
     */
    private var codeTimer: CodeTimer? = null
    private var isWeChatLoginReturn: Boolean = false

    companion object {
        /**
         * Log tag shared by every LogUtil call in this screen.
         */
        private val TAG: String = LoginActivity::class.java.simpleName
    }

    override fun getContentViewLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun initViews() {
        ImmersionBarUtils.initColorBaseBar(this, R.color.colorPrimary)
        // Built here rather than at field declaration because the get-code view only exists once
        // the layout has been set; getSmsCode starts it and onDestroy stops it.
        codeTimer = CodeTimer(findViewById(R.id.mTvGetCode))
        setListeners()
    }

    /**
     * Two text watchers restyle the input fields, and one click handler routes every tappable view
     * to its action.
     */
    private fun setListeners() {

        (findViewById<ClearEditText>(R.id.mEtPhoneNumber)).addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Switches the phone field to bold while it holds text and back to normal when empty,
            // so typing the first digit makes it bold and deleting the last digit clears the bold.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (findViewById<ClearEditText>(R.id.mEtPhoneNumber).text!!.isNotEmpty()) {
                    findViewById<ClearEditText>(R.id.mEtPhoneNumber).typeface = (Typeface.defaultFromStyle(Typeface.BOLD))
                } else {
                    findViewById<ClearEditText>(R.id.mEtPhoneNumber).typeface = (Typeface.defaultFromStyle(Typeface.NORMAL))
                }
            }
        })

        (findViewById<EditText>(R.id.mEtSmsCode)).addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Same bold-when-not-empty rule as the phone field, applied to the SMS code field.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (findViewById<EditText>(R.id.mEtSmsCode).text!!.isNotEmpty()) {
                    findViewById<EditText>(R.id.mEtSmsCode).typeface = (Typeface.defaultFromStyle(Typeface.BOLD))
                } else {
                    findViewById<EditText>(R.id.mEtSmsCode).typeface = (Typeface.defaultFromStyle(Typeface.NORMAL))
                }
            }
        })


        // The when below compares the lambda's receiver, this, against each registered view looked
        // up again by id, and runs the branch of the one that matches.
        setOnClickListener(findViewById<ImageView>(R.id.mIvLeftBack),
                findViewById<TextView>(R.id.mTvGetCode),
                findViewById<Button>(R.id.mBtnBottom),
                findViewById<TextView>(R.id.mTvWxChatLogin),
                findViewById<ImageView>(R.id.mIvReadAgree),
                findViewById<TextView>(R.id.mTvUserUse),
                findViewById<TextView>(R.id.mTvPrivacy)) {
            when (this) {
                this@LoginActivity.findViewById<ImageView>(R.id.mIvLeftBack) -> {
                    finish()
                }
                this@LoginActivity.findViewById<TextView>(R.id.mTvGetCode) -> {
                    getSmsCode()
                }
                this@LoginActivity.findViewById<Button>(R.id.mBtnBottom) -> {
                    login()
                }
                this@LoginActivity.findViewById<TextView>(R.id.mTvWxChatLogin) -> {
                    wxChatLogin()
                }
                this@LoginActivity.findViewById<ImageView>(R.id.mIvReadAgree) -> {
                    // Toggles the agreement icon's selected state; login reads isSelected as the
                    // user's consent and refuses to proceed while it is false.
                    this@LoginActivity.findViewById<ImageView>(R.id.mIvReadAgree).isSelected = !this@LoginActivity.findViewById<ImageView>(R.id.mIvReadAgree).isSelected
                }
                this@LoginActivity.findViewById<TextView>(R.id.mTvUserUse) -> {
                    WebActivity.startWebActivity(this@LoginActivity.mContext, "用户协议", "http://share.example/#/termsService")
                }
                this@LoginActivity.findViewById<TextView>(R.id.mTvPrivacy) -> {
                    WebActivity.startWebActivity(this@LoginActivity.mContext, "隐私政策", "http://share.example/#/privacy")
                }
            }
        }

    }

    override fun initData() {

    }

    /**
     * 改变微信登录后绑定手机号
     */
    private fun changeWxChatLoginBindPhone() {
        findViewById<TextView>(R.id.mTvTopTitle).text = "请输入手机号码"
        findViewById<TextView>(R.id.mTvTopSubTitle).text = "根据国家相关法律规定需要进行号码验证"
        findViewById<Button>(R.id.mBtnBottom).text = getString(R.string.sure)
        findViewById<TextView>(R.id.mTvWxChatLogin).gone()
    }

    /**
     * 登录 入口
     */
    private fun login() {
        KeyboardUtils.hideSoftInput(this)
        // Checks run in a fixed order: agreement, phone present, phone format, code present. The
        // first failure shows a toast and returns before any request is made.
        if (!findViewById<ImageView>(R.id.mIvReadAgree).isSelected) {
            showToast(getString(R.string.toast_agreement))
            return
        }
        val phone = findViewById<ClearEditText>(R.id.mEtPhoneNumber).text.toString().trim()
        if (ObjectUtils.isEmpty(phone)) {
            showToast(R.string.phone_number_is_empty)
            return
        }
        if (!RegexUtils.isMobileSimple(phone)) {
            showToast(R.string.phone_number_is_invalid)
            return
        }
        val smsCode = findViewById<EditText>(R.id.mEtSmsCode).text.toString().trim()
        if (ObjectUtils.isEmpty(smsCode)) {
            showToast(R.string.toast_code_not_null)
            return
        }
        // The JPush registration id is cached in SPUtils under "j_register_id" and also sent as
        // deviceId in the login body.
        val j_register_id = JPushInterface.getRegistrationID(mContext)
        LogUtil.d(TAG, "[设备号RegisterId = $j_register_id]")
        SPUtils.getInstance().put("j_register_id", j_register_id)

        // Capacity 3 matches the three fields below; getRequestBody2Json turns the map into the
        // JSON request body.
        val map = HashMap<String, String>(3)
        map["mobile"] = phone
        map["deviceId"] = j_register_id
        map["captcha"] = smsCode
        showLoadingWithText("登录中..")
        val subscription =
                RxManager.getInstance().doSubscribe(RetrofitHelper.mApiService.login(getRequestBody2Json(map)),
                        object : BaseObserver<LoginBean?>() {
                            override fun onSuccess(loginBean: LoginBean?) {
                                // A null body counts as failure; the non-null path leaves the
                                // loader showing until initLoginImAbout finishes.
                                if (loginBean != null) {
                                    LogUtil.d(TAG, "[登录成功]")
                                    UserManagerCenter.saveToken(loginBean.token)
                                    UserManagerCenter.saveUserId(loginBean.userInfo.id)
                                    // A missing userSig is stored as "". initLoginImAbout then
                                    // rejects that empty value, so the token and user id stay
                                    // saved even though IM login is never attempted.
                                    var userSig = if (ObjectUtils.isEmpty(loginBean.userInfo.userSig)) "" else loginBean.userInfo.userSig
                                    LogUtil.d(TAG, "[接口登录成功返回IM密码]")
                                    SPUtils.getInstance().put("userSig", userSig)
                                    // Event 6 is posted before the IM login runs, so it fires even
                                    // if the IM login later fails.
                                    sentEventByEventBus(6)
                                    initLoginImAbout(loginBean.userInfo.id, userSig)
                                } else {
                                    hideLoading()
                                    showToast("登录失败")
                                }
                            }

                            override fun onError(msg: String?) {
                                hideLoading()
                                // A null message hides the loader without showing any toast.
                                msg?.let { showToast(it) }
                            }
                        })
        addCompositeDisposable(subscription)
    }

    /**
     * 初始化腾讯云IM sdk 相关
     */
    private fun initLoginImAbout(userId: String, userSig: String) {
        //没有userSig密码则不登录，腾讯云IM需要用
        if (ObjectUtils.isEmpty(userSig)) {
            // Without a userSig the IM login cannot be made, so the whole login is reported as
            // failed at this point.
            hideLoading()
            showToast("登录失败")
            return
        }
        LogUtil.d(TAG, "[腾讯云IM start------]")
        val v2TIMManager = V2TIMManager.getInstance()
        // Logs the IM SDK version reported by V2TIMManager before the UI kit login starts.
        LogUtil.d(TAG, "[腾讯云IM start------ versionCode:${v2TIMManager.version}]")
        // Asynchronous login; only onSuccess leaves this screen, through readyGoThenKill with
        // MainActivity.
        TUIKit.login(userId, userSig, object : IUIKitCallBack {
            override fun onSuccess(data: Any) {
                hideLoading()
                showToast(R.string.toast_login_success)
                readyGoThenKill(MainActivity::class.java)
            }

            override fun onError(module: String?, errCode: Int, errMsg: String?) {
                hideLoading()
                // Builds a message from the IM error code and text, which is shown through
                // runOnUiThread.
                val msg = "IM登录失败了 code=$errCode,msg=$errMsg"
                runOnUiThread {
                    showToast(msg)
                }
            }
        })
    }

    /**
     * 获取短信验证码
     */
    private fun getSmsCode() {
        // Uses the same phone validation as login but does not require the agreement to be
        // selected.
        val phone = findViewById<ClearEditText>(R.id.mEtPhoneNumber).text.toString().trim()
        if (ObjectUtils.isEmpty(phone)) {
            showToast(R.string.phone_number_is_empty)
            return
        }
        if (!RegexUtils.isMobileSimple(phone)) {
            showToast(R.string.phone_number_is_invalid)
            return
        }
        // The countdown starts before the request is sent, and neither callback below stops it.
        codeTimer?.startTimer()
        showLoading()
        val map = HashMap<String, String?>()
        map["mobile"] = phone
        map["smsmode"] = "0"
        val subscription =
                RxManager.getInstance().doSubscribe(RetrofitHelper.mApiService.getLoginSmsCode(getRequestBody2Json(map)),
                        object : BaseObserver<String?>() {
                            // The returned value is ignored; success only hides the loader.
                            override fun onSuccess(capt: String?) {
                                hideLoading()
                            }

                            override fun onError(msg: String?) {
                                hideLoading()
                                showToast(msg!!)
                            }
                        })
        addCompositeDisposable(subscription)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown started by getSmsCode when the screen is destroyed.
        codeTimer?.stopTimer()
    }

    override fun onEventComing(eventCenter: EventCenter<Any>) {

    }

    override fun isBindEventBusHere(): Boolean {
        // Returns false and onEventComing is empty, so this screen handles no incoming EventCenter
        // events.
        return false
    }

    /**
     * 微信登录
     */
    private fun wxChatLogin() {

    }
}

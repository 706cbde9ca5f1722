/*
 * Splash screen that waits two seconds, then routes the user to the next screen. When
 * PreUtils.isFirstTime reports the "FIRST_TIME" key, an AppAuthDialog is shown first. Declining
 * closes the splash, and agreeing continues with the same routing as returning users. A user for
 * whom isUserLogin holds goes through three steps in order: refreshToken, then imAutoLogin with
 * the saved userSig, then MainActivity. Any failure along that chain lands on LoginActivity.
 */
package com.quaderen.greathealth.ui.splash

import android.os.Handler
import com.UserManagerCenter
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SPUtils
import com.quaderen.base.BaseActivity
import com.quaderen.greathealth.R
import com.quaderen.greathealth.ui.MainActivity
import com.quaderen.greathealth.ui.login.LoginActivity
import com.quaderen.greathealth.widgets.AppAuthDialog
import com.quaderen.model.EventCenter
import com.quaderen.network.RetrofitHelper
import com.quaderen.network.rxjava.BaseObserver
import com.quaderen.network.rxjava.RxManager
import com.quaderen.utils.ImmersionBarUtils
import com.quaderen.utils.LogUtil
import com.quaderen.utils.PreUtils
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/**
 * 启动页
 */
class SplashActivity : BaseActivity(), CoroutineScope by MainScope() {

    private var mAuthDialog: AppAuthDialog? = null

    /**
     * Holds the delayed start task so that onDestroy can cancel it. This way routing never fires
     * after the activity is destroyed.
     */
    private val mHandler = Handler()

    override fun getContentViewLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun initViews() {
        ImmersionBarUtils.initHideBar(this)
        delayAfter()
    }

    private fun delayAfter() {
        // Shared routing step for both the first-launch agree path and the no-dialog path.
        // Logged-out users go straight to LoginActivity and the splash is finished.
        val task = {
            if (isUserLogin()) {
                refreshToken()
            } else {
                readyGo(LoginActivity::class.java)
                finish()
            }
        }

        // The 2000 ms delay runs before the consent check, so the dialog itself appears only after
        // the splash has been visible for two seconds.
        mHandler.postDelayed({

            val auth = PreUtils.isFirstTime(mContext, "FIRST_TIME")

            if (auth) {
                mAuthDialog = AppAuthDialog(mContext!!)
                mAuthDialog?.show()
                mAuthDialog?.setDisagreeClick {
                    // Declining stores false under the same key that isFirstTime read, then closes
                    // the splash without navigating anywhere.
                    PreUtils.putBoolean(mContext, "FIRST_TIME", false)
                    finish()
                }
                mAuthDialog?.setAgreeClick {
                    task()
                }
            }else{
                task()
            }
        }, 2000L)

    }

    override fun initData() {

    }

    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun onEventComing(eventCenter: EventCenter<Any>) {

    }

    fun refreshToken() {
        // The subscription is registered through addCompositeDisposable, so it is managed together
        // with the activity's other subscriptions.
        val subscribe = RxManager.getInstance()
            .doSubscribe(
                RetrofitHelper.mApiService.refreshToken(),
                object : BaseObserver<String>() {
                    override fun onSuccess(t: String?) {
                        // The token is saved before imAutoLogin runs, so the IM login only starts
                        // after a fresh token is stored.
                        t?.let {
                            UserManagerCenter.saveToken(it)
                            LogUtil.e(TAG, "[刷新token成功]")
                            imAutoLogin()
                        }
                    }

                    override fun onError(message: String?) {
                        message?.let {
                            LogUtil.e(TAG, "[刷新token失败]")
                            readyGoThenKill(LoginActivity::class.java)
                        }
                    }
                })
        addCompositeDisposable(subscribe)
    }

    private fun imAutoLogin() {
        val userId = UserManagerCenter.getUserId()
        val userSig = SPUtils.getInstance().getString("userSig")
        // Without a saved userSig, TUIKit cannot log in, so the user is sent to LoginActivity to
        // sign in again.
        if (ObjectUtils.isEmpty(userSig)) {
            readyGoThenKill(LoginActivity::class.java)
            return
        } else {
            LogUtil.d(TAG, "[自动登录------ userSig loaded]")
            LogUtil.d(TAG, "[自动登录------ userId:$userId]")
            TUIKit.login(userId, userSig, object : IUIKitCallBack {
                override fun onSuccess(data: Any?) {
                    hideLoading()
                    LogUtil.d(TAG, "[自动登录------ 成功")
                    readyGoThenKill(MainActivity::class.java)
                }

                override fun onError(module: String?, errCode: Int, errMsg: String?) {
                    hideLoading()
                    LogUtil.d(TAG, "自动登录失败了 code=$errCode,msg=$errMsg")
                    readyGoThenKill(LoginActivity::class.java)
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending callback and message on this handler, including the
        // delayed start task.
        mHandler.removeCallbacksAndMessages(null)
        mAuthDialog?.dismiss()
    }

    companion object {
        private const val TAG = "SplashActivity"
    }

}

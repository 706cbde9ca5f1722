/*
 * Shows a settings screen with the app version and the measured cache size, and sends a tap on
 * each of five rows to its own action: clearing the cache, a fixed version message, two in-app web
 * pages, or a log-off confirmation dialog. Confirming the dialog calls fakeLogOff, which waits
 * 1000 ms behind a loading indicator. It then saves an empty token and user id, clears
 * BaseAppManager and starts LoginActivity. The activity reports that it does not bind to the event
 * bus, so its empty event handler is not expected to run.
 */
package com.quaderen.greathealth.ui.mine

import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.UserManagerCenter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CleanUtils
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.quaderen.base.BaseActivity
import com.quaderen.extension.setOnClickListener
import com.quaderen.greathealth.R
import com.quaderen.greathealth.ui.login.LoginActivity
import com.quaderen.greathealth.ui.web.WebActivity
import com.quaderen.model.EventCenter
import com.quaderen.utils.BaseAppManager
import com.quaderen.utils.DataCleanManagerUtils
import kotlinx.android.synthetic.main.activity_setting.*
import org.greenrobot.eventbus.EventBus

/**
 * 设置
 */
class SettingActivity : BaseActivity() {

    override fun getContentViewLayoutId(): Int {
        return R.layout.activity_setting
    }

    /**
     * The cache label is measured once here and is changed afterwards only by the clear row, so
     * cache written later while the screen is open is not shown.
     */
    override fun initViews() {
        top_bar.setTitle("设置")
        top_bar.addLeftBackImageButton().setOnClickListener { finish() }
        mTvVersion.text = "V" + AppUtils.getAppVersionName()
        mTvCache.text = DataCleanManagerUtils.getTotalCacheSize(mContext)
        setClickListeners()
    }

    override fun initData() {
    }

    override fun onEventComing(eventCenter: EventCenter<Any>) {
    }

    override fun isBindEventBusHere(): Boolean {
        return false
    }

    private fun setClickListeners() {
        setOnClickListener(
            mLlService,
            mLlAgreement,
            mLlClear,
            mLlLogOff,
            mLlCheckNewVersion
        ) {
            // Inside this lambda, this is the tapped view, so each branch matches exactly one of
            // the five views registered above.
            when (this) {
                mLlClear -> {
                    showLoading()
                    // Any exception from either clean step is caught; the label then shows the
                    // measured size and no success message is shown.
                    try {
                        CleanUtils.cleanInternalCache()
                        DataCleanManagerUtils.clearAllCache(mContext)
                        // After 1000 ms the label is set to 0KB once cleaning succeeded; the
                        // size is not measured again.
                        mLlClear.postDelayed(Runnable {
                            hideLoading()
                            mTvCache.text = "0KB"
                            showToast("缓存已清除")
                        }, 1000)
                    } catch (e: Exception) {
                        hideLoading()
                        mTvCache.text = DataCleanManagerUtils.getTotalCacheSize(mContext)
                        showToast("缓存清除失败")
                    }
                }
                mLlCheckNewVersion -> {
                    showToast("当前版本已是最新版本!")
                }

                mLlService->{
                      WebActivity.startWebActivity(mContext,"服务规则", "http://share.app.example/#/termsService")
                }
                mLlAgreement->{
                    WebActivity.startWebActivity(mContext,"隐私条款","http://share.app.example/#/privacy")
                }

                mLlLogOff->{
                    logOffMethod()
                }


            }
        }
    }

     /**
      * The dialog is built, created with the QMUI_Dialog style and shown in one call; the returned
      * builder is discarded by the click branch.
      */
     fun logOffMethod() : QMUIDialog.MessageDialogBuilder {

        val builder = QMUIDialog.MessageDialogBuilder(mContext)
        builder.setTitle(R.string.dialog_title_hint)
        builder.setMessage(R.string.dialog_hint_sure_login_off)
        builder.addAction(R.string.cancel) { dialog, _ ->
            dialog.dismiss()
        }
        // The confirm action dismisses the dialog before fakeLogOff starts, so only the loading
        // indicator stays visible during the delay.
        builder.addAction(0,R.string.sure,0) { dialog, _ ->
            dialog.dismiss()
            fakeLogOff()
        }
        builder.create(R.style.QMUI_Dialog)
        builder.show()
        return builder
    }


    /**
     * The work is posted to the main looper, so the saves, the clear and the activity start run on
     * the UI thread 1000 ms after the tap.
     */
    private fun fakeLogOff(){
        showLoading()
        Handler(Looper.getMainLooper()).postDelayed({
            hideLoading()
            UserManagerCenter.saveToken("")
            UserManagerCenter.saveUserId("")
            EventBus.getDefault()
            BaseAppManager.getInstance().clear()
            // mContext is force-unwrapped here and throws NullPointerException if it is null when
            // the delay ends.
            mContext!!.startActivity(Intent(mContext,LoginActivity::class.java))
        },1000)
    }



    override fun onDestroy() {
        super.onDestroy()
    }

}

/*
 * Gives each screen a fixed startup order in onCreate: keep the Bundle, set the layout if the id
 * is not 0, assign mContext, register with EventBus if asked, add the activity to BaseAppManager,
 * then run initViews and initData. onDestroy reverses the EventBus and BaseAppManager steps and
 * disposes whatever was passed to addCompositeDisposable. EventBus events arrive on the main
 * thread in onEventMainThread, which forwards them to onEventComing. The remaining methods are
 * helpers for toasts, navigation, a shared progress dialog and JSON request bodies.
 */
package com.quaderen.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.UserManagerCenter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.quaderen.model.EventCenter
import com.quaderen.utils.BaseAppManager
import com.quaderen.widgets.dialog.ProgressDialogUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *  Activity 基类
 */
abstract class BaseActivity : AppCompatActivity() {
    /**
     * 就是当前 Activity，onCreate 之后才有值
     */
    @JvmField
    var mContext: Context? = null

    /**
     * onCreate 收到的 Bundle，initViews 里可以用
     */
    protected var savedInstanceState: Bundle? = null

    // 储存Disposable
    private val compositeDisposable = CompositeDisposable()

    fun getMContext(): Context? = mContext

    /**
     * 布局id，为0时不设置布局
     */
    protected abstract fun getContentViewLayoutId(): Int

    protected abstract fun initViews()

    protected abstract fun initData()

    /**
     * 是否使用 EventBus
     */
    protected open fun isBindEventBusHere(): Boolean = true

    protected abstract fun onEventComing(eventCenter: EventCenter<Any>)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.savedInstanceState = savedInstanceState
        // getContentViewLayoutId is called twice here, so it has to return the same id both times.
        if (getContentViewLayoutId() != 0) {
            setContentView(getContentViewLayoutId())
        }
        mContext = this
        // isBindEventBusHere is asked again in onDestroy, so an override whose answer changes in
        // between leaves register and unregister unpaired.
        if (isBindEventBusHere()) {
            EventBus.getDefault().register(this)
        }
        BaseAppManager.getInstance().addActivity(this)
        // By the time initViews runs, the layout is set and mContext is this activity; initData
        // always follows it.
        initViews()
        initData()
    }

    /**
     * 停止网络请求
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isBindEventBusHere()) {
            EventBus.getDefault().unregister(this)
        }
        // 停止网络请求
        if (!compositeDisposable.isDisposed) compositeDisposable.dispose()
        BaseAppManager.getInstance().removeActivity(this)
    }

    /**
     * 注册Disposable
     */
    fun addCompositeDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    protected open fun showToast(message: String?) {
        ToastUtils.showShort(message)
    }

    protected open fun showToast(@StringRes msgId: Int) {
        ToastUtils.showShort(msgId)
    }

    /*
     * 封装页面之间的跳转
     */
    protected open fun readyGo(clazz: Class<*>) {
        startActivity(Intent(this, clazz))
    }

    /**
     * 跳转后关闭当前页面
     */
    protected open fun readyGoThenKill(clazz: Class<*>) {
        startActivity(Intent(this, clazz))
        // finish comes after startActivity, so the next screen is already requested when this one
        // closes.
        finish()
    }

    /**
     * 接收到EventBus对象后的操作
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(eventCenter: EventCenter<Any>?) {
        // A null event is dropped instead of reaching onEventComing.
        if (eventCenter != null) onEventComing(eventCenter)
    }

    /**
     * 发送EventBus通知
     */
    open fun sentEventByEventBus(code: Int) {
        EventBus.getDefault().post(EventCenter<Any>(code))
    }

    /**
     * 发送EventBus通知
     */
    open fun sentEventByEventBusWithBundle(code: Int, obj: Any?) {
        // With a null obj, the event carries only the code, the same as sentEventByEventBus.
        if (obj == null) {
            sentEventByEventBus(code)
        } else {
            EventBus.getDefault().post(EventCenter<Any>(code, obj))
        }
    }

    /**
     * 是否已登录（保存过 token）
     */
    protected fun isUserLogin(): Boolean = UserManagerCenter.getToken().isNotEmpty()

    /**
     * 弹窗进度条
     */
    open fun showLoading() {
        ProgressDialogUtil.getInstance().showProgressDialog(this, true)
    }

    /**
     * 弹窗进度条
     * 给点文字
     */
    open fun showLoadingWithText(message: String) {
        ProgressDialogUtil.getInstance().showProgressDialogMsg(message, this, true)
    }

    /**
     * 弹窗进度条隐藏
     */
    open fun hideLoading() {
        ProgressDialogUtil.getInstance().closeProgressDialog()
    }

    /**
     *  以json形式提交
     */
    fun getRequestBody2Json(commitMap: Map<String, Any?>): RequestBody {
        val jsonString = GsonUtils.toJson(commitMap)
        // Gson turns the whole map into one JSON object, which becomes the request body.
        return jsonString.toRequestBody("application/json".toMediaTypeOrNull())
    }

    /**
     *  以json形式提交
     */
    @JvmName("mapToRequestBody2Json")
    fun Map<String, Any?>.getRequestBody2Json(): RequestBody = getRequestBody2Json(this)
}

/*
 * Provides a base Fragment whose subclasses plug in through abstract hooks for the layout, view
 * setup, data loading, visibility changes and EventBus events. The lifecycle sets the order of
 * these hooks. onAttach caches the host Activity, onCreate and onViewCreated register with
 * EventBus when the subclass opts in, and onCreateView inflates the layout; initViews then runs
 * before initData. onResume and onPause become first-visible, visible and invisible callbacks,
 * chosen by isFirstLoad. Rx subscriptions passed to addCompositeDisposable share one
 * CompositeDisposable that is disposed in onDestroy, and small helpers wrap toasts, navigation,
 * EventBus posting, a progress dialog and JSON request bodies.
 */
package com.quaderen.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.quaderen.model.EventCenter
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
 *  Fragment 基类
 */
abstract class BaseNewFragment : Fragment() {
    /**
     * Assigned only in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mRootView: View            // 缓存Fragment view
    /**
     * Set in onAttach from requireActivity(). The loading dialog helpers pass it as their Context,
     * so they must not run before attach.
     */
    lateinit var mContext: Activity
    /**
     * Starts true and is cleared by the first onResume and by onDestroyView, so a view recreated
     * on the same instance gets onUserVisible, not onFirstUserVisible.
     */
    private var isFirstLoad = true          // 是否第一次加载

    // 储存Disposable
    private val compositeDisposable = CompositeDisposable()
    /**
     * Returning 0 makes onCreateView fall back to the default Fragment view.
     */
    protected abstract fun getContentViewLayoutId(): Int

    protected abstract fun initViews()


    protected abstract fun initData()


    /**
     * 第一次用户可见时执行，做一些懒加载
     */
    protected abstract fun onFirstUserVisible()

    /**
     * 当前 Fragment 不可见时执行, 列如 tab切换 或 onPause()等等
     */
    protected abstract fun onUserInvisible()

    /**
     * 当前 Fragment 可见时执行, 列如 tab切换 或 onResume() 等等
     */
    protected abstract fun onUserVisible()

    /**
     * 是否使用 EventBus
     */
    protected abstract fun isBindEventBusHere(): Boolean


    /**
     * Reached only through onEventMainThread, on the main thread and never with a null event.
     */
    protected abstract fun onEventComing(eventCenter: EventCenter<Any>)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = requireActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isBindEventBusHere()) {
            EventBus.getDefault().register(this)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mRootView = view
        // onDestroyView unregisters, so this re-registers when the view is recreated; the
        // isRegistered check avoids registering twice on the first pass after onCreate.
        if (isBindEventBusHere() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initViews()
        initData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return if (getContentViewLayoutId() != 0) {
            // Inflates with a null root, so the view is not attached to container here; the
            // Fragment framework adds the returned view itself.
            inflater.inflate(getContentViewLayoutId(), null)
        } else {
            super.onCreateView(
                inflater,
                container,
                savedInstanceState
            )
        }
    }

    /**
     * 首次显示时调用 onFirstUserVisible，之后调用 onUserVisible
     */
    override fun onResume() {
        super.onResume()
        // Example: on the first resume onFirstUserVisible runs and the flag turns false, so every
        // later resume, for instance after onPause, calls onUserVisible.
        if (isFirstLoad) {
            onFirstUserVisible()
            isFirstLoad = false
        } else {
            onUserVisible()
        }
    }

    override fun onPause() {
        super.onPause()
        onUserInvisible()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isFirstLoad = false
        if (isBindEventBusHere()) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * 停止网络请求
     */
    override fun onDestroy() {
        // After dispose, the CompositeDisposable disposes any Disposable added to it later right
        // away, so subscriptions registered after onDestroy are cancelled at once.
        super.onDestroy()
        // 停止网络请求
        if (!compositeDisposable.isDisposed) compositeDisposable.dispose()
    }

    /**
     * 注册Disposable
     */
    fun addCompositeDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    /**
     * 停止指定的网络请求
     */
    fun stopCompositeDisposable(disposable: Disposable) {
        // Disposes only the given Disposable. If it was added through addCompositeDisposable, it
        // stays in the set until onDestroy.
        if (!disposable.isDisposed) disposable.dispose()
    }


    protected open fun showToast(message: String) {
        ToastUtils.showShort(message)
    }

    protected open fun showToast(msgId: Int) {
        ToastUtils.showShort(msgId)
    }

    /*
     * 封装页面之间的跳转
     */
    protected open fun readyGo(clazz: Class<*>) {
        val intent = Intent(activity, clazz)
        startActivity(intent)
    }

    protected open fun readyGo(clazz: Class<*>, bundle: Bundle?) {
        val intent = Intent(activity, clazz)
        if (null != bundle) intent.putExtras(bundle)
        startActivity(intent)
    }

    protected open fun readyGoForResult(clazz: Class<*>, requestCode: Int) {
        val intent = Intent(activity, clazz)
        startActivityForResult(intent, requestCode)
    }

    protected open fun readyGoForResult(clazz: Class<*>, requestCode: Int, bundle: Bundle?) {
        val intent = Intent(activity, clazz)
        if (null != bundle) intent.putExtras(bundle)
        startActivityForResult(intent, requestCode)
    }


    /**
     * 接收到EventBus对象后的操作
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(eventCenter: EventCenter<Any>?) {
        // ThreadMode.MAIN makes EventBus deliver this on the main thread, and a null event is
        // dropped here.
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
        if (obj == null) {
            // A null payload falls back to an event that carries only the code.
            sentEventByEventBus(code)
        } else {
            EventBus.getDefault().post(EventCenter<Any>(code, obj))
        }
    }

    /**
     * 弹窗进度条
     *
     */
    open fun showLoading() {
        // Uses mContext, so it needs the fragment to be attached first.
        ProgressDialogUtil.getInstance().showProgressDialog(mContext, true)
    }


    /**
     * 弹窗进度条
     * 给点文字
     */
    open fun showLoadingWithText(message: String) {
        ProgressDialogUtil.getInstance().showProgressDialogMsg(message, mContext, true)
    }

    /**
     * 弹窗进度条隐藏
     *
     */
    open fun hideLoading() {
        ProgressDialogUtil.getInstance().closeProgressDialog()
    }

    /**
     *  以json形式提交
     */
    fun getRequestBody2Json(commitHashMap: Map<String, Any?>): RequestBody {
        // Example: mapOf("id" to 1) is serialized by Gson to {"id":1} and sent with the
        // application/json media type.
        val jsonString = GsonUtils.toJson(commitHashMap)
        return jsonString.toRequestBody("application/json".toMediaTypeOrNull())
    }
}

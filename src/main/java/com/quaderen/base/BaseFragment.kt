package com.quaderen.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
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
abstract class BaseFragment : Fragment() {
    lateinit var mRootView: View            // 缓存Fragment view

    /**
     * 所在的 Activity，onAttach 之后才有值
     */
    @JvmField
    var mContext: Context? = null
    private var isFirstLoad = true          // 是否第一次加载

    // 储存Disposable
    private val compositeDisposable = CompositeDisposable()

    fun getMContext(): Context? = mContext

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
    protected open fun isBindEventBusHere(): Boolean = true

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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return if (getContentViewLayoutId() != 0) {
            inflater.inflate(getContentViewLayoutId(), container, false)
        } else {
            super.onCreateView(inflater, container, savedInstanceState)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mRootView = view
        initViews()
        initData()
    }

    /**
     * 首次显示时调用 onFirstUserVisible，之后调用 onUserVisible
     */
    override fun onResume() {
        super.onResume()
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
        startActivity(Intent(activity, clazz))
    }

    /**
     * 接收到EventBus对象后的操作
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(eventCenter: EventCenter<Any>?) {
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
            sentEventByEventBus(code)
        } else {
            EventBus.getDefault().post(EventCenter<Any>(code, obj))
        }
    }

    /**
     * 弹窗进度条
     */
    open fun showLoading() {
        ProgressDialogUtil.getInstance().showProgressDialog(mContext, true)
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
        return jsonString.toRequestBody("application/json".toMediaTypeOrNull())
    }
}

/*
 * Turns EventBus on by default and registers again in onViewCreated each time the fragment's view
 * is rebuilt. It checks isRegistered first, so an already registered fragment is not registered a
 * second time.
 */
package com.quaderen.base

import android.content.Context
import android.os.Bundle
import android.view.View
import org.greenrobot.eventbus.EventBus

/**
 *  Fragment 基类：即 BaseNewFragment，默认使用 EventBus
 */
abstract class BaseFragment : BaseNewFragment() {

    override fun isBindEventBusHere(): Boolean = true

    /**
     * BaseNewFragment 在 onDestroyView 时取消注册，重建视图（如 ViewPager 切回）时重新注册
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registering before super.onViewCreated means the fragment is already subscribed when the
        // base class's onViewCreated runs.
        if (isBindEventBusHere() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * 所在的 Activity，onAttach 之后才有值
     */
    protected fun BaseFragment.getMContext(): Context = mContext
}

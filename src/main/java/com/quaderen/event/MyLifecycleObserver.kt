/*
 * Logs lifecycle events once added to a Lifecycle as an observer. Each annotated method writes a
 * debug line under one shared tag for create, resume, pause, stop and destroy.
 */
package com.quaderen.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.blankj.utilcode.util.LogUtils

/**
 *
 * 自定义LifecycleObserver，系统提供的Activity/Fragment已经实现了Lifecycle接口
 */

class MyLifecycleObserver : LifecycleObserver {
    companion object {
        /**
         * Shared log tag for every lifecycle message below.
         */
        const val TAG = "MyLifecycleObserver"
    }

    /**
     * The Lifecycle.Event in each annotation picks which state change the lifecycle runtime
     * dispatches to that method.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        LogUtils.dTag(TAG, "[lifeCycleEvent onCreate]")
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        LogUtils.dTag(TAG, "[lifeCycleEvent onResume]")
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        LogUtils.dTag(TAG, "[lifeCycleEvent onPause]")
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        LogUtils.dTag(TAG, "[lifeCycleEvent onStop]")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        LogUtils.dTag(TAG, "[lifeCycleEvent onDestroy]")
    }
}

package com.quaderen.utils

import android.app.Activity

/**
 * 打开着的 Activity 栈
 */
class BaseAppManager private constructor() {

    private val mActivities = mutableListOf<Activity>()

    companion object {
        private val instance = BaseAppManager()

        @JvmStatic
        fun getInstance(): BaseAppManager = instance
    }

    fun addActivity(activity: Activity) {
        mActivities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        mActivities.remove(activity)
    }

    /**
     * 关闭所有 Activity
     */
    fun clear() {
        for (activity in mActivities.toList()) {
            if (!activity.isFinishing) activity.finish()
        }
        mActivities.clear()
    }
}

/*
 * Logging helpers that pass the tag and message straight to android.util.Log.
 */
package com.quaderen.utils

import android.util.Log

/**
 * 日志
 */
object LogUtil {
    @JvmStatic
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    @JvmStatic
    fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }
}

/*
 * Runs a one-second countdown on a TextView. The view is disabled while counting and shows the
 * seconds left, then it is re-enabled at zero and shows the hint string again. One Handler and one
 * Runnable are created at construction, and the Runnable reposts itself until time reaches 0.
 */
package com.quaderen.utils

import android.os.Handler
import android.widget.TextView
import com.quaderen.greathealth.R

/**
 * Description: 验证码计时器
 */
class CodeTimer(private val codeTv: TextView) {

    //计时器
    private var timerHandler: Handler? = null

    // 倒计时秒数，默认为60
    private var time = 60
    private var timerRunnable: Runnable? = null

    init {
        initTimer()
    }

    private fun initTimer() {
        // Handler() binds to the Looper of the calling thread, so CodeTimer must be constructed on
        // a thread that has one.
        timerHandler = Handler()
        // 每秒钟调用一次run()方法
        timerRunnable = object : Runnable {
            override fun run() {
                // Starting at 60, the first tick shows 59, and the 60th tick reaches 0 and resets.
                time--
                if (time == 0) {
                    timerHandler!!.removeCallbacks(timerRunnable) // 停止计时
                    // 允许用户获取验证码
                    codeTv.isEnabled = true
                    time = 60
                    codeTv.text = codeTv.context.getString(R.string.hint_get_sms_code)

                } else {
                    codeTv.text = "重新获取 $time" + "秒"
                    timerHandler?.postDelayed(timerRunnable, 1000)
                }
            }
        }
    }

    /**
     * 开启计时
     */
    fun startTimer(){
        // 禁止用户获取验证码
        codeTv.isEnabled = false
        codeTv.text = "重新获取 $time" + "秒"
        // Removing the pending post first means that calling startTimer twice does not produce two
        // ticks per second. The count continues from its current value.
        timerHandler!!.removeCallbacks(timerRunnable) // 移除老的Runnable
        timerHandler!!.postDelayed(timerRunnable, 1000) // 绑定新的Runnable到Handler

    }
    /**
     * 关闭计时
     */
    fun stopTimer(){
        time = 60
        codeTv.isEnabled = true
        codeTv.text = codeTv.context.getString(R.string.hint_get_sms_code)
        timerHandler!!.removeCallbacks(timerRunnable) // 移除老的Runnable
        timerHandler!!.removeCallbacksAndMessages(null)

    }

}

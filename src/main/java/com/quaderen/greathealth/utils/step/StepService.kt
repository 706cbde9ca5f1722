/*
 * Counts steps for one bound session. onCreate registers for the step counter sensor, or for the
 * step detector when there is no counter. Each sensor event updates stepCount and passes it to the
 * callback set through registerCallback. Clients reach the service through StepBinder.service.
 * onUnbind clears the callback and calls stopSelf, and onDestroy unregisters the sensor listener.
 */
package com.quaderen.greathealth.utils.step

import android.app.Service
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Binder
import android.os.IBinder
import com.quaderen.utils.LogUtil

/**
 * 计步服务：用系统计步传感器统计本次运动的步数，步数变化时回调给绑定方
 */
class StepService : Service(), SensorEventListener {

    companion object {
        private const val TAG = "StepService"
    }

    /** 本次服务启动以来的步数 */
    var stepCount: Int = 0
        private set

    private var sensorManager: SensorManager? = null

    /** TYPE_STEP_COUNTER 报的是开机以来的累计值，第一次回调时记下作为起点 */
    private var counterBase = -1f

    private var callback: ((Int) -> Unit)? = null

    inner class StepBinder : Binder() {
        val service: StepService
            get() = this@StepService
    }

    private val binder = StepBinder()

    override fun onCreate() {
        super.onCreate()
        startStepDetector()
    }

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    /**
     * The session ends with its screen: the callback is dropped and the service stops, so the next
     * run starts again from 0 steps.
     */
    override fun onUnbind(intent: Intent?): Boolean {
        callback = null
        stopSelf()
        // Returning false means onRebind is not called for later binds.
        return false
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_NOT_STICKY: if the system kills a started service, it is not recreated.
        return START_NOT_STICKY
    }

    /**
     * 设置步数变化的回调，回调参数是当前步数
     */
    fun registerCallback(callback: (Int) -> Unit) {
        this.callback = callback
    }

    /**
     * Uses the step counter when the device has one, otherwise the step detector (one event per
     * step).
     */
    private fun startStepDetector() {
        val manager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        sensorManager = manager
        val sensor = manager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
            ?: manager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR)
        // With neither sensor, stepCount stays 0 and the callback never fires.
        if (sensor == null) {
            LogUtil.d(TAG, "[没有计步传感器]")
            return
        }
        manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            Sensor.TYPE_STEP_COUNTER -> {
                val total = event.values[0]
                // counterBase starts at -1, which a cumulative count never reaches, so the first
                // reading becomes the base. Readings of 5000 and then 5012 give 0 and then 12
                // steps.
                if (counterBase < 0) {
                    counterBase = total
                }
                stepCount = (total - counterBase).toInt()
            }
            Sensor.TYPE_STEP_DETECTOR -> {
                // The detector reports 1.0 for each step; any other value is ignored.
                if (event.values[0] == 1.0f) {
                    stepCount++
                }
            }
            else -> return
        }
        // Other sensor types return before this line, so the callback fires only after a counter
        // or detector event.
        callback?.invoke(stepCount)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun onDestroy() {
        super.onDestroy()
        sensorManager?.unregisterListener(this)
        sensorManager = null
        callback = null
    }
}

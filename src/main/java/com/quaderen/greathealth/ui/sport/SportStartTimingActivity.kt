/*
 * Runs an on-screen workout timer and, on devices with a step sensor, binds to StepService to turn
 * step counts into a distance string. initViews reads the theme name and type from the launching
 * extras, records the start time, starts a one-second Timer and binds the service. Pause and
 * resume cancel and recreate that Timer while mCurrentDuration keeps the elapsed seconds.
 * Confirming stop in the dialog records the end time and sends start, end, title and distance to
 * the server through addSport, which closes the screen on success. The Timer and the step callback
 * both write to views through runOnUiThread, and mLocation holds the latest formatted distance for
 * the upload.
 */
package com.quaderen.greathealth.ui.sport

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.widget.TextView
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.TimeUtils
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.quaderen.base.BaseActivity
import com.quaderen.extension.gone
import com.quaderen.extension.invisible
import com.quaderen.extension.setOnClickListener
import com.quaderen.extension.showToast
import com.quaderen.extension.visible
import com.quaderen.greathealth.R
import com.quaderen.greathealth.utils.step.StepService
import com.quaderen.model.EventCenter
import com.quaderen.network.RetrofitHelper
import com.quaderen.network.rxjava.BaseObserver
import com.quaderen.network.rxjava.RxManager
import com.quaderen.utils.ImmersionBarUtils
import com.quaderen.utils.LogUtil
import kotlinx.android.synthetic.main.activity_sport_start_timing.*
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

class SportStartTimingActivity : BaseActivity(), Handler.Callback {

    /**
     * 当前运动持续时间
     */
    private var mCurrentDuration: Long = 0
    /**
     * Replaced with a new instance on each startTimer call because a cancelled Timer cannot be
     * scheduled again; stopTimer cancels whichever instance is current.
     */
    private var mTimer: Timer? = null
    private var mTask: TimerTask? = null

    private var mSportThemeName = ""
    /**
     * Defaults to TYPE_SPORT_RUN; only TYPE_SPORT_OTHER changes the layout in setSportTitle.
     */
    private var mCurrentType: Int = 1

    /**
     * Both are set from TimeUtils.date2String on the current Date: startTime when the screen
     * opens, endTime when stop is confirmed.
     */
    private var startTime = ""
    private var endTime = ""
    /**
     * 公里数
     */
    private var mLocation = ""

    /**
     * Holds the result of bindService so onDestroy unbinds only when the bind was accepted; stays
     * false when no step sensor exists.
     */
    private var isBind = false

    companion object {

        private val TAG: String = SportStartTimingActivity::class.java.simpleName
        private const val BUNDLE_KEY_THEME_NAME = "NAME"

        /**
         * 运动类型
         */
        private const val BUNDLE_KEY_SPORT_TYPE = "type"

        const val TYPE_SPORT_RUN = 1
        const val TYPE_SPORT_OTHER = 2

        const val MSG_FROM_CLIENT = 0
        const val MSG_FROM_SERVER = 1


        /**
         * Packs the theme name and sport type into the extras that setSportTitle reads back, then
         * launches the screen from the given context.
         */
        fun start(context: Context, name: String, type: Int) {
            val intent = Intent(context, SportStartTimingActivity::class.java)
            intent.apply {
                val bundle = Bundle().apply {
                    putString(BUNDLE_KEY_THEME_NAME, name)
                    putInt(BUNDLE_KEY_SPORT_TYPE, type)
                }
                putExtras(bundle)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Returning false leaves every message unhandled here.
     */
    override fun handleMessage(msg: Message): Boolean {
        return false
    }

    override fun getContentViewLayoutId(): Int = R.layout.activity_sport_start_timing

    /**
     * startTime is taken just before the first tick is scheduled, so the recorded start matches
     * the moment the displayed count begins.
     */
    override fun initViews() {
        ImmersionBarUtils.initColorBaseBar(this,R.color.sport_time_main_color)
        setSportTitle()
        setListeners()
        val dateString: String = TimeUtils.date2String(Date())
        startTime = dateString
        LogUtil.d(TAG, "[开始时间=$startTime]")
        startTimer()
        if (isSupportStepCountSensor(this)){
            LogUtil.d(TAG,"[支持记步]")
            setupService()
        }else{
            LogUtil.d(TAG,"[不支持记步]")
        }
    }

    private fun setSportTitle() {
        val extras = intent?.extras
        if (extras != null) {
            // The !! throws if the extras lack the name, and the cast throws if the type is
            // missing or not an Int; launching through start supplies both.
            mSportThemeName = extras.getString(BUNDLE_KEY_THEME_NAME)!!
            mCurrentType = extras[BUNDLE_KEY_SPORT_TYPE] as Int
            LogUtil.d(TAG, "[运动主题名称=$mSportThemeName]")
        }

        if (!ObjectUtils.isEmpty(mSportThemeName)) {
            mTvTargetTheme.text = mSportThemeName
        }

        // For other sports the distance views become invisible, still keeping their space, and the
        // duration text is enlarged.
        if (mCurrentType == TYPE_SPORT_OTHER) {
            invisible(mTvDistance)
            invisible(mTvDistanceDes)
            mTvDuration.textSize = 60f
        }
    }

    private fun setListeners() {
        // One listener serves all three buttons; the lambda's receiver is compared against each of
        // them to pick the action.
        setOnClickListener(mTvPause, mTvResume, mTvStop) {
            when (this) {
                mTvPause -> {
                    gone(mTvPause)
                    visible(mTvResume)
                    visible(mTvStop)
                    // Pausing cancels the timer but leaves mCurrentDuration intact, so resume
                    // continues counting from the same second.
                    stopTimer()
                }
                mTvResume -> {
                    gone(mTvResume)
                    gone(mTvStop)
                    visible(mTvPause)
                    startTimer()
                }
                mTvStop -> {
                    val builder = QMUIDialog.MessageDialogBuilder(mContext)
                    builder.setTitle(R.string.dialog_title_hint)
                        .setMessage(R.string.dialog_hint_sure_stop_run)
                        .addAction(R.string.cancel, object : QMUIDialogAction.ActionListener {
                            override fun onClick(dialog: QMUIDialog?, index: Int) {
                                dialog?.dismiss()
                            }
                        })
                        .addAction(0, R.string.hint_sure, 0, object : QMUIDialogAction.ActionListener {
                            override fun onClick(dialog: QMUIDialog?, index: Int) {
                                dialog?.dismiss()
                                stopTimer()
                                val dateString: String = TimeUtils.date2String(Date())
                                endTime = dateString
                                LogUtil.d(TAG, "[结束时间=$endTime]")
                                addSport()
                            }

                        })
                    builder.create(R.style.QMUI_Dialog)
                    builder.show()
                }
            }
        }
    }


    /**
     * 启动计时器
     */
    fun startTimer() {

        // Splits seconds into zero-padded hours, minutes and seconds, e.g. 3725 gives 01:02:05.
        val format: (Long) -> String = { second: Long ->
            "%02d:%02d:%02d".format(
                Locale.CHINA, second / 3600,
                second % 3600 / 60, second % 60
            )
        }
        mTimer = Timer()
        mTask = object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    // Post-increment shows the value before the tick: the first run shows 00:00:00
                    // and leaves the count at 1.
                    mTvDuration.text = format(mCurrentDuration++)
                }
            }
        }
        // Fires at once and then every 1000 ms on the Timer's own thread, which is why the view
        // update is posted with runOnUiThread.
        mTimer?.schedule(mTask, 0, 1000)
    }

    /**
     * Cancelling an already cancelled Timer or TimerTask has no effect, so pause, confirm-stop and
     * onDestroy can each call this.
     */
    fun stopTimer() {
        mTask?.cancel()
        mTimer?.cancel()
    }

    override fun initData() {

    }

    fun addSport() {
        showLoading()
        // Every value is sent as a string; km is the last distance the step callback formatted, or
        // its initial value if no step update arrived.
        val params: MutableMap<String, String> = HashMap()
        params["startTime"] = startTime
        params["endTime"] = endTime
        params["title"] = mSportThemeName
        params["km"] = mLocation
        addCompositeDisposable(RxManager.instance.doSubscribe(RetrofitHelper.mApiService.addSport(getRequestBody2Json(params)),
                object : BaseObserver<String>() {
                    // On error the loading view hides and the server message, if any, is shown;
                    // the screen stays open with the timer stopped, so stop can be confirmed
                    // again.
                    override fun onError(message: String?) {
                        hideLoading()
                        message?.showToast()
                    }

                    // Any success hides the loading view and closes the screen, with or without a body.
                    override fun onSuccess(t: String?) {
                        run {
                            hideLoading()
                            showToast("记录成功")
                            finish()
                        }
                    }
                }))
    }

    /**
     * Back is swallowed, so inside the screen the only call to finish is the successful upload in
     * addSport.
     */
    override fun onBackPressed() {
        //不让点击返回
    }

    override fun isBindEventBusHere(): Boolean = false


    override fun onEventComing(eventCenter: EventCenter<Any>) {

    }

    private val connection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // The binder is cast to StepService.StepBinder; a binder of any other type would throw
            // ClassCastException.
            val stepService = (service as StepService.StepBinder).service
            // 初始化当前步数
            val count = stepService.stepCount
            LogUtil.d(TAG,"[链接初始化count=$count]")

            // 设置步数监听，回调
            stepService.registerCallback { stepCount ->
                // 更新主线程中的 UI
                runOnUiThread {
                    LogUtil.d(TAG,"[UpdateCount=$stepCount]")
                    // Steps go through getDistanceByStep and are rounded to two decimals, e.g.
                    // 1000 steps gives 0.75, shown as "0.75".
                    val format = formatDistance(getDistanceByStep(stepCount.toDouble()))
                    mLocation = format
                    mTvDistance.text = format
                }
            }
        }

        override fun onServiceDisconnected(name: ComponentName) {

        }

    }

    /**
     * The timer is cancelled first so no further tick posts to this screen's views; since
     * startService was also called, unbinding alone does not stop the service.
     */
    override fun onDestroy() {
        stopTimer()
        super.onDestroy()
        if (isBind){
            unbindService(connection)
        }
    }

    /**
     * 开启计步服务
     */
    private fun setupService() {
        val intent = Intent(this, StepService::class.java)
        // BIND_AUTO_CREATE creates the service if needed, and startService keeps it started apart
        // from this binding.
        isBind = bindService(intent, connection, BIND_AUTO_CREATE)
        startService(intent)
    }

    fun isSupportStepCountSensor(context: Context): Boolean {
        val sensorManager: SensorManager =
            context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val countSensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
        val detectorSensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR)
        // Either a step counter or a step detector is enough to bind the service.
        return countSensor != null || detectorSensor != null
    }

    private fun getDistanceByStep(steps: Double): Double {
        // Multiplies by 0.75 and divides by 1000: 2000 steps gives 1.5.
        return steps * 0.75 / 1000
    }

    private fun formatDistance(doubleValue: Double): String {
        // With the scale fixed at 2, toString always shows two decimals: 1.5 becomes "1.50" and
        // 0.756 rounds HALF_UP to "0.76".
        val bd = BigDecimal(doubleValue)
        val setScale = bd.setScale(2, RoundingMode.HALF_UP)
        return setScale.toString()
    }
}

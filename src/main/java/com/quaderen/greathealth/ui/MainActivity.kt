/*
 * Hosts the app's three main tabs in a non-swipeable ViewPager2 that is driven only by the bottom
 * navigation bar. It also hands a vendor push token to the chat SDK, asks for permissions, and
 * runs a one-shot location whose result is stored in shared static fields and broadcast on the
 * event bus. initViews prepares push, permissions and the pager, and initData starts location. The
 * location task created there is released in onDestroy. The back button needs two presses within a
 * short window to exit.
 */
package com.quaderen.greathealth.ui

import android.Manifest.permission
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.heytap.msp.push.HeytapPushManager
import com.huawei.agconnect.config.AGConnectServicesConfig
import com.huawei.hms.aaid.HmsInstanceId
import com.quaderen.base.BaseActivity
import com.quaderen.greathealth.R
import com.quaderen.greathealth.adapter.home.MainPagerAdapterVp2
import com.quaderen.greathealth.App
import com.quaderen.greathealth.ui.circle.fragment.CircleFragment
import com.quaderen.greathealth.ui.home.HomeFragment
import com.quaderen.greathealth.ui.mine.MineFragment
import com.quaderen.greathealth.widgets.map.LocationTask
import com.quaderen.greathealth.widgets.map.OnLocationGetListener
import com.quaderen.greathealth.widgets.map.PositionEntity
import com.quaderen.jiguang.utils.BrandUtil
import com.quaderen.jiguang.utils.ThirdPushTokenMgr
import com.quaderen.model.EventCenter
import com.quaderen.utils.BaseAppManager
import com.quaderen.utils.LogUtil
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.utils.FileUtil
import com.vivo.push.IPushActionListener
import com.vivo.push.PushClient
import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.ObjectUtils
import kotlinx.android.synthetic.main.activity_main.*
import kotlin.concurrent.thread

class MainActivity : BaseActivity() {
    /**
     * Order matters: the navigation listener maps items to pager indices 0, 1 and 2, so Home,
     * Circle and Mine must be added in that order.
     */
    private val fragments = ArrayList<Fragment>()
    private lateinit var mMainAdapter: MainPagerAdapterVp2
    /**
     * Starts at 0, so the first back press always falls outside the exit window and only shows the
     * toast.
     */
    private var firstPressedTime: Long = 0

    private var mLocationTask: LocationTask? = null

    companion object {
        val TAG = MainActivity::class.java.simpleName
        /**
         * Window in milliseconds between two back presses that counts as a confirmed exit.
         */
        private const val EXIT_TIME_MIN = 2000
        /**
         * Lives in the companion object, so it is shared across instances and outlives this
         * activity; location callbacks overwrite it only when a non-empty city is reported.
         */
        var mCurrentCity = ""
    }

    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun onEventComing(eventCenter: EventCenter<Any>) {

    }

    override fun getContentViewLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun initViews() {
        // Runs before permissions and pager setup, so any token already held by ThirdPushTokenMgr
        // is pushed to TIM first; vendor branches may update it later.
        prepareThirdPushToken()
        //安卓6.0权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions()
        }
        //初始化群聊管理
        GroupChatManagerKit.getInstance()

        val navView: BottomNavigationView = findViewById(R.id.nav_view)

        setNavigationListener()

        //初始化视图
        fragments.add(HomeFragment())
        fragments.add(CircleFragment())
        fragments.add(MineFragment())
        mMainAdapter = MainPagerAdapterVp2(this, fragments)
        // With only three pages, a limit of 3 keeps every tab's fragment alive, so switching tabs
        // does not recreate them.
        vp_home.offscreenPageLimit = 3
        // Swiping is disabled because nothing here moves the nav bar selection when the pager page
        // changes; only nav taps change pages, which keeps the two in step.
        vp_home.isUserInputEnabled = false
        vp_home.adapter = mMainAdapter
        //底部导航栏
        navView.itemIconTintList = null
        navView.setItemTextAppearanceActive(R.style.bottom_selected_text)
        navView.setItemTextAppearanceInactive(R.style.bottom_normal_text)
    }

    override fun initData() {
        mLocationTask = LocationTask.getInstance(mContext)
        startLocation()
    }

    /**
     * 底部导航栏切换点击事件
     */
    private fun setNavigationListener() {
        // Returning true marks the tapped item as selected; an unknown id returns false and the
        // selection stays unchanged. Passing false to setCurrentItem jumps without a scroll
        // animation.
        nav_view.setOnNavigationItemSelectedListener {
            return@setOnNavigationItemSelectedListener when (it.itemId) {
                R.id.navigation_home -> {
                    vp_home.setCurrentItem(0, false)
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.navigation_circle -> {
                    vp_home.setCurrentItem(1, false)
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.navigation_mine -> {
                    vp_home.setCurrentItem(2, false)
                    return@setOnNavigationItemSelectedListener true
                }
                else -> {
                    return@setOnNavigationItemSelectedListener false
                }
            }
        }

    }

    @SuppressLint("NewApi")
    private fun requestPermissions() {
        // RxPermissions emits true only if every requested permission is granted; the subscription
        // is added to the base class's composite disposable.
        addCompositeDisposable(RxPermissions(mContext as Activity).request(
            permission.ACCESS_WIFI_STATE
        ).subscribe { granted ->
            if (granted) {
                // 已经获取权限
                FileUtil.initPath()

            } else {
                showToast(R.string.permission_failed)
            }
        })
    }

    private fun startLocation() {
        addCompositeDisposable(
            RxPermissions(mContext as Activity).request(
                permission.ACCESS_COARSE_LOCATION,
                permission.ACCESS_FINE_LOCATION
            ).subscribe { granted ->
                if (granted) {
                    //权限已经申请了
                    mLocationTask?.startSingleLocate()
                    mLocationTask?.setOnLocationGetListener(object : OnLocationGetListener {
                        override fun onLocationGet(positionEntity: PositionEntity?) {
                            if (positionEntity != null) {
                                LogUtil.d(TAG, "[定位成功] ：${positionEntity.toString()}")
                                // An empty city leaves the previous value in place. For example,
                                // if a fix reports "" after an earlier fix reported a city,
                                // mCurrentCity keeps the older city.
                                if (!ObjectUtils.isEmpty(positionEntity.city)) {
                                    mCurrentCity = "${positionEntity.city}"
                                }
                                val laLng = LatLng(positionEntity.latitude, positionEntity.longitude)
                                // Stored on App, so other screens read the latest coordinates from
                                // there rather than from this activity.
                                App.mLatLng = laLng
                                // Hands the full PositionEntity to listeners of
                                // HomeFragment.EVENT_LOCATION, sent only after both shared fields
                                // are updated.
                                sentEventByEventBusWithBundle(HomeFragment.EVENT_LOCATION, positionEntity)
                            }
                        }

                        // Reverse-geocode results are ignored; only the plain location callback
                        // updates state.
                        override fun onReverseCodeGet(positionEntity: PositionEntity?) {
                        }

                        // On failure, App.mLatLng and mCurrentCity keep their previous values.
                        override fun onLocationFailed(errorInfo: String) {
                            LogUtil.d(TAG, "[定位失败 用保存的 $errorInfo]")
                        }

                    })
                } else {
                    showToast(R.string.permission_failed)
                }
            })
    }

    /**
     * 获取厂商推送token并设置到TIM
     */
    private fun prepareThirdPushToken() {
        //设置第三方推送 token
        ThirdPushTokenMgr.getInstance().setPushTokenToTIM()

        if (BrandUtil.isBrandHuawei()) {
            //华为init子线程
            thread {
                try {
                    val appId =
                        AGConnectServicesConfig.fromContext(this).getString("client/app_id")
                    val token =
                        HmsInstanceId.getInstance(this).getToken(appId, "HCM")
                    LogUtil.d(TAG, "[huaWei] get token:$token")

                    // An empty token is not stored, so the previously set push token stays in
                    // effect.
                    if (!TextUtils.isEmpty(token)) {
                        ThirdPushTokenMgr.getInstance().setThirdPushToken(token)
                        //在通讯云中设置token
                        ThirdPushTokenMgr.getInstance().setPushTokenToTIM()
                    }
                } catch (e: Exception) {
                    LogUtil.d(TAG, "[初始化华为失败了]")
                }
            }
        } else if (BrandUtil.isBrandVivo()) {
            //vivo
            LogUtil.i(
                TAG,
                "viVo support push: " + PushClient.getInstance(applicationContext).isSupport
            )
            PushClient.getInstance(applicationContext).turnOnPush(object : IPushActionListener {
                override fun onStateChanged(state: Int) {
                    // The branch treats state 0 as success; only then is the regId read and stored
                    // as the third-party token. Any other state is only logged.
                    if (state == 0) {
                        val regId =
                            PushClient.getInstance(applicationContext).regId
                        LogUtil.i(
                            TAG,
                            "vivopush open vivo push success regId = $regId"
                        )

                        ThirdPushTokenMgr.getInstance().setThirdPushToken(regId)
                        //在通讯云中设置token
                        ThirdPushTokenMgr.getInstance().setPushTokenToTIM()
                    } else {
                        LogUtil.i(
                            TAG,
                            "vivopush open vivo push fail state = $state"
                        )
                    }
                }
            })
        } else {
            HeytapPushManager.isSupportPush()
        }
    }

    override fun onBackPressed() {
        // Example: a press at 10000 ms shows the toast and records the time. A second press at
        // 11500 ms gives 1500 < 2000, so the app exits. A second press at 12500 ms gives 2500, so
        // the toast shows again and the timer resets.
        if (System.currentTimeMillis() - firstPressedTime < EXIT_TIME_MIN) {
            super.onBackPressed()
            // Clears BaseAppManager after the default back handling, then finishes this activity
            // explicitly.
            BaseAppManager.getInstance().clear()
            finish()
        } else {
            showToast(R.string.exit_str)
            firstPressedTime = System.currentTimeMillis()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tears down the chat conversation data and the location task; nulling the field keeps
        // later ?. calls from reaching a destroyed task.
        ConversationManagerKit.getInstance().destroyConversation()
        mLocationTask?.onDestroy()
        mLocationTask = null
    }
}

package com.quaderen.jiguang.utils

import com.quaderen.utils.LogUtil

/**
 * 厂商推送 token：拿到后交给 IM，用于离线推送
 */
class ThirdPushTokenMgr private constructor() {

    companion object {
        private const val TAG = "ThirdPushTokenMgr"

        private val instance = ThirdPushTokenMgr()

        @JvmStatic
        fun getInstance(): ThirdPushTokenMgr = instance
    }

    /** 最近一次拿到的厂商推送 token，还没拿到时为空 */
    private var mThirdPushToken = ""

    fun setThirdPushToken(token: String) {
        mThirdPushToken = token
    }

    /**
     * Does nothing until a vendor token has been stored. The IM service of this build has no offline
     * push (its messages only arrive while the app runs), so the token is kept here and logged.
     */
    fun setPushTokenToTIM() {
        if (mThirdPushToken.isEmpty()) {
            LogUtil.i(TAG, "[setPushTokenToTIM] 还没有厂商推送token")
            return
        }
        LogUtil.i(TAG, "[setPushTokenToTIM] token=$mThirdPushToken")
    }
}

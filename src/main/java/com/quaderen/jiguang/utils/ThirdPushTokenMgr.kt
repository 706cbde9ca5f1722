package com.quaderen.jiguang.utils

import com.quaderen.utils.LogUtil
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig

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
     * Does nothing until a vendor token has been stored; then hands it to IM for offline push. No vendor
     * certificate id is known here, so the business id is 0.
     */
    fun setPushTokenToTIM() {
        if (mThirdPushToken.isEmpty()) {
            LogUtil.i(TAG, "[setPushTokenToTIM] 还没有厂商推送token")
            return
        }
        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(V2TIMOfflinePushConfig(0, mThirdPushToken),
            object : V2TIMCallback {
                override fun onSuccess() {
                    LogUtil.i(TAG, "[setPushTokenToTIM] success token=$mThirdPushToken")
                }

                override fun onError(code: Int, desc: String?) {
                    LogUtil.i(TAG, "[setPushTokenToTIM] failed code=$code desc=$desc")
                }
            })
    }
}

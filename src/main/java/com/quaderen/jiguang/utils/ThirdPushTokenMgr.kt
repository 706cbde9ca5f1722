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

        /**
         * 在 IM 控制台上传厂商推送证书后得到的证书 ID。No certificate is registered for this build,
         * so both stay 0.
         */
        private const val HW_PUSH_BUZID = 0L
        private const val VIVO_PUSH_BUZID = 0L

        private val instance = ThirdPushTokenMgr()

        @JvmStatic
        fun getInstance(): ThirdPushTokenMgr = instance
    }

    private var mThirdPushToken = ""

    fun setThirdPushToken(token: String) {
        mThirdPushToken = token
    }

    /**
     * Does nothing until a vendor token has been stored, or on a phone without vendor push.
     */
    fun setPushTokenToTIM() {
        val token = mThirdPushToken
        if (token.isEmpty()) {
            LogUtil.i(TAG, "[setPushTokenToTIM] 还没有厂商推送token")
            return
        }
        val businessId = when {
            BrandUtil.isBrandHuawei() -> HW_PUSH_BUZID
            BrandUtil.isBrandVivo() -> VIVO_PUSH_BUZID
            else -> return
        }
        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(
            V2TIMOfflinePushConfig(businessId, token),
            object : V2TIMCallback {
                override fun onSuccess() {
                    LogUtil.i(TAG, "[setPushTokenToTIM] 设置成功")
                }

                override fun onError(code: Int, desc: String?) {
                    LogUtil.i(TAG, "[setPushTokenToTIM] 设置失败 code=$code desc=$desc")
                }
            })
    }
}

// Stand-in for Tencent IMSDK v2's V2TIMManager (com.tencent.imsdk.v2), which no registry here serves: the SDK
// version, the login state held in IMStore for the run, the friendship (blacklist) and offline push managers.
package com.tencent.imsdk.v2

class V2TIMManager private constructor() {

    /** Names the stand-in, not a Tencent release. */
    val version: String
        get() = "stand-in"

    val loginUser: String?
        get() = IMStore.loginUser

    val loginStatus: Int
        get() = if (IMStore.loginUser != null) V2TIM_STATUS_LOGINED else V2TIM_STATUS_LOGOUT

    companion object {
        const val V2TIM_STATUS_LOGINED = 1
        const val V2TIM_STATUS_LOGOUT = 3

        private val instance = V2TIMManager()
        private val friendshipManager = V2TIMFriendshipManager()
        private val offlinePushManager = V2TIMOfflinePushManager()

        @JvmStatic
        fun getInstance(): V2TIMManager = instance

        @JvmStatic
        fun getFriendshipManager(): V2TIMFriendshipManager = friendshipManager

        @JvmStatic
        fun getOfflinePushManager(): V2TIMOfflinePushManager = offlinePushManager
    }
}

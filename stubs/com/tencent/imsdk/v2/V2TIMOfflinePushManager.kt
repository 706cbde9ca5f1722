// Stand-in for Tencent IMSDK v2's V2TIMOfflinePushManager (com.tencent.imsdk.v2), which no registry here serves:
// takes the logged-in user's offline push token (no push is ever sent). Answers on the
// calling thread.
package com.tencent.imsdk.v2

class V2TIMOfflinePushManager internal constructor() {

    fun setOfflinePushConfig(config: V2TIMOfflinePushConfig?, callback: V2TIMCallback?) {
        val code = IMStore.setPushToken(config?.token)
        if (code == 0) callback?.onSuccess() else callback?.onError(code, if (code == IMStore.ERR_SDK_NOT_LOGGED_IN) "未登录" else "token为空")
    }
}

// Stand-in for Tencent TUIKit's entry point (com.tencent.qcloud.tim.uikit.TUIKit), which no registry here
// serves: init keeps the application context; login checks the user id and UserSig and logs the user in to
// the IMSDK stand-in (IMStore), which holds that user's conversations and blacklist for the run. Callbacks come
// on the calling thread. No Tencent server is reached.
package com.tencent.qcloud.tim.uikit

import android.content.Context
import com.tencent.imsdk.v2.IMStore
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack

object TUIKit {
    internal const val MODULE = "TUIKit"

    /** Set by init, or by the first TUIKit view that is built; the toasts and file paths need it. */
    internal var appContext: Context? = null

    internal fun remember(context: Context) {
        if (appContext == null) appContext = context.applicationContext ?: context
    }

    @JvmStatic
    fun init(context: Context, sdkAppID: Int) {
        appContext = context.applicationContext ?: context
    }

    /** Succeeds (data = the user id) for a non-empty userId and userSig; otherwise fails with 6017. */
    @JvmStatic
    fun login(userId: String?, userSig: String?, callBack: IUIKitCallBack?) {
        val code = IMStore.login(userId, userSig)
        if (code == 0) {
            callBack?.onSuccess(userId!!)
        } else {
            callBack?.onError(MODULE, code, "userID或userSig为空")
        }
    }
}

// Stand-in for Tencent TUIKit's ToastUtil (com.tencent.qcloud.tim.uikit.utils), which no registry here serves:
// shows a long toast on the main thread with the context TUIKit knows.
package com.tencent.qcloud.tim.uikit.utils

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.tencent.qcloud.tim.uikit.TUIKit

object ToastUtil {
    @JvmStatic
    fun toastLongMessage(message: String?) {
        val context = TUIKit.appContext ?: return
        val show = { Toast.makeText(context, message ?: "", Toast.LENGTH_LONG).show() }
        if (Looper.myLooper() == Looper.getMainLooper()) show() else Handler(Looper.getMainLooper()).post(show)
    }
}

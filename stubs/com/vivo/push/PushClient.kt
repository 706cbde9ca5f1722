// Stand-in for vivo push's PushClient (com.vivo.push), which no registry here serves. Answers as on a phone that
// is not a vivo: push is not supported, turning it on fails with state 101 (system not supported), and there is
// no registration id.
package com.vivo.push

import android.content.Context

class PushClient private constructor() {
    companion object {
        private const val STATE_NOT_SUPPORTED = 101

        private val instance = PushClient()

        @JvmStatic
        fun getInstance(context: Context): PushClient = instance
    }

    val isSupport: Boolean
        get() = false

    /** Empty: no registration id without vivo push. */
    val regId: String
        get() = ""

    fun turnOnPush(listener: IPushActionListener?) {
        listener?.onStateChanged(STATE_NOT_SUPPORTED)
    }
}

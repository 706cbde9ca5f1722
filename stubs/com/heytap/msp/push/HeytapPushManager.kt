// Stand-in for OPPO/Heytap push's HeytapPushManager (com.heytap.msp.push), which no registry here serves: answers
// as on a phone without OPPO's push service: not supported.
package com.heytap.msp.push

object HeytapPushManager {
    @JvmStatic
    fun isSupportPush(): Boolean = false
}

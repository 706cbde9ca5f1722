// Stand-in for Huawei HMS's HmsInstanceId (com.huawei.hms.aaid), which no registry here serves. Answers as on a
// phone without HMS Core: there is no push token (empty).
package com.huawei.hms.aaid

import android.content.Context

class HmsInstanceId private constructor() {
    companion object {
        private val instance = HmsInstanceId()

        @JvmStatic
        fun getInstance(context: Context): HmsInstanceId = instance
    }

    fun getToken(appId: String?, scope: String?): String = ""
}

// Stand-in for Huawei HMS's HmsInstanceId (com.huawei.hms.aaid), which no registry here serves. The app asks it only
// on a Huawei or Honor phone, so it answers as HMS Core there does: a push token for this install, made once and kept
// in the app's SharedPreferences. No push is ever delivered.
package com.huawei.hms.aaid

import android.content.Context
import java.util.UUID

class HmsInstanceId private constructor(private val context: Context) {
    companion object {
        private const val PREFS = "hms_stand_in"
        private const val KEY_TOKEN = "push_token"

        @JvmStatic
        fun getInstance(context: Context): HmsInstanceId = HmsInstanceId(context.applicationContext)
    }

    fun getToken(appId: String?, scope: String?): String {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        prefs.getString(KEY_TOKEN, null)?.let { return it }
        val token = UUID.randomUUID().toString().replace("-", "")
        prefs.edit().putString(KEY_TOKEN, token).apply()
        return token
    }
}

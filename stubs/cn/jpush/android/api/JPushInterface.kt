// Stand-in for JPush's JPushInterface (cn.jpush.android.api, the Android push SDK cn.jiguang.sdk:jpush), which no
// registry here serves (io.github.jpush:jiguang-sdk is JPush's server-side REST client, without these classes).
// Registration gives this install a registration id, made once and kept in the app's SharedPreferences; no push
// is ever delivered.
package cn.jpush.android.api

import android.content.Context
import java.util.UUID

object JPushInterface {
    private const val PREFS = "jpush_stand_in"
    private const val KEY_ID = "registration_id"

    @JvmStatic
    fun init(context: Context) {
        getRegistrationID(context)
    }

    @JvmStatic
    fun getRegistrationID(context: Context?): String {
        val prefs = context!!.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        prefs.getString(KEY_ID, null)?.let { return it }
        val id = UUID.randomUUID().toString().replace("-", "").substring(0, 19)
        prefs.edit().putString(KEY_ID, id).apply()
        return id
    }
}

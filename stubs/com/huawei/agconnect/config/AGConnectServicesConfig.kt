// Stand-in for Huawei AppGallery Connect's AGConnectServicesConfig (com.huawei.agconnect.config), which no
// registry here serves: reads a value from the app's assets/agconnect-services.json by a path of keys
// ("client/app_id"); null when the file or the key is missing.
package com.huawei.agconnect.config

import android.content.Context
import org.json.JSONObject

class AGConnectServicesConfig private constructor(private val json: JSONObject?) {
    companion object {
        @JvmStatic
        fun fromContext(context: Context): AGConnectServicesConfig {
            val json = try {
                context.assets.open("agconnect-services.json").bufferedReader().use { JSONObject(it.readText()) }
            } catch (e: Exception) {
                null
            }
            return AGConnectServicesConfig(json)
        }
    }

    fun getString(path: String): String? {
        var node: Any? = json
        for (key in path.split('/')) {
            node = (node as? JSONObject)?.opt(key) ?: return null
        }
        return node?.toString()
    }
}

/*
 * Matches the device brand or manufacturer against fixed names, ignoring case; the Huawei check
 * also accepts honor.
 */
package com.quaderen.jiguang.utils

import android.os.Build

/**
 * 手机品牌判断（用于选择厂商推送）
 */
object BrandUtil {

    /** 华为或荣耀 */
    @JvmStatic
    fun isBrandHuawei(): Boolean {
        return isBrand("huawei") || isBrand("honor")
    }

    @JvmStatic
    fun isBrandVivo(): Boolean {
        return isBrand("vivo")
    }

    private fun isBrand(name: String): Boolean {
        // Either field must equal the name exactly, not merely contain it.
        return name.equals(Build.BRAND, ignoreCase = true) ||
                name.equals(Build.MANUFACTURER, ignoreCase = true)
    }
}

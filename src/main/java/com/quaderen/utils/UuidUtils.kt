/*
 * Keeps one identifier for the app. getOnlyUUid returns the value stored under SP_KEY through
 * SPUtils, and only when that is empty does it read uUId, which builds a random 32-character
 * string and stores it before returning it.
 */
package com.quaderen.utils

import android.text.TextUtils
import com.blankj.utilcode.util.SPUtils
import java.util.Random

/*
 * @Description: uuid 工具类
 */
object UuidUtils {

    /**sp 的key*/
    private const val SP_KEY = "UUID"

    /**uuid的长度*/
    private const val UUID_LENGTH = 32

    /**uuid的基础*/
    private const val BASE_UUID = "abcdefghijklmnopqrstuvwxyz0123456789"

    private val uUId: String
        get() {
            val random = Random()
            val sb = StringBuffer()
            for (i in 0 until UUID_LENGTH) {
                // nextInt(36) yields 0 to 35, exactly the indices of BASE_UUID.
                sb.append(BASE_UUID[random.nextInt(36)])
            }
            SPUtils.getInstance().put(SP_KEY, sb.toString())
            return sb.toString()
        }

    fun getOnlyUUid(): String {
        var s = SPUtils.getInstance().getString(SP_KEY, "")
        if (TextUtils.isEmpty(s)) s = uUId
        return s
    }
}

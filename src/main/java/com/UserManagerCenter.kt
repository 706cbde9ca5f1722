/*
 * Keeps the logged-in user's token, id and user info as strings in the default SPUtils store. Each
 * getter reads the store again on every call and returns "" when nothing has been saved. The user
 * info is stored as Gson JSON text.
 */
package com

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.quaderen.network.entity.login.UserInfoBean

/**
 * 当前登录用户：token、用户 id 和用户信息，存在 SPUtils 里，重启后仍在
 */
object UserManagerCenter {
    private const val KEY_TOKEN = "token"
    private const val KEY_USER_ID = "userId"
    private const val KEY_USER_INFO = "userInfo"

    /**
     * Reads the same key as getUserId on every access; nothing is cached.
     */
    val userId: String
        @JvmName("userId") get() = getUserId()

    @JvmStatic
    fun getUserId(): String = SPUtils.getInstance().getString(KEY_USER_ID, "")

    @JvmStatic
    fun saveUserId(userId: String) {
        SPUtils.getInstance().put(KEY_USER_ID, userId)
    }

    @JvmStatic
    fun getToken(): String = SPUtils.getInstance().getString(KEY_TOKEN, "")

    @JvmStatic
    fun saveToken(token: String) {
        SPUtils.getInstance().put(KEY_TOKEN, token)
    }

    @JvmStatic
    fun saveUserInfoBean(bean: UserInfoBean) {
        SPUtils.getInstance().put(KEY_USER_INFO, GsonUtils.toJson(bean))
    }
}

package com.quaderen.network.interceptor

import com.UserManagerCenter
import com.blankj.utilcode.util.GsonUtils
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object InterceptorUtil {
    /**
     * 请求头里带上保存的 token（未登录时不带）
     */
    const val HEADER_TOKEN = "token"

    fun headerInterceptor(): Interceptor {
        return Interceptor { chain ->
            val token = UserManagerCenter.getToken()
            val request = if (token.isEmpty()) {
                chain.request()
            } else {
                chain.request().newBuilder().header(HEADER_TOKEN, token).build()
            }
            chain.proceed(request)
        }
    }

    /**
     *  以json形式提交
     */
    fun getRequestBody2Json(commitHashMap: Map<String, Any?>): RequestBody {
        val jsonString = GsonUtils.toJson(commitHashMap)
        return jsonString.toRequestBody("application/json".toMediaTypeOrNull())
    }
}

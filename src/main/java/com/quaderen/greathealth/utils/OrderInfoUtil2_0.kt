/*
 * Builds the parameters for an Alipay auth request and joins them into a query string; no signing
 * happens here. buildAuthInfoMap fills a LinkedHashMap, so buildOrderParam writes the keys in the
 * order they were put in.
 */
package com.quaderen.greathealth.utils

import java.net.URLEncoder

/**
 * 支付宝授权参数的拼装（签名由服务端完成，本地不持有任何密钥）
 */
object OrderInfoUtil2_0 {

    /**
     * 构造支付宝授权参数，返回的是 HashMap（按放入顺序）
     *
     * @param rsa2 true 时签名类型为 RSA2，否则为 RSA
     */
    fun buildAuthInfoMap(pid: String, appId: String, targetId: String, rsa2: Boolean): Map<String, String> {
        val keyValues = LinkedHashMap<String, String>()
        keyValues["app_id"] = appId
        keyValues["pid"] = pid
        keyValues["apiname"] = "com.alipay.account.auth"
        keyValues["methodname"] = "alipay.open.auth.sdk.code.get"
        keyValues["app_name"] = "mc"
        keyValues["biz_type"] = "openservice"
        keyValues["product_id"] = "APP_FAST_LOGIN"
        keyValues["scope"] = "kuaijie"
        keyValues["target_id"] = targetId
        keyValues["auth_type"] = "AUTHACCOUNT"
        keyValues["sign_type"] = if (rsa2) "RSA2" else "RSA"
        return keyValues
    }

    /**
     * 拼成 key=value&key=value，value 按 UTF-8 做 URL 编码
     */
    fun buildOrderParam(map: Map<String, String>): String {
        // Only values are encoded; keys go in as written. URLEncoder turns a space into '+', so a
        // target_id of "a b" becomes target_id=a+b.
        return map.entries.joinToString("&") { (key, value) ->
            key + "=" + URLEncoder.encode(value, "UTF-8")
        }
    }
}

package com.quaderen.network.model

import com.google.gson.annotations.SerializedName

/**
 * http response wrapper
 *
 * @property success Boolean
 * @property code Int
 * @property errorMsg String?
 * @property data T?
 * @constructor
 */
data class ResponseResult<T>(
        @SerializedName("success")
        var success: Boolean = false,
        @SerializedName("code")
        var code: Int = -1,
        @SerializedName("message")
        var errorMsg: String? = "",
        @SerializedName("result")
        var data: T? = null
)

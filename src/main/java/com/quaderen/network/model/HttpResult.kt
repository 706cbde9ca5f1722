package com.quaderen.network.model

/**
 *
 * @property current Int
 * @property pageSize Int
 * @property total Int
 * @property success Boolean
 * @property code Int
 * @property message String
 * @property result T
 * @constructor
 */
data class HttpResult<T>(
    val current: Int,
    val pageSize: Int,
    val total: Int,
    val success: Boolean,
    val code: Int,
    val message: String,
    val result: T
)

package com.quaderen.network.entity.common

/**
 * Name: ResultBean
 * Des: 返回结果
 */

data class ResultBean(val status: Int, val message: String)

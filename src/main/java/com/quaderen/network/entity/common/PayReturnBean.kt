package com.quaderen.network.entity.common

/**
 * Name: PayReturnBean
 * Des: 支付返回信息
 */

data class PayReturnBean(val code: String, val orderStr: String)

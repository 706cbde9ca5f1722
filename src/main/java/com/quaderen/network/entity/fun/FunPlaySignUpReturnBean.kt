package com.quaderen.network.entity.`fun`

/**
 * 报名成功返回数据
 */
data class FunPlaySignUpReturnBean(
    val id: String,
    val name: String,
    val isFee: String
)

package com.quaderen.network.entity.match

/**
 * 作品提交信息
 */
data class MatchSignUpInfoBean(
    val number: String,// 作品数量
    val remain: String,// 还可上传数量
    val urls: List<String>// 作品地址
)

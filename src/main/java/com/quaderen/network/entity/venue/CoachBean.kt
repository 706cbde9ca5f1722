package com.quaderen.network.entity.venue

/**
 * @param id:教练id
 * @param name:教练名称
 * @param iamgeUrl:教练图片
 * @param introduce:简介
 */
data class CoachBean(
    val id: String,
    val name: String,
    val iamgeUrl: String,
    val introduce: String,
)

package com.quaderen.network.entity.match

/**
 * 赛事参考报告列表
 */
data class MatchReportListBean(
    val id: String,
    val eventId: String,
    val title: String,
    val content: String,
    val abstracts: String,
    val url: String,
    val createBy: String,
    val createTime: String,
    val updateBy: String,
    val updateTime: String
)

/*
 * Carries one event-linked post: its ids, title, text, link, publisher name and publish time.
 */
package com.quaderen.network.entity.match

import java.io.Serializable

/**
 * Serializable, so whole instances can pass through Java serialization.
 */
data class MatchAboutEventListBean(
    val id :String, //动态id
    val eventId: String, //赛事id
    val title: String,
    val content: String,
    val abstracts: String,
    val url: String,
    val createBy: String, // 发布人名称
    val createTime: String, //发布时间
) : Serializable

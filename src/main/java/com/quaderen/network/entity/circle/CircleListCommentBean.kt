/*
 * Immutable, Serializable record of one circle comment, carrying reviewer, reply-target and parent
 * identifiers as strings.
 */
package com.quaderen.network.entity.circle

import java.io.Serializable

/**
 * Only childrenCommentList may be null; every other field is non-null, so missing nested replies
 * show up as null.
 */
data class CircleListCommentBean(
    val reviewerId: String,
    val replyAvatar: String,
    val authorFlag: String,
    val commentTime: String,
    val parentId: String,
    val content: String,
    val reviewerName: String,
    val replyName: String,
    val commentType: String,
    val replyId: String,
    val childrenCommentList: List<ReplyListBean>?,
    val id: String,
    val circleId: String,
    val reviewerAvatar: String
)  : Serializable

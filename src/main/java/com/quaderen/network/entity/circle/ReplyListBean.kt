package com.quaderen.network.entity.circle

import java.io.Serializable

/**
 * Name: ReplyListBean
 * Des: 评论的数据字段
 */

data class ReplyListBean(
    val reviewerId: String,//评论发表者的ID,
    val replyAvatar: String,//被回复人的头像信息
    val authorFlag: String,//是否是圈子创建者
    val commentTime: String,//评论时间
    val parentId: String,//父级id
    val content: String,//评论内容
    val reviewerName: String,//评论发表者的名字,
    val replyName: String,//被回复人的名字
    val commentType: String,//评论类型
    val replyId: String,//被回复人的id
    val childrenCommentList: List<ReplyListBean>?,//子集评论列表
    val id: String,//评论的主键id
    val circleId: String,//被评论的圈子id
    val reviewerAvatar: String//评论发表者的头像信息
) : Serializable {
}

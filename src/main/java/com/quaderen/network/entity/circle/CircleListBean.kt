package com.quaderen.network.entity.circle

/**
 *剑道列表
 */
data class CircleListBean(
    var supportNumber:Int,// int    点赞数量
    var likeFlag:String,// string    用户是否点赞标志0未点赞1已点赞
    val userAvatar:String,// string    用户头像
    val userName:String,// string    用户昵称
    val title:String,// string    内容
    val userId:String,// string
    val circleUrl:String,// string    视频/图片URL
    val extraUrl:String,// string    视频第一帧,即为封面
    val id:String,// string    ID
    val resourceType:String//     string    资源类型
) {}

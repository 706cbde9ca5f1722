package com.quaderen.network.entity.circle

/**
 *剑道详情
 */
data class CircleDetailBean(
    val id:String,//     string    ID
    val userId:String,//     string    用户ID
    val userName:String,//     string    用户昵称
    val userAvatar:String,//     string    用户头像
    val title:String,//     string
    val supportNumber:Int,//     int    点赞数量(用于首页显示)
    val circleUrlList:List<String>,//     List<String>    图片列表
    val resourceType:String,//     string    资源类型 0为文本(图片) 1为视频
    val content:String,//     string    内容
    val relationType:String,//     string    关联类型0剑道，1赛事(无关联赛事为空)
    val relationId:String,//     string    关联Id（无关联ID为空）
    val relationName:String,//     string    关联名称（无关联ID为空）
    val relationPic:String,//     string    赛事或剑道用于小图片显示无关联名称为空）
    val cityName:String,//     string    所在城市
    val areaName:String,//     string    地区名称
    val distance:String,// string
    val beginTime:String,//     string    开始时间
    val place:String,//     string    地点
    val createTime:String,//     string    创建日期
    val longitude:String,//     string    经度
    val latitude:String,//     string    纬度
    val likeFlag:String,//     string    用户是否点赞标志0未点赞1已点赞
    var attentionFlag:String, //     string    用户是否关注标志0未关注1已关注
    val commentNum:String//     string    评论数量
) {}

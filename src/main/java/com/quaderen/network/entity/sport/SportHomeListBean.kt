package com.quaderen.network.entity.sport

/**
 * 运动打卡挑战赛列表实体
 */
data class SportHomeListBean(
    val progress: String ,
    val clockStatus: String ,
    val id: String ,
    val plan: String ,
    val target: String
)

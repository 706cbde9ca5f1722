package com.quaderen.network.entity.sport

/**
 * 平板跑步记录列表
 */
data class SportRunOtherRecordListBean(
    val km: String ,
    val title: String ,
    val times: String ,
    val createTime: String ,
    val id: String
)

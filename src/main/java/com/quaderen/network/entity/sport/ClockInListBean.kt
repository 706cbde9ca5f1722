package com.quaderen.network.entity.sport

/**
 * 任务打卡信息
 */
data class ClockInListBean(//里面放列表
    val day: String ,
    val campaignPlanList: List<ClockTimeListBean>

)

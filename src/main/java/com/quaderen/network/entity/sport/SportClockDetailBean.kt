package com.quaderen.network.entity.sport

/**
 * 任务卷详情（运动打卡挑战赛）
 */
data class SportClockDetailBean(
    val id: String ,
    val target: String ,//任务目标
    val plan: String ,//打卡计划
    val progress: String ,
    val startTime: String ,
    val endTime: String ,
    val status: String ,//状态
    val campaignPlanList: List<ClockTimeListBean>

    )

package com.quaderen.network.entity.match

import java.io.Serializable

/**
 * 报名赛事，选择代表队
 */
class MatchSignUpTeamListBean(
    val id: String,
    val name: String,
    var isSelected: Boolean = false, //本地自行添加的判断是否选择状态字段
    val limitTeam: String,//每个单位可报名的队数,
    val limitPerson: String,//每队限报队员个数,
    val limitMinPerson: String,//每队最少报B名队员个数,
    val leftNumber: String,//已报名数,
    val totalNumber: String,//限报参与形象创作的学生数
): Serializable

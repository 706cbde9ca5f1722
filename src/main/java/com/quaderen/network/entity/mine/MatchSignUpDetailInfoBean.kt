/*
 * Holds the details of one match sign-up as read-only values, with fees, flags and times kept as
 * Strings and the team's members in a nested list.
 */
package com.quaderen.network.entity.mine

/**
 * The generated equals and hashCode also compare the members list, element by element.
 */
data class MatchSignUpDetailInfoBean(
    //项目费用
    val fee: String,
    //是否签到
    val ifSignin: String,
//    是否退出
    val ifQuit: String,
    //活动报名时间
    val signupTime: String,
    //是否是队长
    val ifCaptain: String,
    val enrollJson: String,
    //报名结束时间
    val signupEnd: String,
    //签到开始时间
    val signinStartTime: String,
    //赛事开始时间
    val startTime: String,
    //赛事结束时间
    val endTime: String,
    //赛事类型
    val eventType: String,
    val code: String,
    val payTime: String,
    val members: List<MatchSignUpMemberListBean>,
    val teamName: String,
    val memberNumber: String,
    val reminder: String,
    val shareUrl: String
)

package com.quaderen.network.entity.`fun`

/**
 * 我参加的约玩详情（含我的报名信息和组局名单）
 */
data class MineFunPlayDetailBean(
    /**
     * 约玩名称
     */
    val name: String,

    /**
     * 活动开始时间
     */
    val beginTime: String,

    /**
     * 分类2名称
     */
    val typeTwoLabel: String,

    /**
     * 所在区域
     */
    val areaName: String,

    /**
     * 所属场馆名称
     */
    val venueName: String,

    /**
     * 距离(单位:m)
     */
    val distance: String,

    /**
     * 价格,0为免费
     */
    val price: String,

    /**
     * 报名时间
     */
    val signupTime: String,

    /**
     * 报名截至时间
     */
    val signupEndTime: String,

    /**
     * 发起人名称(用户名称)
     */
    val launchUserName: String,

    /**
     * 发起人头像
     */
    val launchAvatar: String,

    /**
     * 联系电话
     */
    val contactNumber: String,

    /**
     * 订单编号
     */
    val orderCode: String,

    /**
     * 支付时间
     */
    val payTime: String,

    /**
     * 我的报名id
     */
    val signupId: String,

    /**
     * 我的报名姓名
     */
    val signUserName: String,

    /**
     * 我的报名手机号
     */
    val signUserPhone: String,

    /**
     * 组局名单
     */
    val signList: List<SignUpPeopleListBean>
)

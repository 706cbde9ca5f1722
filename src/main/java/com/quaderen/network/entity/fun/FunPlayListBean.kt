package com.quaderen.network.entity.`fun`

/**
 * 娱乐列表数据
 */
data class FunPlayListBean(
    val venueName: String,
    val typeOneLabel: String,
    val cityName: String,
    val distance: String,
    val areaName: String,
    val typeTwoLabel: String,
    val price: String,
    /**
     * 活动名字
     */
    val name: String,
    val id: String,
    val beginTime: String,
    val createFlag: String
)

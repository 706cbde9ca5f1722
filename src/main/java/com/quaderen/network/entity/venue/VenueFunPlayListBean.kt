package com.quaderen.network.entity.venue

/*
 * 场馆-活动-列表
 * */
data class VenueFunPlayListBean(
    val id: String,
    val name: String,
    val startTime: String,
    val price: String,
    val typeOneLabel: String,
    val typeTwoLabel: String
)

/*
 * One home-page image entry with its title, sort number, image and link URLs, and a raw
 * business_json string.
 */
package com.quaderen.network.entity.home

data class HomeBannerBean(
    val title: String,
    val sort: Int,
    val image_url: String,
    var link_url: String,
    var banner_type: String,
    val business_json: String,
    val type: Int                   // 1为轮播图 2为弹窗图
)

package com.quaderen.network.entity.common

import java.io.Serializable

/**
 * Name: CityProvinceListBean
 * Des: 城市 省 列表信息
 */

data class CityProvinceListBean(
    var isSelected: Boolean = false,
    val code: Int,
    val parentCode: Int,
    val ifMducg: Int,
    val name: String,
) : Serializable

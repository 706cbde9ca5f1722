package com.quaderen.network.entity.match

/**
 * A plain class, not a data class, so equality compares references, not fields.
 */
class DynamicListBean(
    val id: String, //ID
    val businessId: String, //动态ID
    val type: Int, //动态类型
    val dataType: Int, //文件类型
    val url: String, //文件链接
)

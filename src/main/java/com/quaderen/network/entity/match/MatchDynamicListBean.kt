/*
 * Data holder for one dynamic entry, carrying its mutable reportList of DynamicListBean items.
 */
package com.quaderen.network.entity.match

data class MatchDynamicListBean(val id: String, val eventId: String, val content: String, val createBy: String, val createTime: String, val reportList: MutableList<DynamicListBean>)

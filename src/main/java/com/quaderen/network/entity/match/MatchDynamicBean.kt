/*
 * Holds a live link string alongside a mutable list of dynamic entries.
 */
package com.quaderen.network.entity.match

data class MatchDynamicBean(val liveLink: String, val eventDynamic: MutableList<MatchDynamicListBean>)

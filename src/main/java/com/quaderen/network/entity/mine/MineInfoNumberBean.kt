/*
 * Immutable value holder for four integer counts, with data-class equality and copy.
 */
package com.quaderen.network.entity.mine

data class MineInfoNumberBean(
    val attentionNum: Int,
    val fansNum: Int,
    val myLike: Int,
    val totalNum: Int
)

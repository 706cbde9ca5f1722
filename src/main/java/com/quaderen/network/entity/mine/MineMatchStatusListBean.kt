/*
 * Carries a name, a count kept as text and TYPE, plus a mutable selection flag that starts false.
 */
package com.quaderen.network.entity.mine

data class MineMatchStatusListBean(
    val name: String,
    val num: String,
    val TYPE: String,
    var isChoose: Boolean = false
)

/*
 * One selectable option with a name and icon; isChoose starts as false and, being var, can be
 * toggled later.
 */
package com.quaderen.network.entity.login

data class LoginFieldListBean(
    var id: Int,
    val name: String,
    val icon: String,
    var isChoose: Boolean = false,
    val presonNum: Int
)

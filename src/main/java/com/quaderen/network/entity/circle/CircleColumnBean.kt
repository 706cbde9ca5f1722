/*
 * Column entry with server flags; isChoose and isShowDelete hold local selection and delete-icon
 * state, both false by default.
 */
package com.quaderen.network.entity.circle

data class CircleColumnBean(
    val id  : String,
    var name  : String,
    val fixedFlag  : String,//1：固定栏目、0：非固定栏目
    val userColumnFlag  : String,//0：已选择栏目、1：可选择栏目

    //以下是自定义的
    var isChoose : Boolean = false,
    var isShowDelete : Boolean = false

)

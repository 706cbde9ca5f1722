package com.quaderen.network.entity.common

import java.io.Serializable

/**
 *  公共标签数据模型
 */

data class CommonLabelBean(
    val value: String,
    val title: String,
    var choose: Boolean = false,
    val text: String
) : Serializable

package com.quaderen.network.entity.common

import java.io.Serializable

/**
 * Name: BaseRecordListBean
 */

data class BaseRecordListBean<T>(
    val records: T,
    val total: Int,
    val size: Int,
    val current: Int,
    val pages: Int
) : Serializable

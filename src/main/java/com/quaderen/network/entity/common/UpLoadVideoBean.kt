package com.quaderen.network.entity.common

/**
 * Name: UpLoadVideoBean
 */

data class UpLoadVideoBean(val url: String, val frame: String)

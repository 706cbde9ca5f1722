/*
 * Pairs a local image path with an optional network URL, and is Serializable.
 */
package com.quaderen.network.entity.common

import java.io.Serializable

data class UploadImgBean(
    val netWorkUrl: String?,
    val localPathUrl: String
):Serializable

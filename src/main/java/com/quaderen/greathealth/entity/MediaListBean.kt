/*
 * Describes one photo or video entry, with a mutable display URL, selection flag and count. It
 * implements Serializable.
 */
package com.quaderen.greathealth.entity

import java.io.Serializable

data class MediaListBean(
    val isTakeCamera: Boolean = false,
    val isVideo: Boolean = false,
    val imgUri: String?,
    val videoPath: String,
    var videoShowUrl: String?,
    val videoTitle: String,
    val videoSize: Long,
    val videoDuration: Int,
    var isChoose: Boolean = false,
    var chooseNum:Int = 0) : Serializable

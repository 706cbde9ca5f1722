/*
 * Holds the fields of one banner entry as an immutable value.
 */
package com.quaderen.greathealth.entity

data class BannerJsonBean(
    val type: Int,
    val columnId: String,
    val id: String,
    val name: String,
    val title: String
)

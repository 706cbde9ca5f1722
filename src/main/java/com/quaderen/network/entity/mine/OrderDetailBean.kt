/*
 * Describes one order in detail; every field is a read-only String except refundStatus, an Int,
 * and refundFlag, a Boolean.
 */
package com.quaderen.network.entity.mine

/**
 * As a data class, equality and copy cover all fifteen constructor fields.
 */
data class OrderDetailBean(
    val id: String,
    val venueId: String,
    val venueName: String,
    val code: String,
    val title: String,
    val status: String,
    val orderTime: String,
    val payPrice: String,
    val photo: String,
    val payType:String,
    val evidence: String,
    val address: String,
    val payTime: String,
    val refundStatus: Int,
    val refundFlag:Boolean
)

/*
 * Holds one order entry as read-only strings, so prices and times stay unparsed text rather than
 * numbers or dates.
 */
package com.quaderen.network.entity.mine

data class MineOrderListBean(
    val id: String,
    val fundType: String,
    val venueId: String,
    val venueName: String,
    val title: String,
    val status: String,
    val orderTime: String,
    val payPrice: String,
    val operateTime: String,
    val photo: String
)

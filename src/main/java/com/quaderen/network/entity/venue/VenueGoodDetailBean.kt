/*
 * Holds the full detail of one venue good as immutable fields, including one image URL and an
 * image list.
 */
package com.quaderen.network.entity.venue

/**
 * Price, discount and purchaseNumber are Strings, while buyNumber is an Int.
 */
data class VenueGoodDetailBean(
    val id: String,
    val venueId: String,
    val name: String,
    val typeId: String,
    val typeName: String,
    val introduce: String,
    val contactNumber: String,
    val contacts: String,
    val iamgeUrl: String,
    val images: List<String>,
    val courseIntroduce: String,
    val buyNumber: Int,
    val backRule: String,
    val discount: String,
    val price: String,
    val createTime: String,
    val cover: String,
    val purchaseNumber: String
)

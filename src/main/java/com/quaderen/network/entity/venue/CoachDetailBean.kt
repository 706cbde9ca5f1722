/*
 * Holds one coach's details as an immutable value, tied to a venue through venueId.
 */
package com.quaderen.network.entity.venue

/**
 * Every property is non-null; price and discount are kept as text, while buyNumber is an Int.
 */
data class CoachDetailBean(
    val id: String,
    val venueId: String,
    val name: String,
    val iamgeUrl: String,
    val images: List<String>,
    val introduce: String,
    val courseIntroduce: String,
    val buyNumber: Int,
    val contactNumber: String,
    val contacts: String,
    val backRule: String,
    val discount: String,
    val price: String,
)

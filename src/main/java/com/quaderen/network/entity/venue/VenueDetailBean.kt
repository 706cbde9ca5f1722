/*
 * Holds one venue's details as an immutable value with generated equality and copy.
 */
package com.quaderen.network.entity.venue

/**
 * Every property except images is a non-null String, including viewCount and ifAttention.
 */
data class VenueDetailBean(
    val id: String,
    val name: String,
    val cover: String,
    val images: List<String>,
    val cityName: String,
    val regionName: String,
    val startTime: String,
    val endTime: String,
    val address: String,
    val contacts: String,
    val contactNumber: String,
    val introduce: String,
    val viewCount: String,
    val ifAttention: String
)

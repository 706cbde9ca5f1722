/*
 * Holds one venue good's list fields, and implements Serializable so instances can go through Java
 * serialization.
 */
package com.quaderen.network.entity.venue

import java.io.Serializable

data class VenueGoodList(
    val name: String,
    val price: String,
    val typeName: String,
    val id: String,
    val typeId: String,
    val purchaseNumber: String,
    val cover: String,
    val introduce: String
) : Serializable

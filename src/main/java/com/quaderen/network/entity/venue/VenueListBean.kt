/*
 * Holds one venue entry for a list: its names, cover image, city, region and area names, related
 * name and picture, distance as text and its goods.
 */
package com.quaderen.network.entity.venue

import java.io.Serializable

/**
 * Implements java.io.Serializable, and every field is non-null.
 */
data class VenueListBean(val id: String,
                         val name:String,
                         val cover: String,
                         val cityName :String,
                         val regionName: String,
                         val areaName :String,
                         val relationName :String,
                         val relationPic :String,
                         val distance: String,
                         val goods: List<VenueGoodList>
):Serializable

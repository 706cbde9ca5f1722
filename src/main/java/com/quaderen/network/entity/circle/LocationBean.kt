/*
 * Serializable place record pairing a titled address with Double lat/lng coordinates and province,
 * city and region names.
 */
package com.quaderen.network.entity.circle

import java.io.Serializable

data class LocationBean(
    val title:String,
    val address: String,
    val lat: Double,
    val lng : Double,
    val provinceName: String,
    val cityName: String,
    val regionName: String
) : Serializable

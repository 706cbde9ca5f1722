/*
 * Serializable holder for a location's coordinates and address parts. The no-arg constructor gives
 * zero coordinates and empty, not null, strings.
 */
package com.quaderen.greathealth.widgets.map

import java.io.Serializable

data class PositionEntity(
    var latitude: Double = 0.0,
    var longitude: Double,
    var address: String? = null,
    var city: String? = null,
    var cityCode: String? = null,
    var street: String? = null,
    var cityName: String? = null,
) : Serializable {
    constructor() : this(0.0, 0.0, "", "", "", "", "")
}

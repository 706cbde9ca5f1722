// Stand-in for AMap's LatLng (com.amap.api.maps.model, AMap 3D map SDK), not used from its real jar (see
// maps/MapView.kt): a latitude/longitude pair in degrees.
package com.amap.api.maps.model

data class LatLng(val latitude: Double, val longitude: Double)

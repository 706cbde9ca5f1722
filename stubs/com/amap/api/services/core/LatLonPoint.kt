// Stand-in for AMap's LatLonPoint (com.amap.api.services.core, AMap search SDK), which is not used here because
// its searches need AMap's servers (see LocalPlaces.kt): a latitude/longitude pair in degrees.
package com.amap.api.services.core

data class LatLonPoint(val latitude: Double, val longitude: Double)

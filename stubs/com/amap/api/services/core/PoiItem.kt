// Stand-in for AMap's PoiItem (com.amap.api.services.core, AMap search SDK): one place a search found.
package com.amap.api.services.core

class PoiItem(
    val title: String,
    val snippet: String,
    val latLonPoint: LatLonPoint,
    val provinceName: String,
    val cityName: String,
    val adName: String
)

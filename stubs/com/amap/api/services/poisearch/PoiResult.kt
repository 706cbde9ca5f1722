// Stand-in for AMap's PoiResult (com.amap.api.services.poisearch, AMap search SDK): the places a POI search found.
package com.amap.api.services.poisearch

import com.amap.api.services.core.PoiItem

class PoiResult(val pois: ArrayList<PoiItem>)

// Stand-in for AMap's PoiSearch (com.amap.api.services.poisearch, AMap search SDK; com.amap.api:search on Maven
// Central), whose searches need AMap's servers, which can't be reached here. It searches the local list of places
// (services/core/LocalPlaces.kt): places matching the keyword (name, address or district; all when empty) and the
// query's city (all when empty), within the bound's radius of its centre when a bound is set, nearest first, at
// most pageSize. The result comes on the main thread, after the call returns, with CODE_AMAP_SUCCESS.
package com.amap.api.services.poisearch

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.LocalPlaces
import com.amap.api.services.core.PoiItem

class PoiSearch(private val context: Context, private val query: Query) {

    class Query @JvmOverloads constructor(val queryString: String?, val category: String?, val city: String? = "") {
        var pageSize = 20
    }

    class SearchBound(val center: LatLonPoint, val radiusInMeters: Int)

    interface OnPoiSearchListener {
        fun onPoiSearched(result: PoiResult?, rCode: Int)

        fun onPoiItemSearched(item: PoiItem?, rCode: Int)
    }

    var bound: SearchBound? = null
    private var listener: OnPoiSearchListener? = null

    fun setOnPoiSearchListener(listener: OnPoiSearchListener?) {
        this.listener = listener
    }

    fun searchPOIAsyn() {
        val bound = bound
        val found = LocalPlaces.places
            .filter { LocalPlaces.matches(it, query.queryString) && LocalPlaces.inCity(it, query.city) }
            .map { it to if (bound == null) 0.0 else LocalPlaces.distance(bound.center.latitude, bound.center.longitude, it.latitude, it.longitude) }
            .filter { (_, distance) -> bound == null || distance <= bound.radiusInMeters }
            .sortedBy { (_, distance) -> distance }
            .take(query.pageSize.coerceAtLeast(1))
            .map { (place, _) -> place.toPoiItem() }
        val result = PoiResult(ArrayList(found))
        Handler(Looper.getMainLooper()).post { listener?.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS) }
    }
}

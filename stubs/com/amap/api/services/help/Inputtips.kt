// Stand-in for AMap's Inputtips (com.amap.api.services.help, AMap search SDK; com.amap.api:search on Maven
// Central), whose suggestions need AMap's servers, which can't be reached here. It suggests from the local list
// of places (services/core/LocalPlaces.kt): those whose name, address or district contain the keyword, places in
// the query's city first; none for an empty keyword. The answer comes on the main thread, after the call
// returns, with CODE_AMAP_SUCCESS.
package com.amap.api.services.help

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.LocalPlaces

class Inputtips(private val context: Context, private val query: InputtipsQuery) {

    fun interface InputtipsListener {
        fun onGetInputtips(tips: MutableList<Tip>?, rCode: Int)
    }

    private var listener: InputtipsListener? = null

    fun setInputtipsListener(listener: InputtipsListener?) {
        this.listener = listener
    }

    fun requestInputtipsAsyn() {
        val tips: MutableList<Tip> = if (query.keyword.isNullOrBlank()) {
            ArrayList()
        } else {
            LocalPlaces.places
                .filter { LocalPlaces.matches(it, query.keyword) }
                .sortedBy { if (LocalPlaces.inCity(it, query.city)) 0 else 1 }
                .map { Tip(it.name, it.address, LatLonPoint(it.latitude, it.longitude)) }
                .toMutableList()
        }
        Handler(Looper.getMainLooper()).post { listener?.onGetInputtips(tips, AMapException.CODE_AMAP_SUCCESS) }
    }
}

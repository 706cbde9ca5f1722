// Stand-in for AMap's AMapException (com.amap.api.services.core, AMap search SDK): the result code of a search.
package com.amap.api.services.core

class AMapException(message: String?) : Exception(message) {
    companion object {
        const val CODE_AMAP_SUCCESS = 1000
    }
}

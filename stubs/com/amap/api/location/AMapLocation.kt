// Stand-in for AMap's AMapLocation (com.amap.api.location, AMap location SDK): a position fix (latitude and
// longitude of android.location.Location) with its address parts; errorCode 0 means the fix succeeded.
package com.amap.api.location

import android.location.Location

class AMapLocation(provider: String) : Location(provider) {
    var errorCode = 0
    var errorInfo = "success"
    var province = ""
    var city = ""
    var cityCode = ""
    var district = ""
    var adCode = ""
    var street = ""
    var address = ""
}

// Stand-in for AMap's AMapLocationClient (com.amap.api.location, AMap location SDK; com.amap.api:location on
// Maven Central), whose fixes need the device's GPS/network positioning and AMap's servers, neither of which
// exists here. The position comes from settings (Java system properties, read at each fix):
//   greathealth.lat, greathealth.lng          latitude/longitude in degrees (default 30.2720, 120.1630: 杭州 武林广场)
//   greathealth.province, greathealth.city, greathealth.cityCode, greathealth.district, greathealth.adCode,
//   greathealth.street, greathealth.address   the address parts (default those of that point)
// startLocation delivers a fix to the listener on the main thread, after the call returns: once when the option
// says onceLocation, otherwise every interval ms until stopLocation/onDestroy. The address parts are left empty
// when the option says needAddress = false.
package com.amap.api.location

import android.content.Context
import android.os.Handler
import android.os.Looper

class AMapLocationClient(private val context: Context) {
    private val handler = Handler(Looper.getMainLooper())
    private var option = AMapLocationClientOption()
    private var listener: AMapLocationListener? = null
    private var started = false

    private val locate = object : Runnable {
        override fun run() {
            if (!started) return
            val once = option.isOnceLocation
            if (once) started = false
            listener?.onLocationChanged(fix())
            if (!once && started) handler.postDelayed(this, option.interval.coerceAtLeast(1000))
        }
    }

    fun setLocationOption(option: AMapLocationClientOption) {
        this.option = option
    }

    fun setLocationListener(listener: AMapLocationListener?) {
        this.listener = listener
    }

    fun startLocation() {
        handler.removeCallbacks(locate)
        started = true
        handler.post(locate)
    }

    fun stopLocation() {
        started = false
        handler.removeCallbacks(locate)
    }

    fun onDestroy() {
        stopLocation()
        listener = null
    }

    private fun fix(): AMapLocation {
        val location = AMapLocation("lbs")
        location.latitude = System.getProperty("greathealth.lat")?.toDoubleOrNull() ?: 30.2720
        location.longitude = System.getProperty("greathealth.lng")?.toDoubleOrNull() ?: 120.1630
        location.time = System.currentTimeMillis()
        if (option.isNeedAddress) {
            location.province = setting("province", "浙江省")
            location.city = setting("city", "杭州市")
            location.cityCode = setting("cityCode", "0571")
            location.district = setting("district", "拱墅区")
            location.adCode = setting("adCode", "330105")
            location.street = setting("street", "体育场路")
            location.address = setting("address", "浙江省杭州市拱墅区体育场路武林广场")
        }
        return location
    }

    private fun setting(name: String, default: String): String = System.getProperty("greathealth.$name") ?: default
}

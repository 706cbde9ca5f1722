/*
 * Runs a single high-accuracy location fix through the AMap client, with the address requested,
 * and reports the result to one listener. getInstance hands out a shared task built on the
 * application context. startSingleLocate creates the client on first use and starts it.
 * onLocationChanged turns the result into a PositionEntity or a failure message. onDestroy
 * releases the client and clears the shared instance, so the next getInstance builds a new one.
 */
package com.quaderen.greathealth.widgets.map

import android.content.Context
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener

/**
 * 单次定位：定位成功回调 onLocationGet，再把定位带回的地址信息回调 onReverseCodeGet；失败回调
 * onLocationFailed。
 */
class LocationTask private constructor(context: Context) : AMapLocationListener {

    companion object {
        private var mLocationTask: LocationTask? = null

        /**
         * One task is shared until it is destroyed; the next call after onDestroy makes a new one.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context?): LocationTask {
            // context may be null only once a task already exists; a first call with null throws
            // at the !! operator. Using applicationContext means the shared task does not hold an
            // activity.
            return mLocationTask ?: LocationTask(context!!.applicationContext).also {
                mLocationTask = it
            }
        }
    }

    private val mContext: Context = context
    private var mLocationClient: AMapLocationClient? = null
    private var mOnLocationGetListener: OnLocationGetListener? = null

    fun setOnLocationGetListener(onGetLocationListener: OnLocationGetListener?) {
        mOnLocationGetListener = onGetLocationListener
    }

    /**
     * The fix is reported asynchronously, so a listener set right after this call still gets it.
     */
    fun startSingleLocate() {
        val client = mLocationClient ?: AMapLocationClient(mContext).also {
            it.setLocationListener(this)
            mLocationClient = it
        }
        val option = AMapLocationClientOption()
            .setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
            .setOnceLocation(true)
            .setNeedAddress(true)
        client.setLocationOption(option)
        client.startLocation()
    }

    override fun onLocationChanged(location: AMapLocation?) {
        // With no listener set, the result is dropped and no callback runs.
        val listener = mOnLocationGetListener ?: return
        if (location == null) {
            listener.onLocationFailed("定位失败")
            return
        }
        // A non-zero errorCode is a failure, and its errorInfo is passed on as the message.
        if (location.errorCode != 0) {
            listener.onLocationFailed(location.errorInfo)
            return
        }
        val entity = PositionEntity(
            latitude = location.latitude,
            longitude = location.longitude,
            address = location.address,
            city = location.city,
            cityCode = location.cityCode,
            street = location.street,
            cityName = location.city
        )
        // Both callbacks get the same data, but the second gets its own copy.
        listener.onLocationGet(entity)

        // 逆地理编码：地址信息随定位一起返回
        listener.onReverseCodeGet(entity.copy())
    }

    /**
     * Releases the location client. A later startSingleLocate on this task makes a new client.
     */
    fun onDestroy() {
        mLocationClient?.let {
            it.stopLocation()
            it.onDestroy()
        }
        mLocationClient = null
        synchronized(LocationTask::class.java) {
            // Clears the shared reference only if it still points to this task, so destroying an
            // older task does not drop a newer one.
            if (mLocationTask === this) {
                mLocationTask = null
            }
        }
    }
}

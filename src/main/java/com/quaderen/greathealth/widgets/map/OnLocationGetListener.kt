package com.quaderen.greathealth.widgets.map

/**
 * Callbacks for a location fix, a reverse-geocoding result (either may be null), and a failure with its info.
 */
interface OnLocationGetListener {

    //实现定位回调
    fun onLocationGet(entity: PositionEntity?)

    //反地理编码
    fun onReverseCodeGet(entity: PositionEntity?)

    //定位失败
    fun onLocationFailed(info: String)
}

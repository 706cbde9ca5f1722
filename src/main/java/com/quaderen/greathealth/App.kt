package com.quaderen.greathealth

import android.app.Application
import cn.jpush.android.api.JPushInterface
import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.Utils
import com.quaderen.network.NetConstant
import com.tencent.qcloud.tim.uikit.TUIKit

class App : Application() {

    companion object {
        /**
         * 最近一次定位得到的经纬度，还没定位成功时为 null
         */
        var mLatLng: LatLng? = null
    }

    override fun onCreate() {
        super.onCreate()
        // The server is chosen by the greathealth.baseUrl setting, read before RetrofitHelper is
        // first used; Retrofit needs the base URL to end with '/'.
        val baseUrl = System.getProperty("greathealth.baseUrl", NetConstant.BASE_URL)!!
        NetConstant.BASE_URL = if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/"
        Utils.init(this)
        // 腾讯云IM：this build has no SDK app id; the IM stand-in needs none.
        TUIKit.init(this, 0)
        // 极光推送
        JPushInterface.init(this)
    }
}

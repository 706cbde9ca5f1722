// Stand-in for AMap's MapView (com.amap.api.maps, AMap 3D map SDK; com.amap.api:3dmap on Maven Central), whose
// real view needs native GL libraries and AMap's tile servers, neither of which exists here: a plain grey view
// saying "地图" that takes the lifecycle calls of its activity and hands out its AMap controller.
package com.amap.api.maps

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    val map = AMap()

    init {
        setBackgroundColor(Color.parseColor("#E8E8E8"))
        val label = TextView(context)
        label.text = "地图"
        label.setTextColor(Color.parseColor("#999999"))
        addView(label, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun onCreate(savedInstanceState: Bundle?) {
    }

    fun onResume() {
    }

    fun onPause() {
    }

    fun onDestroy() {
    }

    fun onSaveInstanceState(outState: Bundle) {
    }
}

// Stand-in for Tencent TUIKit's PopWindowUtil (com.tencent.qcloud.tim.uikit.utils), which no registry here
// serves: shows a view in a focusable pop-up window at (x, y) over the parent's window.
package com.tencent.qcloud.tim.uikit.utils

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

object PopWindowUtil {
    @JvmStatic
    fun popupWindow(windowView: View, parent: View, x: Int, y: Int): PopupWindow {
        val popup = PopupWindow(windowView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popup.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        popup.isOutsideTouchable = true
        popup.showAtLocation(parent, Gravity.TOP or Gravity.START, x, y)
        return popup
    }
}

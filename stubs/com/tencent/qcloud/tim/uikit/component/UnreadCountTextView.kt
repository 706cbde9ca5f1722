// Stand-in for Tencent TUIKit's UnreadCountTextView (com.tencent.qcloud.tim.uikit.component), which no registry
// here serves: a TextView drawn as a small red badge with white, centred text (the unread count it is given).
package com.tencent.qcloud.tim.uikit.component

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.tencent.qcloud.tim.uikit.utils.dp

class UnreadCountTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        val badge = GradientDrawable()
        badge.setColor(Color.parseColor("#F74C31"))
        badge.cornerRadius = context.dp(9).toFloat()
        background = badge
        setTextColor(Color.WHITE)
        gravity = Gravity.CENTER
        minWidth = context.dp(18)
        minHeight = context.dp(18)
        setPadding(context.dp(4), 0, context.dp(4), 0)
    }
}

// Stand-in for Tencent TUIKit's TitleBarLayout (com.tencent.qcloud.tim.uikit.component), which no registry here
// serves: a bar with a back text on the left, the title in the middle and an optional text on the right. The
// back text finishes the hosting activity unless a listener is set.
package com.tencent.qcloud.tim.uikit.component

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.quaderen.greathealth.R
import com.tencent.qcloud.tim.uikit.utils.dp

class TitleBarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val leftTitle = TextView(context)
    val middleTitle = TextView(context)
    val rightTitle = TextView(context)

    init {
        id = R.id.tim_title_bar
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundColor(Color.WHITE)
        minimumHeight = context.dp(48)
        val pad = context.dp(12)
        leftTitle.text = "返回"
        rightTitle.visibility = View.GONE
        listOf(leftTitle, rightTitle).forEach {
            it.setPadding(pad, pad, pad, pad)
            it.textSize = 15f
            it.setTextColor(Color.parseColor("#333333"))
        }
        middleTitle.textSize = 17f
        middleTitle.setTextColor(Color.BLACK)
        middleTitle.gravity = Gravity.CENTER
        middleTitle.setSingleLine()
        addView(leftTitle, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(middleTitle, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(rightTitle, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        leftTitle.setOnClickListener { (context as? Activity)?.finish() }
    }

    fun setTitle(title: CharSequence?) {
        middleTitle.text = title
    }

    fun setOnLeftClickListener(listener: OnClickListener?) {
        leftTitle.setOnClickListener(listener)
    }

    /** Shows the right text (default "设置") and calls the listener on a tap. */
    fun setOnRightClickListener(listener: OnClickListener?, text: CharSequence = "设置") {
        rightTitle.text = text
        rightTitle.visibility = if (listener == null) View.GONE else View.VISIBLE
        rightTitle.setOnClickListener(listener)
    }
}

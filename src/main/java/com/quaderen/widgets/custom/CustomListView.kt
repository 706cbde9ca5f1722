/*
 * A ListView that measures itself tall enough to show all of its rows, so an outer scrolling
 * parent does the scrolling.
 */
package com.quaderen.widgets.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView

/**
 * 显示全部行、自身不滚动的 ListView，用于嵌在可滚动的列表或页面里
 */
class CustomListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.listViewStyle
) : ListView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // MeasureSpec keeps the size in its low 30 bits, so MAX_VALUE shr 2 is the largest size
        // that fits, and AT_MOST lets ListView measure every row.
        val expandSpec = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expandSpec)
    }
}

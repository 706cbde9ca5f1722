/*
 * Builds the item spacing for a two-column staggered grid, choosing each item's outer and inner
 * side from the span index in its layout params.
 */
package com.quaderen.widgets

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * 列表间距
 */
object GridDivider {

    /**
     * 两列瀑布流的间距：列与列、行与行之间各 5dp，两侧各 5dp
     */
    fun createStaggeredDivider(): RecyclerView.ItemDecoration {
        // 5dp converted to pixels and truncated: at density 3 this is 15, so a half gap is 7 and
        // the two columns end up 14 pixels apart.
        val space = (5 * Resources.getSystem().displayMetrics.density).toInt()
        return object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val params = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams
                // An item without staggered layout params is treated as the left column.
                val left = params == null || params.spanIndex == 0
                outRect.left = if (left) space else space / 2
                outRect.right = if (left) space / 2 else space
                // Only adapter positions 0 and 1 get top space; every later item relies on the
                // bottom space of the item above it.
                outRect.top = if (parent.getChildAdapterPosition(view) < 2) space else 0
                outRect.bottom = space
            }
        }
    }
}

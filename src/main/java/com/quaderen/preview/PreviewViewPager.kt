/*
 * A ViewPager that lets an ImageViewTouch page pan horizontally before a swipe changes the page.
 */
package com.quaderen.preview

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.viewpager.widget.ViewPager

import it.sephiroth.android.library.imagezoom.ImageViewTouch

class PreviewViewPager(context: Context?, attrs: AttributeSet?) : ViewPager(context!!, attrs) {

    override fun canScroll(v: View, checkV: Boolean, dx: Int, x: Int, y: Int): Boolean {
        return if (v is ImageViewTouch) {
            // Returning true stops the pager from taking the drag, so an image that can still
            // scroll by dx handles the drag itself.
            v.canScroll(dx) || super.canScroll(v, checkV, dx, x, y)
        } else super.canScroll(v, checkV, dx, x, y)
    }
}

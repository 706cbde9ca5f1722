package com.quaderen.extension

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView

fun View.gone() {
    visibility = View.GONE
}

@JvmName("goneView")
fun gone(view: View) {
    view.gone()
}

fun View.visible() {
    visibility = View.VISIBLE
}

@JvmName("visibleView")
fun visible(view: View) {
    view.visible()
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

@JvmName("invisibleView")
fun invisible(view: View) {
    view.invisible()
}

/**
 * 给多个 view 设置同一个点击事件，block 里的 this（也是 it）是被点击的 view
 */
fun setOnClickListener(vararg views: View, block: View.(View) -> Unit) {
    val listener = View.OnClickListener { it.block(it) }
    views.forEach { it.setOnClickListener(listener) }
}

/**
 * 设置 TextView 的一个图标
 * @param width 图标宽度，null 用图片本身宽度
 * @param height 图标高度，null 用图片本身高度
 * @param direction 图标位置：0 左，1 上，2 右，3 下
 */
fun TextView.setBoundDrawable(drawable: Drawable?, width: Int?, height: Int?, direction: Int) {
    drawable?.setBounds(0, 0, width ?: drawable.intrinsicWidth, height ?: drawable.intrinsicHeight)
    when (direction) {
        0 -> setCompoundDrawables(drawable, null, null, null)
        1 -> setCompoundDrawables(null, drawable, null, null)
        2 -> setCompoundDrawables(null, null, drawable, null)
        else -> setCompoundDrawables(null, null, null, drawable)
    }
}

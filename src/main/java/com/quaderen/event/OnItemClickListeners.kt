/*
 * Generic RecyclerView item click callback that passes the holder, the item data and the position.
 */
package com.quaderen.event

import androidx.recyclerview.widget.RecyclerView

interface OnItemClickListeners<T> {
    /**
     * 对外提供的点击事件
     *
     * @param data 回传的数据
     */
    fun onItemClick(viewHolder: RecyclerView.ViewHolder?, data: T, position: Int)
}

/*
 * Renders each CircleColumnBean as a column chip whose look depends on two flags: isChoose picks
 * between a selected and a gray background shape, and isShowDelete shows or hides a corner delete
 * icon. BaseQuickAdapter calls convert for each bound row, so changing a chip means updating the
 * bean's flags and then notifying the adapter.
 */
package com.quaderen.greathealth.adapter.circle

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaderen.extension.gone
import com.quaderen.extension.visible
import com.quaderen.greathealth.R
import com.quaderen.network.entity.circle.CircleColumnBean

/**
 * 栏目列表适配器，可显示选中状态和删除角标<br>
 */
class CircleAllColumnListAdapter(layoutId: Int) : BaseQuickAdapter<CircleColumnBean, BaseViewHolder>(layoutId) {
    /**
     * Binds one column chip. An empty name clears the text.
     */
    override fun convert(holder: BaseViewHolder, item: CircleColumnBean) {
        val mTvChannelName: TextView = holder.getView(R.id.mTvColumnName)
        val mIvDeleteRightTop: ImageView = holder.getView(R.id.mIvDeleteRightTop)
        if (!ObjectUtils.isEmpty(item!!.name)) {
            mTvChannelName.setText(item.name)
        } else {
            mTvChannelName.setText("")
        }
        // Both branches set a background, so a recycled holder never keeps the previous item's
        // selected shape.
        if (item!!.isChoose ) {
            mTvChannelName.setBackground(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.shape_2_selected_group_with_solid_0_5
                )
            )
        } else {
            mTvChannelName.setBackground(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.shape_2_gray_color_0_5
                )
            )
        }

        // Both branches run on every bind for the same recycling reason.
        if (item!!.isShowDelete ) {
            visible(mIvDeleteRightTop)
        } else {
            gone(mIvDeleteRightTop)
        }
    }
}

/*
 * Renders each CommonLabelBean as a selectable report-reason chip, with the choose flag picking
 * between the selected shape and the plain report-item background.
 */
package com.quaderen.greathealth.adapter.circle

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaderen.greathealth.R
import com.quaderen.network.entity.common.CommonLabelBean

class CircleReportListAdapter(layoutId: Int) : BaseQuickAdapter<CommonLabelBean, BaseViewHolder>(layoutId) {
    /**
     * Binds one report reason. An empty title clears the text.
     */
    override fun convert(holder: BaseViewHolder, item: CommonLabelBean) {
        var mTvChannelName: TextView = holder.getView(R.id.mTvType)

        if (!ObjectUtils.isEmpty(item!!.title)) {
            mTvChannelName.setText(item!!.title)
        }else{
            mTvChannelName.setText("")
        }
        // Both branches set a background on every bind, so recycled holders don't keep another
        // item's selected state. For a selection to show, the caller must update choose and notify
        // the adapter.
        if (item.choose ) {
            mTvChannelName.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_2_selected_group_with_solid_0_5))
        }else{
            mTvChannelName.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_report_item))
        }
    }
}

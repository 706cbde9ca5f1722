/*
 * Renders each CircleColumnBean as a tab label, marking the chosen tab with colorPrimary text in
 * bold and every other tab with base_gray text in the default typeface.
 */
package com.quaderen.greathealth.adapter.circle

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaderen.network.entity.circle.CircleColumnBean

class CircleTabListAdapter(layoutId: Int) :
    BaseQuickAdapter<CircleColumnBean, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: CircleColumnBean) {
        var mTvChannelName: TextView = holder.getView(com.quaderen.greathealth.R.id.mTvTabName)

        // An empty name clears the text.
        if (!ObjectUtils.isEmpty(item!!.name)) {
            mTvChannelName.setText(item!!.name)
        }else{
            mTvChannelName.setText("")
        }
        // Color and typeface are both reset in each branch, since a recycled holder may carry the
        // previous tab's chosen style. Which tab looks chosen depends only on the isChoose values
        // the caller sets.
        if (item.isChoose ) {
            mTvChannelName.setTextColor(ContextCompat.getColor(context,com.quaderen.greathealth.R.color.colorPrimary))
            mTvChannelName.setTypeface(Typeface.DEFAULT_BOLD)
        }else{
            mTvChannelName.setTextColor(ContextCompat.getColor(context,com.quaderen.greathealth.R.color.base_gray))
            mTvChannelName.setTypeface(Typeface.DEFAULT)
        }
    }
}

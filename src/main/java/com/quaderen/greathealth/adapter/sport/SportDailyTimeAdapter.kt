/*
 * Shows each string item as one time row, writing an empty string when the item is empty so a
 * recycled row never keeps an earlier time.
 */
package com.quaderen.greathealth.adapter.sport

import android.widget.TextView

import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaderen.greathealth.R

class SportDailyTimeAdapter(layoutId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val mTvTime = holder.getView<TextView>(R.id.mTvTime)
        // An empty item clears the time view.
        if (!ObjectUtils.isEmpty(item)) {
            mTvTime.text = item
        } else {
            mTvTime.text = ""
        }
    }
}

/*
 * Binds label items as plain rows that show only the title as a city name.
 */
package com.quaderen.greathealth.adapter.home.city

import android.widget.TextView
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaderen.greathealth.R
import com.quaderen.network.entity.common.CommonLabelBean

class CityListAdapter(layoutId: Int): BaseQuickAdapter<CommonLabelBean, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: CommonLabelBean) {
        // The row layout must contain a TextView with id mTvCity, or getView fails.
        val tvCity = holder.getView<TextView>(R.id.mTvCity)
        // An empty title blanks the text of the reused row.
        if (!ObjectUtils.isEmpty(item.title)) {
            tvCity.text = item.title
        } else {
            tvCity.text = ""
        }
    }
}

/*
 * Builds rows for a list-style adapter over BaseLvAdapter, showing the name and the "¥"-prefixed
 * price of each fixed card item.
 */
package com.quaderen.greathealth.adapter.venue

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.ObjectUtils
import com.quaderen.base.BaseLvAdapter
import com.quaderen.base.BaseViewHolder
import com.quaderen.greathealth.R
import com.quaderen.network.entity.venue.VenueGoodList

/**
 *Description:卡项中 固定几项
 */
class VenueInnerListAdapter(private val mContext: Context, data: MutableList<VenueGoodList>? = null) :
    BaseLvAdapter<VenueGoodList>(mContext, data) {

    /**
     * A new row is inflated on every call and convertView is never reused, so no row carries text
     * from another position.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = View.inflate(mContext, R.layout.item_venue_good_list, null)
        val tvPrice = BaseViewHolder.get<TextView>(view, R.id.mTvPrice)
        val tvProject = BaseViewHolder.get<TextView>(view, R.id.mTvProject)
        val data = getData()[position]
        // An empty name or price leaves the layout's default text, which holds only because the
        // view is freshly inflated and never recycled.
        if (!ObjectUtils.isEmpty(data.name)) {
            tvProject.text = data.name
        }
        if (!ObjectUtils.isEmpty(data.price)) {
            tvPrice.text = "¥${data.price}"
        }
        return view
    }
}

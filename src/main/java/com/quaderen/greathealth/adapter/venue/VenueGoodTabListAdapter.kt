/*
 * Fills one tab label per goods type with the type's name, writing the view on every bind so a
 * reused holder shows only its current item.
 */
package com.quaderen.greathealth.adapter.venue

import android.widget.TextView
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaderen.greathealth.R
import com.quaderen.network.entity.venue.VenueGoodTypeList

class VenueGoodTabListAdapter(layoutId: Int) :
    BaseQuickAdapter<VenueGoodTypeList, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: VenueGoodTypeList) {
        // mTvAll is the only view this bind touches.
        val tvAll = holder.getView<TextView>(R.id.mTvAll)
        // Otherwise the text is cleared.
        if (!ObjectUtils.isEmpty(item.name)) {
            tvAll.text = item.name
        } else {
            tvAll.text = ""
        }
    }
}

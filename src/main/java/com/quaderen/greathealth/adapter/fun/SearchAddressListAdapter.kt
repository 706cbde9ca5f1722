package com.quaderen.greathealth.adapter.`fun`

import android.widget.TextView
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaderen.greathealth.R
import com.quaderen.network.entity.circle.LocationBean

/**
 *
 * @Package:        com.quaderen.greathealth.adapter.fun
 * @ClassName:      SearchAddressListAdapter
 * @Description:     搜素地址列表
 */
class SearchAddressListAdapter(layoutId: Int) :
    BaseQuickAdapter<LocationBean, BaseViewHolder>(layoutId) {

    /**
     * The title goes on the top line and the detailed address on the bottom line. An empty one
     * clears that line.
     */
    override fun convert(holder: BaseViewHolder, item: LocationBean) {

        val tvTopAddress = holder.getView<TextView>(R.id.mTvTopAddress)
        val tvBottomAddress = holder.getView<TextView>(R.id.mTvBottomAddress)

        //大地址
        if (!ObjectUtils.isEmpty(item.title)) {
            tvTopAddress.text = item.title
        } else {
            tvTopAddress.text = ""
        }
        //详细地址
        if (!ObjectUtils.isEmpty(item.address)) {
            tvBottomAddress.text = item.address
        } else {
            tvBottomAddress.text = ""
        }
    }
}

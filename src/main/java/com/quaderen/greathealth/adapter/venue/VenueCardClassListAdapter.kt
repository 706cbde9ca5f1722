/*
 * Binds one card product row per VenueGoodList: a cover image with a primary-color error fallback,
 * a price after "¥", a name led by the bracketed type name, and a purchase count. Each view is
 * written on every bind, using empty text or zero when a field is empty.
 */
package com.quaderen.greathealth.adapter.venue

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaderen.greathealth.R
import com.quaderen.network.entity.venue.VenueGoodList
import com.quaderen.utils.glideLoadWithError

class VenueCardClassListAdapter(layoutId: Int) :
    BaseQuickAdapter<VenueGoodList, BaseViewHolder>(layoutId) {
    /**
     * An empty cover clears the image, and an empty price shows just "¥".
     */
    override fun convert(holder: BaseViewHolder, item: VenueGoodList) {
        val ivClassImg = holder.getView<ImageView>(R.id.mIvClassImg)
        val tvName = holder.getView<TextView>(R.id.mTvClassName)
        val tvPrice = holder.getView<TextView>(R.id.mTvPrice)
        val tvPurchased = holder.getView<TextView>(R.id.mTvBuyCount)
        if (!ObjectUtils.isEmpty(item.cover)) {
            ivClassImg.glideLoadWithError(item.cover, context, R.color.colorPrimary)
        } else {
            ivClassImg.setImageDrawable(null)
        }
        if (!ObjectUtils.isEmpty(item.price)) {
            tvPrice.text = "¥${item.price}"
        } else {
            tvPrice.text = "¥"
        }
        // With typeName "A" and name "B" the title reads "[A] B"; an empty typeName leaves the
        // name behind a single leading space.
        val typeName = if (ObjectUtils.isEmpty(item.typeName)) "" else "[${item.typeName}]"
        tvName.text =
            "$typeName ${if (!ObjectUtils.isEmpty(item.name)) item.name else ""}"
        // An empty purchaseNumber shows "已购买0次" instead of an empty count.
        tvPurchased.text =
            "已购买${if (ObjectUtils.isEmpty(item.purchaseNumber)) 0 else item.purchaseNumber}次"

    }
}

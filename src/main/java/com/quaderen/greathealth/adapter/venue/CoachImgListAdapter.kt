/*
 * Shows one coach qualification image per URL string item, loading it through the glideLoad
 * extension with the adapter's context.
 */
package com.quaderen.greathealth.adapter.venue

import android.widget.ImageView
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaderen.greathealth.R
import com.quaderen.utils.glideLoad

/**
 *Description:教练资质里面的图片
 */
class CoachImgListAdapter(layoutId: Int) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val ivImg = holder.getView<ImageView>(R.id.m_iv_img)
        // Empty strings skip loading, and the view is cleared.
        if (!ObjectUtils.isEmpty(item)) {
            ivImg.glideLoad(item, context)
        } else {
            // Clearing the drawable keeps a recycled view from showing the image of the item it
            // last bound.
            ivImg.setImageDrawable(null)
        }
    }
}

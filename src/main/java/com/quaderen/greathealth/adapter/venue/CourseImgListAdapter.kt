package com.quaderen.greathealth.adapter.venue

import android.widget.ImageView
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaderen.greathealth.R
import com.quaderen.utils.glideLoad

/**
 *Description:课程/商品详情里的大图
 */
class CourseImgListAdapter(layoutId: Int) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutId) {
    /**
     * Each item is an image address handed to glideLoad.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        val ivImg = holder.getView<ImageView>(R.id.m_iv_img)
        // Empty strings skip loading, and the view is cleared.
        if (!ObjectUtils.isEmpty(item)) {
            ivImg.glideLoad(item, context)
        } else {
            ivImg.setImageDrawable(null)
        }
    }
}

/*
 * Shows a list of image URLs, one per cell. Each image loads with an error placeholder in the
 * primary color. An empty string clears the image, so a recycled cell never shows an old picture.
 */
package com.quaderen.greathealth.adapter.`fun`

import android.widget.ImageView
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaderen.greathealth.R
import com.quaderen.utils.glideLoadWithError

/**
 *
 * @Package:        com.quaderen.greathealth.adapter.fun
 * @ClassName:      NineCountImgAdapter
 * @Description:     趣玩_组局_最多九张图片列表
 */
class NineCountImgAdapter(layoutId: Int) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val ivCover = holder.getView<ImageView>(R.id.mIvImg)
        if (!ObjectUtils.isEmpty(item)) {
            glideLoadWithError(ivCover, item, context, R.color.colorPrimary)
        } else {
            ivCover.setImageDrawable(null)
        }
    }
}

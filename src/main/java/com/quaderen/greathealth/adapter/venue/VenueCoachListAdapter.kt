package com.quaderen.greathealth.adapter.venue

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaderen.greathealth.R
import com.quaderen.network.entity.venue.CoachBean
import com.quaderen.utils.glideLoadWithError

/**
 *Description:教练列表
 */
class VenueCoachListAdapter(layoutId: Int) :
    BaseQuickAdapter<CoachBean, BaseViewHolder>(layoutId) {
    /**
     * iamgeUrl is read as it stands.
     */
    override fun convert(holder: BaseViewHolder, item: CoachBean) {
        val ivCoachImg = holder.getView<ImageView>(R.id.mIvCoachImg)
        val tvName = holder.getView<TextView>(R.id.mTvCoachName)
        // An empty iamgeUrl skips loading, and the image view is cleared.
        if (!ObjectUtils.isEmpty(item.iamgeUrl)) {
            ivCoachImg.glideLoadWithError(item.iamgeUrl, context, R.color.black)
        } else {
            ivCoachImg.setImageDrawable(null)
        }
        // A non-empty name replaces the text, and an empty one clears it.
        if (!ObjectUtils.isEmpty(item.name)) {
            tvName.text = item.name
        } else {
            tvName.text = ""
        }
    }
}

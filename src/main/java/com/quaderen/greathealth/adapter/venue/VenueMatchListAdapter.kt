/*
 * Binds one match row per MatchListBean: a cover image with an empty-state drawable on error, the
 * match name, and a start date after the "开赛日期：" prefix. The attendance view is hidden and the
 * right arrow shown on every bind, whatever the item holds.
 */
package com.quaderen.greathealth.adapter.venue

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaderen.extension.gone
import com.quaderen.extension.visible
import com.quaderen.greathealth.R
import com.quaderen.network.entity.match.MatchListBean
import com.quaderen.utils.glideLoadWithError

/**
 *Description:场馆赛事列表
 */
class VenueMatchListAdapter(layoutId: Int) :
    BaseQuickAdapter<MatchListBean, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: MatchListBean) {
        val ivCover = holder.getView<ImageView>(R.id.mIvImg)
        val ivRightArrow = holder.getView<ImageView>(R.id.mIvRightArrow)
        val tvName = holder.getView<TextView>(R.id.mTvTitle)
        val tvStartDate = holder.getView<TextView>(R.id.mTvTime)
        val tvAttendNumber = holder.getView<TextView>(R.id.mTvAddress)
        // Visibility is set on each bind, so mTvAddress stays hidden and the arrow stays visible
        // for every row.
        tvAttendNumber.gone()
        ivRightArrow.visible()
        // An empty coverUrl skips loading, and the image view is cleared.
        if (!ObjectUtils.isEmpty(item.coverUrl)) {
            ivCover.glideLoadWithError(item.coverUrl, context, R.drawable.ic_empty_dracula)
        } else {
            ivCover.setImageDrawable(null)
        }
        if (!ObjectUtils.isEmpty(item.name)) {
            tvName.text = item.name
        } else {
            tvName.text = ""
        }
        // An empty startTime leaves only "开赛日期：" on screen.
        tvStartDate.text =
            "开赛日期：${if (ObjectUtils.isEmpty(item.startTime)) "" else item.startTime}"
    }
}

/*
 * Binds one clock-in time slot per row. The adapter-wide status decides whether a clock-in button
 * is shown at all; when it is, the item's clockStatus picks the button's drawable, text color,
 * label and the row background. status is read on every bind, so after changing it the rows must
 * be rebound (for example with a notify call) for the new mode to show.
 */
package com.quaderen.greathealth.adapter.sport

import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaderen.extension.invisible
import com.quaderen.extension.visible
import com.quaderen.greathealth.R
import com.quaderen.network.entity.sport.ClockTimeListBean

class DetailDailyTimeAdapter(layoutId: Int, var status: String) : BaseQuickAdapter<ClockTimeListBean, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: ClockTimeListBean) {
        val mTvTime = holder.getView<TextView>(R.id.mTvTime)
        val mBgView = holder.getView<ConstraintLayout>(R.id.mBgView)
        val mTvClockIn = holder.getView<TextView>(R.id.mTvClockIn)
        if (!ObjectUtils.isEmpty(item.clockTime)) {
            mTvTime.text = item.clockTime
        } else {
            mTvTime.text = ""
        }
        // Only adapter status "1" or "2" shows the button. Any other value hides it, whatever
        // clockStatus the item has.
        if (status == "1" || status == "2") {
            // The label starts empty, so a null, empty or unrecognised clockStatus shows a blank
            // button text.
            var mTvClockInStatus = ""
            if (!ObjectUtils.isEmpty(item.clockStatus)) {
                //clockStatus 0:打卡 1:已打卡 2：缺卡
                when (item.clockStatus) {
                    "0" -> {
                        // clockStatus "0" is the still-open slot. It gets the solid main-color
                        // button with white text on the plain page background.
                        mTvClockIn.background = ContextCompat.getDrawable(context, R.drawable.shape_25_main_color)
                        mBgView.background = ContextCompat.getDrawable(context, R.color.page_color_f8)
                        mTvClockIn.setTextColor(ContextCompat.getColor(context, R.color.white))
                        mTvClockInStatus = "打卡"
                    }
                    "1" -> {
                        // clockStatus "1" uses the light main-color fill with primary text and a
                        // light main row background.
                        mTvClockIn.background = ContextCompat.getDrawable(context, R.drawable.shape_25_light_main_color_solid)
                        mBgView.background = ContextCompat.getDrawable(context, R.color.light_main)
                        mTvClockIn.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                        mTvClockInStatus = "已打卡"
                    }
                    "2" -> {
                        // clockStatus "2" uses the orange/yellow pair for both the button and the
                        // row background.
                        mTvClockIn.background = ContextCompat.getDrawable(context, R.drawable.shape_25_light_orange_solid)
                        mBgView.background = ContextCompat.getDrawable(context, R.color.clock_light_yellow)
                        mTvClockIn.setTextColor(ContextCompat.getColor(context, R.color.no_clock_yellow))
                        mTvClockInStatus = "缺卡"
                    }
                }
            }
            // Visibility is set again on every bind, because a recycled holder may have been made
            // invisible in the other branch.
            mTvClockIn.visible()
            mTvClockIn.text = mTvClockInStatus
        } else {
            // invisible rather than gone keeps the button's space, so the time text does not shift
            // between the two modes.
            mTvClockIn.invisible()
            // The row background is reset here, so a recycled row does not keep a colored
            // background from a clock-in state.
            mBgView.background = ContextCompat.getDrawable(context, R.color.page_color_f8)
        }

    }
}

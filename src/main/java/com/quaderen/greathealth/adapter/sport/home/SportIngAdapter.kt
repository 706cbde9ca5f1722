/*
 * Binds one in-progress sport plan row per item: target and plan text, a progress bar and a
 * percentage label both taken from the progress string, and a clock-in badge whose background,
 * text color and label are chosen from clockStatus. Text views and the bar are written on every
 * bind, falling back to empty text or zero, so a recycled holder does not keep the values of its
 * previous item.
 */
package com.quaderen.greathealth.adapter.sport.home

import android.annotation.SuppressLint
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaderen.greathealth.R
import com.quaderen.network.entity.sport.SportHomeListBean

/**
 *Description:运动主页已开始的Adapter
 */
class SportIngAdapter(layoutId: Int) :
    BaseQuickAdapter<SportHomeListBean, BaseViewHolder>(layoutId) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: SportHomeListBean) {
        val tvTarget = holder.getView<TextView>(R.id.mTvTitle)
        val tvPlan = holder.getView<TextView>(R.id.mTvContent)
        val tvProgress = holder.getView<TextView>(R.id.mTvCurrentProgress)
        val tvClockIn = holder.getView<TextView>(R.id.mTvClockIn)
        val progressBar = holder.getView<ProgressBar>(R.id.mProgress)
        if (!ObjectUtils.isEmpty(item.target)) {
            tvTarget.text = item.target
        } else {
            tvTarget.text = ""
        }
        if (!ObjectUtils.isEmpty(item.plan)) {
            tvPlan.text = item.plan
        } else {
            tvPlan.text = ""
        }
        // progress is a string parsed as an integer, so "40" puts the bar at 40, and an empty
        // value resets the bar to 0.
        if (!ObjectUtils.isEmpty(item.progress)) {
            progressBar.progress = item.progress.toInt()
        } else {
            progressBar.progress = 0
        }
        // The label appends "%" to progress, so "40" gives "当日进度 40%", and an empty progress shows
        // "当日进度 %".
        tvProgress.text =
            "当日进度 ${if (ObjectUtils.isEmpty(item.progress)) "%" else item.progress + "%"}"
        // txt starts empty, so an empty clockStatus or any value other than "0", "1" or "2" leaves
        // the badge with no label.
        var txt = ""
        if (!ObjectUtils.isEmpty(item.clockStatus)) {
            // Each status sets background, text color and label together: "0" gives the main color
            // with white text, "1" the light main color with primary text, "2" light orange with
            // yellow text.
            when (item.clockStatus) {
                "0" -> {
                    tvClockIn.background =
                        ContextCompat.getDrawable(context, R.drawable.shape_25_main_color)
                    tvClockIn.setTextColor(ContextCompat.getColor(context, R.color.white))
                    txt = "打卡"
                }
                "1" -> {
                    tvClockIn.background =
                        ContextCompat.getDrawable(context, R.drawable.shape_25_light_main_color_solid)
                    tvClockIn.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                    txt = "已打卡"
                }
                "2" -> {
                    tvClockIn.background =
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.shape_25_light_orange_solid
                        )
                    tvClockIn.setTextColor(ContextCompat.getColor(context, R.color.no_clock_yellow))
                    txt = "缺卡"
                }
            }
        }
        tvClockIn.text = txt
    }
}

/*
 * Binds one venue project row per item: name, type label, a start time after the fixed "开始时间："
 * prefix, and a price after "¥". Every view is written on each bind, so an empty field gives empty
 * text or just the prefix rather than a value left from another item.
 */
package com.quaderen.greathealth.adapter.venue

import android.widget.TextView
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaderen.greathealth.R
import com.quaderen.network.entity.venue.VenueFunPlayListBean

/**
 *Description:场馆项目列表
 */
class VenueFunPlayListAdapter(layoutId: Int) :
    BaseQuickAdapter<VenueFunPlayListBean, BaseViewHolder>(layoutId) {
    /**
     * An empty name or label clears that view, and an empty price shows just "¥".
     */
    override fun convert(holder: BaseViewHolder, item: VenueFunPlayListBean) {
        val tvName = holder.getView<TextView>(R.id.mTvFunPlayName)
        val tvPrice = holder.getView<TextView>(R.id.mTvMoney)
        val tvTypeLabel = holder.getView<TextView>(R.id.mTvBallType)
        val tvStartTime = holder.getView<TextView>(R.id.mTvFunPlayTime)
        if (!ObjectUtils.isEmpty(item.name)) {
            tvName.text = item.name
        } else {
            tvName.text = ""
        }
        if (!ObjectUtils.isEmpty(item.typeOneLabel)) {
            tvTypeLabel.text = item.typeOneLabel
        } else {
            tvTypeLabel.text = ""
        }
        // An empty startTime leaves only the prefix "开始时间：" on screen.
        tvStartTime.text =
            "开始时间：${if (ObjectUtils.isEmpty(item.startTime)) "" else item.startTime}"
        // A price of "30" shows as "¥30".
        if (!ObjectUtils.isEmpty(item.price)) {
            tvPrice.text = "¥${item.price}"
        } else {
            tvPrice.text = "¥"
        }
    }
}

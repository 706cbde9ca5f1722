/*
 * Binds one FunPlayListBean to a play-session row by writing name, start time, tag, distance with
 * area, venue and price as text. Each field has a fallback for the empty case so a reused row
 * never shows the previous session's values. Only the tag changes visibility, and it is written in
 * both branches so its state always matches the current item.
 */
package com.quaderen.greathealth.adapter.home.list

import android.widget.TextView
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaderen.extension.gone
import com.quaderen.extension.visible
import com.quaderen.greathealth.R
import com.quaderen.network.entity.`fun`.FunPlayListBean

class HomeMorePlayListAdapter(layoutId:Int):BaseQuickAdapter<FunPlayListBean, BaseViewHolder>(layoutId,null){
    override fun convert(holder: BaseViewHolder, item: FunPlayListBean) {
        val tvName = holder.getView<TextView>(R.id.mTvTitle)
        val tvStartTime = holder.getView<TextView>(R.id.mTvTime)
        val tvTag = holder.getView<TextView>(R.id.mTvBallType)
        val tvDistance = holder.getView<TextView>(R.id.mTvAddress)
        val tvVenue = holder.getView<TextView>(R.id.mTvBallVenueName)
        val tvPrice = holder.getView<TextView>(R.id.mTvMoney)

        if (!ObjectUtils.isEmpty(item.name)){
            tvName.text = item.name
        }else{
            tvName.text = ""
        }

        // The "开始时间：" prefix stays even when beginTime is empty.
        tvStartTime.text =
            (if (!ObjectUtils.isEmpty(item.beginTime)) "开始时间："+ item.beginTime else "开始时间：")

        if (!ObjectUtils.isEmpty(item.typeTwoLabel)){
            tvTag.text = item.typeTwoLabel
            visible(tvTag)
        }else{
            tvTag.text = ""
            // gone rather than an empty visible label, so a row with no tag takes no space for it;
            // visible above undoes this on reuse.
            gone(tvTag)
        }

        // Distance and area share one line: distance "120" with an empty area gives "120m ", and
        // an empty distance with area "X" gives "0m X".
        tvDistance.text =
            ((if (ObjectUtils.isEmpty(item.distance)) "0m " else "${item.distance}m ")
                    + (if (!ObjectUtils.isEmpty(item.areaName)) item.areaName else ""))

        if (!ObjectUtils.isEmpty(item.venueName)){
            tvVenue.text = item.venueName
        }else{
            tvVenue.text =""
        }

        if (!ObjectUtils.isEmpty(item.price)){
            tvPrice.text = "¥"+item.price
        }else{
            // An empty price still shows the "¥" sign.
            tvPrice.text ="¥"
        }
    }
}

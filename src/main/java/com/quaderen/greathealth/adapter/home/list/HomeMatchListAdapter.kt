/*
 * Binds one MatchListBean to a match row, turning each field into labelled text. Missing values
 * are filled with an empty string, or a bare label such as the sponsor prefix, so a reused row
 * never keeps the previous match's text. The cover goes through glideLoadWithError with the
 * primary colour as the error image. The fee line is chosen by feeType, and the sign-up count is
 * shown as given.
 */
package com.quaderen.greathealth.adapter.home.list

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaderen.greathealth.R
import com.quaderen.network.entity.match.MatchListBean
import com.quaderen.utils.glideLoadWithError

class HomeMatchListAdapter(layoutId: Int) :
    BaseQuickAdapter<MatchListBean, BaseViewHolder>(layoutId, null) {
    override fun convert(holder: BaseViewHolder, item: MatchListBean) {
        val ivCover = holder.getView<ImageView>(R.id.mIvImg)
        val tvName = holder.getView<TextView>(R.id.mTvTitle)
        val tvCompany = holder.getView<TextView>(R.id.mTvCompanyName)
        val tvCityRegion = holder.getView<TextView>(R.id.mTvAddress)
        val tvStartTime = holder.getView<TextView>(R.id.mTvTime)
        val tvFee = holder.getView<TextView>(R.id.mTvRegistrationFee)
        val tvCount = holder.getView<TextView>(R.id.mTvCount)

        if (!ObjectUtils.isEmpty(item.name)) {
            tvName.text = item.name
        } else {
            tvName.text = ""
        }
        if (!ObjectUtils.isEmpty(item.coverUrl)) {
            glideLoadWithError(ivCover, item.coverUrl, context, R.color.colorPrimary)
        } else {
            ivCover.setImageDrawable(null)
        }
        // The sponsor label is always shown, so an empty sponsor leaves only the prefix.
        tvCompany.text = if (!ObjectUtils.isEmpty(item.sponsor)) "主办方：${item.sponsor}" else "主办方："
        // Region is read only when city is present: cityName "A" with an empty regionName gives
        // "A/", and an empty cityName gives "/" whatever the region is.
        tvCityRegion.text = if (ObjectUtils.isEmpty(item.cityName)) "/" else
            "${item.cityName}/${if (ObjectUtils.isEmpty(item.regionName)) "" else item.regionName}"
        tvStartTime.text = "开赛日期：${if (ObjectUtils.isEmpty(item.startTime)) "" else item.startTime}"

        // feeType: "0" free, "1" registration fee, "2" deposit
        tvFee.text =
            when (item.feeType) {
                "0" -> "报名费：无需费用"
                "1" -> "报名费：${if (ObjectUtils.isEmpty(item.fee)) "¥" else "¥${item.fee}"}"
                "2" -> "押金：${if (ObjectUtils.isEmpty(item.fee)) "¥" else "¥${item.fee}"}"
                else -> ""
            }
        // number is put into the label with no empty check.
        tvCount.text = "报名${item.number}人"
    }
}

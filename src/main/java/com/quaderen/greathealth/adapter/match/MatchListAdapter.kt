/*
 * Fills a match card with name, cover image, sponsor, city/region, start date, fee line and
 * sign-up count. Every branch assigns each view, so empty fields give fixed labels or blanks
 * rather than hidden views. feeType "0" shows a no-fee line. For "1" and "2", an empty fee leaves
 * just the label and ¥, for example 报名费：¥. Any other feeType, null included, blanks the fee line.
 */
package com.quaderen.greathealth.adapter.match

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaderen.greathealth.R
import com.quaderen.network.entity.match.MatchListBean
import com.quaderen.utils.glideLoadWithError

class MatchListAdapter(layoutId: Int) : BaseQuickAdapter<MatchListBean, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: MatchListBean) {

        val mIvLeft = holder.getView<ImageView>(R.id.mIvImg)
        val mTvName = holder.getView<TextView>(R.id.mTvTitle)
        val mTvCompanyName = holder.getView<TextView>(R.id.mTvCompanyName)
        val mTvRegionName = holder.getView<TextView>(R.id.mTvAddress)
        val mTvStartTime = holder.getView<TextView>(R.id.mTvTime)
        val mTvRegistrationFee = holder.getView<TextView>(R.id.mTvRegistrationFee)
        val mTvCount = holder.getView<TextView>(R.id.mTvCount)

        // A null or empty name clears the title, so a recycled card shows no earlier match name.
        if (!ObjectUtils.isEmpty(item.name)) {
            mTvName.text = item.name
        } else {
            mTvName.text = ""
        }

        // Without a cover url no load starts, and the image view is cleared.
        if (!ObjectUtils.isEmpty(item.coverUrl)) {
            glideLoadWithError(mIvLeft, item.coverUrl, context, R.color.colorPrimary)
        } else {
            mIvLeft.setImageDrawable(null)
        }

        mTvCompanyName.text = if (!ObjectUtils.isEmpty(item.sponsor)) {
            "主办方：" + item.sponsor
        } else {
            "主办方："
        }
        // Examples: cityName "A" with regionName "B" gives "A/B"; with an empty regionName it
        // gives "A/". An empty cityName gives "/" whatever the region is.
        mTvRegionName.text = if (ObjectUtils.isEmpty(item.cityName)) {
            "/"
        } else {
            item.cityName +
                    "/" +
                    if (ObjectUtils.isEmpty(item.regionName)) {
                        ""
                    } else {
                        item.regionName
                    }
        }
        // An empty startTime leaves only the 开赛日期： label.
        mTvStartTime.text = "开赛日期：" +
                if (ObjectUtils.isEmpty(item.startTime)) {
                    ""
                } else {
                    item.startTime
                }
        // feeType: "0" free, "1" registration fee, "2" deposit
        when (item.feeType) {
            "0" -> mTvRegistrationFee.text = "报名费：无需费用"
            "1" -> mTvRegistrationFee.text = "报名费：" +
                    if (!ObjectUtils.isEmpty(item.fee)) {
                        "¥" + item.fee
                    } else {
                        "¥"
                    }
            "2" -> mTvRegistrationFee.text = "押金：" +
                    if (!ObjectUtils.isEmpty(item.fee)) {
                        "¥" + item.fee
                    } else {
                        "¥"
                    }
            else -> mTvRegistrationFee.text = ""
        }

        // item.number goes in unformatted, so 12 shows as 报名12人.
        mTvCount.text = "报名" + item.number + "人"
    }
}

/*
 * Draws one row of a vertical step timeline: a connector line, time, title, an optional tip and a
 * sign-in badge. Whether the line shows depends on this row's position compared with data.size, so
 * it is decided anew at each bind. showBtn controls whether the badge appears, and isSign picks
 * its text.
 */
package com.quaderen.greathealth.adapter.match

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaderen.extension.gone
import com.quaderen.extension.visible
import com.quaderen.greathealth.R
import com.quaderen.network.entity.`fun`.FunPlayStepTimeListBean

class MatchSignUpStepListAdapter(layoutId: Int) :
    BaseQuickAdapter<FunPlayStepTimeListBean, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: FunPlayStepTimeListBean) {
        val mTvTime = holder.getView<TextView>(R.id.mTvTime)
        val mTvTip = holder.getView<TextView>(R.id.mTvTip)
        val mTvIsSignIn = holder.getView<TextView>(R.id.mTvIsSignIn)
        val mTvRightTitle = holder.getView<TextView>(R.id.mTvRightTitle)
        val mLeftLine = holder.getView<View>(R.id.mLeftLine)

        // the last step has no connecting line below it
        val adapterPosition = holder.adapterPosition
        val size = data.size
        // Example: with 4 steps, rows 0 to 2 show the line and row 3 hides it.
        if (adapterPosition == size - 1) {
            mLeftLine.gone()
        } else {
            mLeftLine.visible()
        }
        if (!ObjectUtils.isEmpty(item.name)) {
            mTvRightTitle.text = item.name
        } else {
            mTvRightTitle.text = ""
        }
        if (!ObjectUtils.isEmpty(item.time)) {
            mTvTime.text = item.time
        } else {
            mTvTime.text = ""
        }

        if (!ObjectUtils.isEmpty(item.tip)) {
            mTvTip.text = item.tip
            mTvTip.visible()
        } else {
            // An empty tip hides the view without clearing its text, and the next non-empty tip
            // overwrites that text.
            mTvTip.gone()
        }
        if (item.showBtn) {
            mTvIsSignIn.visible()
        } else {
            mTvIsSignIn.gone()
        }

        // The badge text is set even when showBtn has hidden the badge.
        if (item.isSign) {
            mTvIsSignIn.text = "已签到"
        } else {
            mTvIsSignIn.text = "未签到"
        }
    }
}

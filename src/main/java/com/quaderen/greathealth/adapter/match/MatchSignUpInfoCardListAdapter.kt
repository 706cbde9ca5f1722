/*
 * Shows a signed-up member's name and phone number in one row, one text view each.
 */
package com.quaderen.greathealth.adapter.match

import android.widget.TextView
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaderen.greathealth.R
import com.quaderen.network.entity.mine.MatchSignUpMemberListBean

class MatchSignUpInfoCardListAdapter(layoutId: Int) : BaseQuickAdapter<MatchSignUpMemberListBean, BaseViewHolder>(layoutId) {

    /**
     * Both views are assigned on every bind, so a recycled row never shows an earlier member's
     * text.
     */
    override fun convert(holder: BaseViewHolder, item: MatchSignUpMemberListBean) {
        val mTvName = holder.getView<TextView>(R.id.mTvName)
        val mTvPhoneNumber = holder.getView<TextView>(R.id.mTvPhoneNumber)
        // An empty name or phone clears the view's text.
        if (!ObjectUtils.isEmpty(item.name)) {
            mTvName.text = item.name
        } else {
            mTvName.text = ""
        }

        if (!ObjectUtils.isEmpty(item.phone)) {
            mTvPhoneNumber.text = item.phone
        } else {
            mTvPhoneNumber.text = ""
        }
    }
}

/*
 * Shows each sign-up team's name and sets the name view's background to a selected or a gray shape
 * from isSelected. Both branches assign a background, so a recycled row never keeps an earlier
 * selection look. A null or empty name clears the text.
 */
package com.quaderen.greathealth.adapter.match

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaderen.greathealth.R
import com.quaderen.network.entity.match.MatchSignUpTeamListBean

class MatchGroupListAdapter(layoutId: Int) :
    BaseQuickAdapter<MatchSignUpTeamListBean, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: MatchSignUpTeamListBean) {

        val mTvGroupName = holder.getView<TextView>(R.id.mTvGroupName)

        if (!ObjectUtils.isEmpty(item.name)) {
            mTvGroupName.text = item.name
        } else {
            mTvGroupName.text = ""
        }

        // isSelected is only read here, so a change to it shows only after the row is bound again.
        if (item.isSelected) {
            mTvGroupName.background =
                ContextCompat.getDrawable(context, R.drawable.shape_2_selected_group_with_solid)
        } else {
            mTvGroupName.background =
                ContextCompat.getDrawable(context, R.drawable.shape_2_gray_color)
        }
    }
}

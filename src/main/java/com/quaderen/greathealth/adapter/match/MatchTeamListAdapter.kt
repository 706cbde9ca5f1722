package com.quaderen.greathealth.adapter.match

import android.widget.TextView
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaderen.greathealth.R

/**
 * Each item is a plain team name shown in mTvLeft. An empty string clears the text.
 */
class MatchTeamListAdapter(layoutId: Int) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val mTvTeam = holder.getView<TextView>(R.id.mTvName)
        if (!ObjectUtils.isEmpty(item)) {
            mTvTeam.text = item
        } else {
            mTvTeam.text = ""
        }
    }
}

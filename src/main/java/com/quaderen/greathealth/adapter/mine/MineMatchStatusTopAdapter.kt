/*
 * Binds each match-status tab as its name followed by the count in parentheses. isChoose decides
 * whether the tab is selected and bold.
 */
package com.quaderen.greathealth.adapter.mine

import android.graphics.Typeface
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaderen.greathealth.R
import com.quaderen.network.entity.mine.MineMatchStatusListBean

class MineMatchStatusTopAdapter(layoutId: Int) : BaseQuickAdapter<MineMatchStatusListBean, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: MineMatchStatusListBean) {
        val mTvName = holder.getView<TextView>(R.id.mTvName)
        // For example, name "All" with num 4 is shown as "All(4)".
        mTvName.text = item.name + "(" + (item.num) + ")"
        // Both branches set both isSelected and typeface, so a recycled tab never stays bold or
        // selected from an earlier item.
        if(item.isChoose){
            mTvName.isSelected = true
            mTvName.typeface = Typeface.DEFAULT_BOLD
        }else{
            mTvName.isSelected = false
            mTvName.typeface = Typeface.DEFAULT
        }
    }
}

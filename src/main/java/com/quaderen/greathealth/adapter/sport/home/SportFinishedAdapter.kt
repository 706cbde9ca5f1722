package com.quaderen.greathealth.adapter.sport.home

import android.widget.TextView
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaderen.greathealth.R
import com.quaderen.network.entity.sport.SportHomeListBean

/**
 *Description:运动主页已结束的列表适配器
 */
class SportFinishedAdapter(layoutId: Int) :
    BaseQuickAdapter<SportHomeListBean, BaseViewHolder>(layoutId) {

    /**
     * Empty target or plan clears that view's text, so a reused holder does not keep what it
     * last showed.
     */
    override fun convert(holder: BaseViewHolder, item: SportHomeListBean) {
        val tvTarget = holder.getView<TextView>(R.id.mTvTitle)
        val tvPlan = holder.getView<TextView>(R.id.mTvContent)
        // A non-empty target replaces the title text, and an empty one clears it.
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
    }
}

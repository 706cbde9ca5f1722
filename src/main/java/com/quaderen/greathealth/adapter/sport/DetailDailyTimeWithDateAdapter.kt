/*
 * Binds one ClockInListBean per day: the date text goes in mTvDate, and the day's campaignPlanList
 * becomes an inner ListView driven by ClockInnerListAdapter. Each bind builds a new inner adapter,
 * so the inner list always reflects the current item.
 */
package com.quaderen.greathealth.adapter.sport

import android.widget.TextView
import android.widget.ListView

import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaderen.greathealth.R
import com.quaderen.network.entity.sport.ClockInListBean
import com.quaderen.network.entity.sport.ClockTimeListBean

class DetailDailyTimeWithDateAdapter(layoutId: Int) : BaseQuickAdapter<ClockInListBean, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: ClockInListBean) {
        val mTvDate = holder.getView<TextView>(R.id.mTvDate)
        val mLvDate = holder.getView<ListView>(R.id.mLvDate)
        if (!ObjectUtils.isEmpty(item.day)) {
            mTvDate.text = item.day
        } else {
            mTvDate.text = ""
        }
        // An empty plan list has the reused row's ListView adapter cleared.
        if (!ObjectUtils.isEmpty(item.campaignPlanList)) {
            //内部打卡时间列表
            val adapter = ClockInnerListAdapter(context)
            // The plan list is assigned after construction instead of through the constructor's
            // data parameter. It is cast to MutableList to match the data property's type.
            adapter.data = item.campaignPlanList as MutableList<ClockTimeListBean>
            mLvDate.adapter = adapter
        } else {
            mLvDate.adapter = null
        }
    }

}

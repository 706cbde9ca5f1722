/*
 * Builds the inner list rows for one day's clock-in times: each row shows clockTime and a label
 * chosen from dayClockFlag.
 */
package com.quaderen.greathealth.adapter.sport

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.blankj.utilcode.util.ObjectUtils
import com.quaderen.base.BaseLvAdapter
import com.quaderen.base.BaseViewHolder
import com.quaderen.greathealth.R
import com.quaderen.network.entity.sport.ClockTimeListBean

class ClockInnerListAdapter(private val mContext: Context, data: List<ClockTimeListBean>? = null) : BaseLvAdapter<ClockTimeListBean>(mContext, data) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A fresh view is inflated on every call and convertView is not reused. Because of that,
        // skipping the text when clockTime is empty leaves the layout's default text rather than
        // stale data.
        val view = View.inflate(mContext, R.layout.item_clock_inner, null)
        val mTvTime = BaseViewHolder.get(view,R.id.mTvTime) as TextView
        val mTvClockInStatus = BaseViewHolder.get(view,R.id.mTvStatus) as TextView
        val itemData = data[position]
        if (!ObjectUtils.isEmpty(itemData.clockTime)) {
            mTvTime.text = itemData.clockTime
        }
        //dayClockFlag:'是否签到 0：否 1:是',
        val mTvClockIn = when (itemData.dayClockFlag) {
            "1" -> "已打卡"
            "0" -> "缺卡"
            else -> {
                ""
            }
        }
        mTvClockInStatus.text = mTvClockIn
        return view
    }
}

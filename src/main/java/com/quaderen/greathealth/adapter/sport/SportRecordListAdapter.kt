/*
 * Binds one SportRunOtherRecordListBean per record row. The first line combines distance and
 * duration into one string; theme title and creation time each go to their own TextView or are
 * blanked.
 */
package com.quaderen.greathealth.adapter.sport

import android.widget.TextView

import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaderen.greathealth.R
import com.quaderen.network.entity.sport.SportRunOtherRecordListBean

class SportRecordListAdapter(layoutId: Int) : BaseQuickAdapter<SportRunOtherRecordListBean, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: SportRunOtherRecordListBean) {
        val mTvDesc = holder.getView<TextView>(R.id.mTvTitle)
        val mTvThemeName = holder.getView<TextView>(R.id.mTvThemeName)
        val mTvTime = holder.getView<TextView>(R.id.mTvTime)
        val sb = StringBuilder()
        // The distance part, with its separator, is added only when km is present, while the
        // duration label is always added. For example, km "5.2" and times "30:15" give "5.2公里 | 用时
        // 30:15", and empty km gives "用时 30:15".
        sb.append(if (ObjectUtils.isEmpty(item.km)) "" else "${item.km}公里 | ")
            .append("用时").append(" ")
            .append(if (ObjectUtils.isEmpty(item.times)) "" else "${item.times}")
        mTvDesc.text = sb.toString()
        // If title or createTime is empty, that view is cleared.
        if (!ObjectUtils.isEmpty(item.title)) {
            mTvThemeName.text = item.title
        } else {
            mTvThemeName.text = ""
        }
        if (!ObjectUtils.isEmpty(item.createTime)) {
            mTvTime.text = item.createTime
        } else {
            mTvTime.text = ""
        }
    }
}

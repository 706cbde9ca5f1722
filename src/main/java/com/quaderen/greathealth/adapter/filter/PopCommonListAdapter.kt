package com.quaderen.greathealth.adapter.filter

import android.widget.TextView
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaderen.greathealth.R

/**
 * 筛选弹窗里的通用文字列表（地区、分类、排序）
 */
class PopCommonListAdapter(layoutId: Int) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val tvLabel = holder.getView<TextView>(R.id.mTvLabel)
        // An empty label blanks the row, so a reused row never keeps another label.
        tvLabel.text = if (ObjectUtils.isEmpty(item)) "" else item
    }
}

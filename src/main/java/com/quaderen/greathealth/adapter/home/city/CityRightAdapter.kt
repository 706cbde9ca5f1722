/*
 * Binds province or city rows in a right-hand list and uses the same selected and unselected
 * styling as the left list.
 */
package com.quaderen.greathealth.adapter.home.city

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaderen.greathealth.R
import com.quaderen.network.entity.common.CityProvinceListBean

class CityRightAdapter(layoutId: Int) :
    BaseQuickAdapter<CityProvinceListBean, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, bean: CityProvinceListBean) {
        val tvName = holder.getView<TextView>(R.id.tv_name)
        // Unlike the left adapter, the container id here comes from QMUI's R, and the text view
        // and colours come from the app's R.
        val container = holder.getView<ConstraintLayout>(com.qmuiteam.qmui.R.id.container)
        // An empty name leaves the text of the reused row unchanged.
        if (!ObjectUtils.isEmpty(bean.name)) {
            tvName.text = bean.name
        }
        // Both colours are reset in each branch, because rows are recycled and a stale highlight
        // would otherwise remain.
        if (bean.isSelected) {
            container.setBackgroundColor(ContextCompat.getColor(context, R.color.page_color_f8))
            tvName.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        } else {
            container.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            tvName.setTextColor(ContextCompat.getColor(context, R.color.black))
        }
    }
}

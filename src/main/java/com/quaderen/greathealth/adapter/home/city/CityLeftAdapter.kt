/*
 * Binds province or city rows in a left-hand selection list, showing the item name and marking the
 * selected row with a tinted background and primary-coloured text.
 */
package com.quaderen.greathealth.adapter.home.city

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.R
import com.quaderen.network.entity.common.CityProvinceListBean

class CityLeftAdapter(layoutId: Int):BaseQuickAdapter<CityProvinceListBean,BaseViewHolder>(layoutId){
    override fun convert(holder: BaseViewHolder, bean: CityProvinceListBean) {
        // The container id comes from the QMUI R class imported above, while the text view and
        // colours come from the app's own R.
        val container = holder.getView<ConstraintLayout>(R.id.container)
        val tvName = holder.getView<TextView>(com.quaderen.greathealth.R.id.tv_name)
        // An empty name leaves the text that a recycled row already had.
        if (!ObjectUtils.isEmpty(bean.name)) {
            tvName.text = bean.name
        }
        // Both branches set both colours, so a recycled row never keeps the highlight of the item
        // it showed before.
        if (bean.isSelected) {
            container.setBackgroundColor(ContextCompat.getColor(context, com.quaderen.greathealth.R.color.page_color_f8))
            tvName.setTextColor(ContextCompat.getColor(context, com.quaderen.greathealth.R.color.colorPrimary))
        } else {
            container.setBackgroundColor(ContextCompat.getColor(context, com.quaderen.greathealth.R.color.white))
            tvName.setTextColor(ContextCompat.getColor(context, com.quaderen.greathealth.R.color.black))
        }
    }

}

/*
 * Binds sport-type rows in a left-hand category list by showing motionTypeLabel and highlighting
 * the row whose isSelected flag is set.
 */
package com.quaderen.greathealth.adapter.home.filter

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.R
import com.quaderen.network.entity.`fun`.BallTypeListBean

class SportTypeLeftAdapter(layoutId: Int) :
    BaseQuickAdapter<BallTypeListBean, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, bean: BallTypeListBean) {
        // The container id is resolved through QMUI's R, which is the import here, while the text
        // view and colours use the app's fully qualified R.
        val container = holder.getView<ConstraintLayout>(R.id.container)
        val tvName = holder.getView<TextView>(com.quaderen.greathealth.R.id.tv_name)
        // An empty label keeps whatever text the recycled row had before.
        if (!ObjectUtils.isEmpty(bean.motionTypeLabel)) {
            tvName.text = bean.motionTypeLabel
        }
        // Selected rows get the page_color_f8 background with colorPrimary text, and the others
        // get white with black text; both are always set so reuse cannot carry the state over.
        if (bean.isSelected) {
            container.setBackgroundColor(ContextCompat.getColor(context, com.quaderen.greathealth.R.color.page_color_f8))
            tvName.setTextColor(ContextCompat.getColor(context, com.quaderen.greathealth.R.color.colorPrimary))
        } else {
            container.setBackgroundColor(ContextCompat.getColor(context, com.quaderen.greathealth.R.color.white))
            tvName.setTextColor(ContextCompat.getColor(context, com.quaderen.greathealth.R.color.black))
        }
    }

}

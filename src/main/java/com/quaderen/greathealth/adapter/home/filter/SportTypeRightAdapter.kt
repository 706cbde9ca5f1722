/*
 * Binds sport-type rows in a right-hand list, showing motionTypeLabel and marking the selection by
 * text colour only.
 */
package com.quaderen.greathealth.adapter.home.filter

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaderen.greathealth.R
import com.quaderen.network.entity.`fun`.BallTypeListBean

class SportTypeRightAdapter(layoutId: Int) :
    BaseQuickAdapter<BallTypeListBean, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, bean: BallTypeListBean) {
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val container = holder.getView<ConstraintLayout>(com.qmuiteam.qmui.R.id.container)
        // An empty label leaves the previous text of the reused row.
        if (!ObjectUtils.isEmpty(bean.motionTypeLabel)) {
            tvName.text = bean.motionTypeLabel
        }
        // Only the text colour follows isSelected here, and this method never changes the row
        // background.
        if (bean.isSelected) {
            tvName.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        } else {
            tvName.setTextColor(ContextCompat.getColor(context, R.color.black))
        }
    }
}

/*
 * Binds one MineOrderListBean per order row: venue name, title, status label, photo, paid price
 * and order time. Each optional field is checked with ObjectUtils.isEmpty. The view gets either
 * the value or a blank/default, so nothing carries over when a row is recycled.
 */
package com.quaderen.greathealth.adapter.mine

import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaderen.greathealth.R
import com.quaderen.network.entity.mine.MineOrderListBean
import com.quaderen.utils.glideLoadWithError

class MineOrderListAdapter(layoutId: Int): BaseQuickAdapter<MineOrderListBean, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: MineOrderListBean) {
        val mTvName = holder.getView<TextView>(R.id.mTvTitle)
        val mTvSubTitle = holder.getView<TextView>(R.id.mTvSubTitle)
        val mTvTime = holder.getView<TextView>(R.id.mTvTime)
        val mTvMoney = holder.getView<TextView>(R.id.mTvPrice)
        val mTvStatus = holder.getView<TextView>(R.id.mTvStatus)
        val mImageView = holder.getView<ImageView>(R.id.mIvImg)
        // If a field is empty, the view is cleared.
        if (!ObjectUtils.isEmpty(item.venueName)) {
            mTvName.text = item.venueName
        } else {
            mTvName.text = ""
        }
        if (!ObjectUtils.isEmpty(item.title)) {
            mTvSubTitle.text = item.title
        } else {
            mTvSubTitle.text = ""
        }
        // Only the codes "1", "2" and "3" have a label. A null or unknown status gives an empty
        // string, which still overwrites the recycled view.
        val status: String = when (item.status) {
            "1" -> "待使用"
            "2" -> "已完成"
            "3" -> "退款/售后"
            else -> {
                ""
            }
        }
        mTvStatus.text = status
        if (!ObjectUtils.isEmpty(item.photo)) {
            mImageView.glideLoadWithError(item.photo, context, R.color.colorPrimary)
        } else {
            // Clearing the drawable stops a recycled row from showing the previous order's photo
            // while no photo is set.
            mImageView.setImageDrawable(null)
        }

        // The currency sign is always shown. For example, payPrice "25.00" gives "¥25.00", and an
        // empty payPrice gives just "¥".
        mTvMoney.text = if (ObjectUtils.isEmpty(item.payPrice)) "¥" else "¥" + item.payPrice
        // The order-time prefix is kept even when orderTime is empty, so the row then shows only
        // the label.
        mTvTime.text = "下单时间：" + (if (ObjectUtils.isEmpty(item.orderTime)) "" else item.orderTime)
    }
}

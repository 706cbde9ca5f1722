/*
 * Lists sign-up members, each row with a control whose role depends on type and on the row's
 * position. With type 1 the control is gone. Otherwise row 0 shows an add icon whose click posts
 * EventCenter(1) on the default EventBus, and this adapter does not change data for that click.
 * Every other row shows a cut icon whose click removes that row's own item from data and redraws
 * the whole list. An empty name shows a hint string instead.
 */
package com.quaderen.greathealth.adapter.match

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaderen.extension.gone
import com.quaderen.greathealth.R
import com.quaderen.model.EventCenter
import com.quaderen.network.entity.match.MatchMemberListBean
import org.greenrobot.eventbus.EventBus

/**
 * type is a var, so it can be changed after construction, but the new value shows only on rows
 * bound afterwards.
 */
class MatchMemberListAdapter(layoutId: Int, var type: Int) :
    BaseQuickAdapter<MatchMemberListBean, BaseViewHolder>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: MatchMemberListBean) {
        val mTvMemberName = holder.getView<TextView>(R.id.mTvMemberName)
        val mIvRightControl = holder.getView<ImageView>(R.id.mIvRightControl)
        if (!ObjectUtils.isEmpty(item.name)) {
            mTvMemberName.text = item.name
        } else {
            mTvMemberName.text = context.getString(R.string.hint_tv_add_sign_up_info)
        }

        // type 1 is read-only; otherwise the first row adds a member and the others remove themselves
        if (type == 1) {
            mIvRightControl.gone()
        } else {
            // The position is read at bind time. Because a removal calls notifyDataSetChanged,
            // every row rebinds, and the add icon moves to whichever item is now first.
            if (holder.adapterPosition == 0) {
                mIvRightControl.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.icon_add
                    )
                )
                mIvRightControl.setOnClickListener {
                    EventBus.getDefault()
                        .post(
                            EventCenter<Any>(
                                1
                            )
                        )
                }
            } else {
                mIvRightControl.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.icon_cut
                    )
                )
                mIvRightControl.setOnClickListener { view: View? ->
                    data.removeAt(holder.adapterPosition)
                    notifyDataSetChanged()
                }
            }
        }
    }
}

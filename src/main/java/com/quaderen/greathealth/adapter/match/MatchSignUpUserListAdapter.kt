/*
 * Binds each sign-up user row: avatar, real name and a follow toggle. The toggle is gone for the
 * user whose userId equals UserManagerCenter.getUserId(). For any other user, ifAttention "1"
 * gives the cancel-follow text on shape_attention_yes in gray_light_9. Any other non-empty value
 * gives the follow text on shape_attention in colorPrimary. This adapter only reflects the item's
 * state in the toggle; it sets no click handling on it.
 */
package com.quaderen.greathealth.adapter.match

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.UserManagerCenter
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaderen.extension.gone
import com.quaderen.extension.visible
import com.quaderen.greathealth.R
import com.quaderen.network.entity.mine.MatchSignUpUserList
import com.quaderen.utils.glideLoad

class MatchSignUpUserListAdapter(layoutId: Int) :
    BaseQuickAdapter<MatchSignUpUserList, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: MatchSignUpUserList) {
        val mIvHead = holder.getView<ImageView>(R.id.mIvHeadImg)
        val mTvUserName = holder.getView<TextView>(R.id.mTvUserName)
        val mTvAttention = holder.getView<TextView>(R.id.mTvAttention)
        // Without an avatar the image is cleared, so a recycled row does not show a previous
        // user's picture.
        if (!ObjectUtils.isEmpty(item.avatar)) {
            glideLoad(mIvHead, item.avatar, context)
        } else {
            mIvHead.setImageDrawable(null)
        }
        // A null or empty realname clears the name text.
        if (!ObjectUtils.isEmpty(item.realname)) {
            mTvUserName.text = item.realname
        } else {
            mTvUserName.text = ""
        }
        // no follow button for the current user
        if (item.userId == UserManagerCenter.getUserId()) {
            mTvAttention.gone()
        } else {
            // visible() is needed here because a reused view may have been hidden while it showed
            // the current user's row.
            mTvAttention.visible()
            // An empty ifAttention makes the toggle visible but leaves its text, background and
            // color as this reused view last had them.
            if (!ObjectUtils.isEmpty(item.ifAttention)) {
                if (item.ifAttention == "1") {
                    mTvAttention.text = context.getString(R.string.hint_tv_cancel_attention)
                    mTvAttention.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.shape_attention_yes
                    )
                    mTvAttention.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.gray_light_9
                        )
                    )
                } else {
                    mTvAttention.text = context.getString(R.string.hint_tv_attention)
                    mTvAttention.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.shape_attention
                    )
                    mTvAttention.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorPrimary
                        )
                    )
                }
            }
        }
    }
}

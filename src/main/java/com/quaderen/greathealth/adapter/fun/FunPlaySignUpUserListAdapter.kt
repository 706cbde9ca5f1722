/*
 * Binds a list of signed-up users, each shown with an avatar, a name and a follow button. How the
 * follow button looks depends on who is logged in. It is hidden on the current user's own row. On
 * any other row, its text, background and text color show whether attentionFalg marks that user as
 * followed. This adapter only displays that state and sets no click handling.
 */
package com.quaderen.greathealth.adapter.`fun`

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
import com.quaderen.network.entity.mine.MineAttentionBean
import com.quaderen.utils.glideLoad

/**
 *
 * @Package:        com.quaderen.greathealth.adapter.fun
 * @ClassName:      FunPlaySignUpUserListAdapter
 * @Description:     趣玩_组局_报名人卡片列表
 */
class FunPlaySignUpUserListAdapter(layoutId: Int) :
    BaseQuickAdapter<MineAttentionBean, BaseViewHolder>(layoutId) {

    /**
     * Binds one signed-up user with an avatar, a name and a follow button. An empty avatar or name
     * clears that view.
     */
    override fun convert(holder: BaseViewHolder, item: MineAttentionBean) {

        val ivAvatar = holder.getView<ImageView>(R.id.mIvHeadImg)
        val tvUserName = holder.getView<TextView>(R.id.mTvUserName)
        val tvAttention = holder.getView<TextView>(R.id.mTvAttention)

        //头像
        if (!ObjectUtils.isEmpty(item.userAvatar)) {
            glideLoad(ivAvatar, item.userAvatar, context)
        } else {
            ivAvatar.setImageDrawable(null)
        }
        //用户名
        if (!ObjectUtils.isEmpty(item.signName)) {
            tvUserName.text = item.signName
        } else {
            tvUserName.text = ""
        }

        //是否为自己，是自己就隐藏
        if (item.userId == UserManagerCenter.userId) {
            tvAttention.gone()
        } else {
            // The button is made visible again because a recycled row may have been hidden for the
            // current user.
            tvAttention.visible()
            // 是否关注,"1"为已关注
            if (!ObjectUtils.isEmpty(item.attentionFalg)) {
                // Only the exact string "1" counts as followed; any other non-empty value, such as
                // "0", gets the follow text and primary-colored style.
                if (item.attentionFalg == "1") {
                    tvAttention.setText(context.getString(R.string.hint_tv_cancel_attention))
                    tvAttention.background = ContextCompat.getDrawable(context,R.drawable.shape_attention_yes)
                    tvAttention.setTextColor(ContextCompat.getColor(context,R.color.gray_light_9))
                } else {
                    tvAttention.setText(context.getString(R.string.hint_tv_attention))
                    tvAttention.background = ContextCompat.getDrawable(context,R.drawable.shape_attention)
                    tvAttention.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary))
                }
            }
        }
    }
}

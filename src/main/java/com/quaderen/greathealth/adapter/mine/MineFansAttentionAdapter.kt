/*
 * Binds one MineAttentionBean per fan or followed-user row: the avatar is loaded with glideLoad,
 * the name is shown as text, and a single attention TextView shows the follow state. The button is
 * hidden when the row's userId equals UserManagerCenter.getUserId(). Otherwise its text,
 * background drawable and text color are chosen together from attentionFalg. All three are set in
 * the same branch so a reused row never mixes two states.
 */
package com.quaderen.greathealth.adapter.mine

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

class MineFansAttentionAdapter(layoutId: Int) : BaseQuickAdapter<MineAttentionBean, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: MineAttentionBean) {
        // A row view can be reused for another item. An empty avatar or name below clears that
        // view.
        val mIvAvatar = holder.getView<ImageView>(R.id.mIvHeadImg)
        val mTvUserName = holder.getView<TextView>(R.id.mTvUserName)
        val mTvAttentionFalg = holder.getView<TextView>(R.id.mTvAttention)
        if (!ObjectUtils.isEmpty(item.userAvatar)) {
            mIvAvatar.glideLoad(item.userAvatar, context)
        } else {
            mIvAvatar.setImageDrawable(null)
        }
        if (!ObjectUtils.isEmpty(item.userName)) {
            mTvUserName.text = item.userName
        } else {
            mTvUserName.text = ""
        }
        // The ids are compared with Kotlin ==, which compares by value, not by reference.
        if(item.userId == UserManagerCenter.getUserId()){
            //当前登陆者
            mTvAttentionFalg.gone()
        }else {
            // The button must be made visible again here, because this holder may last have been
            // bound to the signed-in user's row and left gone.
            mTvAttentionFalg.visible()
            if (!ObjectUtils.isEmpty(item.attentionFalg)) {
                //1、已关注 0、未关注
                if (item.attentionFalg == "1") {
                    mTvAttentionFalg.text = "${context.getString(R.string.hint_tv_cancel_attention)}"
                    mTvAttentionFalg.background = ContextCompat.getDrawable(context, R.drawable.shape_attention_yes)
                    mTvAttentionFalg.setTextColor(ContextCompat.getColor(context, R.color.gray_light_9))
                } else {
                    mTvAttentionFalg.text = "${context.getString(R.string.hint_tv_attention)}"
                    mTvAttentionFalg.background = ContextCompat.getDrawable(context, R.drawable.shape_attention)
                    mTvAttentionFalg.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                }
            }
        }
    }
}

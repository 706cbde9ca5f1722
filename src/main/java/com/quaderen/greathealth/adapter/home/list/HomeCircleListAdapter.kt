/*
 * Binds one CircleListBean to a reusable home-feed row in BaseQuickAdapter's convert, which the
 * library calls for each position with a holder that may still show an earlier item. Every text
 * field is written in both the filled and the empty case, and a missing picture clears the
 * ImageView, so a reused row never keeps old content. Pictures go through glideLoadWithError,
 * which takes a colour resource to show when loading fails. The adapter keeps no state of its own
 * beyond what the base class holds.
 */
package com.quaderen.greathealth.adapter.home.list

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaderen.extension.gone
import com.quaderen.extension.visible
import com.quaderen.greathealth.R
import com.quaderen.network.entity.circle.CircleListBean
import com.quaderen.utils.glideLoadWithError

class HomeCircleListAdapter(layoutId: Int) :
    BaseQuickAdapter<CircleListBean, BaseViewHolder>(layoutId, null) {
    override fun convert(holder: BaseViewHolder, item: CircleListBean) {
        val ivCircle = holder.getView<ImageView>(R.id.mIvCircleImg)
        val ivPlayerVideo = holder.getView<ImageView>(R.id.mIvPlayerVideo)
        val ivAvatar = holder.getView<ImageView>(R.id.mIvHeadImg)
        val livLike = holder.getView<ImageView>(R.id.mIvLike)
        val tvTitle = holder.getView<TextView>(R.id.mTvCircleTitle)
        val tvUserName = holder.getView<TextView>(R.id.mTvNickName)
        val tvSupport = holder.getView<TextView>(R.id.mTvLikeNum)
        // resourceType "1" is an image post; anything else shows the video cover with a play icon
        if (!ObjectUtils.isEmpty(item.resourceType)) {
            if (item.resourceType == "1") {
                // Hiding the play icon here matters because the same row may have shown a video
                // post before; the video branch below sets it visible again.
                gone(ivPlayerVideo)
                if (!ObjectUtils.isEmpty(item.circleUrl)) {
                    glideLoadWithError(ivCircle, item.circleUrl, context, R.color.black)
                } else {
                    // Clearing the drawable stops a recycled row from keeping the previous post's
                    // picture when this post has no URL.
                    ivCircle.setImageDrawable(null)
                }
            } else {
                visible(ivPlayerVideo)
                if (!ObjectUtils.isEmpty(item.extraUrl)) {
                    glideLoadWithError(ivCircle, item.extraUrl, context, R.color.black)
                } else {
                    ivCircle.setImageDrawable(null)
                }
            }
        }

        if (!ObjectUtils.isEmpty(item.userAvatar)) {
            glideLoadWithError(ivAvatar, item.userAvatar, context, R.color.colorPrimary)
        } else {
            // With no avatar URL the primary colour resource is used as a plain drawable, the same
            // colour glideLoadWithError shows on failure.
            ivAvatar.setImageDrawable(ContextCompat.getDrawable(context, R.color.colorPrimary))
        }

        // Only the exact string "1" selects the like icon; any other value, null included, leaves
        // it unselected.
        livLike.isSelected = item.likeFlag == "1"

        if (!ObjectUtils.isEmpty(item.title)) {
            tvTitle.text = item.title
        } else {
            tvTitle.text = ""
        }

        if (!ObjectUtils.isEmpty(item.userName)) {
            tvUserName.text = item.userName
        } else {
            tvUserName.text = ""
        }
        // supportNumber is shown as it is, with no empty check, unlike the text fields above.
        tvSupport.text = item.supportNumber.toString()

    }
}

/*
 * Builds rows for an inner reply list backed by BaseLvAdapter. Each row shows the replier's
 * avatar, name, time and text, and tags author replies. Replies aimed at someone get a prefix with
 * the reply-to name in a gray color. Tapping a row posts an EventCenter with code 9 and the reply
 * bean on the default EventBus, where a subscriber can handle it.
 */
package com.quaderen.greathealth.adapter.circle.detail

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ObjectUtils
import com.quaderen.base.BaseLvAdapter
import com.quaderen.extension.gone
import com.quaderen.extension.visible
import com.quaderen.greathealth.R
import com.quaderen.model.EventCenter
import com.quaderen.network.entity.circle.ReplyListBean
import com.quaderen.utils.glideLoad
import org.greenrobot.eventbus.EventBus

class ReplyListAdapter(private val mContext: Context, data: MutableList<ReplyListBean>? = null) : BaseLvAdapter<ReplyListBean>(mContext, data) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A fresh view is inflated on every call and convertView is ignored, so rows are never
        // reused and any field left unset stays at its layout default.
        val findViewById = View.inflate(mContext, R.layout.item_comment_reply_inner, null)
        val mIvHeader = findViewById.findViewById<ImageView>(R.id.mIvHeadImg)
        val mTvName = findViewById.findViewById<TextView>(R.id.mTvUserName)
        val mTvAuthor = findViewById.findViewById<TextView>(R.id.mTvAuthor)
        val mTvTime = findViewById.findViewById<TextView>(R.id.mTvTime)
        val mTvContent = findViewById.findViewById<TextView>(R.id.mTvContent)
        val inner = data[position]
        if (!ObjectUtils.isEmpty(inner.reviewerAvatar)) {
            glideLoad(mIvHeader, inner.reviewerAvatar, context)
        }
        if (!ObjectUtils.isEmpty(inner.commentTime)) {
            mTvTime.text = inner.commentTime
        }
        if (!ObjectUtils.isEmpty(inner.reviewerName)) {
            mTvName.text = inner.reviewerName
        }
        // Only an authorFlag of exactly "1" shows the author tag; any other value, including null,
        // hides it.
        val flag = inner.authorFlag == "1"
        if (flag) {
            mTvAuthor.visible()
        } else {
            mTvAuthor.gone()
        }
        if (ObjectUtils.isEmpty(inner.replyName)) {
            if (!ObjectUtils.isEmpty(inner.content)) {
                mTvContent.text = inner.content
            }
        } else {
            if (!ObjectUtils.isEmpty(inner.content)) {
                // For replyName "Tom" and content "hi" the text is 回复Tom：hi; the two-character
                // prefix 回复 takes indices 0–1, so the span runs from 2 to 5 and colors only "Tom".
                val innerContent = "回复${inner.replyName}：${inner.content}"
                val textStyle = SpannableString(innerContent)
                textStyle.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.gray_light_9)),
                        2, 2 + inner.replyName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                mTvContent.text = textStyle
            }
        }
        findViewById.setOnClickListener {
            EventBus.getDefault().post(EventCenter(9, inner))
        }
        return findViewById
    }


}

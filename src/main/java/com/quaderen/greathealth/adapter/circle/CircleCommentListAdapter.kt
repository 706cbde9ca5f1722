/*
 * Binds one comment row per CircleListCommentBean: avatar, reviewer name, content and time, then a
 * nested ListView of replies backed by ReplyListAdapter. That ListView is fed from a local list
 * that convert fills with at most two replies. The reply label's click handler refills the same
 * list with all replies or the first two, then notifies the adapter. Tapping the comment view
 * posts the bean on the default EventBus.
 */
package com.quaderen.greathealth.adapter.circle

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaderen.extension.gone
import com.quaderen.extension.visible
import com.quaderen.greathealth.R
import com.quaderen.greathealth.adapter.circle.detail.ReplyListAdapter
import com.quaderen.model.EventCenter
import com.quaderen.network.entity.circle.CircleListCommentBean
import com.quaderen.network.entity.circle.ReplyListBean
import com.quaderen.utils.glideLoad
import org.greenrobot.eventbus.EventBus

class CircleCommentListAdapter(layoutId: Int) :
    BaseQuickAdapter<CircleListCommentBean, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: CircleListCommentBean) {
        var mTvUserNameComment: TextView = holder.getView(R.id.mTvUserName)
        var mTvTimeComment: TextView = holder.getView(R.id.mTvTime)
        var mTvCommentComment: TextView = holder.getView(R.id.mTvComment)
        var mTvAllReply: TextView = holder.getView(R.id.mTvAllReply)
        var mTvContentComment: TextView = holder.getView(R.id.mTvContent)
        var mLlReplyComment: LinearLayout = holder.getView(R.id.mLlReply)
        var lv_comment_reply: ListView = holder.getView(R.id.lv_comment_reply)
        var imgHeadComment: ImageView = holder.getView(R.id.mIvHeadImg)
        // Clearing the drawable when there is no avatar keeps a recycled row from showing the
        // previous reviewer's image.
        if (!ObjectUtils.isEmpty(item!!.reviewerAvatar)) {
            context?.let { glideLoad(imgHeadComment, item!!.reviewerAvatar, it) }
        } else {
            imgHeadComment.setImageDrawable(null)
        }
        if (!ObjectUtils.isEmpty(item!!.reviewerName)) {
            mTvUserNameComment.setText(item!!.reviewerName)
        } else {
            mTvUserNameComment.setText("")
        }
        if (!ObjectUtils.isEmpty(item.content)) {
            mTvContentComment.setText(item!!.content)
        } else {
            mTvContentComment.setText("")
        }
        if (!ObjectUtils.isEmpty(item!!.commentTime)) {
            mTvTimeComment.setText(item!!.commentTime)
        } else {
            mTvTimeComment.setText("")
        }

        //回复列表，默认最多显示两条
        if (item!!.childrenCommentList?.isNotEmpty() == true) {
            // The click handler below mutates this same list object before calling
            // notifyDataSetChanged.
            var list: MutableList<ReplyListBean> = mutableListOf<ReplyListBean>()
            // For example, 5 replies put replies 0 and 1 here and the label reads 展开全部5条回复>, while
            // 2 or fewer replies are all shown with the label hidden.
            if (item!!.childrenCommentList!!.size>2){
                list.addAll(item!!.childrenCommentList!!.subList(0,2))
            }else {
                list.addAll(item!!.childrenCommentList!!)
            }
            val adapter = context?.let { ReplyListAdapter(it, list) }
            lv_comment_reply.setAdapter(adapter)
            visible(mLlReplyComment)
            if (item!!.childrenCommentList!!.size>2) {
                val s = "展开全部" + item!!.childrenCommentList?.size + "条回复>"
                visible(mTvAllReply)
                mTvAllReply.setText(s)
                // 在展开全部和收起之间切换
                mTvAllReply.setOnClickListener {
                    // The label text holds the toggle state: the collapse text means the list is
                    // expanded, so it shrinks back to two entries and restores the count label s.
                    if (mTvAllReply.getText() == "收起") {
                        list.clear()
                        list.addAll(item!!.childrenCommentList!!.subList(0,2))
                        adapter?.notifyDataSetChanged()
                        mTvAllReply.setText(s)

                    } else {
                        list.clear()
                        list.addAll(item!!.childrenCommentList!!)
                        adapter?.notifyDataSetChanged()
                        mTvAllReply.setText("收起")
                    }
                }
            }else{
                gone(mTvAllReply)
            }
        }else{
            // Rows whose reply list is empty or null hide the whole reply block.
            gone(mLlReplyComment)
        }
        mTvCommentComment.setOnClickListener {
            // Posts an EventCenter with code 9 and this comment bean for a subscriber to handle.
            EventBus.getDefault().post(EventCenter(9,item))
        }

    }
}

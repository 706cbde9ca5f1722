/*
 * Binds match dynamic posts. Each row shows the post's content and creation time. When the post
 * has a report list, the row builds a nested three-column grid, driven by DynamicImgListAdapter,
 * to show that list's images and videos. Rows without reports detach the nested adapter.
 */
package com.quaderen.greathealth.adapter.circle.detail

import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaderen.greathealth.R
import com.quaderen.network.entity.match.MatchDynamicListBean
import com.zhihu.matisse.internal.ui.widget.MediaGridInset

class MatchDynamicListAdapter(layoutId: Int) : BaseQuickAdapter<MatchDynamicListBean, BaseViewHolder>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: MatchDynamicListBean) {
        val mTvContent = holder.getView<TextView>(R.id.mTvTitle)
        val mTvTime = holder.getView<TextView>(R.id.mTvTime)
        val mRyMoreList = holder.getView<RecyclerView>(R.id.mRyMoreList)
        if (!ObjectUtils.isEmpty(item.content)) {
            mTvContent.text = item.content
        } else {
            // Empty strings are set explicitly so that a recycled row doesn't keep the previous
            // post's text.
            mTvContent.text = ""
        }
        if (!ObjectUtils.isEmpty(item.createTime)) {
            mTvTime.text = item.createTime
        } else {
            mTvTime.text = ""
        }
        if (!ObjectUtils.isEmpty(item.reportList)) {
            // A new child adapter and grid layout manager are created on every bind of the row.
            val dynamicAdapter = DynamicImgListAdapter(R.layout.item_dynamic_more_img)
            dynamicAdapter.setNewInstance(item.reportList)
            mRyMoreList.layoutManager = GridLayoutManager(context, 3)
            mRyMoreList.setHasFixedSize(true)
            // The count check stops a recycled RecyclerView from stacking another 10dp inset
            // decoration on each rebind, which would keep widening the gaps.
            if (mRyMoreList.itemDecorationCount == 0) {
                mRyMoreList.addItemDecoration(MediaGridInset(3, ConvertUtils.dp2px(10f), false))
            }
            mRyMoreList.adapter = dynamicAdapter
        } else {
            mRyMoreList.adapter = null
        }
    }
}

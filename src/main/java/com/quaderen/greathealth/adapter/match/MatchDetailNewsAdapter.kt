/*
 * Binds each event-news row: a time line, a title line, and a right-hand slot. That slot either
 * loads the item's url as an image or shows the url string as text, chosen by abstracts. Each
 * branch sets visibility on both slot views, so a recycled row does not keep the other mode's view
 * showing.
 */
package com.quaderen.greathealth.adapter.match

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaderen.extension.gone
import com.quaderen.extension.visible
import com.quaderen.greathealth.R
import com.quaderen.network.entity.match.MatchAboutEventListBean
import com.quaderen.utils.glideLoadWithError

class MatchDetailNewsAdapter(layoutId: Int) : BaseQuickAdapter<MatchAboutEventListBean, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: MatchAboutEventListBean) {
        // The variable names and view ids differ here: mTvTitle holds R.id.mTvTime, mTvName holds
        // R.id.mTvTitle and mTvContent holds R.id.mTvRight.
        val mTvTitle = holder.getView<TextView>(R.id.mTvTime)
        val mTvName = holder.getView<TextView>(R.id.mTvTitle)
        val mTvContent = holder.getView<TextView>(R.id.mTvRight)
        val mIvRightImg = holder.getView<ImageView>(R.id.mIvRightImg)
        // An empty createTime or title clears the view's text.
        if (!ObjectUtils.isEmpty(item.createTime)) {
            mTvTitle.text = item.createTime
        } else {
            mTvTitle.text = ""
        }
        val title = item.title
        if (!ObjectUtils.isEmpty(title)) {
            mTvName.text = title
        } else {
            mTvName.text = ""
        }
        // "1" means the url holds an image; otherwise it is shown as text
        if (item.abstracts == "1") {
            mIvRightImg.visible()
            mTvContent.gone()
            glideLoadWithError(mIvRightImg, item.url, context, R.drawable.ic_empty_zhihu)
        } else {
            // Any abstracts value other than "1", null included, lands here. An empty url leaves
            // the text view visible but blank.
            mIvRightImg.gone()
            mTvContent.visible()
            val content = item.url
            if (!ObjectUtils.isEmpty(content)) {
                mTvContent.text = content
            } else {
                mTvContent.text = ""
            }
        }
    }
}

/*
 * Binds dynamic media entries to grid cells, choosing by dataType between an image that opens a
 * full-screen preview and a video thumbnail with a play icon that opens the player. An entry whose
 * dataType is empty or any other value gets nothing bound, so a recycled cell keeps whatever it
 * last showed.
 */
package com.quaderen.greathealth.adapter.circle.detail

import android.widget.ImageView
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaderen.extension.gone
import com.quaderen.extension.visible
import com.quaderen.greathealth.R
import com.quaderen.network.entity.match.DynamicListBean
import com.quaderen.preview.ImageScaleActivity
import com.quaderen.utils.glideLoadWithError
import com.quaderen.video.SimpleVideoPlayActivity

class DynamicImgListAdapter(layoutId: Int) : BaseQuickAdapter<DynamicListBean, BaseViewHolder>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: DynamicListBean) {
        val mIvPic = holder.getView<ImageView>(R.id.iv_dynamic_more)
        val mIvPlayer = holder.getView<ImageView>(R.id.mIvPlayerVideo)
        if (!ObjectUtils.isEmpty(item.dataType)) {
            when(item.dataType) {
                1-> {
                    mIvPlayer.gone()
                    glideLoadWithError(mIvPic, item.url, context, R.color.colorPrimary)
                    mIvPic.setOnClickListener {
                        // The url is checked again here because the image is loaded and the
                        // listener is set even when url is empty.
                        if (!ObjectUtils.isEmpty(item.url)) {
                            // The preview gets a one-element list and starts at index 0, so it
                            // shows only this cell's image and not its siblings.
                            val list = ArrayList<String>()
                            list.add(item.url)
                            ImageScaleActivity.startPreviewActivity(context, list, 0)
                        }
                    }
                }
                // Type 2 shows the play overlay and loads url as the thumbnail; a tap passes the
                // same url to the player.
                2-> {
                    mIvPlayer.visible()
                    glideLoadWithError(mIvPic, item.url, context, R.color.colorPrimary)
                    mIvPic.setOnClickListener {
                        if (!ObjectUtils.isEmpty(item.url)) {
                            SimpleVideoPlayActivity.start(context, item.url)
                        }
                    }
                }
            }
        }
    }
}

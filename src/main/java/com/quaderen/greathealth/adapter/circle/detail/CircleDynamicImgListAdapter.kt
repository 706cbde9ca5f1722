/*
 * Binds a list of media URL strings to grid cells, loading each into an image view and, when the
 * adapter-wide isVideo flag is set, showing a play button that opens the video player with that
 * cell's URL.
 */
package com.quaderen.greathealth.adapter.circle.detail

import android.widget.ImageView
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaderen.extension.gone
import com.quaderen.extension.visible
import com.quaderen.greathealth.R
import com.quaderen.utils.glideLoadWithError
import com.quaderen.video.SimpleVideoPlayActivity

class CircleDynamicImgListAdapter(layoutId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutId) {

    /**
     * One flag covers every cell; cells already bound keep their play-button state until they are
     * bound again.
     */
    var isVideo = false

    override fun convert(holder: BaseViewHolder, item: String) {
        val mIvPic = holder.getView<ImageView>(R.id.mIvImg)
        val mIvPlayer = holder.getView<ImageView>(R.id.mIvPlayerVideo)
        if (!ObjectUtils.isEmpty(item)) {
            glideLoadWithError(mIvPic, item, context, R.color.colorPrimary)
        } else {
            // Clearing the drawable stops a recycled cell from showing the previous item's
            // picture.
            mIvPic.setImageDrawable(null)
        }
        if (isVideo) {
            mIvPlayer.visible()
            mIvPlayer.setOnClickListener {
                SimpleVideoPlayActivity.start(context, item)
            }
        } else {
            mIvPlayer.gone()
        }
    }
}

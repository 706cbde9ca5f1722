/*
 * Binds each cell of a media picker grid from a MediaListBean: the selection badge shows the pick
 * number and a chosen or unchosen background, and the cell then shows as a camera tile, a still
 * picture or a video thumbnail with its duration. Taps either post an EventBus code 4 for the
 * camera tile, open a one-image preview, or play the video. The adapter keeps no state of its own;
 * every view is reset on each bind so recycled holders show nothing from their last item.
 */
package com.quaderen.greathealth.adapter.circle.publish

import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaderen.extension.gone
import com.quaderen.extension.visible
import com.quaderen.greathealth.R
import com.quaderen.greathealth.entity.MediaListBean
import com.quaderen.model.EventCenter
import com.quaderen.preview.ImageScaleActivity
import com.quaderen.video.SimpleVideoPlayActivity
import org.greenrobot.eventbus.EventBus
import java.io.File

class CircleChooseMediaListAdapter(layoutId: Int) : BaseQuickAdapter<MediaListBean, BaseViewHolder>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: MediaListBean) {
        val ivPicture = holder.getView<ImageView>(R.id.mIvImg)
        val ivTakePhoto = holder.getView<ImageView>(R.id.mIvTakePhoto)
        val tvChoose = holder.getView<TextView>(R.id.mTvChoose)
        val tvDuration = holder.getView<TextView>(R.id.mTvDuration)

        // A chooseNum of 0 means the item is not picked, so the badge text is cleared rather than
        // left from a recycled row.
        if (item.chooseNum != 0) {
            tvChoose.text = item.chooseNum.toString()
        } else {
            tvChoose.text = ""
        }

        if (item.isChoose) {
            tvChoose.background = ContextCompat.getDrawable(context, R.drawable.shape_choose_media)
        } else {
            tvChoose.background = ContextCompat.getDrawable(context, R.drawable.icon_media_no_choose)
        }

        // The camera-tile flag is only checked for non-video items, so an item marked as both
        // video and camera shows as a video.
        if (!item.isVideo) {
            gone(tvDuration)
            if (item.isTakeCamera) {
                visible(ivTakePhoto)
                gone(ivPicture)
                // Only the event is posted here; the subscriber that handles code 4 must open the
                // camera.
                ivTakePhoto.setOnClickListener {
                    //点击打开拍摄页面
                    EventBus.getDefault().post(EventCenter<Int>(4))
                }
            } else {
                gone(ivTakePhoto)
                visible(ivPicture)
                Glide.with(context).load(item.imgUri).dontAnimate().into(ivPicture)
                ivPicture.setOnClickListener {
                    // The preview gets just this one image, so index 0 is always its start
                    // position.
                    ImageScaleActivity.startPreviewActivity(context, arrayListOf(item.imgUri), 0)
                }
            }
        } else {
            gone(ivTakePhoto)
            visible(ivPicture)
            visible(tvDuration)
            Glide.with(context).load(Uri.fromFile(File(item.videoPath))).into(ivPicture)

            // videoDuration is read as milliseconds.
            val totalSeconds = item.videoDuration.toLong() / 1000
            // Minutes are not wrapped at 60: 125400 ms gives 125 s and "02:05", while 3725000 ms
            // gives "62:05".
            tvDuration.text = String.format("%02d:%02d", totalSeconds / 60, totalSeconds % 60)
            ivPicture.setOnClickListener {
                //点击进入播放视频页面
                SimpleVideoPlayActivity.start(context, item.videoPath)
            }
        }
    }
}

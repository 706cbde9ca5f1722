/*
 * Shows the chosen media followed by one extra "add" tile, so the item count is always one more
 * than the list. The add tile posts EventBus code 2. Every other tile shows a delete button that
 * posts code 3 with its index, and a tap either plays the video or opens a swipeable preview of
 * the image URIs of every entry. The adapter never changes dateList itself; the EventBus
 * subscribers own the list and must refresh the adapter after adding or removing entries.
 */
package com.quaderen.greathealth.adapter.circle.publish

import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quaderen.base.ViewHolder
import com.quaderen.extension.gone
import com.quaderen.extension.visible
import com.quaderen.greathealth.R
import com.quaderen.greathealth.entity.MediaListBean
import com.quaderen.model.EventCenter
import com.quaderen.preview.ImageScaleActivity
import com.quaderen.video.SimpleVideoPlayActivity
import org.greenrobot.eventbus.EventBus
import java.io.File

class CircleImgChooseAdapter( private val mContext: Context, private var dateList: List<MediaListBean>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder.create(mContext,R.layout.item_common_choose_img, parent)
    }

    override fun getItemCount(): Int {
        // The extra slot is the add tile, so an empty list still shows one tile.
        return dateList.size+1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val ivDelete = viewHolder.getView<ImageView>(R.id.iv_delete)
        val ivImg = viewHolder.getView<ImageView>(R.id.iv_img)
        val ivPlayer = viewHolder.getView<ImageView>(R.id.mIvPlayerVideo)
        // Only the index equal to the list size is the add tile; every smaller index maps straight
        // into dateList.
        if(viewHolder.adapterPosition == dateList.size){
            gone(ivDelete)
            gone(ivPlayer)
            ivImg.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.img_more_img_add))
            ivImg.setOnClickListener {
                //添加图片提交eventbus
                EventBus.getDefault().post(EventCenter<Int>(2))
            }
        }else {
            val item = dateList[position]
            visible(ivDelete)
            ivDelete.setOnClickListener {
                // The bound index goes with the event so the subscriber knows which entry to
                // remove.
                EventBus.getDefault().post(EventCenter<Int>(3, position))
            }
            if (item.isVideo) {
                visible(ivPlayer)
                Glide.with(mContext).load(Uri.fromFile(File(item.videoPath))).into(ivImg)
                ivImg.setOnClickListener {
                    //点击视频到播放视频页面
                    SimpleVideoPlayActivity.start(mContext, item.videoPath)
                }
            } else {
                gone(ivPlayer)
                Glide.with(mContext).load(item.imgUri).into(ivImg)
                ivImg.setOnClickListener {
                    val list: ArrayList<String> = ArrayList()
                    // Each entry, videos included, needs a non-null imgUri, or the !! throws when
                    // the preview is opened.
                    for (bean in dateList) {
                        list.add(bean.imgUri!!)
                    }
                    // The URI list keeps dateList's order, so this tile's adapter position is also
                    // its start index in the preview.
                    ImageScaleActivity.startPreviewActivity(mContext, list, viewHolder.adapterPosition)
                }
            }
        }
    }
}

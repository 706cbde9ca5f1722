/*
 * Shows chosen images in a grid followed by one extra "add" cell, and reports taps through
 * EventBus instead of changing its own list. The last position is the add cell, and tapping it
 * posts an EventCenter with code 2. Tapping a delete icon posts code 3 with that row's position,
 * and tapping an image opens a full-screen preview of every image. The adapter never changes
 * dateList itself, so whoever receives these events must change the data and refresh the adapter.
 */
package com.quaderen.greathealth.adapter.common

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ObjectUtils
import com.quaderen.base.ViewHolder
import com.quaderen.extension.gone
import com.quaderen.extension.visible
import com.quaderen.greathealth.R
import com.quaderen.model.EventCenter
import com.quaderen.network.entity.common.UploadImgBean
import com.quaderen.preview.ImageScaleActivity
import com.quaderen.utils.glideLoad
import org.greenrobot.eventbus.EventBus

/**
 *description 图片选择和展示adapter(可删除)
 */
class CommonImgChooseAdapter(
    private val mContext: Context,
    private var dateList: List<UploadImgBean>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder.create(mContext, R.layout.item_common_choose_img, parent)
    }

    override fun getItemCount(): Int {
        // The extra 1 is the add cell: with 3 images the count is 4, and position 3 shows the add
        // icon.
        return dateList.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val deleteIvImg = (holder as ViewHolder).getView<ImageView>(R.id.iv_delete)
        val imgView = holder.getView<ImageView>(R.id.iv_img)
        // Only the position equal to the list size is the add cell; every lower position indexes a
        // bean in dateList.
        if (holder.getAdapterPosition() == dateList.size) {
            deleteIvImg.gone()
            imgView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.img_more_img_add))
            imgView.setOnClickListener { EventBus.getDefault().post(EventCenter<Any>(2)) }
        } else {
            val bean: UploadImgBean = dateList[position]
            deleteIvImg.visible()
            deleteIvImg.setOnClickListener {
                // The listener captures the position this row was bound with and posts it with
                // code 3, so the receiver knows which bean to remove.
                EventBus.getDefault().post(EventCenter(3, position))
            }
            // The local path is preferred and the network URL is the fallback; each bean needs one
            // of them, since a null result makes the !! below throw.
            val finalPath =
                if (ObjectUtils.isEmpty(bean.localPathUrl)) bean.netWorkUrl else bean.localPathUrl
            glideLoad(imgView, finalPath!!, mContext)
            imgView.setOnClickListener {
                //点击放大图片
                val list = mutableListOf<String>()
                // Builds the path list for all beans at tap time with the same rule, so the
                // preview's order matches the grid and starts at the tapped index.
                for (bean in dateList) {
                    val finalPath =
                        if (ObjectUtils.isEmpty(bean.localPathUrl)) bean.netWorkUrl else bean.localPathUrl
                    list.add(finalPath!!)
                }
                ImageScaleActivity.startPreviewActivity(
                    mContext,
                    list,
                    holder.adapterPosition
                )
            }
        }
    }
}

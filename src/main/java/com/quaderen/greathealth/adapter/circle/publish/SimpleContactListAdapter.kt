/*
 * Binds a row for a contact chosen while publishing: the name always comes from relationName, and
 * the constructor's type picks how the picture, info line and location line are filled. The venue
 * and match rows show a picture and a city/area line. The fun-play row hides the picture and shows
 * a start date with an optional distance. Since type is a public var, changing it only affects
 * rows that are bound afterwards.
 */
package com.quaderen.greathealth.adapter.circle.publish

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaderen.extension.gone
import com.quaderen.extension.visible
import com.quaderen.greathealth.R
import com.quaderen.greathealth.ui.circle.publish.CircleChooseContactActivity
import com.quaderen.network.entity.circle.CircleContactListBean
import com.quaderen.utils.glideLoadWithError

class SimpleContactListAdapter(layoutId: Int, var type: Int) : BaseQuickAdapter<CircleContactListBean, BaseViewHolder>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: CircleContactListBean) {
        val ivImage = holder.getView<ImageView>(R.id.m_iv_img)
        val tvName = holder.getView<TextView>(R.id.m_tv_title)
        val tvInfo = holder.getView<TextView>(R.id.m_tv_address)
        val tvLocation = holder.getView<TextView>(R.id.mTvLocation)
        // A null or empty name is cleared explicitly so a recycled row does not keep the previous
        // contact's name.
        if (!ObjectUtils.isEmpty(item.relationName)) {
            tvName.text = item.relationName
        } else {
            tvName.text = ""
        }
        // A type matching none of the three constants leaves the image, info and location views
        // exactly as the last binding set them.
        when (type) {
            CircleChooseContactActivity.TYPE_VENUE -> {
                visible(ivImage)
                if (!ObjectUtils.isEmpty(item.relationPic)) {
                    glideLoadWithError(
                        ivImage,
                        item.relationPic,
                        context,
                        R.color.colorPrimary
                    )
                } else {
                    // Clearing the drawable stops a recycled row from showing another contact's
                    // picture when this one has none.
                    ivImage.setImageDrawable(null)
                }
                tvInfo.text = item.cityName + "/" + item.areaName
                // distance is text, and only the metre unit is added to it, e.g. "350" becomes
                // "350m".
                tvLocation.text = item.distance + "m"
            }
            CircleChooseContactActivity.TYPE_MATCH -> {
                visible(ivImage)
                if (!ObjectUtils.isEmpty(item.relationPic)) {
                    glideLoadWithError(
                        ivImage,
                        item.relationPic,
                        context,
                        R.color.colorPrimary
                    )
                } else {
                    ivImage.setImageDrawable(null)
                }
                tvInfo.text = "开赛日期：" + item.beginTime
                tvLocation.text = item.cityName + "/" + item.areaName
            }
            CircleChooseContactActivity.TYPE_FUN_PLAY -> {
                gone(ivImage)
                tvInfo.text = "开始日期：" + item.beginTime
                // With no distance, the location still starts with the separating space, e.g. "
                // Area"; "120" gives "120m Area".
                var distance = ""
                if (!ObjectUtils.isEmpty(item.distance)) {
                    distance = item.distance + "m"
                }
                tvLocation.text = "$distance ${item.areaName}"
            }
        }
    }
}

/*
 * Binds a simpler venue row with a cover, a name, a "city/area" line and a distance. It reads
 * relationPic, relationName and areaName where VenueListAdapter reads cover, name and regionName,
 * and it shows no goods.
 */
package com.quaderen.greathealth.adapter.`fun`

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaderen.greathealth.R
import com.quaderen.network.entity.venue.VenueListBean
import com.quaderen.utils.glideLoadWithError

/**
 *
 * @Package:        com.quaderen.greathealth.adapter.fun
 * @ClassName:      VenueSimpleListAdapter
 * @Description:     场馆列表(简单的)
 */
class VenueSimpleListAdapter(layoutId: Int) :
    BaseQuickAdapter<VenueListBean, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: VenueListBean) {

        val ivCover = holder.getView<ImageView>(R.id.m_iv_img)
        val tvName = holder.getView<TextView>(R.id.m_tv_title)
        val tvCityRegion = holder.getView<TextView>(R.id.m_tv_address)
        val tvLocation = holder.getView<TextView>(R.id.mTvLocation)

        // 封面
        if (!ObjectUtils.isEmpty(item.relationPic)) {
            glideLoadWithError(ivCover, item.relationPic,context, R.color.colorPrimary)
        } else {
            ivCover.setImageDrawable(null)
        }
        //场馆名
        if (!ObjectUtils.isEmpty(item.relationName)) {
            tvName.text = item.relationName
        } else {
            tvName.text = ""
        }
        //城市和区域
        val finalCityName = if (ObjectUtils.isEmpty(item.cityName)) "" else item.cityName
        // cityName falls back to "" while areaName is appended as it stands, so an empty city with
        // area "A" gives "/A".
        tvCityRegion.text = finalCityName+"/"+item.areaName
        //距离(单位是m)
        val finalAddress = if (ObjectUtils.isEmpty(item.distance)) 0 else item.distance
        tvLocation.text = finalAddress.toString() + "m"
    }
}

/*
 * Binds a venue list. Each row shows a cover, a name, a "city/region" line, a distance in metres
 * and an inner ListView of at most two goods. On every bind, the inner list gets a new
 * VenueInnerListAdapter fed with a copy of the first two goods. The inner list is hidden when the
 * venue has no goods.
 */
package com.quaderen.greathealth.adapter.`fun`

import android.widget.ImageView
import android.widget.TextView
import android.widget.ListView
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaderen.extension.gone
import com.quaderen.extension.visible
import com.quaderen.greathealth.R
import com.quaderen.greathealth.adapter.venue.VenueInnerListAdapter
import com.quaderen.network.entity.venue.VenueGoodList
import com.quaderen.network.entity.venue.VenueListBean
import com.quaderen.utils.glideLoadWithError

/**
 *
 * @Package:        com.quaderen.greathealth.adapter.fun
 * @ClassName:      VenueListAdapter
 * @Description:     场馆列表
 */
class VenueListAdapter(layoutId: Int) :
    BaseQuickAdapter<VenueListBean, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: VenueListBean) {

        val ivCover = holder.getView<ImageView>(R.id.mIvImg)
        val tvName = holder.getView<TextView>(R.id.mTvTitle)
        val tvCityRegion = holder.getView<TextView>(R.id.mTvAddress)
        val tvLocation = holder.getView<TextView>(R.id.mTvLocation)
        val listView = holder.getView<ListView>(R.id.mLvGood)

        // 封面
        if (!ObjectUtils.isEmpty(item.cover)) {
            glideLoadWithError(ivCover,item.cover, context, R.color.colorPrimary)
        } else {
            ivCover.setImageDrawable(null)
        }
        //场馆名
        if (!ObjectUtils.isEmpty(item.name)) {
            tvName.text = item.name
        } else {
            tvName.text = ""
        }
        //城市和区域
        val finalCityName = if (ObjectUtils.isEmpty(item.cityName)) "" else item.cityName
        // cityName falls back to "" but regionName is appended as it stands, so an empty city with
        // region "A" gives "/A".
        tvCityRegion.text = finalCityName+"/"+item.regionName
        //距离(单位是m)
        val finalAddress = if (ObjectUtils.isEmpty(item.distance)) 0 else item.distance
        tvLocation.text = finalAddress.toString() + "m"

        // 商品列表 只显示前两条数据
        if (!ObjectUtils.isEmpty(item.goods)) {
            listView.visible()
            val adapter = VenueInnerListAdapter(context)
            val venueGoodList: MutableList<VenueGoodList> = java.util.ArrayList()
            venueGoodList.clear()
            // Keeps at most two goods: with 5 goods, subList(0, 2) takes indices 0 and 1, while 1
            // or 2 goods are all kept. addAll copies the elements, so the inner adapter does not
            // hold a view of item.goods.
            if (item.goods.size > 2) {
                venueGoodList.addAll(item.goods.subList(0, 2))
            } else {
                venueGoodList.addAll(item.goods)
            }
            adapter.setData(venueGoodList)
            listView.adapter = adapter
        } else {
            listView.gone()
        }
    }
}

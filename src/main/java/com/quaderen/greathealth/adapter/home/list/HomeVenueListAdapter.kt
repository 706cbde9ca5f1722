/*
 * Binds one VenueListBean to a venue row, filling cover, name, city/region and distance, then an
 * inner ListView of the venue's goods. The cover uses glideLoad, which is given no error colour,
 * unlike the other home lists. The goods list gets a fresh VenueInnerListAdapter filled with at
 * most two goods on each bind, or has its adapter cleared when there are none. Because the
 * ListView lives inside a recycled row, the adapter is replaced every time rather than updated.
 */
package com.quaderen.greathealth.adapter.home.list

import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaderen.greathealth.R
import com.quaderen.greathealth.adapter.venue.VenueInnerListAdapter
import com.quaderen.network.entity.venue.VenueGoodList
import com.quaderen.network.entity.venue.VenueListBean
import com.quaderen.utils.glideLoad

class HomeVenueListAdapter(layoutId: Int) :
    BaseQuickAdapter<VenueListBean, BaseViewHolder>(layoutId, null) {
    override fun convert(holder: BaseViewHolder, item: VenueListBean) {
        val ivCover = holder.getView<ImageView>(R.id.mIvImg)
        val tvName = holder.getView<TextView>(R.id.mTvTitle)
        val tvCityRegion = holder.getView<TextView>(R.id.mTvAddress)
        val tvLocation = holder.getView<TextView>(R.id.mTvLocation)
        val lvGood = holder.getView<ListView>(R.id.mLvGood)

        if (!ObjectUtils.isEmpty(item.cover)) {
            glideLoad(ivCover, item.cover, context)
        } else {
            // Clearing the drawable keeps a reused row from showing the previous venue's cover.
            ivCover.setImageDrawable(null)
        }
        if (!ObjectUtils.isEmpty(item.name)) {
            tvName.text = item.name
        } else {
            tvName.text = ""
        }
        // City and region go in without any empty check, unlike the name above.
        tvCityRegion.text = "${item.cityName}/${item.regionName}"
        // An empty distance shows as "0m".
        tvLocation.text = "${if (ObjectUtils.isEmpty(item.distance)) 0 else item.distance}m"
        if (!ObjectUtils.isEmpty(item.goods)) {
            // A new inner adapter is made on every bind. Rows without goods have the list's
            // adapter cleared.
            val goodListAdapter = VenueInnerListAdapter(context)
            val goodList = ArrayList<VenueGoodList>()
            goodList.clear()
            // show at most the first two goods
            if (item.goods.size > 2) {
                goodList.addAll(item.goods.subList(0, 2))
            } else {
                goodList.addAll(item.goods)
            }
            // The data is set before the adapter is given to the ListView, so the list draws the
            // goods on its first layout.
            goodListAdapter.setData(goodList)
            lvGood.adapter = goodListAdapter
        } else {
            // Clearing the adapter stops a reused row from showing the previous venue's goods.
            lvGood.adapter = null
        }
    }
}

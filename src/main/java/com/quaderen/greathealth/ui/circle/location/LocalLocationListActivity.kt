/*
 * Shows up to 25 points of interest within 1000 of the stored current position and lets the user
 * pick one. initData starts an asynchronous AMap nearby search. Its callback, onPoiSearched,
 * refills mPoiListData with LocationBean entries and refreshes the adapter. Picking a row, or the
 * no-location option, posts event code 12 with the bean or null and closes the screen. The search
 * field opens SearchLocationListActivity instead, and any incoming code 12 event also closes this
 * screen.
 */
package com.quaderen.greathealth.ui.circle.location

import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.blankj.utilcode.util.ObjectUtils
import com.quaderen.base.BaseActivity
import com.quaderen.extension.setOnClickListener
import com.quaderen.greathealth.App
import com.quaderen.greathealth.R
import com.quaderen.greathealth.adapter.`fun`.SearchAddressListAdapter
import com.quaderen.model.EventCenter
import com.quaderen.network.entity.circle.LocationBean
import com.quaderen.utils.ImmersionBarUtils
import kotlinx.android.synthetic.main.activity_circle_choose_location.*

class LocalLocationListActivity : BaseActivity(), PoiSearch.OnPoiSearchListener {
    override fun getContentViewLayoutId() = R.layout.activity_circle_choose_location

    override fun initViews() {
        ImmersionBarUtils.initColorBaseBar(this, R.color.page_color_f8)
        mTopBar.run {
            setTitle("所在位置")
            addLeftBackImageButton().setOnClickListener { finish() }
            setBottomDividerAlpha(0)
        }

        mRyLocationList.run {
            layoutManager = LinearLayoutManager(mContext)
            setHasFixedSize(true)
        }
        mSearchListAdapter.run {
            setNewInstance(mPoiListData)
        }
        mRyLocationList.adapter = mSearchListAdapter
        mSearchListAdapter.setOnItemClickListener { _, _, position ->
            val bean: LocationBean = mPoiListData[position]
            // The position indexes mPoiListData directly, so rows must stay in the same order as
            // that list.
            sentEventByEventBusWithBundle(12, bean)
            finish()
        }
        setOnClickListener(mEtTopSearch, mTvNoLocation) {
            when (this) {
                mEtTopSearch -> {
                    readyGo(SearchLocationListActivity::class.java)
                }
                mTvNoLocation -> {
                    // A null payload stands for choosing no location, sent under the same event
                    // code as a real pick.
                    sentEventByEventBusWithBundle(12, null)
                    finish()
                }
            }
        }
    }

    private val mSearchListAdapter: SearchAddressListAdapter by lazy {
        SearchAddressListAdapter(R.layout.item_custom_search_list)
    }

    private var mPoiListData: MutableList<LocationBean> = mutableListOf()
    override fun initData() {
        poiSearchList()

    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    // Bus binding is enabled above so that a code 12 event also closes this screen, such as the
    // one SearchLocationListActivity posts when a row is picked there; both screens then return to
    // the caller together.
    override fun onEventComing(eventCenter: EventCenter<Any>) {
        if (eventCenter.eventCode == 12) {
            finish()
        }
    }

    private fun poiSearchList() {

        val query = PoiSearch.Query("", "")

        // Only the first page is requested, so at most 25 results are ever listed.
        query.pageSize = 25

        val poiSearch = PoiSearch(this@LocalLocationListActivity, query)

        poiSearch.setOnPoiSearchListener(this@LocalLocationListActivity)

        // App.mLatLng must be set before this screen opens; a null value throws here and no search
        // is made.
        val lp = LatLonPoint(App.mLatLng!!.latitude, App.mLatLng!!.longitude)

        poiSearch.bound = PoiSearch.SearchBound(lp, 1000)//  设置周边搜索的中心点以及半径

        // Returns at once; results arrive later through onPoiSearched on this listener.
        poiSearch.searchPOIAsyn()
    }

    override fun onPoiItemSearched(item: PoiItem?, rcode: Int) {

    }

    override fun onPoiSearched(result: PoiResult?, rcode: Int) {
        // On a failure code the previous list stays as shown and nothing is refreshed.
        if (rcode == AMapException.CODE_AMAP_SUCCESS) {
            // Cleared before filling, so a success with null or empty pois shows an empty list
            // rather than stale rows.
            mPoiListData.clear()
            if (result != null && !ObjectUtils.isEmpty(result.pois)) {
                result.pois.forEach {
                    mPoiListData.add(
                        LocationBean(
                            it.title,
                            it.snippet,
                            it.latLonPoint.latitude,
                            it.latLonPoint.longitude,
                            it.provinceName,
                            it.cityName,
                            it.adName
                        )
                    )
                }
            }
            mSearchListAdapter.notifyDataSetChanged()
        }
    }
}

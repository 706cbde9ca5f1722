/*
 * Searches places by typed text and lets the user pick one. Every edit of mEtTopSearch calls
 * inputSearchList with the trimmed text, which starts an asynchronous AMap input-tips query scoped
 * to MainActivity.mCurrentCity and records it in mLatestTips. A reply that still belongs to the
 * latest request reaches onGetInputtips, which rebuilds mPoiListData from tips with coordinates
 * and refreshes the adapter. Picking a row posts event code 12 with the bean and closes this
 * screen; cancel closes it with no event.
 */
package com.quaderen.greathealth.ui.circle.location

import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.services.core.AMapException
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.blankj.utilcode.util.ObjectUtils
import com.quaderen.base.BaseActivity
import com.quaderen.greathealth.R
import com.quaderen.greathealth.adapter.`fun`.SearchAddressListAdapter
import com.quaderen.greathealth.ui.MainActivity
import com.quaderen.model.EventCenter
import com.quaderen.network.entity.circle.LocationBean
import com.quaderen.utils.ImmersionBarUtils
import com.quaderen.utils.LogUtil
import kotlinx.android.synthetic.main.activity_circle_search_location.*

class SearchLocationListActivity : BaseActivity(), Inputtips.InputtipsListener {
    override fun getContentViewLayoutId() = R.layout.activity_circle_search_location

    override fun initViews() {
        ImmersionBarUtils.initColorBaseBar(this, R.color.page_color_f8)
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
            // Code 12 is the same event LocalLocationListActivity listens for, so that screen
            // closes too and the selection goes back past both.
            sentEventByEventBusWithBundle(12, bean)
            finish()
        }
        mEtTopSearch.run {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                // Runs on every change, deletions included, so one request goes out per keystroke;
                // the text is read from the field rather than from p0 and is trimmed first.
                override fun afterTextChanged(p0: Editable?) {
                    val inputText = mEtTopSearch.text.toString()
                    inputSearchList(inputText.trim())
                }
            })
        }
        mTvCancel.setOnClickListener {
            finish()
        }
    }

    private fun inputSearchList(search: String) {
        val inputquery =
            InputtipsQuery(search, MainActivity.mCurrentCity)

        val inputTips = Inputtips(this@SearchLocationListActivity, inputquery)

        // Written before the request is sent, so a reply from any earlier Inputtips object fails
        // the identity check below. For example, typing a then ab sends two requests; if the reply
        // for a arrives last, it is dropped.
        mLatestTips = inputTips
        inputTips.setInputtipsListener { tips, rcode ->
            // Only the reply to the most recent request updates the list.
            if (inputTips === mLatestTips) onGetInputtips(tips, rcode)
        }

        inputTips.requestInputtipsAsyn()

    }

    // Also declared as the interface callback, but replies only get here through the lambda above,
    // which filters them.
    override fun onGetInputtips(tips: MutableList<Tip>?, rcode: Int) {
        if (rcode == AMapException.CODE_AMAP_SUCCESS) {
            // A failure code leaves the current rows untouched; a success clears first, so null or
            // empty tips give an empty list.
            mPoiListData.clear()
            tips?.let {
                if (!ObjectUtils.isEmpty(it)) {

                    it.forEach { tip ->
                        // tips without coordinates (e.g. bus lines) can't be used as a location
                        if (tip.point == null) return@forEach
                        // Tips carry no province, city or district here, so those three fields get
                        // empty strings, unlike the nearby-search results.
                        mPoiListData.add(
                            LocationBean(
                                tip.name,
                                tip.address,
                                tip.point.latitude,
                                tip.point.longitude,
                                "",
                                "",
                                ""
                            )
                        )
                        LogUtil.d("LOCATION", "================")
                    }
                }
            }
            mSearchListAdapter.notifyDataSetChanged()
        }
    }

    private val mSearchListAdapter: SearchAddressListAdapter by lazy {
        SearchAddressListAdapter(R.layout.item_custom_search_list)
    }

    private var mPoiListData: MutableList<LocationBean> = mutableListOf()

    // Identity token for the newest request; null until the first edit.
    private var mLatestTips: Inputtips? = null

    override fun initData() {

    }

    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun onEventComing(eventCenter: EventCenter<Any>) {
    }
}

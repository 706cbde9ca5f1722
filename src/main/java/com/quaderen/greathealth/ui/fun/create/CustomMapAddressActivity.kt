/*
 * Venue-picking screen with an AMap map view and a search box. The results list under the box is
 * visible only while the box holds non-blank text. The activity forwards onCreate, onResume,
 * onPause, onDestroy and onSaveInstanceState to mMapView, which AMap's MapView needs to follow the
 * activity lifecycle. The class is marked deprecated and does not bind to the event bus.
 */
package com.quaderen.greathealth.ui.`fun`.create

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.recyclerview.widget.LinearLayoutManager

import com.amap.api.maps.AMap
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ObjectUtils
import com.quaderen.base.BaseActivity
import com.quaderen.extension.gone
import com.quaderen.extension.visible
import com.quaderen.greathealth.R
import com.quaderen.greathealth.adapter.`fun`.SearchAddressListAdapter
import com.quaderen.model.EventCenter
import kotlinx.android.synthetic.main.activity_custom_map_address.*

import java.util.ArrayList

/**
 * @desc   : 暂时废弃.
 */
@Deprecated("暂时废弃.")
class CustomMapAddressActivity : BaseActivity() {

    /**
     * This is read from mMapView only after mMapView.onCreate has run in initViews.
     */
    private lateinit var mAMap: AMap

    /**
     * Built lazily on first access, which happens in initViews.
     */
    private val mSearchListAdapter: SearchAddressListAdapter by lazy {
        SearchAddressListAdapter(R.layout.item_custom_search_list)
    }

    override fun getContentViewLayoutId(): Int {
        return R.layout.activity_custom_map_address
    }

    override fun initViews() {
        mTopBar.setTitle("选择场馆")
        mTopBar.setBottomDividerAlpha(0)
        mTopBar.addLeftBackImageButton().setOnClickListener {
            finish()
        }

        mMapView.onCreate(savedInstanceState)
        mAMap = mMapView.map

        mRySearchList.layoutManager = LinearLayoutManager(mContext)
        mRySearchList.setHasFixedSize(true)
        mSearchListAdapter.setNewInstance(ArrayList())
        mRySearchList.adapter = mSearchListAdapter

        mEtTopSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The text is trimmed, so input made only of whitespace counts as empty.
                val keyword = mEtTopSearch.text.toString().trim()
                if (ObjectUtils.isEmpty(keyword)) {
                    mRySearchList.gone()
                    // Clearing the search also hides the results list and closes the soft
                    // keyboard.
                    KeyboardUtils.hideSoftInput(this@CustomMapAddressActivity)
                } else {
                    mRySearchList.visible()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
    }

    override fun initData() {

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The map's state is saved into the same bundle, after the activity's own state.
        mMapView.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        mMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mMapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mMapView.onDestroy()
    }

    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun onEventComing(eventCenter: EventCenter<Any>) {

    }

}

/*
 * Loads one paged list of venues of a given type from the server and lets the user pick one.
 * initData and every refresh or load-more go through getList. Its shared state (pageNum,
 * isLoadMore, search) decides which page is requested and whether the results replace or extend
 * mListData. A search keyword arrives as event 17 and restarts from page 1 through autoRefresh.
 * Tapping a row posts that venue as event 18 and finishes the host activity.
 */
package com.quaderen.greathealth.ui.`fun`.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.quaderen.base.BaseFragment
import com.quaderen.greathealth.App
import com.quaderen.greathealth.R
import com.quaderen.greathealth.adapter.`fun`.VenueSimpleListAdapter
import com.quaderen.listener.SimpleListener
import com.quaderen.model.EventCenter
import com.quaderen.network.RetrofitHelper
import com.quaderen.network.entity.common.BaseRecordListBean
import com.quaderen.network.entity.venue.VenueListBean
import com.quaderen.network.rxjava.BaseObserver
import com.quaderen.network.rxjava.RxManager
import com.quaderen.widgets.MultiStateUtils
import kotlinx.android.synthetic.main.fragment_home_tab_common_list.*

class VenueSimpleListFragment : BaseFragment() {

    private val mListData = ArrayList<VenueListBean>()
    private lateinit var mListAdapter: VenueSimpleListAdapter
    // This is the next page to request. It is reset to 1 on refresh and raised only after a page
    // that is not the last, so load-more uses it as is.
    private var pageNum = 1
    private val mPageSize = "10"
    // Set before each getList call. onSuccess and onError read it to choose between replacing and
    // appending rows, and to pick which indicator to close.
    private var isLoadMore = false
    // Empty until the first keyword event, then kept across later refreshes and load-mores until
    // the next keyword replaces it.
    private var search = ""
    private var mCurrentType = ""

    companion object {
        private const val TAG = "VenueSimpleListFragment"
        private const val BUNDLE_KEY_TYPE = "type"

        /**
         * Stores the type in the arguments bundle, which the framework restores when it recreates
         * the fragment.
         */
        fun newsInstance(type: String): Fragment {
            val args = Bundle()
            args.putString(BUNDLE_KEY_TYPE, type)
            val fragment = VenueSimpleListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onEventComing(eventCenter: EventCenter<Any>) {
        // Search keyword sent from the choose-address page
        if (eventCenter.eventCode == 17) {
            // autoRefresh runs through onRefresh, so the search starts again at page 1 and
            // replaces the old rows.
            search = eventCenter.data as String
            mSmartRefresh.autoRefresh()
        }
    }

    override fun getContentViewLayoutId(): Int {
        return R.layout.fragment_home_tab_common_list
    }

    override fun initViews() {
        arguments?.let {
            // Without arguments, the type stays empty and is sent to the server that way.
            mCurrentType = it[BUNDLE_KEY_TYPE] as String
        }
        mRyList.layoutManager = LinearLayoutManager(mContext)
        mRyList.setHasFixedSize(true)
        mListAdapter = VenueSimpleListAdapter(R.layout.item_choose_venue_list)
        mListAdapter.animationEnable = true
        mListAdapter.setNewInstance(mListData)
        mRyList.adapter = mListAdapter

        mListAdapter.setOnItemClickListener { adapter, view, position ->
            sentEventByEventBusWithBundle(18, mListData[position])
            activity?.finish()
        }

        // Tapping the empty or error view retries through the same refresh path.
        MultiStateUtils.setEmptyAndErrorClick(msv, object : SimpleListener {
            override fun onResult() {
                mSmartRefresh.autoRefresh()
            }
        })

        mSmartRefresh.setEnableRefresh(true)
        mSmartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                isLoadMore = false
                pageNum = 1
                getList()

            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isLoadMore = true
                getList()
            }
        })
    }

    override fun onFirstUserVisible() {}

    override fun onUserVisible() {}

    override fun onUserInvisible() {}

    override fun initData() {
        getList()
    }

    private fun getList() {
        // With no known location, both values become empty strings. Otherwise the Double
        // coordinates become text; for example, 31.2 turns into "31.2".
        val lat = if (App.mLatLng != null) App.mLatLng?.latitude else ""
        val lon = if (App.mLatLng != null) App.mLatLng?.longitude else ""
        addCompositeDisposable(RxManager.getInstance().doSubscribe(
                RetrofitHelper.mApiService.getFunPlayContactVenueList(pageNum.toString(), mPageSize, type = mCurrentType, longitude = lon.toString(), latitude = lat.toString(), search = search),
                object : BaseObserver<BaseRecordListBean<List<VenueListBean>>>() {
                    override fun onSuccess(t: BaseRecordListBean<List<VenueListBean>>?) {
                        t?.let {
                            if (!isLoadMore) {
                                mListData.clear()
                            }
                            // On a refresh the old rows were cleared just above, so the list then
                            // holds only this first page.
                            mListData.addAll(it.records)
                            mListAdapter.notifyDataSetChanged()
                            // For example, current 1 of pages 3 moves pageNum to 2 for the next
                            // load-more. Current 3 of pages 3 marks that no more data follows.
                            if (it.current >= it.pages) {
                                mSmartRefresh.setNoMoreData(true)
                            } else {
                                pageNum++
                            }
                            if (isLoadMore) mSmartRefresh.finishLoadMore() else mSmartRefresh.finishRefresh()

                            // The empty state depends on the whole list, so a load-more that
                            // returns no rows keeps the earlier rows on screen.
                            if (mListData.isNotEmpty()) {
                                MultiStateUtils.toContent(msv)
                            } else {
                                MultiStateUtils.toEmpty(msv)
                            }
                        }
                    }

                    override fun onError(message: String?) {
                        // Both indicators are closed. The empty state is shown only when a
                        // refresh fails, so rows already loaded stay after a load-more failure.
                        if (!isLoadMore) MultiStateUtils.toEmpty(msv)
                        mSmartRefresh.finishLoadMore()
                        mSmartRefresh.finishRefresh()
                        showToast(message!!)
                    }
                }))
    }
}

/*
 * Shows a paged list of venues near the user's saved location, loaded from the network one page at
 * a time. A refresh event or the first time the fragment is visible asks for page 1 and replaces
 * the rows. Pulling to load more asks for the next page and appends it. The isLoadMore flag and
 * pageNum tie these requests to the shared row list that the adapter reads from.
 */
package com.quaderen.greathealth.ui.home.list

import androidx.recyclerview.widget.LinearLayoutManager

import com.quaderen.base.BaseFragment
import com.quaderen.greathealth.App
import com.quaderen.greathealth.R
import com.quaderen.greathealth.adapter.home.list.HomeVenueListAdapter
import com.quaderen.greathealth.ui.home.HomeFragment
import com.quaderen.greathealth.ui.venue.VenueDetailActivity
import com.quaderen.model.EventCenter
import com.quaderen.network.RetrofitHelper
import com.quaderen.network.entity.common.BaseRecordListBean
import com.quaderen.network.entity.venue.VenueListBean
import com.quaderen.network.rxjava.BaseObserver
import com.quaderen.network.rxjava.RxManager
import com.quaderen.widgets.MultiStateUtils
import kotlinx.android.synthetic.main.fragment_home_tab_common_list.*

class HomeVenueListFragment : BaseFragment() {
    // The adapter is given this same list, so rows are changed here in place and then announced
    // with notifyDataSetChanged.
    private val mListData: MutableList<VenueListBean> = mutableListOf()
    private lateinit var mListAdapter: HomeVenueListAdapter
    // Chooses between replacing and appending on success; the load-more listener sets it to true
    // and a refresh event sets it to false.
    private var isLoadMore = false
    private val mPageSize:String="10"
    // Advances only after a successful page with more to come: a reply with current 1 and pages 3
    // sets it to 2, so the next load-more asks for page "2".
    private var pageNum = 1

    // Returning true is what lets onEventComing receive the home refresh event.
    override fun isBindEventBusHere(): Boolean {
        return true
    }
    override fun onEventComing(eventCenter: EventCenter<Any>) {
        // EVENT_HOME_REFRESH resets to page 1 in refresh mode, so the reply replaces the current
        // list.
        if (eventCenter.eventCode == HomeFragment.EVENT_HOME_REFRESH) {
            isLoadMore = false
            pageNum =1
            getList()
        }
    }

    // The first load runs with isLoadMore false and pageNum 1, so it fills the list from empty.
    override fun onFirstUserVisible() {
        getList()
    }

    override fun onUserVisible() {
    }

    override fun onUserInvisible() {

    }

    override fun getContentViewLayoutId(): Int =R.layout.fragment_home_tab_common_list

    override fun initViews() {

        mRyList.layoutManager = LinearLayoutManager(mContext)
        mRyList.setHasFixedSize(true)
        mListAdapter = HomeVenueListAdapter(R.layout.item_home_venue_list).apply {
            animationEnable = true
            setNewInstance(mListData)
        }

        mRyList.adapter = mListAdapter
        mListAdapter.setOnItemClickListener { _, _, position ->
            val venueId = mListData[position].id
            // A venue with no distance passes "0" instead of null to the detail screen.
            val venueLatLng = if(mListData[position].distance==null) "0" else mListData[position].distance
            VenueDetailActivity.start(mContext!!, venueId,venueLatLng)

        }
        mSmartRefresh.setOnLoadMoreListener {
            isLoadMore = true
            getList()

        }
    }

    /**
     * 获取列表数据的方法
     */
    private fun getList() {
        // With no saved location, longitude and latitude are sent as empty strings; the page
        // number and size are sent as text.
        addCompositeDisposable(RxManager.getInstance().doSubscribe(RetrofitHelper.mApiService.getHomeVenueList("$pageNum", mPageSize,
                (if (App.mLatLng != null) App.mLatLng?.longitude.toString() else ""),
                (if (App.mLatLng != null) App.mLatLng?.latitude.toString() else "")),
                        object : BaseObserver<BaseRecordListBean<List<VenueListBean>>>() {
                            override fun onSuccess(t: BaseRecordListBean<List<VenueListBean>>?) {
                                t?.let {
                                    // Only a refresh clears the old rows, so a load-more reply is
                                    // added after them.
                                    if (!isLoadMore) {
                                        mListData.clear()
                                    }
                                    mListData.addAll(it.records)
                                    mListAdapter.notifyDataSetChanged()
                                    // When the last page has arrived, further load-more pulls
                                    // stop; for example current 3 and pages 3 marks no more data
                                    // and leaves pageNum at 3.
                                    if (it.current >= it.pages) {
                                        mSmartRefresh.setNoMoreData(true)
                                    } else {
                                        mSmartRefresh.setNoMoreData(false)
                                        pageNum++
                                    }
                                    if (isLoadMore) {
                                        mSmartRefresh.finishLoadMore()
                                    } else {
                                        mSmartRefresh.finishRefresh()
                                    }
                                    // Chooses between content and the empty view from the whole
                                    // list after the merge, not from this page alone.
                                    if (mListData.isNotEmpty()) {
                                        MultiStateUtils.toContent(msv)
                                    } else {
                                        MultiStateUtils.toEmpty(msv)
                                    }
                                }
                            }

                            // Both finish calls run because this callback does not check whether a
                            // refresh or a load-more is pending. An error with no rows shows the empty state.
                            override fun onError(message: String?) {
                                // pageNum and isLoadMore are not changed here, so a following
                                // load-more asks for the same page again.
                                if (mListData.isEmpty()) MultiStateUtils.toEmpty(msv)
                                mSmartRefresh.finishLoadMore()
                                mSmartRefresh.finishRefresh()
                                showToast(message!!)
                            }

                        }))
    }

    override fun initData() {
    }
}

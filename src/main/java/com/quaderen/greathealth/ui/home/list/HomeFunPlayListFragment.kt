/*
 * Shows a paged list of fun-play entries in a home tab and opens a detail screen when an entry is
 * tapped. The first page loads when the user first sees the fragment. Reaching the bottom sets
 * isLoadMore and fetches the next page, and an EVENT_HOME_REFRESH event resets to page 1 and
 * fetches again. Every fetch goes through getList, whose observer replaces or appends records,
 * advances pageNum only while pages remain, and switches the multi-state view. Listeners and the
 * observer share pageNum and isLoadMore, so callers set both before calling getList.
 */
package com.quaderen.greathealth.ui.home.list

import androidx.recyclerview.widget.LinearLayoutManager

import com.quaderen.base.BaseFragment
import com.quaderen.extension.showToast
import com.quaderen.greathealth.App
import com.quaderen.greathealth.R
import com.quaderen.greathealth.adapter.home.list.HomeMorePlayListAdapter
import com.quaderen.greathealth.ui.`fun`.FunPlayDetailActivity
import com.quaderen.greathealth.ui.home.HomeFragment
import com.quaderen.model.EventCenter
import com.quaderen.network.RetrofitHelper
import com.quaderen.network.entity.common.BaseRecordListBean
import com.quaderen.network.entity.`fun`.FunPlayListBean
import com.quaderen.network.rxjava.BaseObserver
import com.quaderen.network.rxjava.RxManager
import com.quaderen.widgets.MultiStateUtils

import kotlinx.android.synthetic.main.fragment_home_tab_common_list.view.*

class HomeFunPlayListFragment : BaseFragment() {

    // Holds all pages loaded so far; it is passed to the adapter and is also indexed by click
    // position to find the tapped entry.
    private val mListData = mutableListOf<FunPlayListBean>()
    private lateinit var mListAdapter: HomeMorePlayListAdapter
    // The page number sent with the next request, starting at 1; it goes up only after a
    // successful response that reports more pages.
    private var pageNum = 1
    private val mPageSize = "10"
    // Chooses append versus replace in onSuccess and which indicator to finish; the load-more
    // listener sets it true, and only the home refresh event sets it back to false.
    private var isLoadMore = false

    override fun getContentViewLayoutId() = R.layout.fragment_home_tab_common_list

    override fun initViews() {
        // view!! requires initViews to run after the fragment view has been inflated.
        view!!.mRyList.layoutManager = LinearLayoutManager(mContext)
        view!!.mRyList.setHasFixedSize(true)
        mListAdapter = HomeMorePlayListAdapter(R.layout.item_home_more_fun_play)
        mListAdapter.animationEnable = true
        mListAdapter.setNewInstance(mListData)
        view!!.mRyList.adapter = mListAdapter
        mListAdapter.setOnItemClickListener { _, _, position ->
            FunPlayDetailActivity.start(mContext!!, mListData[position].id)
        }

        // pageNum already points at the next page here, because the previous successful response
        // incremented it.
        view!!.mSmartRefresh.setOnLoadMoreListener {
            isLoadMore = true
            getList()
        }
    }

    // The first page is fetched on first visibility, not in the empty initData.
    override fun onFirstUserVisible() {
        getList()
    }

    override fun initData() {

    }

    private fun getList() {
        // Six empty strings go in the middle slots. Longitude and latitude fall back to "" when
        // App.mLatLng is null, so no location sends "" twice, while a known location sends each
        // coordinate's text.
        val mRxManager = RxManager.getInstance().doSubscribe(
            RetrofitHelper.mApiService.getFunPlayList(
                pageNum.toString(),
                mPageSize,
                "",
                "",
                "",
                "",
                "",
                "",
                (if (App.mLatLng != null) App.mLatLng?.longitude else "").toString(),
                (if (App.mLatLng != null) App.mLatLng?.latitude else "").toString()
            ),
            object : BaseObserver<BaseRecordListBean<List<FunPlayListBean>>?>() {
                override fun onSuccess(t: BaseRecordListBean<List<FunPlayListBean>>?) {
                    // A null body leaves the list, the page number and the indicators untouched.
                    if (t != null) {
                        if (!isLoadMore) {
                            mListData.clear()
                        }
                        mListData.addAll(t.records)
                        mListAdapter.notifyDataSetChanged()
                        // For example, current 2 of 3 pages keeps load-more enabled and moves
                        // pageNum to 3, while current 3 of 3 turns on no-more-data and leaves
                        // pageNum at 3.
                        if (t.current >= t.pages) {
                            view!!.mSmartRefresh.setNoMoreData(true)
                        } else {
                            view!!.mSmartRefresh.setNoMoreData(false)
                            pageNum++
                        }
                        if (isLoadMore) {
                            view!!.mSmartRefresh.finishLoadMore()
                        } else {
                            view!!.mSmartRefresh.finishRefresh()
                        }
                        // The state is judged on the whole accumulated list, so an empty later
                        // page still shows the earlier content.
                        if (!mListData.isEmpty()) {
                            MultiStateUtils.toContent(view!!.msv)
                        } else {
                            MultiStateUtils.toEmpty(view!!.msv)
                        }
                    }
                }

                // Items already loaded stay visible, and only an empty list switches to the empty
                // state. Both indicators are finished because this handler does not check which
                // kind of request failed.
                override fun onError(message: String?) {
                    if (mListData.isEmpty()) {
                        MultiStateUtils.toEmpty(view!!.msv)
                    }
                    view!!.mSmartRefresh.finishLoadMore()
                    view!!.mSmartRefresh.finishRefresh()
                    message?.showToast()
                }

            })
        // The subscription is registered with the base fragment so it can be disposed with the
        // fragment.
        addCompositeDisposable(mRxManager)
    }

    // Opting in to the event bus is what lets onEventComing receive EVENT_HOME_REFRESH.
    override fun isBindEventBusHere() = true

    override fun onEventComing(eventCenter: EventCenter<Any>) {
        when (eventCenter.eventCode) {
            // reload the list from the first page
            HomeFragment.EVENT_HOME_REFRESH -> {
                // Both values are reset before getList so the response replaces the list starting
                // from page 1.
                isLoadMore = false
                pageNum = 1
                getList()
            }
        }
    }

    override fun onUserInvisible() {

    }

    override fun onUserVisible() {

    }
}

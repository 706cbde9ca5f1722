/*
 * Shows a paged list of sport items, requested with "0" as the third argument, and opens a detail
 * screen when an item is tapped. Pull-to-refresh sets pageNum back to 1, and on success it clears
 * the list. Load-more keeps pageNum and appends to the list. The isLoadMore flag is set by a
 * listener and read later in the observer. It decides whether results replace or append, and which
 * finish call runs.
 */
package com.quaderen.greathealth.ui.sport.fragment

import androidx.recyclerview.widget.LinearLayoutManager

import com.quaderen.base.BaseFragment
import com.quaderen.extension.showToast
import com.quaderen.greathealth.R
import com.quaderen.greathealth.adapter.sport.home.SportNoStartAdapter
import com.quaderen.greathealth.ui.sport.clock.ClockDetailActivity
import com.quaderen.model.EventCenter
import com.quaderen.network.RetrofitHelper
import com.quaderen.network.entity.common.BaseRecordListBean
import com.quaderen.network.entity.sport.SportHomeListBean
import com.quaderen.network.rxjava.BaseObserver
import com.quaderen.network.rxjava.RxManager
import com.quaderen.widgets.MultiStateUtils

import kotlinx.android.synthetic.main.fragment_home_tab_common_list.*

/**
 * 未开始列表
 */
class SportNoStartListFragment : BaseFragment() {
    // 适配器
    private lateinit var mListAdapter: SportNoStartAdapter
    // The adapter is given this same list instance, so it is changed in place and then redrawn
    // with notifyDataSetChanged.
    private val mListData = arrayListOf<SportHomeListBean>()

    // 当前页面
    private var pageNum = 1

    // 每页数量
    private val mPageSize = "10"

    // 是否是加载更多 否：刷新
    private var isLoadMore = false

    override fun isBindEventBusHere(): Boolean = true

    override fun onEventComing(eventCenter: EventCenter<Any>) {
        eventCenter.let {
            // Code 25 calls autoRefresh, which fires the refresh listener set in initViews and so
            // reloads from page 1.
            if (it.eventCode == 25) {
                mSmartRefresh.autoRefresh()
            }
        }

    }

    override fun onFirstUserVisible() {
    }

    override fun onUserVisible() {

    }

    override fun onUserInvisible() {

    }

    override fun getContentViewLayoutId(): Int {
        return R.layout.fragment_home_tab_common_list
    }

    override fun initViews() {
        mRyList.layoutManager = LinearLayoutManager(getMContext())
        mRyList.setHasFixedSize(true)
        mListAdapter = SportNoStartAdapter(R.layout.item_sport_no_start_list)
        mListAdapter.animationEnable = true
        mListAdapter.setNewInstance(mListData)
        mRyList.adapter = mListAdapter
        // 详情
        mListAdapter.setOnItemClickListener { _, _, position ->
            val bean = mListData[position]
            ClockDetailActivity.start(getMContext() !!, bean.id)
        }
        mSmartRefresh.setEnableRefresh(true)
        mSmartRefresh.setOnRefreshListener {
            isLoadMore = false
            pageNum = 1
            getList()
        }
        mSmartRefresh.setOnLoadMoreListener {
            isLoadMore = true
            getList()
        }
    }

    override fun initData() {
        // The first load runs with pageNum 1 and isLoadMore false, so it replaces the list
        // contents.
        getList()
    }

    /*******************************************************************************************************************************
     **                                                         网络请求                                                            *
     *******************************************************************************************************************************/

    private fun getList() {
        addCompositeDisposable(
            RxManager.getInstance().doSubscribe(RetrofitHelper.mApiService.getSportHomeList(
                pageNum.toString(), mPageSize, "0"
            ), object : BaseObserver<BaseRecordListBean<List<SportHomeListBean>>>() {

                override fun onSuccess(t: BaseRecordListBean<List<SportHomeListBean>>?) {
                    t?.let {
                        // On a refresh the old items are cleared only once a response arrives, so
                        // the list stays visible while the request is running.
                        if (! isLoadMore) {
                            mListData.clear()
                        }
                        mListData.addAll(it.records)
                        mListAdapter.notifyDataSetChanged()
                        // With current 3 and pages 3, no more data is flagged and pageNum stays at
                        // 3. With current 1 and pages 3, pageNum becomes 2 for the next load-more.
                        if (it.current >= it.pages) {
                            mSmartRefresh.setNoMoreData(true)
                        } else {
                            pageNum ++
                        }
                        if (isLoadMore) {
                            mSmartRefresh.finishLoadMore()
                        } else {
                            mSmartRefresh.finishRefresh()
                        }
                        // The empty or content state follows the total list size, not just the
                        // page that was last received.
                        if (mListData.isNotEmpty()) {
                            MultiStateUtils.toContent(msv)
                        } else {
                            MultiStateUtils.toEmpty(msv)
                        }
                    }
                }

                override fun onError(message: String?) {
                    // The empty view is shown only when nothing is listed yet. Both finish calls
                    // run, so whichever indicator is active stops. pageNum is unchanged, so a
                    // retry asks for the same page.
                    if (mListData.isEmpty()) MultiStateUtils.toEmpty(msv)
                    mSmartRefresh.finishLoadMore()
                    mSmartRefresh.finishRefresh()
                    message?.let { message ->
                        showToast(message)
                    }
                }
            })
        )
    }
}

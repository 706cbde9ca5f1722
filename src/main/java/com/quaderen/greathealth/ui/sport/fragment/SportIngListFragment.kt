/*
 * Shows a paged, pull-to-refresh list of sport clock-in records and opens ClockDetailActivity for
 * a tapped row. It fetches the records with getSportHomeList using list type "1". initViews sets
 * up the RecyclerView, the adapter and the SmartRefreshLayout listeners, initData requests page 1,
 * and getList performs every load. The listeners set isLoadMore and pageNum first, and the
 * response callback reads both to replace or extend mListData and to close the matching indicator.
 * An event-bus event with code 25 reloads the list via autoRefresh.
 */
package com.quaderen.greathealth.ui.sport.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.quaderen.base.BaseFragment
import com.quaderen.extension.showToast
import com.quaderen.greathealth.R
import com.quaderen.greathealth.adapter.sport.home.SportIngAdapter
import com.quaderen.greathealth.ui.sport.clock.ClockDetailActivity
import com.quaderen.model.EventCenter
import com.quaderen.network.RetrofitHelper
import com.quaderen.network.entity.common.BaseRecordListBean
import com.quaderen.network.entity.sport.SportHomeListBean
import com.quaderen.network.rxjava.BaseObserver
import com.quaderen.network.rxjava.RxManager
import com.quaderen.widgets.MultiStateUtils

/**
 * 运动——进行中打卡
 */
class SportIngListFragment : BaseFragment() {

    /**
     * Marks the in-flight request as a load-more, so results are appended and the footer is closed
     * rather than the header.
     */
    private var isLoadMore = false

    /**
     * Shared with the adapter and changed in place; the click handler reads it by position, so
     * both must refer to the same list.
     */
    private val mListData = mutableListOf<SportHomeListBean>()
    private lateinit var mListAdapter: SportIngAdapter

    /**
     * Page number for the next request, starting at 1; a refresh resets it and a successful page
     * that is not the last increments it.
     */
    private var pageNum = 1
    /**
     * A string because the API takes page arguments as strings.
     */
    private val mPageSize = "10"


    override fun onEventComing(eventCenter: EventCenter<Any>) {

        // 25: sport list needs reloading
        if (eventCenter.eventCode == 25) {
            // autoRefresh triggers the refresh listener below, so pageNum returns to 1 and
            // isLoadMore to false.
            view!!.findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).autoRefresh()
        }
    }


    /**
     * Returning true makes this fragment receive the code 25 event in onEventComing.
     */
    override fun isBindEventBusHere(): Boolean {
        return true
    }


    override fun initViews() {

        view!!.findViewById<RecyclerView>(R.id.mRyList)
            .layoutManager = LinearLayoutManager(getMContext())

        view!!.findViewById<RecyclerView>(R.id.mRyList).setHasFixedSize(true)


        mListAdapter = SportIngAdapter(R.layout.item_sport_ing_list)
        mListAdapter.animationEnable = true
        mListAdapter.setNewInstance(mListData)
        view!!.findViewById<RecyclerView>(R.id.mRyList).adapter = mListAdapter
        // The position is used directly as an index into mListData, which is the list the adapter
        // displays.
        mListAdapter.setOnItemClickListener { _, _, position ->
            val bean = mListData[position]
            ClockDetailActivity.start(getMContext()!!, bean.id)
        }


        //refresh and loadMore
        view!!.findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).setEnableRefresh(true)
        // pageNum and isLoadMore are set before getList, since the request and its callback read
        // them.
        view!!.findViewById<SmartRefreshLayout>(R.id.mSmartRefresh)
            .setOnRefreshListener {
                isLoadMore = false
                pageNum = 1

                getList()
            }
        // Leaves pageNum alone, because the previous successful page already advanced it.
        view!!.findViewById<SmartRefreshLayout>(R.id.mSmartRefresh)
            .setOnLoadMoreListener {
                isLoadMore = true
                getList()
            }
    }


    /**
     * The initial values make the first load act as a refresh of page 1.
     */
    override fun initData() {
        getList()
    }


    /**
     * 获取列表
     */
    private fun getList() {

        val observer = RxManager.getInstance()
            .doSubscribe(
                RetrofitHelper.mApiService.getSportHomeList(
                    pageNum.toString(),
                    mPageSize,
                    "1"
                ), object : BaseObserver<BaseRecordListBean<List<SportHomeListBean>>>() {
                    override fun onSuccess(t: BaseRecordListBean<List<SportHomeListBean>>?) {

                        if (t != null) {

                            // Clearing waits for a successful response, so a failed refresh keeps
                            // the old rows.
                            if (!isLoadMore) {
                                mListData.clear()
                            }
                            mListData.addAll(t.records)
                            mListAdapter.notifyDataSetChanged()

                            // If pages is 2, a response with current 1 sets pageNum to 2, and the
                            // next response with current 2 turns on no-more-data.
                            if (t.current >= t.pages) {
                                view!!.findViewById<SmartRefreshLayout>(R.id.mSmartRefresh)
                                    .setNoMoreData(true)
                            } else {
                                pageNum++
                            }
                            if (isLoadMore) {
                                view!!.findViewById<SmartRefreshLayout>(R.id.mSmartRefresh)
                                    .finishLoadMore()
                            } else {
                                view!!.findViewById<SmartRefreshLayout>(R.id.mSmartRefresh)
                                    .finishRefresh()
                            }

                            // Based on all loaded rows, not just this response's records.
                            if (mListData.isNotEmpty()) {
                                MultiStateUtils.toContent(view!!.findViewById(R.id.msv))
                            } else {
                                MultiStateUtils.toEmpty(view!!.findViewById(R.id.msv))
                            }
                        }

                    }

                    // Existing rows stay, and the empty state shows only if none have loaded. Both
                    // indicators are finished because the mode is not checked here.
                    override fun onError(message: String?) {

                        if (mListData.isEmpty()) {
                            MultiStateUtils.toEmpty(view!!.findViewById(R.id.msv))
                        }

                        view!!.findViewById<SmartRefreshLayout>(R.id.mSmartRefresh)
                            .finishLoadMore()
                        view!!.findViewById<SmartRefreshLayout>(R.id.mSmartRefresh)
                            .finishRefresh()

                        if (message != null) {
                            showToast(message)
                        }
                    }

                })
        // Adds the subscription to the base fragment's disposable container.
        addCompositeDisposable(observer)
    }


    /**
     * Provides the mRyList, mSmartRefresh and msv views this fragment looks up.
     */
    override fun getContentViewLayoutId(): Int {
        return R.layout.fragment_home_tab_common_list
    }

    override fun onFirstUserVisible() {

    }

    override fun onUserVisible() {
    }

    override fun onUserInvisible() {
    }


}

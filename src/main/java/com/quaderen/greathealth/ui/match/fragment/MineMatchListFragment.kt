/*
 * Loads a paged match list from getMineMatchList, filtered by a type string passed in through
 * newsInstance, and shows it with HomeMatchListAdapter inside a SmartRefresh layout.
 * Pull-to-refresh, the empty/error retry click and event code 24 all lead to onRefresh, which
 * restarts at page 1, while load-more requests the page held in pageNum. onSuccess replaces or
 * appends to mListData depending on isLoadMore, advances pageNum while pages remain, closes the
 * matching indicator and chooses the content or empty state. Tapping a row opens
 * MineMatchDetailActivity with that row's id and eventId.
 */
package com.quaderen.greathealth.ui.match.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.quaderen.base.BaseFragment
import com.quaderen.extension.showToast
import com.quaderen.greathealth.R
import com.quaderen.greathealth.adapter.home.list.HomeMatchListAdapter
import com.quaderen.greathealth.ui.match.sign.MineMatchDetailActivity
import com.quaderen.listener.SimpleListener
import com.quaderen.model.EventCenter
import com.quaderen.network.RetrofitHelper
import com.quaderen.network.entity.common.BaseRecordListBean
import com.quaderen.network.entity.match.MatchListBean
import com.quaderen.network.rxjava.BaseObserver
import com.quaderen.network.rxjava.RxManager
import com.quaderen.utils.ClickHelper
import com.quaderen.widgets.MultiStateUtils
import kotlinx.android.synthetic.main.fragment_home_tab_common_list.*

/**
 * @Description: 我的赛事列表
 */
class MineMatchListFragment : BaseFragment() {

    // Sent to the API as a string, as are pageNum and the type.
    private val mPageSize = "10"
    // Page to request next. It starts at 1, is reset to 1 on refresh, and goes up only after a
    // successful response that is not the last page.
    private var pageNum = 1
    private var mCurrentType:String = ""
    private lateinit var mListAdapter: HomeMatchListAdapter
    val mListData = mutableListOf<MatchListBean>()
    // Set by the refresh listener before each request. onSuccess reads it to choose between
    // clearing and appending, and to pick finishLoadMore or finishRefresh.
    private var isLoadMore = false

    companion object {

        private const val BUNDLE_KEY_TYPE = "type"
        //根据类型显示对应列表
        fun newsInstance(type: String): Fragment {
            val bundle = Bundle()
            bundle.putString(BUNDLE_KEY_TYPE, type)
            val fragment = MineMatchListFragment()
            fragment.arguments = bundle
            return fragment
        }
        private const val TAG = "CircleListFragment"
    }

    override
    fun isBindEventBusHere(): Boolean = true

    override fun onEventComing(eventCenter: EventCenter<Any>) {
        when (eventCenter.eventCode) {
            // 退出赛事或解散战队后（MineMatchDetailActivity 发出 24）刷新列表
            24 -> mSmartRefresh.autoRefresh()
        }
    }

    override fun initViews() {

        arguments?.let {
            // Expects the arguments to come from newsInstance; if the type value is missing or is
            // not a string, this cast throws.
            mCurrentType = it[BUNDLE_KEY_TYPE] as String
        }


        mRyList.layoutManager = LinearLayoutManager(mContext)
        mRyList.setHasFixedSize(true)

        // setNewInstance gives the adapter mListData itself, so the rows are updated by the clear
        // and addAll in onSuccess followed by notifyDataSetChanged.
        mListAdapter = HomeMatchListAdapter(R.layout.item_hot_match_list).apply {
            animationEnable = true
            setNewInstance(mListData)
        }
        mRyList.adapter = mListAdapter

        //开启下拉刷新
        mSmartRefresh.setEnableRefresh(true)
        mListAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                // Both ids are read from mListData when the row is tapped, before the click passes
                // through ClickHelper.
                val matchId = mListData[i].id
                val eventId = mListData[i].eventId
                ClickHelper.onlyFirstIgnoreView(view, object : ClickHelper.Callback {
                    override fun onClick(view: View?) {
                        MineMatchDetailActivity.start(mContext!!, matchId, eventId)
                    }
                })

            }
        })
        MultiStateUtils.setEmptyAndErrorClick(msv, object : SimpleListener {
            override fun onResult() {
                // A retry from the empty or error view goes through autoRefresh, which triggers
                // onRefresh and so starts again at page 1.
                mSmartRefresh.autoRefresh()
            }

        })

        mSmartRefresh.setOnRefreshLoadMoreListener(object  :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                isLoadMore = false
                pageNum = 1
                getList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // pageNum stays as it is because the previous successful response already moved it
                // to the next page.
                isLoadMore = true
                getList()
            }

        })
    }


    override fun initData() {
        // On the first load pageNum is 1 and isLoadMore is false, so the result replaces the list.
        getList()
    }

    private fun getList() {
        val disposable = RxManager.getInstance()
            .doSubscribe(
                RetrofitHelper.mApiService.getMineMatchList(
                    pageNum.toString(),
                    mPageSize,
                    mCurrentType
                ), object : BaseObserver<BaseRecordListBean<List<MatchListBean>>>() {
                    override fun onSuccess(t: BaseRecordListBean<List<MatchListBean>>?) {
                        // A null body changes nothing, including the refresh and load-more
                        // indicators.
                        t?.let {
                            if (!isLoadMore) {
                                mListData.clear()
                            }
                            mListData.addAll(it.records)

                            mListAdapter.notifyDataSetChanged()
                            // For example, current 1 of pages 3 moves pageNum to 2, while current
                            // 3 of pages 3 marks no more data and leaves pageNum unchanged.
                            if (it.current >= it.pages) {
                                mSmartRefresh.setNoMoreData(true)
                            }else{
                                pageNum++
                            }
                            if (isLoadMore) {
                                mSmartRefresh.finishLoadMore()
                            } else {
                                mSmartRefresh.finishRefresh()
                            }
                            // Checked after the merge, so an empty first page shows the empty
                            // state, while an empty later page keeps the earlier rows on screen.
                            if (mListData.isNotEmpty()) {
                                MultiStateUtils.toContent(msv)
                            }else{
                                MultiStateUtils.toEmpty(msv)
                            }

                        }
                    }

                    override fun onError(message: String?) {
                        // Shows the empty view only when mListData holds nothing.
                        // Both finish calls are made because either a refresh or a load-more may
                        // be pending.
                        if (mListData.isEmpty()) MultiStateUtils.toEmpty(msv)
                        mSmartRefresh.finishLoadMore()
                        mSmartRefresh.finishRefresh()
                        message?.let { showToast(it) }
                    }

                })
        addCompositeDisposable(disposable)
    }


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

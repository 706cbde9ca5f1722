/*
 * Shows the user's own paged list of fun-play matches, with pull-to-refresh and load-more, and
 * opens a creator or participant detail screen when an item is tapped. initViews connects the
 * adapter to the shared mListData list and installs the listeners, then initData fetches the first
 * page. Every fetch goes through getList. Its result handler uses isLoadMore to decide whether to
 * replace or append items and which refresh indicator to close, while pageNum holds the next page
 * to request. A tap on the empty or error view, or an incoming event, reloads the list through
 * autoRefresh.
 */
package com.quaderen.greathealth.ui.`fun`

import androidx.recyclerview.widget.LinearLayoutManager

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.quaderen.base.BaseActivity
import com.quaderen.extension.showToast
import com.quaderen.greathealth.App
import com.quaderen.greathealth.R
import com.quaderen.greathealth.adapter.home.list.HomeMorePlayListAdapter
import com.quaderen.greathealth.ui.`fun`.sign.FunPlayCommonSignInDetailActivity
import com.quaderen.greathealth.ui.`fun`.sign.FunPlayCreatorSignInDetailActivity
import com.quaderen.greathealth.ui.match.MatchListActivity
import com.quaderen.listener.SimpleListener
import com.quaderen.model.EventCenter
import com.quaderen.network.RetrofitHelper
import com.quaderen.network.entity.common.BaseRecordListBean
import com.quaderen.network.entity.`fun`.FunPlayListBean
import com.quaderen.network.rxjava.BaseObserver
import com.quaderen.network.rxjava.RxManager
import com.quaderen.widgets.MultiStateUtils
import kotlinx.android.synthetic.main.activity_mine_fun_play_list.*

import java.util.ArrayList

/**
 * @desc   : 我的约球
 */
class MineFunPlayListActivity : BaseActivity() {

    companion object {
        private val TAG = MatchListActivity::class.java.simpleName

    }

    /**
     * Next page number to request. It is reset to 1 on refresh and advanced only after a
     * successful page that is not the last one.
     */
    private var pageNum = 1
    /**
     * The refresh and load-more callbacks set this before each getList call. onSuccess reads it to
     * choose between replacing and appending, and to pick which indicator to finish.
     */
    private var isLoadMore: Boolean = false
    /**
     * Backing list shown by the adapter. onSuccess changes it in place and then calls
     * notifyDataSetChanged, and item clicks read from it by position.
     */
    private val mListData: MutableList<FunPlayListBean> = ArrayList()
    private lateinit var mListAdapter: HomeMorePlayListAdapter

    override fun getContentViewLayoutId(): Int {
        return R.layout.activity_mine_fun_play_list
    }

    override fun initViews() {
        mTopBar.setTitle(getString(R.string.title_mine_fun_play))
        mTopBar.addLeftBackImageButton().setOnClickListener {
            finish()
        }

        mRyList.layoutManager = LinearLayoutManager(mContext)
        mRyList.setHasFixedSize(true)
        mListAdapter = HomeMorePlayListAdapter(R.layout.item_home_more_fun_play)
        mListAdapter.animationEnable = true
        // The adapter is handed mListData itself, so the in-place changes made later are what it
        // renders.
        mListAdapter.setNewInstance(mListData)
        mRyList.adapter = mListAdapter

        setListeners()
    }

    override fun initData() {
        getList()
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun onEventComing(eventCenter: EventCenter<Any>) {
        if (eventCenter.eventCode == 20) {
            // autoRefresh runs the onRefresh callback below, so this reloads the list from page 1.
            mSmartRefresh.autoRefresh()
        }
    }

    private fun setListeners() {
        MultiStateUtils.setEmptyAndErrorClick(msv, object : SimpleListener {
            override fun onResult() {
                mSmartRefresh.autoRefresh()
            }
        })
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

        mListAdapter.setOnItemClickListener { _, _, position ->
            val bean = mListData[position]
            // Only a createFlag of exactly "1" opens the creator screen. Any other value,
            // including null, opens the participant screen.
            val isCreator = bean.createFlag == "1"
            val matchId = bean.id
            if (isCreator) {
                //我是发起方
                FunPlayCreatorSignInDetailActivity.start(mContext!!, matchId)
            } else {
                //我是普通参与者
                FunPlayCommonSignInDetailActivity.start(mContext!!, matchId)
            }
        }
    }

    private fun getList() {
        // When no location is known, empty strings are sent as coordinates. Otherwise the numbers
        // are sent through toString.
        val longitude = if (App.mLatLng != null) App.mLatLng?.longitude else ""
        val latitude = if (App.mLatLng != null) App.mLatLng?.latitude else ""
        addCompositeDisposable(RxManager.getInstance()
            .doSubscribe(RetrofitHelper.mApiService.getMineFunPlayList(
                pageNum.toString(), "10",
                longitude.toString(), latitude.toString()
            ), object : BaseObserver<BaseRecordListBean<List<FunPlayListBean>>>() {
                override fun onSuccess(t: BaseRecordListBean<List<FunPlayListBean>>?) {
                    if (t != null) {
                        if (!isLoadMore) {
                            mListData.clear()
                        }
                        mListData.addAll(t.records)
                        mListAdapter.notifyDataSetChanged()

                        // Example: current 2 of pages 3 moves pageNum to 3. Current 3 of pages 3
                        // marks no more data and leaves pageNum unchanged.
                        if (t.current >= t.pages) {
                            mSmartRefresh.setNoMoreData(true)
                        } else {
                            pageNum++
                        }
                        if (isLoadMore) {
                            mSmartRefresh.finishLoadMore()
                        } else {
                            mSmartRefresh.finishRefresh()
                        }
                        if (mListData.isNotEmpty()) {
                            MultiStateUtils.toContent(msv)
                        } else {
                            MultiStateUtils.toEmpty(msv)
                        }
                    }
                }

                override fun onError(message: String?) {
                    // Items already loaded stay on screen after a failure, and the empty state is
                    // shown only when nothing has loaded yet. Both indicators are finished because
                    // either kind of request may have failed.
                    if (mListData.isEmpty()) MultiStateUtils.toEmpty(msv)
                    mSmartRefresh.finishLoadMore()
                    mSmartRefresh.finishRefresh()
                    message?.showToast()
                }

            })
        )
    }


}

/*
 * Lists the user's collected fun-play items page by page, in a refreshable list backed by a shared
 * mutable list. The first visible moment loads page 1; pull-to-refresh resets pageNum to 1 and
 * clears isLoadMore, while load-more sets isLoadMore. Both then call getList with the current
 * pageNum, page size 10 and the stored coordinates. On success the page either replaces or extends
 * mListData, pageNum advances only while more pages remain, and the multi-state view switches
 * between content and empty. Tapping a row opens FunPlayDetailActivity with that row's id.
 */
package com.quaderen.greathealth.ui.mine.collection

import androidx.recyclerview.widget.LinearLayoutManager
import com.quaderen.base.BaseFragment
import com.quaderen.extension.showToast
import com.quaderen.greathealth.App
import com.quaderen.greathealth.R
import com.quaderen.greathealth.adapter.home.list.HomeMorePlayListAdapter
import com.quaderen.greathealth.ui.`fun`.FunPlayDetailActivity
import com.quaderen.model.EventCenter
import com.quaderen.network.RetrofitHelper
import com.quaderen.network.entity.common.BaseRecordListBean
import com.quaderen.network.entity.`fun`.FunPlayListBean
import com.quaderen.network.rxjava.BaseObserver
import com.quaderen.network.rxjava.RxManager
import com.quaderen.widgets.MultiStateUtils
import kotlinx.android.synthetic.main.fragment_home_tab_common_list.*

class CollectionFunPlayListFragment : BaseFragment() {

    // The adapter receives this very list through setNewInstance, so clearing or adding here and
    // then calling notifyDataSetChanged is what updates the rows.
    private val mListData = mutableListOf<FunPlayListBean>()
    private lateinit var mListAdapter: HomeMorePlayListAdapter

    // Holds the next page to request. For example, with pages = 3 it goes from 1 to 2 to 3, and
    // stays at 3 once the response reports current 3.
    private var pageNum = 1
    private val mPageSize = "10"
    // Decides whether a successful response replaces or extends mListData, and which
    // refresh-layout indicator is finished.
    private var isLoadMore = false

    override fun getContentViewLayoutId(): Int {
        return R.layout.fragment_home_tab_common_list
    }

    override fun onFirstUserVisible() {
        getList()
    }

    override fun onUserVisible() {
    }

    override fun onUserInvisible() {
    }

    override fun initViews() {
        mRyList.layoutManager = LinearLayoutManager(mContext)
        mRyList.setHasFixedSize(true)

        mListAdapter = HomeMorePlayListAdapter(R.layout.item_home_more_fun_play)
        mListAdapter.animationEnable = true
        mListAdapter.setNewInstance(mListData)
        mRyList.adapter = mListAdapter
        // position indexes mListData directly, which is valid because the adapter shows that same
        // list.
        mListAdapter.setOnItemClickListener { adapter, view, position ->
            //跳转视频详情
            FunPlayDetailActivity.start(mContext!!,mListData[position].id)

        }


        // 刷新
        mSmartRefresh.setEnableRefresh(true)
        mSmartRefresh.setOnRefreshListener {
            isLoadMore = false
            pageNum = 1
            getList()
        }

        // 加载更多
        mSmartRefresh.setOnLoadMoreListener {
            isLoadMore = true
            getList()
        }
    }

    override fun initData() {

    }

    override fun onEventComing(eventCenter: EventCenter<Any>) {

    }

    /** 获取数据
     *
     */
    private fun getList() {
        // The returned disposable is passed to addCompositeDisposable below; when App.mLatLng is
        // null, both coordinate arguments are built from an empty template branch instead of a
        // number.
        val observer = RxManager.getInstance().doSubscribe(
            RetrofitHelper.mApiService.collectionFunPlayList(
                "$pageNum",
                mPageSize,
                "${if (App.mLatLng != null) App.mLatLng?.longitude else ""}",
                "${if (App.mLatLng != null) App.mLatLng?.latitude else ""}"
            ), object : BaseObserver<BaseRecordListBean<List<FunPlayListBean>>>() {
                override fun onSuccess(t: BaseRecordListBean<List<FunPlayListBean>>?) {
                    // A null result skips every update, including finishing the refresh or
                    // load-more indicator.
                    t?.let {
                        if (!isLoadMore) {
                            mListData.clear()
                        }
                        mListData.addAll(it.records)
                        mListAdapter.notifyDataSetChanged()
                        // If the server reports current 2 and pages 2, the no-more-data flag is
                        // set and pageNum is not incremented.
                        if (it.current >= it.pages) {
                            // 所有数据加载完成，true禁止上拉加载，反之
                            mSmartRefresh.setNoMoreData(true)
                        } else {
                            pageNum++
                        }
                        if (isLoadMore) {
                            // 加载更多
                            mSmartRefresh.finishLoadMore()
                        } else {
                            // 刷新
                            mSmartRefresh.finishRefresh()
                        }
                        // The state view depends on the whole accumulated list, not on this page
                        // alone.
                        if (mListData.isNotEmpty()) {
                            MultiStateUtils.toContent(msv)
                        } else {
                            MultiStateUtils.toEmpty(msv)
                        }
                    }
                }

                // Both indicators are finished because this handler does not check isLoadMore. The
                // empty state is shown only when nothing was loaded before, so earlier rows stay
                // visible after a failed load-more.
                override fun onError(message: String?) {
                    if (mListData.isEmpty()) MultiStateUtils.toEmpty(msv)
                    mSmartRefresh.finishLoadMore()
                    mSmartRefresh.finishRefresh()
                    message?.showToast()
                }
            })
        addCompositeDisposable(observer)
    }

    // This fragment reports that it binds to the event bus, but its onEventComing does nothing
    // with incoming events.
    override fun isBindEventBusHere(): Boolean {
        return true
    }
}

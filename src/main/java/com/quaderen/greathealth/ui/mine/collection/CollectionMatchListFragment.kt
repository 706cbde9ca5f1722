/*
 * Shows the user's collected matches as a paged list with pull-to-refresh and pull-up loading, and
 * opens a match's detail page on tap. getList requests one page using pageNum, mPageSize and the
 * current coordinates. Its callback replaces or extends mListData depending on isLoadMore, then
 * updates the adapter, the paging state and the multi-state view. The refresh and load-more
 * listeners only set isLoadMore (and reset pageNum on refresh) before calling getList, so these
 * fields must be written before the request starts.
 */
package com.quaderen.greathealth.ui.mine.collection

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.quaderen.base.BaseFragment
import com.quaderen.greathealth.App
import com.quaderen.greathealth.R
import com.quaderen.greathealth.adapter.home.list.HomeMatchListAdapter
import com.quaderen.greathealth.ui.match.MatchDetailActivity
import com.quaderen.model.EventCenter
import com.quaderen.network.RetrofitHelper
import com.quaderen.network.entity.common.BaseRecordListBean
import com.quaderen.network.entity.match.MatchListBean
import com.quaderen.network.rxjava.BaseObserver
import com.quaderen.network.rxjava.RxManager
import com.quaderen.widgets.MultiStateUtils
import kotlinx.android.synthetic.main.fragment_home_tab_common_list.*

/**
 * 功能：收藏-赛事
 */
class CollectionMatchListFragment : BaseFragment(){
    private lateinit var mListAdapter: HomeMatchListAdapter

    //数据
    private var pageNum = 1
    private val mPageSize = "10"
    // True while the running request is a pull-up load; the callback reads it to choose between
    // appending and replacing and to pick which loading indicator to finish.
    private var isLoadMore = false
    // Handed to the adapter through setNewInstance and read by position in the click handler, so
    // every change to it is followed by notifyDataSetChanged.
    private val mListData:MutableList<MatchListBean> = mutableListOf()

    companion object{
        private const val TAG = "CollectionMatchListFragment"
    }
    override fun getContentViewLayoutId(): Int {
        return R.layout.fragment_home_tab_common_list
    }

    override fun onEventComing(eventCenter: EventCenter<Any>) =Unit

    override fun onUserVisible() = Unit

    override fun onUserInvisible() = Unit

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun onFirstUserVisible() {
        getList()
    }

    override fun initViews() {
        mRyList.layoutManager = LinearLayoutManager(mContext)
        mRyList.setHasFixedSize(true)
        mListAdapter = HomeMatchListAdapter(R.layout.item_home_fun_match_list)
        mListAdapter.animationEnable = true
        mListAdapter.setNewInstance(mListData)
        mRyList.adapter = mListAdapter
        mListAdapter.setOnItemClickListener(object : OnItemClickListener{
            override fun onItemClick(
                baseAdapter: BaseQuickAdapter<*, *>,
                itemView: View,
                position: Int
            ) {
                val bean = mListData[position]
                MatchDetailActivity.start(mContext!!,bean.id)
            }
        })
        //下拉刷新
        mSmartRefresh.setEnableRefresh(true)
        mSmartRefresh.setOnRefreshListener {
            // Restarts paging from the first page; because isLoadMore is false, the success
            // callback then clears mListData before adding the new records.
            isLoadMore = false
            pageNum = 1
            getList()
        }
        //上拉加载
        mSmartRefresh.setOnLoadMoreListener {
            isLoadMore = true
            getList()
        }
    }

    override fun initData() {

    }

    private  fun getList(){
        // When no location is known, longitude and latitude fall back to "" and are sent as that
        // same string.
        val observer = RxManager.instance.doSubscribe(
            RetrofitHelper.mApiService.collectionMatchList(pageNum.toString(),mPageSize,
                (App.mLatLng?.longitude?:"").toString(),(App.mLatLng?.latitude?:"").toString()),
            object : BaseObserver<BaseRecordListBean<List<MatchListBean>>>() {
                override fun onSuccess(t: BaseRecordListBean<List<MatchListBean>>?) {
                    t?.let {
                        if (!isLoadMore ){
                            mListData.clear()
                        }
                        mListData.addAll(it.records)
                        mListAdapter.notifyDataSetChanged()
                        // Load-more is disabled once the server's current page reaches its page
                        // count; otherwise pageNum is advanced for the next request, e.g. current
                        // 1 of pages 3 moves pageNum from 1 to 2.
                        if (it.current>=it.pages){
                            mSmartRefresh.setNoMoreData(true)
                        }else{
                            pageNum++
                        }
                        if (isLoadMore){
                            mSmartRefresh.finishLoadMore()
                        }else{
                            mSmartRefresh.finishRefresh()
                        }
                        // The empty state follows the whole list, not just this page, so an empty
                        // later page still shows content.
                        if (mListData.isNotEmpty()){
                            MultiStateUtils.toContent(msv)
                        }else{
                            MultiStateUtils.toEmpty(msv)
                        }
                    }
                }
                override fun onError(message: String?) {
                    // The empty view appears only if nothing was loaded before, so a failed
                    // load-more leaves existing items on screen; both indicators are finished
                    // because either kind of request may have been the one that failed.
                    if (mListData.isEmpty()) MultiStateUtils.toEmpty(msv)
                    mSmartRefresh.finishLoadMore()
                    mSmartRefresh.finishRefresh()
                    showToast(message!!)
                }

            })
        // Registers the subscription with the base fragment's disposable container.
        addCompositeDisposable(observer)

    }
}

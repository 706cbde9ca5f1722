/*
 * Shows the user's collected venues as a paged list with pull-to-refresh and pull-up loading,
 * filtered by a type string that newsInstance passes in, and opens a venue's detail page on tap.
 * initViews reads that type from the arguments, then wires up the adapter and the refresh and
 * load-more listeners, which all lead into getList. getList sends pageNum, the page size, the
 * coordinates and mType. Its success callback replaces or appends to mListData according to
 * isLoadMore, advances or ends paging, and switches the multi-state view between content and
 * empty.
 */
package com.quaderen.greathealth.ui.mine.collection

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.quaderen.base.BaseFragment
import com.quaderen.greathealth.App
import com.quaderen.greathealth.R
import com.quaderen.greathealth.adapter.home.list.HomeVenueListAdapter
import com.quaderen.greathealth.ui.venue.VenueDetailActivity
import com.quaderen.model.EventCenter
import com.quaderen.network.RetrofitHelper
import com.quaderen.network.entity.common.BaseRecordListBean
import com.quaderen.network.entity.venue.VenueListBean
import com.quaderen.network.rxjava.BaseObserver
import com.quaderen.network.rxjava.RxManager
import com.quaderen.widgets.MultiStateUtils
import kotlinx.android.synthetic.main.fragment_home_tab_common_list.*

/**
 * 功能：收藏-场馆
 */
class CollectionVenueListFragment : BaseFragment(){
    private lateinit var mListAdapter: HomeVenueListAdapter

    //数据
    private var pageNum = 1
    private val mPageSize = "10"
    // Filled from the arguments in initViews; getList sends whatever value it holds when the
    // request is made, as the last parameter.
    private var mType = ""
    // Set by the refresh and load-more listeners just before getList; the callback uses it to
    // decide whether to append or replace and which indicator to finish.
    private var isLoadMore = false
    // Shared with the adapter through setNewInstance and indexed by position in the click handler,
    // so each change is followed by notifyDataSetChanged.
    private val mListData:MutableList<VenueListBean> = mutableListOf()

    companion object{
        private const val BUNDLE_KEY_TYPE = "type"
        private const val TAG = "CollectionVenueListFragment"

        // Builds the fragment with the type stored under BUNDLE_KEY_TYPE; a fragment created any
        // other way keeps mType at its initial value.
        fun newsInstance(type: String): Fragment {
            val bundle = Bundle()
            bundle.putString(BUNDLE_KEY_TYPE, type)
            val fragment = CollectionVenueListFragment()
            fragment.arguments = bundle
            return fragment
        }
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
        arguments?.let {
            // Requires the bundle to hold a String under this key, as newsInstance stores it.
            mType = it.get(BUNDLE_KEY_TYPE) as String
        }
        mRyList.layoutManager = LinearLayoutManager(mContext)
        mRyList.setHasFixedSize(true)
        mListAdapter = HomeVenueListAdapter(R.layout.item_home_venue_list)
        mListAdapter.animationEnable = true
        mListAdapter.setNewInstance(mListData)
        mRyList.adapter = mListAdapter
        mListAdapter.setOnItemClickListener(object : OnItemClickListener{
            override fun onItemClick(
                baseAdapter: BaseQuickAdapter<*, *>,
                itemView: View,
                position: Int
            ) {
                val id = mListData[position].id
                // A venue whose distance is null is opened with "0" as its distance.
                VenueDetailActivity.start(mContext!!, id,mListData[position].distance?:"0")
            }
        })
        //下拉刷新
        mSmartRefresh.setEnableRefresh(true)
        mSmartRefresh.setOnRefreshListener {
            // Restarts at page 1; with isLoadMore false, the success callback clears mListData
            // before adding the records.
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
        val observer = RxManager.instance.doSubscribe(
            RetrofitHelper.mApiService.collectionVenueList(pageNum.toString(),mPageSize,
                (App.mLatLng?.longitude?:"").toString(),(App.mLatLng?.latitude?:"").toString(),mType),
            object : BaseObserver<BaseRecordListBean<List<VenueListBean>>>() {
                override fun onSuccess(t: BaseRecordListBean<List<VenueListBean>>?) {
                    t?.let {
                        if (!isLoadMore ){
                            mListData.clear()
                        }
                        mListData.addAll(it.records)
                        mListAdapter.notifyDataSetChanged()
                        // Once the server's current page reaches its page count, load-more is
                        // turned off; otherwise pageNum moves to the next page, e.g. current 2 of
                        // pages 4 sets pageNum from 2 to 3.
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
                        // Decided on the whole accumulated list, so an empty later page still
                        // leaves the content view visible.
                        if (mListData.isNotEmpty()){
                            MultiStateUtils.toContent(msv)
                        }else{
                            MultiStateUtils.toEmpty(msv)
                        }
                    }
                }
                override fun onError(message: String?) {
                    // Only a list that never loaded anything switches to the empty view, so
                    // earlier items stay visible after a failed load-more; both finish calls run
                    // because the failed request could have been either kind.
                    if (mListData.isEmpty()){
                        MultiStateUtils.toEmpty(msv)
                    }
                    mSmartRefresh.finishLoadMore()
                    mSmartRefresh.finishRefresh()
                    showToast(message!!)
                }

            })
        // Registers the subscription with the base fragment's disposable container.
        addCompositeDisposable(observer)

    }
}

/*
 * Shows a paged list of the user's orders, filtered by the type passed to newsInstance().
 * initViews() reads the type and sets up the adapter and the refresh and load-more listeners, and
 * the first fetch waits for onFirstUserVisible(). getList() requests page pageNum with mPageSize
 * rows, and its callback either replaces or appends to mListData, which the adapter holds
 * directly. The callback advances pageNum while more pages remain. The listeners set isLoadMore
 * and pageNum before each call, and those two values decide how the next response is merged.
 */
package com.quaderen.greathealth.ui.order

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.quaderen.base.BaseFragment
import com.quaderen.extension.showToast
import com.quaderen.greathealth.R
import com.quaderen.greathealth.adapter.mine.MineOrderListAdapter
import com.quaderen.model.EventCenter
import com.quaderen.network.RetrofitHelper
import com.quaderen.network.entity.common.BaseRecordListBean
import com.quaderen.network.entity.mine.MineOrderListBean
import com.quaderen.network.rxjava.BaseObserver
import com.quaderen.network.rxjava.RxManager
import com.quaderen.widgets.MultiStateUtils
import kotlinx.android.synthetic.main.fragment_home_tab_common_list.*

class OrderListFragment : BaseFragment(){

    companion object{
        private const val TAG = "OrderListFragment"

        private const val BUNDLE_KEY_TYPE = "type"

        fun newsInstance(type:String) : Fragment {
            val bundle = Bundle()
            bundle.putString(BUNDLE_KEY_TYPE, type)
            val fragment = OrderListFragment()
            fragment.arguments = bundle
            return fragment
        }


    }

    private lateinit var mListAdapter: MineOrderListAdapter

    // setNewInstance gives the adapter this same list, so changing it and then calling
    // notifyDataSetChanged() updates what is shown.
    private val mListData: MutableList<MineOrderListBean> = arrayListOf()

    private val mPageSize:String = "10"

    // The page index starts at 1 and moves forward only after a successful response that is not
    // the last page.
    private var pageNum:Int = 1

    // The gesture that started the request sets this flag, and the callback reads it to choose
    // between clearing and appending and to pick which finish call to make.
    private var isLoadMore:Boolean = false

    private var mType:String = ""

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun onEventComing(eventCenter: EventCenter<Any>) {

    }

    override fun getContentViewLayoutId(): Int {
      return R.layout.fragment_home_tab_common_list
    }

    /**
     * 只在fragment启动一次 自行进行调用
     */
    override fun onFirstUserVisible() {
        getList()
    }

    override fun initViews() {
        arguments?.let {
            // Without arguments mType stays empty, and a bundle missing the key makes the cast of
            // null to String throw.
            mType = it.get(BUNDLE_KEY_TYPE) as String
        }
        mRyList.layoutManager = LinearLayoutManager(mContext)
        mRyList.setHasFixedSize(true)
        mListAdapter = MineOrderListAdapter(R.layout.item_order_list)
        mListAdapter.apply {
            animationEnable = true
            setNewInstance(mListData)
        }

        mRyList.adapter = mListAdapter

        // position indexes mListData directly, and that works because the adapter holds the same
        // list.
        mListAdapter.setOnItemClickListener { adapter, view, position ->
            val id = mListData[position].id
            OrderDetailActivity.start(mContext!!,id)
        }

        mSmartRefresh.setEnableRefresh(true)

        // Refresh goes back to page 1 in replace mode before it fetches.
        mSmartRefresh.setOnRefreshListener {
            isLoadMore = false
            pageNum = 1
            getList()
        }

        // Load-more keeps the pageNum that the last success advanced, so it asks for the following
        // page.
        mSmartRefresh.setOnLoadMoreListener {
            isLoadMore = true
            getList()
        }
    }

    override fun initData() {

    }

    private fun getList() {
        addCompositeDisposable(RxManager.getInstance().doSubscribe(RetrofitHelper.mApiService.getMineOrderList(
            pageNum.toString(),mPageSize,mType),
            object : BaseObserver<BaseRecordListBean<List<MineOrderListBean>>>(){
                override fun onSuccess(bean: BaseRecordListBean<List<MineOrderListBean>>?) {
                    bean?.let{
                        if (!isLoadMore)
                            mListData.clear()
                        mListData.addAll(it.records)
                        mListAdapter.notifyDataSetChanged()
                        // With current 3 and pages 3, the footer switches to no more data and
                        // pageNum stays put. With current 1 of 3, pageNum becomes 2 for the next
                        // load-more.
                        if (it.current >= it.pages){
                            mSmartRefresh.setNoMoreData(true)
                        }else{
                            pageNum++
                        }
                        if (isLoadMore){
                            mSmartRefresh.finishLoadMore()
                        }else{
                            mSmartRefresh.finishRefresh()
                        }

                        // The empty view is chosen from the whole accumulated list, not just the
                        // latest page.
                        if(mListData.isNotEmpty()){
                            MultiStateUtils.toContent(msv)
                        }else{
                            MultiStateUtils.toEmpty(msv)
                        }
                    }
                }

                override fun onError(errorMessage: String?) {
                    // Rows already loaded stay on screen after a failure, and only an empty list
                    // switches to the empty view. Both finish calls run because this callback does
                    // not check which gesture started the request.
                    if (mListData.isEmpty())
                        MultiStateUtils.toEmpty(msv)
                    mSmartRefresh.finishLoadMore()
                    mSmartRefresh.finishRefresh()
                    errorMessage?.let {
                        showToast(it)
                    }
                }
            }))
    }

    override fun onUserInvisible() {

    }

    override fun onUserVisible() {

    }
}

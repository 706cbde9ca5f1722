/*
 * Shows one column's circle posts in a two-column staggered grid, loads them page by page from the
 * API, and lets the user like a post or open its detail screen. Pull-to-refresh, event bus
 * messages and taps on the empty or error view all go through autoRefresh. Its listener resets
 * pageNum and isLoadMore before calling getList, while load-more keeps the current page. getList
 * either replaces or extends mListData, which the adapter was given through setNewInstance, so
 * notifyDataSetChanged redraws it. initViews must run before any load, because it creates
 * mListAdapter and registers the listeners.
 */
package com.quaderen.greathealth.ui.circle.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.quaderen.base.BaseNewFragment
import com.quaderen.extension.showToast
import com.quaderen.greathealth.R
import com.quaderen.greathealth.adapter.home.list.HomeCircleListAdapter
import com.quaderen.greathealth.ui.circle.DynamicDetailActivity
import com.quaderen.listener.SimpleListener
import com.quaderen.model.EventCenter
import com.quaderen.network.RetrofitHelper
import com.quaderen.network.entity.circle.CircleListBean
import com.quaderen.network.entity.common.BaseRecordListBean
import com.quaderen.network.rxjava.BaseObserver
import com.quaderen.network.rxjava.RxManager
import com.quaderen.utils.ClickHelper
import com.quaderen.utils.LogUtil
import com.quaderen.widgets.GridDivider
import com.quaderen.widgets.MultiStateUtils

class CircleListFragment : BaseNewFragment() {
    /**
     * Created in initViews; reading it before then throws, and getList's success handler reads it.
     */
    private lateinit var mListAdapter : HomeCircleListAdapter
    /**
     * Set by the refresh listener before each request; onSuccess uses it to decide whether to
     * clear the list and which finish call to make.
     */
    private var isLoadMore: Boolean = false
    /**
     * The same list is passed to the adapter, so click handlers can index it with adapter
     * positions.
     */
    val mListData : MutableList<CircleListBean> = mutableListOf()
    private var mColumnId: String = ""// 栏目ID
    /**
     * Next page to request: reset to 1 on refresh and advanced only by a successful response that
     * is not the last page, e.g. current=2, pages=5 makes it 3.
     */
    private var pageNum = 1
    /**
     * Keyword sent with every list request; it stays empty until event 22 arrives and is kept for
     * later refreshes.
     */
    private var mSearch = ""

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun onEventComing(eventCenter: EventCenter<Any>) {
        when (eventCenter.eventCode) {
            19, 30 -> {
                // These codes trigger a pull refresh, which goes through onRefresh and so restarts
                // from page 1.
                requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).autoRefresh()
            }
            22 -> { // 搜索关键字变化后刷新
                // Events with null data are ignored; data that is not a String would fail the cast
                // below.
                if (eventCenter.data != null) {
                    mSearch = eventCenter.data as String
                    LogUtil.d(TAG, "[刷新搜索search=$mSearch]")
                    KeyboardUtils.hideSoftInput(requireActivity())
                    requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).autoRefresh()
                }
            }
        }
    }

    companion object {
        private const val TAG = "CircleListFragment"
        private const val BUNDLE_KEY_ID = "ID"
        /**
         * 外部操作类
         * @param columnId 栏目ID
         * @return CircleListFragment
         */
        fun newsInstance(columnId: String): Fragment {
            // The column ID is stored under BUNDLE_KEY_ID so that initViews can read it back after
            // the fragment is recreated.
            val bundle = Bundle().apply {
                putString(BUNDLE_KEY_ID, columnId)
            }
            return CircleListFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun getContentViewLayoutId(): Int
            = R.layout.fragment_circle_tab_common_list

    override fun initData() {}

    /**
     * The first network load waits until the fragment is first shown, not until the view is
     * created.
     */
    override fun onFirstUserVisible() {
        LogUtil.d(TAG, "index=" + mColumnId + "的第一次显示")
        getList()
    }

    override fun onUserVisible() {
        LogUtil.d(TAG, "index=" + mColumnId + "的onResume")
    }

    override fun onUserInvisible() {
        LogUtil.d(TAG, "index=" + mColumnId + "的onPause")
    }

// ————————————————————————————————————— 初始化控件、事件 —————————————————————————————————————

    /**
     * 普通的初始化
     */
    @Suppress("INVISIBLE_SETTER")
    override fun initViews() {
        arguments?.let {
            // A missing ID key gives null, and casting null to a non-null String throws.
            mColumnId = it[BUNDLE_KEY_ID] as String
            requireView().findViewById<TextView>(R.id.mTvTestIndex).text = mColumnId
        }
        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        requireView().findViewById<RecyclerView>(R.id.mRyList).layoutManager = manager
        requireView().findViewById<RecyclerView>(R.id.mRyList).addItemDecoration(GridDivider.createStaggeredDivider())

        // 列表局部刷新时关闭默认动画，防止闪动
        (requireView().findViewById<RecyclerView>(R.id.mRyList).itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        (requireView().findViewById<RecyclerView>(R.id.mRyList).itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Zero change duration makes the notifyItemChanged calls from likeUnLike redraw the cell
        // at once.
        requireView().findViewById<RecyclerView>(R.id.mRyList).itemAnimator?.changeDuration = 0

        requireView().findViewById<RecyclerView>(R.id.mRyList).setHasFixedSize(true)

        mListAdapter = HomeCircleListAdapter(R.layout.item_home_circle_list)
        mListAdapter.animationEnable = true
        mListAdapter.setNewInstance(mListData)
        requireView().findViewById<RecyclerView>(R.id.mRyList).adapter = mListAdapter

        // Must come after the adapter is created, since initListeners registers click handlers on
        // mListAdapter.
        initListeners()
    }

    private fun initListeners() {
        // 点击空态、错误态时重新刷新
        MultiStateUtils.setEmptyAndErrorClick(requireView().findViewById(R.id.msv),object :
            SimpleListener {
            override fun onResult() {
                requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).autoRefresh()
            }
        })
        requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {//触发加载更多监听
            override fun onRefresh(refreshLayout: RefreshLayout) {
                isLoadMore = false
                // A refresh always restarts at page 1; onSuccess then clears the old items because
                // isLoadMore is false.
                pageNum = 1
                getList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // pageNum is not changed here because onSuccess already advanced it after the
                // previous page.
                isLoadMore = true
                getList()
            }
        })
        mListAdapter.addChildClickViewIds(R.id.mIvLike)
        mListAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.mIvLike -> {
                    ClickHelper.onlyFirstIgnoreView(view, object : ClickHelper.Callback{
                        override fun onClick(view: View) {
                            likeUnLike(position)
                        }
                    })
                }
            }
        }
        mListAdapter.setOnItemClickListener { _, view, position ->
            ClickHelper.onlyFirstIgnoreView(view, object : ClickHelper.Callback{
                override fun onClick(view: View) {
                    // The position indexes mListData directly, which works because the adapter
                    // shows this same list.
                    val circleId = mListData[position].id
                    DynamicDetailActivity.start(mContext!!, circleId)
                }
            })
        }
    }
    /**
     * 获取列表
     */
    private fun getList() {
        // Each request asks for 10 items; for column "-1" the column parameter is sent as an empty
        // string.
        val list  = RxManager.instance.doSubscribe(
            RetrofitHelper.mApiService.getHomeCircleList(
                pageNum.toString(),"10",
                // 栏目ID为-1时分类传1，否则传0
                if(mColumnId == "-1") "1" else "0",
                mSearch,
                if(mColumnId == "-1") "" else mColumnId
            ),
            object : BaseObserver<BaseRecordListBean<List<CircleListBean>>>() {
                override fun onSuccess(t: BaseRecordListBean<List<CircleListBean>>?) {
                    t?.let { response ->
                        if(!isLoadMore){
                            // Only a refresh clears the list; a load-more appends the new records
                            // after the existing ones.
                            mListData.clear()
                        }
                        mListData.addAll(response.records)

                        mListAdapter.notifyDataSetChanged()

                        // When current reaches pages, e.g. current=3, pages=3, load-more is
                        // switched off and pageNum stays at 3.
                        if(response.current>=response.pages) {
                            requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).setNoMoreData(true)
                        }else {
                            // 翻页操作
                            ++pageNum
                        }

                        // Only the animation that matches the running load is finished.
                        if(isLoadMore) {
                            requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).finishLoadMore()
                        } else {
                            requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).finishRefresh()
                        }
                        // The empty state is chosen from the whole list, so a load-more that
                        // returns no records keeps the content view.
                        if(mListData.isNotEmpty()) {
                            MultiStateUtils.toContent(requireView().findViewById(R.id.msv))
                        } else {
                            MultiStateUtils.toEmpty(requireView().findViewById(R.id.msv))
                        }
                    }
                }

                override fun onError(message: String?) {
                    // Both finish calls are made rather than checking which kind of load was
                    // running. A failed load-more keeps the items already shown.
                    if (!isLoadMore) {
                        MultiStateUtils.toEmpty(requireView().findViewById(R.id.msv))
                    }
                    requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).finishLoadMore()
                    requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).finishRefresh()

                    // A null message shows no toast.
                    message?.showToast()
                }
            }
        )
        addCompositeDisposable(list)
    }

    /**
     * 点赞、取消点赞
     */
    internal fun likeUnLike(position: Int) {
        val data = mListData[position]
        // Only "1" counts as liked, and the value is captured before the request, so the success
        // branch flips the state from the moment of the tap.
        val isLiked = data.likeFlag == "1"
        showLoading()
        val params = HashMap<String, Any?>().apply {
            put("circleId", data.id)
        }
        // The body carries only circleId and not the wanted state, so the same request serves both
        // like and unlike.
        val requestBody = getRequestBody2Json(params)
        val likeUnLike = RxManager.instance.doSubscribe(
            RetrofitHelper.mApiService.likeUnLike(requestBody),
            object : BaseObserver<String>() {
                override fun onSuccess(t: String?) {
                    hideLoading()
                    // The count and flag are changed locally instead of reloading the page, e.g. a
                    // liked post with supportNumber 5 goes to 0 and 4.
                    if (isLiked) {
                        showToast("已取消点赞")
                        data.likeFlag = "0"
                        data.supportNumber--
                        mListAdapter.notifyItemChanged(position)
                    } else {
                        showToast("点赞成功")
                        data.likeFlag = "1"
                        data.supportNumber++
                        mListAdapter.notifyItemChanged(position)
                    }
                }
                // On failure the item's flag and count are left unchanged; the loading dialog is
                // still closed.
                override fun onError(message: String?) {
                    hideLoading()
                    message?.let { showToast(it) }
                }
            })
        // Registered like the list request, so addCompositeDisposable keeps this request's
        // disposable too.
        addCompositeDisposable(likeUnLike)
    }
}

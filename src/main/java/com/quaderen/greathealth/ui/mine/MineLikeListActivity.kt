/*
 * Shows the user's liked circle posts in a two-column staggered grid, with pull-to-refresh, paged
 * load-more and a like toggle on each card. The refresh and load-more listeners set pageNum and
 * isLoadMore, then call getList. On success, getList either replaces or appends to mListData, the
 * same list the adapter was given, and advances pageNum unless the last page came back. Tapping
 * the empty or error view, or receiving bus event 30, calls autoRefresh, which runs the refresh
 * path again. A like toggle changes the tapped item in place and redraws only that card.
 */
package com.quaderen.greathealth.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.quaderen.base.BaseActivity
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
import com.quaderen.widgets.GridDivider
import com.quaderen.widgets.MultiStateUtils
import kotlinx.android.synthetic.main.activity_all_fans_list.*

class MineLikeListActivity : BaseActivity() {
    // Next page to request. It starts at 1, is reset to 1 on refresh, and is incremented only
    // after a successful page that is not the last.
    private var pageNum: Int = 1
    // The adapter holds this same list through setNewInstance, so clearing or appending here and
    // then notifying is what changes the grid.
    private val mListData: MutableList<CircleListBean> = mutableListOf()
    // Tells onSuccess whether to append or replace and which finish call to make. The listener
    // sets it before each getList.
    private var isLoadMore = false
    private lateinit var mListAdapter: HomeCircleListAdapter

    companion object {
        /**
         * Starts the screen with an empty extras bundle; the screen reads nothing from it.
         */
        fun start(context: Context) {
            val intent = Intent(context, MineLikeListActivity::class.java)
            val bundle = Bundle()
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    // Returning true lets onEventComing receive bus events.
    override fun isBindEventBusHere() = true

    override fun getContentViewLayoutId() = R.layout.activity_all_fans_list

    override fun initViews() {
        mTopBar.setTitle("我的点赞")
        mTopBar.addLeftBackImageButton().setOnClickListener { finish() }
        // Two columns with vertical scrolling.
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mRyList.layoutManager = staggeredGridLayoutManager
        mRyList.addItemDecoration(GridDivider.createStaggeredDivider())
        (mRyList.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        (mRyList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // With change animations off and zero duration, notifyItemChanged after a like toggle
        // redraws the card in place without animating.
        mRyList.itemAnimator?.changeDuration = 0
        mRyList.setHasFixedSize(true)
        mListAdapter = HomeCircleListAdapter(R.layout.item_home_circle_list)
        mListAdapter.animationEnable = true
        mListAdapter.setNewInstance(mListData)
        mRyList.adapter = mListAdapter
        initListeners()
    }

    private fun initListeners() {
        // The like icon id must be registered here, or the child click listener below is never
        // called for it.
        mListAdapter.addChildClickViewIds(R.id.mIvLike)
        mListAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.mIvLike) {
                likeUnLike(position)
            }
        }
        mListAdapter.setOnItemClickListener { _, _, position ->
            val item = mListData[position]
            DynamicDetailActivity.start(mContext!!, item.id)
        }
        // A tap on the empty or error view calls autoRefresh, which runs onRefresh below.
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
    }

    override fun initData() {
        // The first load calls getList directly with the default pageNum 1 and isLoadMore false,
        // so it takes the replace path without the refresh header.
        getList()
    }

    override fun onEventComing(eventCenter: EventCenter<Any>) {
        when (eventCenter.eventCode) {
            // Code 30 reloads from page 1 through onRefresh.
            30 -> {
                mSmartRefresh.autoRefresh()
            }
        }
    }

    private fun getList() {
        showLoading()
        // The page size is fixed at "10", and pageNum is sent as a string.
        addCompositeDisposable(RxManager.getInstance().doSubscribe(RetrofitHelper.mApiService
                .getMineLikeCircleList("/big-health/system/bhCircle/likeCirclePageList", pageNum.toString(), "10")
                , object : BaseObserver<BaseRecordListBean<List<CircleListBean>>>() {
            override fun onSuccess(t: BaseRecordListBean<List<CircleListBean>>?) {
                hideLoading()
                t?.let {
                    if (!isLoadMore) {
                        mListData.clear()
                    }
                    mListData.addAll(it.records)
                    mListAdapter.notifyDataSetChanged()
                    // For example, with current 3 and pages 3, no more data is flagged. With
                    // current 1 and pages 3, pageNum becomes 2 for the next load-more.
                    if (it.current >= it.pages) {
                        //当前页大于等于总页数，说明是最后一页
                        mSmartRefresh.setNoMoreData(true)
                    } else {
                        pageNum++
                    }
                    if (isLoadMore) {
                        mSmartRefresh.finishLoadMore()
                    } else {
                        mSmartRefresh.finishRefresh()
                    }
                    //判断当前的数据是否为空
                    if (mListData.isNotEmpty()) {
                        MultiStateUtils.toContent(msv)
                    } else {
                        MultiStateUtils.toEmpty(msv)
                    }
                }
            }

            override fun onError(message: String?) {
                hideLoading()
                // A failure with no items listed shows the empty view, whose click calls autoRefresh. Both finish
                // calls cover whichever of refresh or load-more was running.
                if (mListData.isEmpty()) MultiStateUtils.toEmpty(msv)
                mSmartRefresh.finishLoadMore()
                mSmartRefresh.finishRefresh()
                showToast(message!!)
            }
        }))
    }

    private fun likeUnLike(position: Int) {
        val circleListBean = mListData[position]
        // Only "1" counts as liked. The state is captured before the request, so onSuccess flips
        // it based on the state at the time of the tap.
        val isLiked = circleListBean.likeFlag == "1"
        showLoading()
        val params: MutableMap<String, Any?> = HashMap()
        // The body carries only circleId, with nothing saying whether to like or unlike.
        params["circleId"] = circleListBean.id
        val requestBody = getRequestBody2Json(params)
        addCompositeDisposable(
                RxManager.getInstance().doSubscribe(
                        RetrofitHelper.mApiService.likeUnLike(requestBody),
                        object : BaseObserver<String>() {
                            override fun onSuccess(t: String?) {
                                hideLoading()
                                // Unliking keeps the item listed with flag "0" and its count
                                // drops by one, e.g. 5 to 4. Liking again restores both.
                                if (isLiked) {
                                    showToast("已取消点赞")
                                    circleListBean.likeFlag = "0"
                                    circleListBean.supportNumber -= 1

                                    mListAdapter.notifyItemChanged(position)
                                } else {
                                    // Liking updates the card without a toast.
                                    circleListBean.likeFlag = "1"
                                    circleListBean.supportNumber += 1
                                    mListAdapter.notifyItemChanged(position)
                                }
                            }

                            override fun onError(message: String?) {
                                hideLoading()
                                // On failure the item's flag and count stay as they were.
                                message?.let { showToast(it) }
                            }
                        })
        )
    }
}

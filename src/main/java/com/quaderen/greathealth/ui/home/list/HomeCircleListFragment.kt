/*
 * Shows a paged, two-column grid of circle posts inside a pull-to-refresh layout, loading 10
 * records per request and letting the user open a post's detail or like and unlike it. The fields
 * pageNum and isLoadMore are state shared by every loading path. Refresh paths (the event bus,
 * pull-to-refresh, and a tap on the empty or error view) reset them to page 1 and false before
 * calling getList. Load-more sets isLoadMore to true. On success, getList replaces or appends to
 * mListData and advances pageNum. Handlers change mListData, the list given to the adapter through
 * setNewInstance, and then call the adapter's notify methods.
 */
package com.quaderen.greathealth.ui.home.list

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.quaderen.base.BaseFragment
import com.quaderen.greathealth.R
import com.quaderen.greathealth.adapter.home.list.HomeCircleListAdapter
import com.quaderen.greathealth.ui.circle.DynamicDetailActivity
import com.quaderen.greathealth.ui.home.HomeFragment
import com.quaderen.listener.SimpleListener
import com.quaderen.model.EventCenter
import com.quaderen.network.RetrofitHelper
import com.quaderen.network.entity.circle.CircleListBean
import com.quaderen.network.entity.common.BaseRecordListBean
import com.quaderen.network.interceptor.InterceptorUtil
import com.quaderen.network.rxjava.BaseObserver
import com.quaderen.network.rxjava.RxManager
import com.quaderen.widgets.GridDivider
import com.quaderen.widgets.MultiStateUtils
import kotlinx.android.synthetic.main.fragment_home_tab_common_list.*

class HomeCircleListFragment : BaseFragment() {

    // Next page to request. It starts at 1 and goes back to 1 on every refresh. It only goes up
    // after a successful response that reports more pages.
    private var pageNum = 1
    // Must be set before each getList call. It decides whether results replace or append to
    // mListData, and whether finishLoadMore or finishRefresh is called.
    private var isLoadMore = false
    private val mListData = mutableListOf<CircleListBean>()
    private lateinit var mListAdapter: HomeCircleListAdapter

    override fun onEventComing(eventCenter: EventCenter<Any>) {
        // EVENT_HOME_REFRESH and event 30 reload the list from page 1 as a refresh.
        if (eventCenter.eventCode == HomeFragment.EVENT_HOME_REFRESH || eventCenter.eventCode == 30) {
            isLoadMore = false
            pageNum = 1
            getList()
        }
    }


    override fun initData() {
        getList()
    }

    override fun getContentViewLayoutId(): Int = R.layout.fragment_home_tab_common_list

    override fun isBindEventBusHere(): Boolean = true


    override fun initViews() {
        // Two staggered columns, so items of different heights pack into each column
        // independently.
        mRyList.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mRyList.addItemDecoration(GridDivider.createStaggeredDivider())
        (mRyList.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        (mRyList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Together with the two casts above, this turns off change animations and their duration.
        // notifyItemChanged after a like then redraws the item with no cross-fade.
        mRyList.itemAnimator?.changeDuration = 0
        mRyList.setHasFixedSize(true)

        mListAdapter = HomeCircleListAdapter(R.layout.item_home_circle_list).apply {
            animationEnable = true
            setNewInstance(mListData)
        }

        mRyList.adapter = mListAdapter

        setListeners()
    }

    private fun setListeners() {
        // 点赞监听
        mListAdapter.addChildClickViewIds(R.id.mIvLike)
        // The adapter position is used directly as an index into mListData.
        mListAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.mIvLike) {
                likeUnLike(position)
            }
        }

        // 点击item
        mListAdapter.setOnItemClickListener { _, _, position ->
            val id = mListData[position].id
            // Opens the detail screen using the id of the record at the tapped position.
            DynamicDetailActivity.start(mContext!!, id)
        }


        MultiStateUtils.setEmptyAndErrorClick(msv, object : SimpleListener {
            override fun onResult() {
                // autoRefresh fires the refresh listener below, so a tap on the empty or error
                // view reloads from page 1.
                mSmartRefresh.autoRefresh()
            }
        })

        mSmartRefresh.setOnRefreshListener {
            isLoadMore = false
            pageNum = 1
            getList()
        }

        // pageNum is not reset here. It already holds the value advanced by the previous
        // successful response.
        mSmartRefresh.setOnLoadMoreListener {
            isLoadMore = true
            getList()
        }
    }

    /**
     * 获取列表
     */
    private fun getList() {
        // The subscription is added to the fragment's composite disposable, and both callbacks run
        // against the shared fields.
        addCompositeDisposable(
            RxManager.getInstance().doSubscribe(
                RetrofitHelper.mApiService.getHomeCircleList(
                    pageNum.toString(),
                    "10"
                ),
                object : BaseObserver<BaseRecordListBean<List<CircleListBean>>>() {
                    // A null body skips every step below, including finishing the refresh or
                    // load-more indicator.
                    override fun onSuccess(it: BaseRecordListBean<List<CircleListBean>>?) {
                        it?.let {
                            if (!isLoadMore) {
                                mListData.clear()
                            }
                            mListData.addAll(it.records)
                            mListAdapter.notifyDataSetChanged()

                            // 加载更多
                            if (it.current >= it.pages) {
                                // Example: with current 3 and pages 3, no more data is flagged and
                                // pageNum stays. With current 1 and pages 3, pageNum becomes 2, so
                                // the next load-more asks for page 2.
                                mSmartRefresh.setNoMoreData(true)
                            } else {
                                mSmartRefresh.setNoMoreData(false)
                                pageNum++
                            }
                            if (isLoadMore) {
                                mSmartRefresh.finishLoadMore()
                            } else {
                                mSmartRefresh.finishRefresh()
                            }

                            // The check uses the combined list, so a load-more that returns zero
                            // records still shows the existing content.
                            if (mListData.isNotEmpty()) {
                                MultiStateUtils.toContent(msv)
                            } else {
                                MultiStateUtils.toEmpty(msv)
                            }
                        }
                    }

                    override fun onError(message: String?) {
                        // Items already shown are kept on failure. The empty view appears only
                        // when nothing has loaded.
                        if (mListData.isEmpty()) {
                            MultiStateUtils.toEmpty(msv)
                        }
                        // Both indicators are finished because this path does not check
                        // isLoadMore.
                        mSmartRefresh.finishLoadMore()
                        mSmartRefresh.finishRefresh()
                        message?.let { com.quaderen.extension.showToast(it) }
                    }
                })
        )
    }

    /**
     * 点赞
     */
    private fun likeUnLike(position: Int) {
        // This object is captured now. The success callback changes it and notifies the same
        // position later.
        val listBean = mListData[position]

        // true：已点赞
        val isLiked = listBean.likeFlag == "1"
        // The direction of the local toggle is fixed by likeFlag as read above, before the request
        // is made. The same request is sent whether liking or unliking.
        showLoading()
        val map = HashMap<String, Any>().apply {
            // Only the post id is sent. The map is serialized into a JSON request body below.
            put("circleId", listBean.id)
        }

        val requestBody = InterceptorUtil.getRequestBody2Json(map)

        addCompositeDisposable(
            RxManager.getInstance().doSubscribe(
                RetrofitHelper.mApiService.likeUnLike(requestBody),
                object : BaseObserver<String>() {
                    override fun onSuccess(t: String?) {
                        hideLoading()
                        // 已点赞-->取消点赞
                        if (isLiked) {
                            showToast("已取消点赞")
                            listBean.likeFlag = "0"
                            // Example: a liked post with supportNumber 5 becomes likeFlag "0" and
                            // 4.
                            listBean.supportNumber--
                            mListAdapter.notifyItemChanged(position)
                        } else {
                            showToast("点赞成功")
                            listBean.likeFlag = "1"
                            // Example: an unliked post with supportNumber 5 becomes likeFlag "1"
                            // and 6.
                            listBean.supportNumber++
                            mListAdapter.notifyItemChanged(position)
                        }
                    }

                    // On failure the item's flag and count are left unchanged.
                    override fun onError(message: String?) {
                        hideLoading()
                        message?.let { showToast(it) }
                    }
                })
        )
    }

    // The visibility hooks are empty. Loading happens only through initData, the events, and the
    // refresh gestures.
    override fun onFirstUserVisible() {
    }

    override fun onUserVisible() {
    }

    override fun onUserInvisible() {
    }

}

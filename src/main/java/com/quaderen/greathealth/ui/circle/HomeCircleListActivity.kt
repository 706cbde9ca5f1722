/*
 * Shows a paged, two-column staggered list of circle posts for one column, opened through start
 * with a column id and a title. initViews reads those extras, sets up the top bar, the list and
 * its adapter, and wires the listeners. initData then fetches the first page. Pull-to-refresh,
 * load-more, the empty and error views and two event-bus codes all lead into getList, whose
 * isLoadMore and pageNum decide whether results replace or extend mListData, the list the adapter
 * was given. Like taps call likeUnLike, which updates the tapped item in place after the server
 * replies with success.
 */
package com.quaderen.greathealth.ui.circle

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.qmuiteam.qmui.widget.QMUITopBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.quaderen.base.BaseActivity
import com.quaderen.greathealth.R
import com.quaderen.greathealth.adapter.home.list.HomeCircleListAdapter
import com.quaderen.greathealth.ui.circle.publish.ChooseMediaListActivity
import com.quaderen.listener.SimpleListener
import com.quaderen.model.EventCenter
import com.quaderen.network.RetrofitHelper
import com.quaderen.network.entity.circle.CircleListBean
import com.quaderen.network.entity.common.BaseRecordListBean
import com.quaderen.network.rxjava.BaseObserver
import com.quaderen.network.rxjava.RxManager
import com.quaderen.utils.ClickHelper
import com.quaderen.widgets.GridDivider
import com.quaderen.widgets.MultiStateUtils

/**
 * @Description    首页圈子更多
 */
class HomeCircleListActivity : BaseActivity() {

    /**
     * Set by the refresh and load-more callbacks before each getList call; onSuccess reads it to
     * choose between replacing and appending, and to pick which finish call to make on the refresh
     * layout.
     */
    private var isLoadMore = false
    private lateinit var mListAdapter: HomeCircleListAdapter
    /**
     * The same list instance is handed to the adapter through setNewInstance, so it is changed in
     * place and followed by notify calls rather than replaced.
     */
    private val mListData = mutableListOf<CircleListBean>()

    /**
     * "-1" is special-cased in getList and by the publish button: it sends "1" as the third query
     * argument and an empty column id, while any other value sends "0" and the id itself.
     */
    private var mColumnId = ""
    /**
     * The page to request next; it is reset to 1 on refresh and advanced only after a page that is
     * not the last.
     */
    private var pageNum = 1
    /**
     * Never assigned in this class, so every request sends it unchanged.
     */
    private var mSearch = ""

    /**
     * 帖子列表标题
     */
    private var mTitle = "圈子列表"

    companion object {
        private const val BUNDLE_KEY_ID = "ID"
        private const val BUNDLE_KEY_TITLE = "title"
        private const val TAG = "HomeCircleListActivity"
        /**
         * Both extras are written as strings; initViews casts them back with as String, so callers
         * must go through here or supply both keys.
         */
        fun start(context: Context, columnId: String, title: String) {
            val bundle = Bundle().apply {
                putString(BUNDLE_KEY_ID, columnId)
                putString(BUNDLE_KEY_TITLE, title)
            }
            val intent = Intent(context, HomeCircleListActivity::class.java).apply {
                putExtras(bundle)
            }
            context.startActivity(intent)
        }
    }

    override fun getContentViewLayoutId(): Int {
        return R.layout.activity_home_cirlce_list
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    /**
     * Codes 19 and 30 both trigger the same auto refresh, which runs onRefresh and reloads from
     * page 1.
     */
    override fun onEventComing(eventCenter: EventCenter<Any>) {
        when (eventCenter.eventCode) {
            19 -> findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).autoRefresh()
            30 -> findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).autoRefresh()
        }
    }

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun initViews() {
        intent?.extras?.let {
            // A missing key yields null and the cast throws, so extras without both keys crash
            // here instead of falling back to the defaults.
            mColumnId = it[BUNDLE_KEY_ID] as String
            mTitle = it[BUNDLE_KEY_TITLE] as String
        }

        findViewById<QMUITopBar>(R.id.mTopBar).setTitle(mTitle)
        // 添加默认返回按钮
        findViewById<QMUITopBar>(R.id.mTopBar).addLeftBackImageButton()
            .setOnClickListener { finish() }

        // 发帖
        findViewById<QMUITopBar>(R.id.mTopBar).addRightTextButton("发布", 2)
            .setOnClickListener {
                // The "-1" column is passed on as an empty column id, matching the mapping used in
                // getList.
                ChooseMediaListActivity.start(this, 0, if (mColumnId == "-1") "" else mColumnId)
            }

        val staggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // 2.设置LayoutManager
        findViewById<RecyclerView>(R.id.mRyList).layoutManager = staggeredGridLayoutManager
        // 3.设置分割线
        findViewById<RecyclerView>(R.id.mRyList).addItemDecoration(GridDivider.createStaggeredDivider())
        // 4.设置局部刷新时项目闪烁问题
        (findViewById<RecyclerView>(R.id.mRyList).itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        (findViewById<RecyclerView>(R.id.mRyList).itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Together with the disabled change animations above, a zero change duration keeps
        // notifyItemChanged from the like toggle from flashing the card.
        findViewById<RecyclerView>(R.id.mRyList).itemAnimator?.run {
            changeDuration = 0
        }
        // 5.设置RecyclerView具有固定大小，这样布局更有效率
        findViewById<RecyclerView>(R.id.mRyList).setHasFixedSize(true)

        // setNewInstance keeps a reference to mListData; the adapter must exist before
        // initListeners, which configures it.
        mListAdapter = HomeCircleListAdapter(R.layout.item_home_circle_list).apply {
            animationEnable = true
            // 加载数据
            setNewInstance(mListData)
            findViewById<RecyclerView>(R.id.mRyList).adapter = this
        }
        initListeners()
    }

    private fun initListeners() {
        MultiStateUtils.setEmptyAndErrorClick(findViewById(R.id.msv), object : SimpleListener {
            override fun onResult() {
                findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).autoRefresh()
            }
        })
        // onRefresh restarts at page 1 so that onSuccess clears the old data; onLoadMore keeps
        // pageNum, which the last success already advanced to the next page.
        findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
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
        mListAdapter.run {
            addChildClickViewIds(R.id.mIvLike)
            // Only clicks on the like icon are handled; the position i indexes mListData, which
            // matches the adapter's data because they are the same list.
            setOnItemChildClickListener { _, view, i ->
                if (view.id == R.id.mIvLike) {
                    ClickHelper.onlyFirstIgnoreView(view, object : ClickHelper.Callback {
                        override fun onClick(view: View) {
                            likeUnLike(i)
                        }
                    })
                }
            }
            // Opening a post reads the id from mListData at the tapped position; mContext is
            // force-unwrapped.
            setOnItemClickListener { _, _view, i ->
                ClickHelper.onlyFirstIgnoreView(_view, object : ClickHelper.Callback {
                    override fun onClick(view: View) {
                        val id = mListData[i].id
                        DynamicDetailActivity.start(mContext!!, id)
                    }
                })
            }
        }
    }

    /**
     * Runs with isLoadMore false and pageNum 1, so the first load behaves like a refresh.
     */
    override fun initData() {
        getList()
    }

    @SuppressLint("CheckResult")
    private fun getList() {
        // Requests 10 posts per page; the resulting disposable is handed to
        // addCompositeDisposable.
        addCompositeDisposable(RxManager.getInstance().doSubscribe(
            RetrofitHelper.mApiService.getHomeCircleList(
                pageNum.toString(),
                "10",
                if (mColumnId == "-1") {
                    "1"
                } else {
                    "0"
                },
                mSearch,
                if (mColumnId == "-1") {
                    ""
                } else {
                    mColumnId
                }
            ),
            object : BaseObserver<BaseRecordListBean<List<CircleListBean>>>() {
                // A null body does nothing at all, so the refresh or load-more indicator keeps
                // running.
                override fun onSuccess(t: BaseRecordListBean<List<CircleListBean>>?) {
                    t?.let {
                        if (!isLoadMore) {
                            mListData.clear()
                        }
                        // records is force-unwrapped, so a body without records throws here.
                        mListData.addAll(it.records!!)
                        mListAdapter.notifyDataSetChanged()
                        // 当前页码大于等于总页数，则显示“没有更多数据”
                        if (it.current >= it.pages) {
                            // Example: with current 3 and pages 3, the footer switches to no more
                            // data; with current 1 and pages 3, pageNum goes from 1 to 2 for the
                            // next load-more.
                            findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).setNoMoreData(true)
                        } else {
                            pageNum ++
                        }
                        // Only the indicator of the action that started this request is finished.
                        if (isLoadMore) {
                            findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).finishLoadMore()
                        } else {
                            findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).finishRefresh()
                        }
                        // A refresh that returns no records switches to the empty view, and so
                        // does a failed request while the list is empty.
                        if (mListData.isNotEmpty()) {
                            MultiStateUtils.toContent(findViewById(R.id.msv))
                        } else {
                            MultiStateUtils.toEmpty(findViewById(R.id.msv))
                        }
                    }
                }

                // Both finish calls run because the failed request could have been either a
                // refresh or a load-more; existing items stay visible, and only an empty list
                // switches to the empty view.
                override fun onError(message: String?) {
                    if (mListData.isEmpty()) {
                        MultiStateUtils.toEmpty(findViewById(R.id.msv))
                    }
                    findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).finishLoadMore()
                    findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).finishRefresh()
                    message?.let {
                        com.quaderen.extension.showToast(it)
                    }
                }
            }))
    }

    /**
     * 点赞、取消点赞
     * @param position 当前帖子在列表中的位置
     */
    fun likeUnLike(position: Int) {
        // The bean and its liked state are captured before the request, so the success handler
        // flips the state the user saw when tapping.
        val bean = mListData[position]
        val isLiked = bean.likeFlag == "1"
        showLoading()

        val jPost = hashMapOf(
            "circleId" to bean.id
        )

        addCompositeDisposable(
            RxManager.getInstance().doSubscribe(RetrofitHelper.mApiService.likeUnLike(getRequestBody2Json(jPost)),
                object : BaseObserver<String>() {
                    override fun onSuccess(t: String) {
                        hideLoading()
                        // Example: likeFlag "1" with supportNumber 12 becomes "0" and 11, and
                        // likeFlag "0" with 12 becomes "1" and 13; only the row at position is
                        // rebound.
                        if (isLiked) {
                            showToast("已取消点赞")
                            bean.likeFlag = "0"
                            bean.supportNumber -= 1
                            mListAdapter.notifyItemChanged(position)
                        } else {
                            showToast("点赞成功")
                            bean.likeFlag = "1"
                            bean.supportNumber += 1
                            mListAdapter.notifyItemChanged(position)
                        }
                    }
                    // On failure the item is left unchanged, so the icon and the count keep their
                    // previous state.
                    override fun onError(message: String?) {
                        hideLoading()
                        message?.let { msg ->
                            showToast(msg)
                        }
                    }
                }))
    }
}

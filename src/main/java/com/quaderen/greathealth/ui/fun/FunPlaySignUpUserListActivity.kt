/*
 * Shows a paged list of users returned by getFunPlaySignUpUserList, with pull-to-refresh,
 * load-more, tap-to-profile and a follow toggle on each row. start puts the id into the intent
 * extras, initViews reads it back, binds the RecyclerView to an adapter that shares mListData, and
 * setAllListeners hooks up clicks and refresh callbacks. initData asks for the first page. getList
 * either replaces or extends mListData, moves pageNum forward only while more pages remain, and
 * switches the multi-state view between content and empty. attentionUnAttention posts a follow
 * request and, on success, flips that row's flag locally.
 */
package com.quaderen.greathealth.ui.`fun`

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.quaderen.base.BaseActivity
import com.quaderen.greathealth.R
import com.quaderen.greathealth.adapter.`fun`.FunPlaySignUpUserListAdapter
import com.quaderen.greathealth.ui.user.UserHomeActivity
import com.quaderen.listener.SimpleListener
import com.quaderen.model.EventCenter
import com.quaderen.network.RetrofitHelper
import com.quaderen.network.entity.common.BaseRecordListBean
import com.quaderen.network.entity.mine.MineAttentionBean
import com.quaderen.network.rxjava.BaseObserver
import com.quaderen.network.rxjava.RxManager
import com.quaderen.widgets.MultiStateUtils
import kotlinx.android.synthetic.main.activity_all_fans_list.*

class FunPlaySignUpUserListActivity : BaseActivity() {

    // True while the pending request came from load-more, so getList appends rows instead of
    // replacing them and finishes the load-more indicator instead of the refresh indicator.
    private var isLoadMore = false
    private val mListAdapter by lazy { FunPlaySignUpUserListAdapter(R.layout.item_user_attention) }
    // The adapter gets this same list instance through setNewInstance, so changing it and then
    // calling a notify method updates the screen.
    private var mListData = mutableListOf<MineAttentionBean>()
    private var mCurrentUserId: String = ""
    // Next page to request: reset to 1 on refresh and increased after a successful page only while
    // current < pages.
    private var pageNum: Int = 1

    override fun isBindEventBusHere(): Boolean = false

    override fun getContentViewLayoutId(): Int = R.layout.activity_all_fans_list

    override fun initViews() {
        val bundle = intent?.extras
        bundle?.run {
            // The !! throws if extras exist but lack the id key; when there are no extras at all,
            // the id stays empty.
            mCurrentUserId = getString(BUNDLE_KEY_ID)!!
        }
        mTopBar.setTitle("已报名用户")
        mTopBar.addLeftBackImageButton().setOnClickListener { finish() }
        mRyList.layoutManager = LinearLayoutManager(mContext)
        mRyList.setHasFixedSize(true)
        mListAdapter.setNewInstance(mListData)
        mRyList.adapter = mListAdapter
        setAllListeners()
    }

    override fun onEventComing(eventCenter: EventCenter<Any>) {

    }

    private fun setAllListeners() {

        // The mTvAttention click must be registered here, or setOnItemChildClickListener is never
        // called for it.
        mListAdapter.addChildClickViewIds(R.id.mTvAttention)
        mListAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.mTvAttention -> {
                    //关注/取消关注
                    attentionUnAttention(position)
                }
                else -> {
                }
            }
        }
        mListAdapter.setOnItemClickListener { _, _, position ->
            //跳转个人主页
            UserHomeActivity.start(mContext!!, mListData[position].userId)
        }

        // Tapping the empty or error view calls autoRefresh, which leads to onRefresh below and
        // reloads page 1.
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
        // First load: isLoadMore is false and pageNum is 1, so the result replaces the list.
        getList()

    }

    private fun getList() {
        showLoading()
        // Page size is fixed at "10"; the id, page number and size are all sent as strings.
        addCompositeDisposable(RxManager.getInstance().doSubscribe(RetrofitHelper.mApiService.getFunPlaySignUpUserList(mCurrentUserId, pageNum.toString(), "10"), object : BaseObserver<BaseRecordListBean<List<MineAttentionBean>>>() {
            override fun onSuccess(t: BaseRecordListBean<List<MineAttentionBean>>?) {
                hideLoading()
                t?.run {
                    if (!isLoadMore) {
                        mListData.clear()
                    }
                    mListData.addAll(records)
                    mListAdapter.notifyDataSetChanged()
                    // Example: with pages = 3 and current = 1, pageNum becomes 2; once current
                    // reaches 3, no-more-data is set and pageNum stays where it is.
                    if (current >= pages) {
                        mSmartRefresh.setNoMoreData(true)
                    } else {
                        pageNum++
                    }

                    if (isLoadMore) {
                        mSmartRefresh.finishLoadMore()
                    } else {
                        mSmartRefresh.finishRefresh()
                    }
                    //显示有数据空布局
                    if (mListData.isNotEmpty()) {
                        MultiStateUtils.toContent(msv)
                    } else {
                        //显示空布局
                        MultiStateUtils.toEmpty(msv)
                    }
                }

            }

            override fun onError(message: String?) {
                hideLoading()
                // A failed request switches to the empty view only when no rows are shown.
                if (mListData.isEmpty()) MultiStateUtils.toEmpty(msv)
                // Both indicators are finished because either a refresh or a load-more may have
                // started this request.
                mSmartRefresh.finishLoadMore()
                mSmartRefresh.finishRefresh()
                showToast(message!!)
            }

        }))
    }

    /**
     * 关注/取消关注
     */
    private fun attentionUnAttention(position: Int) {
        // The flag is read before the request is sent, so the toast and the new value follow the
        // state at the time of the tap.
        val isAttention = mListData[position].attentionFalg == "1"
        showLoading()
        val map = HashMap<String, String>()
        map["businessId"] = mListData[position].userId
        map["type"] = "5"
        val body = getRequestBody2Json(map)
        addCompositeDisposable(RxManager.getInstance().doSubscribe(RetrofitHelper.mApiService.attentionCommon(body), object : BaseObserver<String>() {
            override fun onSuccess(t: String?) {
                hideLoading()
                if (isAttention) {
                    showToast("取消关注成功")
                    // Only the local row changes and that one item is redrawn; the list is not
                    // reloaded.
                    mListData[position].attentionFalg = "0"
                    mListAdapter.notifyItemChanged(position)
                } else {
                    showToast("关注成功")
                    mListData[position].attentionFalg = "1"
                    mListAdapter.notifyItemChanged(position)
                }
            }

            override fun onError(message: String?) {
                hideLoading()
                if (message != null) {
                    // Uses the top-level extension showToast and skips it when there is no
                    // message.
                    com.quaderen.extension.showToast(message)
                }
            }

        }))
    }

    companion object {
        /**
         * Shared key: start writes the id under it, and initViews reads it back.
         */
        private const val BUNDLE_KEY_ID = "id"

        fun start(context: Context, id: String) {
            val intent = Intent(context, FunPlaySignUpUserListActivity::class.java)
            val bundle = Bundle()
            bundle.putString(BUNDLE_KEY_ID, id)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}

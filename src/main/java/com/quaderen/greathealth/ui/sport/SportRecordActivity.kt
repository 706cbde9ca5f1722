/*
 * Shows a paged list of sport records of one of two types, fetched from the API into a
 * pull-to-refresh list. initData loads the first page. A refresh resets pageNum to 1 and replaces
 * the list, while load-more appends the next page. The two tab labels set mType and trigger a
 * refresh, so every later page request uses the type picked last.
 */
package com.quaderen.greathealth.ui.sport

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.quaderen.base.BaseActivity
import com.quaderen.extension.setOnClickListener
import com.quaderen.extension.showToast
import com.quaderen.greathealth.R
import com.quaderen.greathealth.adapter.sport.SportRecordListAdapter
import com.quaderen.model.EventCenter
import com.quaderen.network.RetrofitHelper
import com.quaderen.network.entity.common.BaseRecordListBean
import com.quaderen.network.entity.sport.SportRunOtherRecordListBean
import com.quaderen.network.rxjava.BaseObserver
import com.quaderen.network.rxjava.RxManager
import com.quaderen.widgets.MultiStateUtils

import kotlinx.android.synthetic.main.activity_sport_record_list.*

class SportRecordActivity : BaseActivity() {
    /** 是否上拉加载查询更多 */
    private var isLoadMore = false
    private val mAdapter by lazy { SportRecordListAdapter(R.layout.item_sport_record) }
    // This list is handed to the adapter by setNewInstance, so it must be changed in place rather
    // than reassigned, or the adapter would keep showing the old list.
    private val mListData = mutableListOf<SportRunOtherRecordListBean>()

    /** 页码 */
    private var pageNum = 1

    /** 每页记录数 */
    private val mPageSize = "10"

    // "0" is set by the run tab and "1" by the other tab; it is sent as the type parameter of
    // every request.
    private var mType = "0"

    override fun isBindEventBusHere() = false

    override fun getContentViewLayoutId() = R.layout.activity_sport_record_list

    override fun initViews() {
        mRecordList.setHasFixedSize(true)
        mRecordList.layoutManager = LinearLayoutManager(mContext)
        mAdapter.setNewInstance(mListData)
        mRecordList.adapter = mAdapter
        mAdapter.addChildClickViewIds(R.id.mShareLayer)
        // position indexes mListData directly because the adapter wraps that same list.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val bean = mListData[position]
            when (view.id) {
                R.id.mShareLayer -> {
                    showToast("SHARE")
                }
            }
        }
        setOnClickListener(mIvLeftBack, mTvRunRecord, mTvOtherRecord) {
            when (this) {
                mIvLeftBack -> finish()
                mTvRunRecord -> {
                    mTvRunRecord.setTextColor(ContextCompat.getColor(this@SportRecordActivity, R.color.colorPrimary))
                    mTvOtherRecord.setTextColor(ContextCompat.getColor(this@SportRecordActivity, R.color.gray_light_8))
                    mType = "0"
                    // autoRefresh fires the refresh listener below, which resets paging and
                    // reloads with the new mType.
                    mSmartRefresh.autoRefresh()
                }
                mTvOtherRecord -> {
                    mTvOtherRecord.setTextColor(ContextCompat.getColor(this@SportRecordActivity, R.color.colorPrimary))
                    mTvRunRecord.setTextColor(ContextCompat.getColor(this@SportRecordActivity, R.color.gray_light_8))
                    mType = "1"
                    mSmartRefresh.autoRefresh()
                }
            }
        }
        mSmartRefresh.setOnRefreshListener {
            isLoadMore = false
            pageNum = 1
            getList(mType)
        }
        mSmartRefresh.setOnLoadMoreListener {
            isLoadMore = true
            getList(mType)
        }
    }

    override fun initData() {
        getList(mType)
    }

    // pageNum is only advanced in onSuccess, so a failed load-more asks for the same page again
    // next time.
    private fun getList(type: String) {
        addCompositeDisposable(RxManager.instance.doSubscribe(RetrofitHelper.mApiService.getSportRunRecordList(pageNum.toString(), mPageSize, type), object : BaseObserver<BaseRecordListBean<List<SportRunOtherRecordListBean>>>() {
            override fun onSuccess(t: BaseRecordListBean<List<SportRunOtherRecordListBean>>?) {
                t?.let {
                    // A refresh replaces the list and a load-more appends to it, both from the
                    // same records field.
                    if (!isLoadMore) mListData.clear()
                    mListData.addAll(t.records)
                    mAdapter.notifyDataSetChanged()
                    // With current 2 and pages 2, load-more is switched off; with current 1 and
                    // pages 3, pageNum becomes 2 for the next load-more.
                    if (it.current >= it.pages) {
                        mSmartRefresh.setNoMoreData(true)
                    } else pageNum++
                    if (isLoadMore) mSmartRefresh.finishLoadMore() else mSmartRefresh.finishRefresh()
                    if (mListData.isNotEmpty()) {
                        MultiStateUtils.toContent(msv)
                    } else MultiStateUtils.toEmpty(msv)
                }
            }

            override fun onError(message: String?) {
                // Both indicators are finished here because this path does not check isLoadMore.
                // The empty state is shown only when nothing was loaded before, so earlier pages
                // stay visible.
                if (mListData.isEmpty()) MultiStateUtils.toEmpty(msv)
                mSmartRefresh.finishLoadMore()
                mSmartRefresh.finishRefresh()
                message?.let { showToast(it) }
            }
        }))
    }

    override fun onEventComing(eventCenter: EventCenter<Any>) {
    }

}

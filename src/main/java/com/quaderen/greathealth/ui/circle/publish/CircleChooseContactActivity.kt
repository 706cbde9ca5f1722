/*
 * Shows a paged, searchable list of venues, matches or fun-play items and hands the one the user
 * taps back to another screen through an event. Tapping a tab changes mCurrentType, clears search
 * and calls autoRefresh; pressing the keyboard's search key stores the query and also refreshes.
 * The refresh callback resets paging, and getContactList then asks for pages of 10 using the
 * current type, query and location. mListData is the same list object the adapter displays, so
 * replies are cleared or appended in place and then the adapter is notified.
 */
package com.quaderen.greathealth.ui.circle.publish

import android.graphics.Typeface
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.quaderen.base.BaseActivity
import com.quaderen.extension.setOnClickListener
import com.quaderen.greathealth.App
import com.quaderen.greathealth.R
import com.quaderen.greathealth.adapter.circle.publish.SimpleContactListAdapter
import com.quaderen.listener.SimpleListener
import com.quaderen.model.EventCenter
import com.quaderen.network.RetrofitHelper
import com.quaderen.network.entity.circle.CircleContactListBean
import com.quaderen.network.entity.common.BaseRecordListBean
import com.quaderen.network.rxjava.BaseObserver
import com.quaderen.network.rxjava.RxManager
import com.quaderen.widgets.MultiStateUtils
import kotlinx.android.synthetic.main.activity_circle_choose_contact.*

/**
 * 选择关联内容（场馆/比赛/趣玩）
 */
class CircleChooseContactActivity : BaseActivity() {
    // The adapter receives this exact instance through setNewInstance, so it must be changed in
    // place (clear/addAll) and never reassigned, or the adapter would keep showing the old list.
    private var mListData = mutableListOf<CircleContactListBean>()
    private lateinit var mSimpleListAdapter: SimpleContactListAdapter
    // Holds one of the TYPE_ constants. It is sent to the server as a string, pushed into the
    // adapter on every tab switch, and copied into the picked bean's relationType.
    private var mCurrentType = TYPE_VENUE
    // The next page to request. It is set back to 1 on refresh and goes up only after a reply that
    // was not the last page.
    private var pageNum = 1
    // Set by the refresh and load-more callbacks before each request, so onSuccess knows whether
    // to replace or append. The first load from initData runs with the default false, so it
    // replaces.
    private var isLoadMore = false
    // Trimmed text from the search box. It becomes empty again whenever the user switches tabs.
    private var search = ""

    companion object {
        const val TYPE_VENUE = 1
        const val TYPE_MATCH = 2
        const val TYPE_FUN_PLAY = 3
    }

    override fun initViews() {
        // The adapter is built once with the starting type; later tab switches change its type
        // property instead of building a new adapter.
        mSimpleListAdapter = SimpleContactListAdapter(R.layout.item_choose_venue_list, mCurrentType)
        mSimpleListAdapter.setNewInstance(mListData)
        mRyList.layoutManager = LinearLayoutManager(mContext)
        mRyList.setHasFixedSize(true)
        mRyList.adapter = mSimpleListAdapter
        mTvSportVenue.isSelected = true
        initListeners()
    }

    private fun initListeners() {
        setOnClickListener(
            mIvLeftBack,
            mTvSportVenue,
            mTvMatch,
            mTvFunPlay
        ) {
            // The branch is picked by comparing the receiver with each registered view.
            when (this) {
                mTvSportVenue -> {
                    // Tapping the tab that is already selected does nothing. Otherwise the type
                    // switches and autoRefresh leads to onRefresh, which reloads from page 1.
                    if (!mTvSportVenue.isSelected) {
                        mTvSportVenue.isSelected = true
                        mTvMatch.isSelected = false
                        mTvFunPlay.isSelected = false
                        mTvSportVenue.typeface= Typeface.DEFAULT_BOLD
                        mTvMatch.typeface= Typeface.DEFAULT
                        mTvFunPlay.typeface= Typeface.DEFAULT
                        mCurrentType = TYPE_VENUE
                        mSimpleListAdapter.type = mCurrentType
                        search = ""
                        mSmartRefresh.autoRefresh()
                    }
                }
                mTvMatch -> {
                    if (!mTvMatch.isSelected) {
                        mTvSportVenue.isSelected = false
                        mTvFunPlay.isSelected = false
                        mTvMatch.isSelected = true
                        mTvMatch.typeface= Typeface.DEFAULT_BOLD
                        mTvSportVenue.typeface= Typeface.DEFAULT
                        mTvFunPlay.typeface= Typeface.DEFAULT
                        mCurrentType = TYPE_MATCH
                        mSimpleListAdapter.type = mCurrentType
                        search = ""
                        mSmartRefresh.autoRefresh()
                    }
                }
                mTvFunPlay -> {
                    if (!mTvFunPlay.isSelected) {
                        mTvSportVenue.isSelected = false
                        mTvMatch.isSelected = false
                        mTvFunPlay.isSelected = true
                        mTvFunPlay.typeface= Typeface.DEFAULT_BOLD
                        mTvSportVenue.typeface= Typeface.DEFAULT
                        mTvMatch.typeface= Typeface.DEFAULT
                        mCurrentType = TYPE_FUN_PLAY
                        mSimpleListAdapter.type = mCurrentType
                        search = ""
                        mSmartRefresh.autoRefresh()
                    }
                }
                mIvLeftBack -> {
                    finish()
                }
            }
        }

        // Only the search action starts a reload. Returning false leaves the default editor-action
        // handling in place.
        mEtTopSearch.setOnEditorActionListener { _, actionId, _ ->
            //判断是否是搜索键
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search = mEtTopSearch.text.toString().trim()
                mSmartRefresh.autoRefresh()
            }
            false
        }

        // The position can index mListData directly because it is the adapter's own list. The bean
        // is tagged with the active tab's type, sent with event code 11, and then the screen
        // closes.
        mSimpleListAdapter.setOnItemClickListener { _, _, position ->
            val bean = mListData[position]
            bean.relationType = mCurrentType.toString()
            sentEventByEventBusWithBundle(11, bean)
            finish()
        }

        // Tapping the empty or error view retries through autoRefresh, so the retry always starts
        // again from page 1.
        MultiStateUtils.setEmptyAndErrorClick(
            msv,
            object : SimpleListener {
                override fun onResult() {
                    mSmartRefresh.autoRefresh()
                }
            }
        )

        mSmartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                isLoadMore = false
                pageNum = 1
                getContactList()
            }

            // Requests whatever pageNum the last successful reply left, without resetting it.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isLoadMore = true
                getContactList()
            }
        })
    }

    // The first load calls getContactList directly, without autoRefresh, using the default page 1
    // and replace mode.
    override fun initData() {
        getContactList()
    }

    // The page size is fixed at 10. If App.mLatLng is null, the safe call followed by toString
    // makes each coordinate the string "null".
    private fun getContactList() {
        addCompositeDisposable(RxManager.getInstance().doSubscribe(
            RetrofitHelper.mApiService.getCircleContactList(
                mCurrentType.toString(),
                pageNum.toString(),
                "10",
                search,
                App.mLatLng?.longitude.toString(),
                App.mLatLng?.latitude.toString()
            ),
            object : BaseObserver<BaseRecordListBean<List<CircleContactListBean>>?>() {
                override fun onSuccess(obj: BaseRecordListBean<List<CircleContactListBean>>?) {
                    if (obj != null) {
                        if (!isLoadMore) {
                            mListData.clear()
                        }
                        mListData.addAll(obj.records)
                        mSimpleListAdapter.notifyDataSetChanged()
                        //说明没有更多数据啦
                        if (obj.current >= obj.pages) {
                            mSmartRefresh.setNoMoreData(true)
                        } else {
                            pageNum++
                        }
                        if (isLoadMore) {
                            mSmartRefresh.finishLoadMore()
                        } else {
                            mSmartRefresh.finishRefresh()
                        }
                    } else {
                        // With a null body the mode is not checked, so both the refresh and the
                        // load-more are finished.
                        mSmartRefresh.finishLoadMore()
                        mSmartRefresh.finishRefresh()
                    }

                    // The state view is chosen from the whole list, so an empty load-more page
                    // still shows content if earlier rows exist.
                    if (mListData.isNotEmpty()) {
                        MultiStateUtils.toContent(msv)
                    } else {
                        MultiStateUtils.toEmpty(msv)
                    }
                }

                override fun onError(message: String?) {
                    // Both finish calls are made because either a refresh or a load-more may be
                    // running. A failed load-more keeps the rows that were already loaded.
                    if (!isLoadMore || mListData.isEmpty()) {
                        MultiStateUtils.toEmpty(msv)
                    }
                    mSmartRefresh.finishLoadMore()
                    mSmartRefresh.finishRefresh()
                    showToast(message!!)
                }

            }
        ))
    }

    override fun getContentViewLayoutId(): Int {
        return R.layout.activity_circle_choose_contact
    }

    override fun onEventComing(eventCenter: EventCenter<Any>) {

    }

    // Returns false so this screen does not register for events, which is why onEventComing has no
    // body.
    override fun isBindEventBusHere(): Boolean {
        return false
    }
}

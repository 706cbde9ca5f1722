/*
 * Shows a paged list of fun-play entries under a pull-to-refresh layout, with a search box and
 * three dropdown filters for type, area and sort order. initViews sets up the bar, list and
 * listeners, and initData fetches the first page and the data for the type and area popups. Search
 * and every filter write their choice into a field, then call autoRefresh. The refresh listener
 * resets the page and runs getList, which reads all those fields as query values. Each popup is
 * built on first open and then reused, and changeFilterStatus closes any open one first, so at
 * most one shows at a time.
 */
package com.quaderen.greathealth.ui.`fun`

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ObjectUtils
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.quaderen.base.BaseActivity
import com.quaderen.extension.gone
import com.quaderen.extension.setBoundDrawable
import com.quaderen.extension.setOnClickListener
import com.quaderen.extension.visible
import com.quaderen.greathealth.App
import com.quaderen.greathealth.R
import com.quaderen.greathealth.adapter.filter.PopCommonListAdapter
import com.quaderen.greathealth.adapter.home.filter.SportTypeLeftAdapter
import com.quaderen.greathealth.adapter.home.filter.SportTypeRightAdapter
import com.quaderen.greathealth.adapter.home.list.HomeMorePlayListAdapter
import com.quaderen.greathealth.ui.MainActivity
import com.quaderen.greathealth.ui.`fun`.create.CreateFunPlayActivity
import com.quaderen.listener.SimpleListener
import com.quaderen.model.EventCenter
import com.quaderen.network.RetrofitHelper
import com.quaderen.network.entity.common.BaseRecordListBean
import com.quaderen.network.entity.common.CityProvinceListBean
import com.quaderen.network.entity.`fun`.BallTypeListBean
import com.quaderen.network.entity.`fun`.FunPlayListBean
import com.quaderen.network.rxjava.BaseObserver
import com.quaderen.network.rxjava.RxManager
import com.quaderen.utils.LogUtil
import com.quaderen.widgets.MultiStateUtils

import kotlinx.android.synthetic.main.activity_fun_play_list.*

class FunPlayListActivity : BaseActivity() {

    // Assigned in initViews before setListeners runs, because setListeners attaches its item click
    // handler to it and a lateinit read before assignment throws.
    private lateinit var mListAdapter: HomeMorePlayListAdapter

    // Rows of the play list. The adapter is given this list itself, so getList clears or appends
    // here and then notifies the adapter. Item clicks index into it by position.
    private val mListData: MutableList<FunPlayListBean> = mutableListOf()
    // First-level sport types behind the type popup's left column; each entry's isSelected flag
    // marks the highlighted row.
    private val mSportLeftListBean: MutableList<BallTypeListBean> = mutableListOf()
    // Second-level types for the chosen first-level entry. Only getSportTypeListById2 fills it, so
    // the right column stays empty until a left entry is tapped.
    private val mSportRightListBean: MutableList<BallTypeListBean> = mutableListOf()
    // Areas of the current city. A tap in the area popup uses its position to look up the entry
    // here and read its code.
    private val mCityAreaListBean: MutableList<CityProvinceListBean> = mutableListOf()

    // Each popup is null until its tab is first opened, then kept and shown again on later opens.
    // All three are dismissed in onDestroy.
    private var mAreaPop: PopupWindow? = null
    private var mTypePop: PopupWindow? = null
    private var mSortPop: PopupWindow? = null

    // Kept as a field so getSportTypeListById2 can notify it after a reply. It stays null until
    // the type popup is first built, so those notify calls do nothing before then.
    private var mTypeRightListAdapter: SportTypeRightAdapter? = null

    // Page to request next. onRefresh resets it to 1, and getList increments it only after a
    // successful reply that was not the last page.
    private var pageNum = 1
    // These filter fields start empty and are sent as-is by getList. The search box and the popups
    // write them.
    private var typeOneValue = ""
    private var typeTwoValue = ""
    private var regionId = ""
    private var sortType = ""
    private var search = ""
    // Set by the refresh listener just before getList. It decides whether a reply replaces or
    // extends mListData, and which animation gets finished.
    private var isLoadMore = false
    private var cityId = ""

    // Codes passed from changeFilterStatus to showFilterPopByType to choose which popup to show.
    companion object {
        private const val SHOW_POP_TYPE_AREA = 1
        private const val SHOW_POP_TYPE_TYPE = 2
        private const val SHOW_POP_TYPE_SORT = 3
        private val TAG = FunPlayListActivity::class.java.simpleName
    }

    // keyboardEnable lets the layout adjust when the soft keyboard opens over the search box, and
    // statusBarView sizes headView to the status bar.
    override fun initViews() {
        ImmersionBar.with(this).reset().statusBarView(R.id.headView).transparentBar()
            .transparentStatusBar().keyboardEnable(true).fitsSystemWindows(true).init()

        mTopBar.setTitle("趣玩")
        mTopBar.addLeftBackImageButton().setOnClickListener { finish() }
        mTopBar.setBottomDividerAlpha(0)
        // The styling runs inside apply, which returns the same button, so the click listener that
        // opens CreateFunPlayActivity attaches to the styled button.
        mTopBar.addRightTextButton("约玩", 1)
            .apply {
                setTextColor(ContextCompat.getColor(mContext!!, R.color.white))
                textSize = 14f
            }
            .setOnClickListener { readyGo(CreateFunPlayActivity::class.java) }

        mRyList.apply {
            layoutManager = LinearLayoutManager(mContext)
            setHasFixedSize(true)

            mListAdapter = HomeMorePlayListAdapter(R.layout.item_home_more_fun_play)
            mListAdapter.apply {
                animationEnable = true
                // The adapter is handed mListData itself, so later changes made by getList show up
                // after notifyDataSetChanged.
                setNewInstance(mListData)
            }
            adapter = mListAdapter
        }

        // Must follow the adapter assignment above, because setListeners reads mListAdapter.
        setListeners()
    }

    override fun initData() {
        // These three requests run independently. getList starts from page 1 with every filter
        // empty. The type and area replies fill their lists before any popup exists, or update a
        // popup that was opened while they were in flight.
        getList()
        getTypeLevel1List()
        getAreaList()
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun onEventComing(eventCenter: EventCenter<Any>) {
        // Only event code 16 is handled. It reloads the list through autoRefresh, so the page
        // resets to 1 and the current filters are kept.
        if (eventCenter.eventCode == 16) {
            mSmartRefresh.autoRefresh()
        }
    }

    private fun setListeners() {
        // Only the search action is acted on. Its trimmed text becomes the search value, so a
        // blank box sends an empty search, and the list reloads from page 1.
        mEtTopSearch.setOnEditorActionListener { _textView, actionId, _keyEvent ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    search = mEtTopSearch.text.toString().trim()
                    mSmartRefresh.autoRefresh()
                }
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            false
        }

        // The position indexes mListData, the same list the adapter displays, so it maps to the
        // tapped row.
        mListAdapter.setOnItemClickListener { adapter, view, position ->
            FunPlayDetailActivity.start(
                mContext!!,
                mListData[position].id
            )
        }

        // Tapping the empty or error view retries with a full refresh.
        MultiStateUtils.setEmptyAndErrorClick(msv, object : SimpleListener {
            override fun onResult() {
                mSmartRefresh.autoRefresh()
            }
        })

        // autoRefresh calls from anywhere in this class end up in onRefresh, which resets paging
        // before fetching. Load-more keeps pageNum, which the last successful reply already moved
        // forward.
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

        // The block compares its receiver with each tab, so the handler runs only for the three
        // filter tabs.
        setOnClickListener(mTvFilterType, mTvFilterArea, mTvFilterSort) {
            if (this == mTvFilterType) {
                changeFilterStatus(mTvFilterType)
            } else if (this == mTvFilterArea) {
                changeFilterStatus(mTvFilterArea)
            } else if (this == mTvFilterSort) {
                changeFilterStatus(mTvFilterSort)
            }
        }

    }

    // Highlights the tapped tab with an up arrow, resets the other two to a down arrow, closes any
    // open popup and then opens the one that matches the tab.
    private fun changeFilterStatus(selectedTv: TextView) {
        mTvFilterType.isSelected = false
        mTvFilterArea.isSelected = false
        mTvFilterSort.isSelected = false

        selectedTv.isSelected = true

        mTvFilterType.setBoundDrawable(ContextCompat.getDrawable(this, R.drawable.icon_down_white), null, null, 2)
        mTvFilterArea.setBoundDrawable(ContextCompat.getDrawable(this, R.drawable.icon_down_white), null, null, 2)
        mTvFilterSort.setBoundDrawable(ContextCompat.getDrawable(this, R.drawable.icon_down_white), null, null, 2)

        selectedTv.setBoundDrawable(ContextCompat.getDrawable(this, R.drawable.icon_up_white), null, null, 2)

        // Dismissing a popup runs its dismiss listener, which hides the backdrop and resets that
        // popup's own tab. The new popup is shown only after this, so two popups never show at
        // once.
        if (mTypePop != null && mTypePop!!.isShowing) {
            mTypePop!!.dismiss()
        }
        if (mAreaPop != null && mAreaPop!!.isShowing) {
            mAreaPop!!.dismiss()
        }
        if (mSortPop != null && mSortPop!!.isShowing) {
            mSortPop!!.dismiss()
        }

        when (selectedTv) {
            mTvFilterType -> showFilterPopByType(SHOW_POP_TYPE_TYPE)
            mTvFilterArea -> showFilterPopByType(SHOW_POP_TYPE_AREA)
            mTvFilterSort -> showFilterPopByType(SHOW_POP_TYPE_SORT)
        }
    }

    // Requests page pageNum with a page size of 10 and the current filter fields. Longitude and
    // latitude are sent as text from App.mLatLng, or as empty strings when it is null. The reply
    // either replaces or extends mListData, depending on isLoadMore.
    private fun getList() {
        addCompositeDisposable(
            RxManager.getInstance().doSubscribe(
                RetrofitHelper.mApiService.getFunPlayList(
                    pageNum.toString(),
                    "10",
                    typeOneValue,
                    typeTwoValue,
                    cityId,
                    regionId,
                    search,
                    sortType,
                    "${if (App.mLatLng != null) App.mLatLng?.longitude else ""}",
                    "${if (App.mLatLng != null) App.mLatLng?.latitude else ""}"
                ), object : BaseObserver<BaseRecordListBean<List<FunPlayListBean>>?>() {
                    // A failure switches to the empty state only when no items are shown, and
                    // ends both the refresh and load-more animations.
                    override fun onError(message: String?) {
                        if (mListData.isEmpty()) {
                            MultiStateUtils.toEmpty(msv)
                        }
                        mSmartRefresh.finishLoadMore()
                        mSmartRefresh.finishRefresh()
                        showToast(message!!)
                    }

                    override fun onSuccess(t: BaseRecordListBean<List<FunPlayListBean>>?) {
                        t?.run {
                            // On a refresh the old rows are dropped, so page 1 replaces the list
                            // instead of being appended to it.
                            if (!isLoadMore) {
                                mListData.clear()
                            }

                            mListData.addAll(this.records)
                            mListAdapter.notifyDataSetChanged()

                            // Example: with pages = 3, a refresh that returns current = 1 moves
                            // pageNum to 2. Load-more then fetches 2 and moves it to 3. When page
                            // 3 returns current = 3, no more data is flagged and pageNum stays 3.
                            if (this.current >= this.pages) {
                                mSmartRefresh.setNoMoreData(true)
                            } else {
                                pageNum++
                            }

                            if (isLoadMore) {
                                mSmartRefresh.finishLoadMore()
                            } else {
                                mSmartRefresh.finishRefresh()
                            }

                            // Checked after the merge, so a load-more that returns no records
                            // still keeps the content view while earlier rows exist.
                            if (mListData.isNotEmpty()) {
                                MultiStateUtils.toContent(msv)
                            } else {
                                MultiStateUtils.toEmpty(msv)
                            }

                        }
                    }
                }
            )
        )
    }

    // Each branch builds its popup on the first call and reuses it afterwards. Every popup drops
    // down under mLlFilter and shows the msv_view_bg backdrop, which its dismiss listener hides
    // again.
    private fun showFilterPopByType(type: Int) {
        //SHOW_POP_TYPE_AREA = 1
        //SHOW_POP_TYPE_TYPE = 2
        //SHOW_POP_TYPE_SORT = 3
        when (type) {
            SHOW_POP_TYPE_AREA -> {
                // If getAreaList has not replied yet, the popup is built from an empty list.
                // getAreaList fills it later through the adapter it finds in the popup's content
                // view.
                if (mAreaPop == null) {
                    val areaPopView =
                        LayoutInflater.from(mContext).inflate(R.layout.layout_filter_common_list, null)
                    val areaPopListRy = areaPopView.findViewById<RecyclerView>(R.id.mRyList)
                    val areaPopListAdapter =
                        PopCommonListAdapter(R.layout.item_common_filter_list)
                    // The names are copied when the popup is built and again when getAreaList
                    // succeeds. The click position indexes back into mCityAreaListBean, so both
                    // must keep the same order.
                    areaPopListAdapter.setNewInstance(mCityAreaListBean.map { it.name }.toMutableList())
                    areaPopListRy.apply {
                        layoutManager = LinearLayoutManager(mContext)
                        adapter = areaPopListAdapter
                    }
                    // The tapped area's code becomes regionId, and the list reloads from page 1.
                    // The popup is dismissed first, so its listener resets the area tab.
                    areaPopListAdapter.setOnItemClickListener { adapter, view, position ->
                        regionId = mCityAreaListBean[position].code.toString()
                        mAreaPop?.dismiss()
                        mSmartRefresh.autoRefresh()
                    }

                    // Fills the screen width, wraps its content in height and closes on a touch
                    // outside it. The dismiss listener below undoes the tab highlight that
                    // changeFilterStatus set.
                    mAreaPop = PopupWindow(mContext)
                    mAreaPop?.run {
                        width = LinearLayout.LayoutParams.MATCH_PARENT
                        height = LinearLayout.LayoutParams.WRAP_CONTENT
                        contentView = areaPopView
                        setBackgroundDrawable(ColorDrawable(Color.WHITE))
                        isOutsideTouchable = true
                        setOnDismissListener {
                            findViewById<FrameLayout>(R.id.msv_view_bg).gone()
                            mTvFilterArea.isSelected = false
                            mTvFilterArea.setBoundDrawable(
                                ContextCompat.getDrawable(
                                    this@FunPlayListActivity,
                                    R.drawable.icon_down_white
                                ), null, null, 2
                            )
                        }
                    }
                    mAreaPop!!.showAsDropDown(mLlFilter)
                    findViewById<FrameLayout>(R.id.msv_view_bg).visible()
                } else {
                    // Reuse path: the adapters and listeners attached when the popup was built
                    // stay in place, so only showing and the backdrop are repeated.
                    mAreaPop!!.showAsDropDown(mLlFilter)
                    findViewById<FrameLayout>(R.id.msv_view_bg).visible()
                }
            }
            SHOW_POP_TYPE_TYPE -> {
                if (mTypePop == null) {
                    val typePopView = LayoutInflater.from(mContext)
                        .inflate(R.layout.layout_filter_no_location, null)
                    val typeLeftRy = typePopView.findViewById<RecyclerView>(R.id.mRyLeft)
                    val typeRightRy = typePopView.findViewById<RecyclerView>(R.id.mRyRight)

                    val typeLeftAdapter =
                        SportTypeLeftAdapter(R.layout.item_city_left)
                    // The left adapter is handed mSportLeftListBean itself, which lets
                    // getTypeLevel1List refresh it in place with notifyDataSetChanged.
                    typeLeftAdapter.setNewInstance(mSportLeftListBean)
                    typeLeftRy.apply {
                        layoutManager = LinearLayoutManager(mContext)
                        adapter = typeLeftAdapter
                    }
                    // Choosing a first-level type sets typeOneValue, clears typeTwoValue and reloads
                    // the second level. The play list is refreshed only when a second-level entry is
                    // tapped.
                    typeLeftAdapter.setOnItemClickListener { adapter, _, position ->
                        mSportLeftListBean.forEach { it.isSelected = false }
                        // The previous highlight is cleared first so exactly one left row is
                        // marked selected.
                        mSportLeftListBean[position].isSelected = true
                        typeOneValue = mSportLeftListBean[position].id
                        typeTwoValue = ""
                        LogUtil.d(TAG, "[点击了一级分类运动type, id=$typeOneValue]")
                        adapter.notifyDataSetChanged()
                        val leftClickId = mSportLeftListBean[position].id
                        getSportTypeListById2(leftClickId)
                    }

                    mTypeRightListAdapter = SportTypeRightAdapter(R.layout.item_city_right)
                    // Shares mSportRightListBean in the same way, and getSportTypeListById2
                    // rewrites that list and notifies this adapter.
                    mTypeRightListAdapter?.setNewInstance(mSportRightListBean)
                    typeRightRy.apply {
                        layoutManager = LinearLayoutManager(mContext)
                        adapter = mTypeRightListAdapter
                    }
                    mTypeRightListAdapter?.setOnItemClickListener { adapter, view, position ->
                        mSportRightListBean.forEach { it.isSelected = false }
                        // Only one right row stays marked, and its id becomes typeTwoValue while
                        // typeOneValue is kept.
                        mSportRightListBean[position].isSelected = true
                        mTypeRightListAdapter?.notifyDataSetChanged()

                        typeTwoValue = mSportRightListBean[position].id
                        LogUtil.d(TAG, "[点击了二级级分类运动type, id=$typeTwoValue]")
                        // The popup is closed before the reload so its dismiss listener resets the
                        // type tab and hides the backdrop.
                        mTypePop?.dismiss()
                        mSmartRefresh.autoRefresh()
                    }

                    mTypePop = PopupWindow(mContext)
                    mTypePop?.run {
                        width = LinearLayout.LayoutParams.MATCH_PARENT
                        height = LinearLayout.LayoutParams.WRAP_CONTENT
                        contentView = typePopView
                        setBackgroundDrawable(ColorDrawable(Color.WHITE))
                        isOutsideTouchable = true
                        setOnDismissListener {
                            mTvFilterType.setBoundDrawable(
                                ContextCompat.getDrawable(
                                    this@FunPlayListActivity,
                                    R.drawable.icon_down_white
                                ), null, null, 2
                            )
                            findViewById<FrameLayout>(R.id.msv_view_bg).gone()
                            mTvFilterType.isSelected = false
                        }
                    }
                    mTypePop!!.showAsDropDown(mLlFilter)
                    findViewById<FrameLayout>(R.id.msv_view_bg).visible()
                } else {
                    mTypePop!!.showAsDropDown(mLlFilter)
                    findViewById<FrameLayout>(R.id.msv_view_bg).visible()
                }
            }
            SHOW_POP_TYPE_SORT -> {
                if (mSortPop == null) {
                    val sortPopView =
                        LayoutInflater.from(mContext).inflate(R.layout.layout_filter_common_list, null)
                    val sortPopListRy = sortPopView.findViewById<RecyclerView>(R.id.mRyList)
                    val sortPopListAdapter =
                        PopCommonListAdapter(R.layout.item_common_filter_list)
                    // The labels are fixed, and their order must match the position cases in the
                    // click handler below.
                    sortPopListAdapter.setNewInstance(mutableListOf("全部", "离我最近", "报名最多", "价格最低"))
                    sortPopListRy.apply {
                        layoutManager = LinearLayoutManager(mContext)
                        adapter = sortPopListAdapter
                    }
                    // The position selects sortType: 0 sends an empty value, and 1, 2 and 3 send
                    // "1", "2" and "3". Each case reloads the list and closes the popup.
                    sortPopListAdapter.setOnItemClickListener { adapter, view, position ->
                        when (position) {
                            0 -> {
                                sortType = ""
                                mSmartRefresh.autoRefresh()
                                mSortPop?.dismiss()
                            }
                            1 -> {
                                sortType = "1"
                                mSmartRefresh.autoRefresh()
                                mSortPop?.dismiss()
                            }
                            2 -> {
                                sortType = "2"
                                mSmartRefresh.autoRefresh()
                                mSortPop?.dismiss()
                            }
                            3 -> {
                                sortType = "3"
                                mSmartRefresh.autoRefresh()
                                mSortPop?.dismiss()
                            }
                        }
                    }


                    // Set up the same way as the other two popups, with its own tab reset in the
                    // dismiss listener.
                    mSortPop = PopupWindow(mContext)
                    mSortPop?.run {
                        width = LinearLayout.LayoutParams.MATCH_PARENT
                        height = LinearLayout.LayoutParams.WRAP_CONTENT
                        contentView = sortPopView
                        setBackgroundDrawable(ColorDrawable(Color.WHITE))
                        isOutsideTouchable = true
                        setOnDismissListener {
                            findViewById<FrameLayout>(R.id.msv_view_bg).gone()
                            mTvFilterSort.isSelected = false
                            mTvFilterSort.setBoundDrawable(
                                ContextCompat.getDrawable(
                                    this@FunPlayListActivity,
                                    R.drawable.icon_down_white
                                ), null, null, 2
                            )
                        }
                    }
                    mSortPop!!.showAsDropDown(mLlFilter)
                    findViewById<FrameLayout>(R.id.msv_view_bg).visible()
                } else {
                    mSortPop!!.showAsDropDown(mLlFilter)
                    findViewById<FrameLayout>(R.id.msv_view_bg).visible()
                }
            }
        }
    }

    // A non-null reply replaces the list, and a fixed "全部" entry is kept first. The type popup's
    // left adapter is notified if the popup is already built. Errors are only logged.
    private fun getTypeLevel1List() {
        addCompositeDisposable(
            RxManager.getInstance().doSubscribe(
                RetrofitHelper.mApiService.getLevel1BallTypeList("2"),
                object : BaseObserver<List<BallTypeListBean>?>() {
                    override fun onSuccess(t: List<BallTypeListBean>?) {
                        t?.run {
                            mSportLeftListBean.clear()
                            mSportLeftListBean.add(BallTypeListBean("", "全部", "-1"))
                            mSportLeftListBean.addAll(this)
                            mTypePop?.contentView?.findViewById<RecyclerView>(R.id.mRyLeft)
                                ?.adapter?.notifyDataSetChanged()
                        }
                    }

                    override fun onError(message: String?) {
                        LogUtil.e(TAG, "[获取一级类型列表失败message=$message]")
                    }
                }
            )
        )
    }

    // The right list always starts with a "全部" entry. For an empty id the server's reply is
    // dropped, a null reply leaves the list unchanged, and an error leaves only "全部".
    private fun getSportTypeListById2(id: String) {
        addCompositeDisposable(
            RxManager.getInstance().doSubscribe(
                RetrofitHelper.mApiService.getLevel2BallTypeList(id),
                object : BaseObserver<List<BallTypeListBean>?>() {
                    override fun onSuccess(t: List<BallTypeListBean>?) {
                        t?.run {
                            if (id == "") {
                                mSportRightListBean.clear()
                                mSportRightListBean.add(BallTypeListBean("", "全部", "-1"))
                                mTypeRightListAdapter?.notifyDataSetChanged()
                            } else {
                                mSportRightListBean.clear()
                                mSportRightListBean.add(BallTypeListBean("", "全部", "-1"))
                                mSportRightListBean.addAll(this)
                                mTypeRightListAdapter?.notifyDataSetChanged()
                            }
                        }
                    }

                    override fun onError(message: String?) {
                        mSportRightListBean.clear()
                        mSportRightListBean.add(BallTypeListBean("", "全部", "-1"))
                        mTypeRightListAdapter?.notifyDataSetChanged()
                    }
                }
            )
        )
    }

    private fun getAreaList() {
        // A null or empty current city from MainActivity is sent as an empty name.
        val currentCity = if (ObjectUtils.isEmpty(MainActivity.mCurrentCity)) "" else MainActivity.mCurrentCity
        addCompositeDisposable(
            RxManager.getInstance().doSubscribe(
                RetrofitHelper.mApiService.regionByCityName(currentCity),
                object : BaseObserver<List<CityProvinceListBean>?>() {
                    override fun onSuccess(t: List<CityProvinceListBean>?) {
                        t?.run {
                            mCityAreaListBean.clear()
                            // The popup's adapter holds a copied list of names rather than
                            // mCityAreaListBean, so a new name list must be pushed in. The safe
                            // cast and null checks skip this when the popup has not been built.
                            mCityAreaListBean.addAll(this)
                            (mAreaPop?.contentView?.findViewById<RecyclerView>(R.id.mRyList)
                                ?.adapter as? PopCommonListAdapter)
                                ?.setNewInstance(mCityAreaListBean.map { it.name }.toMutableList())
                        }
                    }

                    // A failure leaves mCityAreaListBean and the popup as they were.
                    override fun onError(message: String?) {
                    }
                })
        )
    }

    // Popups still showing are closed here so none stays attached to a window after the activity
    // is destroyed.
    override fun onDestroy() {
        super.onDestroy()
        mAreaPop?.dismiss()
        mTypePop?.dismiss()
        mSortPop?.dismiss()
    }

    // Supplies the layout that the synthetic view references in this class, such as mRyList,
    // mSmartRefresh and msv, are resolved from.
    override fun getContentViewLayoutId() = R.layout.activity_fun_play_list
}

/*
 * Shows a paged, filterable list of sports venues or hospitals beneath an auto-turning image
 * banner. initViews sets up the banner, the RecyclerView and the listeners, and initData then
 * starts four independent requests: banner images, the first list page, first-level sport types
 * and the regions of the current city. A change to the search text, the venue/hospital tab, the
 * region, a second-level type or the sort order writes a field and calls
 * mSmartRefresh.autoRefresh. Its onRefresh resets pageNum to 1 and calls getList, which sends
 * every filter field in one request. The three filter popups are built the first time they open,
 * reused after that, and read the shared lists that the network callbacks fill.
 */
package com.quaderen.greathealth.ui.venue

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bigkoo.convenientbanner.holder.Holder
import com.bigkoo.convenientbanner.listener.OnItemClickListener
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ToastUtils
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
import com.quaderen.greathealth.adapter.`fun`.VenueListAdapter
import com.quaderen.greathealth.adapter.home.HomeBannerHolderAdapter
import com.quaderen.greathealth.adapter.home.filter.SportTypeLeftAdapter
import com.quaderen.greathealth.adapter.home.filter.SportTypeRightAdapter
import com.quaderen.greathealth.ui.MainActivity
import com.quaderen.greathealth.widgets.map.LocationTask
import com.quaderen.listener.SimpleListener
import com.quaderen.model.EventCenter
import com.quaderen.network.RetrofitHelper
import com.quaderen.network.entity.common.BaseRecordListBean
import com.quaderen.network.entity.common.CityProvinceListBean
import com.quaderen.network.entity.`fun`.BallTypeListBean
import com.quaderen.network.entity.home.HomeBannerBean
import com.quaderen.network.entity.venue.VenueListBean
import com.quaderen.network.rxjava.BaseObserver
import com.quaderen.network.rxjava.RxManager
import com.quaderen.utils.LogUtil
import com.quaderen.widgets.MultiStateUtils
import kotlinx.android.synthetic.main.activity_venue_home_list.*

/**
 * 场馆列表
 */
class VenueHomeListActivity : BaseActivity() {
    //--------------------------------------------------------------------------------------
    // 变量区
    //--------------------------------------------------------------------------------------

    private lateinit var mListAdapter: VenueListAdapter
    // Backing list for mListAdapter. getList clears it on a refresh and appends to it on a
    // load-more, then calls notifyDataSetChanged without handing the list to the adapter again.
    private val mListData = arrayListOf<VenueListBean>()

    /** 首页banner数据 */
    private val mBannerListBean = arrayListOf<HomeBannerBean>()
    // Image URLs in the same order as mBannerListBean. This is the list given to the banner's
    // setPages, so getBanner refills it in place rather than replacing it.
    private val mBannerListStringBean = arrayListOf<String>()

    /** 定位接口 */
    private var mLocationTask: LocationTask? = null

    /** 筛选数据 */
    private val mSportLeftListBean = arrayListOf<BallTypeListBean>()
    // Second-level type column. After any load or load failure it starts with the manually added
    // entry, followed by the server items, if any.
    private val mSportRightListBean = arrayListOf<BallTypeListBean>()
    // Regions of the current city, filled by getAreaList. Row positions in the area popup index
    // straight into this list.
    private val mCityAreaListBean = arrayListOf<CityProvinceListBean>()

    // Kept as a field so getSportTypeListById2 can notify the right-hand column after the type
    // popup has been built.
    private var mTypeRightListAdapter: SportTypeRightAdapter? = null
    // Each popup is null until its filter tab is first tapped. It is then built once, reused, and
    // dismissed in onDestroy.
    private var mTypePop: PopupWindow? = null
    private var mAreaPop: PopupWindow? = null
    private var mSortPop: PopupWindow? = null

    // Chooses whether a successful getList clears or appends, and whether it ends the refresh or
    // the load-more animation.
    private var isLoadMore = false
    // Sent as the page-size query value, so it is kept as a string.
    private val mPageSize = "10"
    // Next page to request. It starts at 1, is reset to 1 on every refresh, and advances only
    // after a successful page that is not the last one.
    private var pageNum = 1

    // 搜索参数
    private var typeOneValue = ""
    // Empty until a second-level entry is picked. It is cleared again whenever a first-level type
    // is picked.
    private var typeTwoValue = ""
    // Read once when the activity object is created, so later changes to MainActivity.mCurrentCity
    // do not reach getList. getAreaList reads the current value itself.
    private val cityName = MainActivity.mCurrentCity
    private var regionName = ""
    // Either TYPE_VENUE or TYPE_HOSPITAL, sent as a string. Only the two tab buttons change it.
    private var type = TYPE_VENUE
    // An empty string, "1" or "2", set by rows 0, 1 and 2 of the sort popup.
    private var sort = ""
    // Trimmed text from the search box. It is updated only when the keyboard's search action
    // fires.
    private var search = ""

    companion object {
        /**
         * Log tag used by the type-list callbacks.
         */
        private val TAG = VenueHomeListActivity::class.java.simpleName
        /**
         * Auto-turn interval that initBanner passes to startTurning.
         */
        const val BANNER_DURATION = 4000L

        /** 首页tab内容，type=1运动场馆，2=康复医院 */
        private const val TYPE_VENUE = 1
        /**
         * Used only by the hospital tab button.
         */
        private const val TYPE_HOSPITAL = 2

        /** 点击筛选展示的pop的类型 */
        // 1-地区  2-分类  3-排序
        private const val SHOW_POP_TYPE_AREA = 1
        /**
         * Passed to showFilterPopByType by changeFilterStatus to choose which popup to open.
         */
        private const val SHOW_POP_TYPE_TYPE = 2
        private const val SHOW_POP_TYPE_SORT = 3
    }

    //--------------------------------------------------------------------------------------
    // 初始化（弱相关）
    //--------------------------------------------------------------------------------------

    override fun getContentViewLayoutId(): Int {
        return R.layout.activity_venue_home_list
    }

    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun onEventComing(eventCenter: EventCenter<Any>) {
    }

    //--------------------------------------------------------------------------------------
    // 初始化
    //--------------------------------------------------------------------------------------

    override fun initViews() {
        mLocationTask = LocationTask.getInstance(getMContext())
        initBanner()

        mRyList.layoutManager = LinearLayoutManager(getMContext())
        mRyList.setHasFixedSize(true)

        mListAdapter = VenueListAdapter(R.layout.item_with_line_home_venue_list)
        mListAdapter.animationEnable = true
        mListAdapter.setNewInstance(mListData)
        mRyList.adapter = mListAdapter

        // Must come after mListAdapter is assigned, because setListeners registers the item click
        // on this lateinit adapter and would otherwise throw.
        setListeners()
    }

    // The four requests are independent and may finish in any order. getList is called directly
    // rather than through autoRefresh, so it runs with isLoadMore false and pageNum 1.
    override fun initData() {
        getBanner()
        getList()
        getTypeLevel1List()
        getAreaList()
    }

    private fun setListeners() {
        // 搜索
        mEtTopSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the keyboard search action applies the new text. Returning false lets the
                // editor go on with its default handling of the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search = mEtTopSearch.text.toString().trim()
                    mSmartRefresh.autoRefresh()
                }
                return false
            }
        })

        // 空列表点击
        MultiStateUtils.setEmptyAndErrorClick(msv, object : SimpleListener {
            // Tapping the empty or error state retries by starting a full refresh.
            override fun onResult() {
                mSmartRefresh.autoRefresh()
            }
        })

        // 下拉刷新
        mSmartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refreshing discards the paging position, so the next success replaces mListData
                // instead of appending to it.
                isLoadMore = false
                pageNum = 1
                getList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // pageNum is not touched here. It already holds the next page, because the
                // previous successful response advanced it.
                isLoadMore = true
                getList()
            }
        })

        // 列表点击
        mListAdapter.setOnItemClickListener { adapter, view, position ->
            val distance: String = if (mListData[position].distance == null) {
                "0"
            } else {
                // A null distance is passed on as "0" so that VenueDetailActivity always receives
                // a non-null string.
                mListData[position].distance
            }
            VenueDetailActivity.start(getMContext()!!, mListData[position].id, distance)
        }

        setOnClickListener(
            mTvFilterType, mTvFilterArea, mTvFilterSort,
            mTvSportVenue, mTvHospital, mIvLeftBack
        ) {
            // Clicks are told apart by view identity. Each branch either finishes, opens a filter
            // popup, or switches the list type and refreshes.
            when (it) {
                // 点击返回
                mIvLeftBack -> finish()
                // 点击筛选
                mTvFilterType -> changeFilterStatus(mTvFilterType)
                mTvFilterArea -> changeFilterStatus(mTvFilterArea)
                mTvFilterSort -> changeFilterStatus(mTvFilterSort)
                // 切换康复医院和运动场馆按钮
                mTvSportVenue -> {
                    // Switching tabs bolds and colours the chosen tab, greys the other, then
                    // refreshes so the list reloads from page 1 with the new type.
                    type = TYPE_VENUE
                    mTvSportVenue.typeface = Typeface.DEFAULT_BOLD
                    mTvSportVenue.setTextColor(ContextCompat.getColor(getMContext()!!, R.color.colorPrimary))
                    mTvHospital.typeface = Typeface.DEFAULT
                    mTvHospital.setTextColor(ContextCompat.getColor(getMContext()!!, R.color.gray_light_8))
                    mSmartRefresh.autoRefresh()
                }
                mTvHospital -> {
                    type = TYPE_HOSPITAL
                    mTvHospital.typeface = Typeface.DEFAULT_BOLD
                    mTvHospital.setTextColor(ContextCompat.getColor(getMContext()!!, R.color.colorPrimary))
                    mTvSportVenue.typeface = Typeface.DEFAULT
                    mTvSportVenue.setTextColor(ContextCompat.getColor(getMContext()!!, R.color.gray_light_8))
                    mSmartRefresh.autoRefresh()
                }
            }
        }
    }

    /**
     * 获取列表
     */
    private fun getList() {
        // When no location is known, latitude and longitude are empty strings. Otherwise the
        // numeric coordinates are turned into strings by toString below.
        val lat = if (App.mLatLng != null) App.mLatLng?.latitude else ""
        val lng = if (App.mLatLng != null) App.mLatLng?.longitude else ""
        addCompositeDisposable(
            RxManager.getInstance().doSubscribe(
                RetrofitHelper.mApiService.getVenueList(
                    pageNum.toString(),
                    mPageSize,
                    cityName,
                    type.toString(),
                    lng.toString(),
                    lat.toString(),
                    search,
                    typeOneValue,
                    typeTwoValue,
                    sort,
                    regionName
                ),
                object : BaseObserver<BaseRecordListBean<List<VenueListBean>>?>() {
                    override fun onSuccess(t: BaseRecordListBean<List<VenueListBean>>?) {
                        if (t != null) {
                            // Only a refresh clears the old rows. A load-more keeps them and
                            // appends the new page.
                            if (!isLoadMore) {
                                mListData.clear()
                            }
                            mListData.addAll(t.records)
                            mListAdapter.notifyDataSetChanged()
                            // For example, with pages = 3 and current = 1, pageNum becomes 2 for
                            // the next load-more. At current = 3 no further page is requested,
                            // because the footer is marked as having no more data.
                            if (t.current >= t.pages) {
                                mSmartRefresh.setNoMoreData(true)
                            } else {
                                pageNum += 1
                            }
                            // Ends whichever gesture started this request, so the spinner that is
                            // running stops.
                            if (isLoadMore) {
                                mSmartRefresh.finishLoadMore()
                            } else {
                                mSmartRefresh.finishRefresh()
                            }
                            // Decided on the whole accumulated list, so an empty load-more page
                            // after earlier data still shows the content view.
                            if (mListData.isEmpty()) {
                                MultiStateUtils.toEmpty(msv)
                            } else {
                                MultiStateUtils.toContent(msv)
                            }
                        }
                    }

                    // Both finish calls are made because this path does not check which mode
                    // started the request. The empty state is shown only when the list holds no
                    // data.
                    override fun onError(message: String?) {
                        if (mListData.isEmpty()) {
                            MultiStateUtils.toEmpty(msv)
                        }
                        mSmartRefresh.finishLoadMore()
                        mSmartRefresh.finishRefresh()
                        showToast(message!!)
                    }
                }
            ))
    }

    /**
     * 改变筛选栏目选择状态
     */
    private fun changeFilterStatus(selectedTv: TextView) {
        // Only one filter tab is selected at a time. All three are cleared before the tapped one
        // is marked.
        mTvFilterType.isSelected = false
        mTvFilterArea.isSelected = false
        mTvFilterSort.isSelected = false
        selectedTv.isSelected = true

        // 设置向下箭头
        mTvFilterType.setBoundDrawable(ContextCompat.getDrawable(this, R.drawable.icon_down_arrow), null, null, 2)
        // Every tab is reset to the down arrow first, then the tapped tab alone gets the up arrow
        // below.
        mTvFilterArea.setBoundDrawable(ContextCompat.getDrawable(this, R.drawable.icon_down_arrow), null, null, 2)
        mTvFilterSort.setBoundDrawable(ContextCompat.getDrawable(this, R.drawable.icon_down_arrow), null, null, 2)

        // 设置向上箭头
        selectedTv.setBoundDrawable(ContextCompat.getDrawable(this, R.drawable.icon_up_arrow), null, null, 2)

        // 关闭筛选
        mTypePop?.let { if (it.isShowing) it.dismiss() }
        // Closing any popup that is showing keeps at most one popup on screen. Each popup's
        // dismiss listener also resets its own tab.
        mAreaPop?.let { if (it.isShowing) it.dismiss() }
        mSortPop?.let { if (it.isShowing) it.dismiss() }

        // 弹出筛选
        when {
            // Reference equality is used because the argument is always one of the three tab views
            // themselves.
            selectedTv === mTvFilterSort -> {
                showFilterPopByType(SHOW_POP_TYPE_SORT)
            }
            selectedTv === mTvFilterType -> {
                showFilterPopByType(SHOW_POP_TYPE_TYPE)
            }
            selectedTv === mTvFilterArea -> {
                showFilterPopByType(SHOW_POP_TYPE_AREA)
            }
        }
    }

    override fun onResume() {
        // Resumes banner paging after onPause stopped it.
        super.onResume()
        // 开始自动翻页
        mBanner.startTurning()
    }

    override fun onPause() {
        // Stops banner paging while the activity is not in the foreground.
        super.onPause()
        // 停止自动翻页
        mBanner.stopTurning()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing showing popups before the window goes away avoids leaking their windows.
        // Calling dismiss on a popup that is already closed is harmless.
        mAreaPop?.dismiss()
        mTypePop?.dismiss()
        mSortPop?.dismiss()

        // Releases the location task obtained in initViews and drops the reference.
        mLocationTask?.onDestroy()
        mLocationTask = null
    }

    /**
     * 设置 Banner
     */
    private fun initBanner() {
        // 设置轮播
        mBanner.setPageIndicator(
            intArrayOf(
                R.drawable.shape_banner_main_color,
                R.drawable.shape_banner_kong_color
            )
        )
            .startTurning(BANNER_DURATION)    // 开始自动翻页
            .setPages(object : CBViewHolderCreator {
                // Each banner page is bound from one URL string in mBannerListStringBean.
                override fun createHolder(itemView: View): Holder<String> {
                    return HomeBannerHolderAdapter(itemView)
                }

                override fun getLayoutId(): Int {
                    return R.layout.layout_home_banner_iv
                }
            },
                mBannerListStringBean
            )
        // 开始自动翻页
        mBanner.startTurning()

        // 设置点击事件
        mBanner.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(position: Int) {
            }
        })
    }

    /**
     * 点击筛选条件显示筛选的 pop
     */
    private fun showFilterPopByType(type: Int) {
        // Each branch builds its popup on first use and later only shows it again. Every popup
        // drops down from mLlFilter and shows msvViewBg, which the popup's dismiss listener hides.
        when (type) {
            SHOW_POP_TYPE_AREA -> {
                // The popup is built lazily on first use and reused afterwards. Each later call
                // refreshes its titles and shows it again under mLlFilter.
                if (mAreaPop == null) {
                    // Inflated without a parent, because the popup's own width and height below
                    // set the size.
                    val popView = LayoutInflater.from(getMContext()).inflate(R.layout.layout_filter_common_list, null)
                    val popRy = popView.findViewById<RecyclerView>(R.id.mRyList)

                    val listTypeAdapter = PopCommonListAdapter(R.layout.item_common_filter_list)
                    // Area titles are copied when this popup is built and again each time it is
                    // reopened. mCityAreaListBean must not change while it is open, or the clicked
                    // position will point at the wrong region.
                    val titles = arrayListOf<String>()
                    // Row order matches mCityAreaListBean, so a row position is also an index into
                    // that list.
                    for (i in mCityAreaListBean) {
                        titles.add(i.name)
                    }
                    listTypeAdapter.setNewInstance(titles)

                    popRy.layoutManager = LinearLayoutManager(getMContext())
                    popRy.adapter = listTypeAdapter

                    // The chosen region is stored by name. The popup is closed first, and the
                    // refresh then reloads from page 1 with regionName set.
                    listTypeAdapter.setOnItemClickListener { adapter, view, position ->
                        regionName = mCityAreaListBean[position].name
                        mAreaPop?.dismiss()
                        mSmartRefresh.autoRefresh()
                    }

                    // A background drawable together with isOutsideTouchable lets a touch outside
                    // the popup dismiss it, which then runs the dismiss listener below.
                    mAreaPop = PopupWindow(getMContext())
                    mAreaPop?.width = ViewGroup.LayoutParams.MATCH_PARENT
                    mAreaPop?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    mAreaPop?.contentView = popView
                    mAreaPop?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
                    mAreaPop?.isOutsideTouchable = true

                    // Runs on every kind of dismissal, whether from a row click, an outside touch
                    // or changeFilterStatus, and puts the area tab back to its unselected look.
                    mAreaPop?.setOnDismissListener(object : PopupWindow.OnDismissListener {
                        override fun onDismiss() {
                            msvViewBg.gone()
                            mTvFilterArea.isSelected = false
                            mTvFilterArea.setBoundDrawable(
                                ContextCompat.getDrawable(
                                    this@VenueHomeListActivity,
                                    R.drawable.icon_down_arrow
                                ), null, null, 2
                            )
                        }
                    })
                    // Shown under the whole filter bar, not under the tapped tab.
                    mAreaPop?.showAsDropDown(mLlFilter)
                    msvViewBg.visible()
                } else {
                    (mAreaPop?.contentView?.findViewById<RecyclerView>(R.id.mRyList)?.adapter as? PopCommonListAdapter)
                        ?.setNewInstance(mCityAreaListBean.map { it.name }.toMutableList())
                    // Reopening only refreshes the titles. The adapter and click listener built
                    // the first time are reused.
                    mAreaPop?.showAsDropDown(mLlFilter)
                    msvViewBg.visible()
                }
            }
            SHOW_POP_TYPE_TYPE -> {
                if (mTypePop == null) {
                    // 绑定布局
                    val popView =
                        LayoutInflater.from(getMContext()).inflate(R.layout.layout_filter_no_location, null)
                    // Two columns: first-level types on the left and second-level types on the
                    // right.
                    val popLeftRy = popView.findViewById<RecyclerView>(R.id.mRyLeft)
                    val popRightRy = popView.findViewById<RecyclerView>(R.id.mRyRight)

                    val typeLeftAdapter = SportTypeLeftAdapter(R.layout.item_city_left)
                    // The adapter is given mSportLeftListBean itself, so getTypeLevel1List can
                    // refill that list and notify this adapter.
                    typeLeftAdapter.setNewInstance(mSportLeftListBean)
                    popLeftRy.layoutManager = LinearLayoutManager(getMContext())
                    popLeftRy.adapter = typeLeftAdapter
                    // Picking a first-level type only reloads the second-level column. The venue
                    // list is not requeried, and typeTwoValue is cleared until a
                    // second-level entry is picked.
                    typeLeftAdapter.setOnItemClickListener { adapter, view, position ->
                        for (i in mSportLeftListBean) {
                            i.isSelected = false
                        }
                        mSportLeftListBean[position].isSelected = true
                        typeOneValue = mSportLeftListBean[position].id
                        typeTwoValue = ""
                        LogUtil.d(TAG, "[点击了一级分类运动type, id=${typeOneValue}]")
                        typeLeftAdapter.notifyDataSetChanged()

                        // 刷新二级列表
                        val id = mSportLeftListBean[position].id
                        // Loads the second-level column for the tapped id. Until that reply
                        // arrives, the right column keeps the previous entries.
                        getSportTypeListById2(id)
                    }

                    // The right column shares mSportRightListBean with getSportTypeListById2,
                    // which replaces its contents and notifies through this field.
                    mTypeRightListAdapter = SportTypeRightAdapter(R.layout.item_city_right)
                    mTypeRightListAdapter?.setNewInstance(mSportRightListBean)
                    popRightRy.layoutManager = LinearLayoutManager(getMContext())
                    popRightRy.adapter = mTypeRightListAdapter
                    // Picking a second-level entry applies the filter. It marks the entry
                    // selected, stores its id, closes the popup and starts a refresh.
                    mTypeRightListAdapter?.setOnItemClickListener { adapter, view, position ->
                        for (i in mSportRightListBean) {
                            i.isSelected = false
                        }
                        mSportRightListBean[position].isSelected = true
                        mTypeRightListAdapter?.notifyDataSetChanged()
                        // typeOneValue is left as set by the last first-level pick, so both values
                        // go into the next request.
                        typeTwoValue = mSportRightListBean[position].id
                        LogUtil.d(TAG, "[点击了二级级分类运动type, id=${typeTwoValue}]")
                        mTypePop?.dismiss()
                        mSmartRefresh.autoRefresh()
                    }

                    mTypePop = PopupWindow(getMContext())
                    mTypePop?.width = ViewGroup.LayoutParams.MATCH_PARENT
                    mTypePop?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    mTypePop?.contentView = popView
                    mTypePop?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
                    mTypePop?.isOutsideTouchable = true

                    // Resets the type tab's arrow and selection and hides msvViewBg, whatever
                    // caused the dismissal.
                    mTypePop?.setOnDismissListener(object : PopupWindow.OnDismissListener {
                        override fun onDismiss() {
                            mTvFilterType.setBoundDrawable(
                                ContextCompat.getDrawable(
                                    this@VenueHomeListActivity, R.drawable.icon_down_arrow
                                ), null, null, 2
                            )
                            msvViewBg.gone()
                            mTvFilterType.isSelected = false
                        }
                    })
                    mTypePop?.showAsDropDown(mLlFilter)
                    msvViewBg.visible()
                } else {
                    // No reload is needed on reopen, because both columns are backed by the shared
                    // lists that the callbacks update in place.
                    mTypePop?.showAsDropDown(mLlFilter)
                    msvViewBg.visible()
                }
            }
            SHOW_POP_TYPE_SORT -> {
                if (mSortPop == null) {
                    val popView = LayoutInflater.from(getMContext()).inflate(R.layout.layout_filter_common_list, null)
                    val popRy = popView.findViewById<RecyclerView>(R.id.mRyList)

                    val listTypeAdapter = PopCommonListAdapter(R.layout.item_common_filter_list)
                    // Fixed titles. Rows 0, 1 and 2 map to the sort values set in the click
                    // listener below.
                    val titles = mutableListOf("全部", "智能排序", "离我最近")
                    listTypeAdapter.setNewInstance(titles)

                    popRy.layoutManager = LinearLayoutManager(getMContext())
                    popRy.adapter = listTypeAdapter

                    // Each row sets sort, refreshes the list and closes the popup. Positions
                    // outside 0 to 2 do nothing.
                    listTypeAdapter.setOnItemClickListener { adapter, view, position ->
                        when (position) {
                            0 -> {
                                sort = ""
                                mSmartRefresh.autoRefresh()
                                mSortPop?.dismiss()
                            }
                            1 -> {
                                sort = "1"
                                mSmartRefresh.autoRefresh()
                                mSortPop?.dismiss()
                            }
                            2 -> {
                                sort = "2"
                                mSmartRefresh.autoRefresh()
                                mSortPop?.dismiss()
                            }
                        }
                    }

                    // Built the same way as the other popups: full width, wrapped height, white
                    // background and closing on an outside touch.
                    mSortPop = PopupWindow(getMContext())
                    mSortPop?.width = ViewGroup.LayoutParams.MATCH_PARENT
                    mSortPop?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    mSortPop?.contentView = popView
                    mSortPop?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
                    mSortPop?.isOutsideTouchable = true

                    // Puts the sort tab back to its unselected look and hides msvViewBg.
                    mSortPop?.setOnDismissListener(object : PopupWindow.OnDismissListener {
                        override fun onDismiss() {
                            msvViewBg.gone()
                            mTvFilterSort.isSelected = false
                            mTvFilterSort.setBoundDrawable(
                                ContextCompat.getDrawable(
                                    this@VenueHomeListActivity, R.drawable.icon_down_arrow
                                ), null, null, 2
                            )
                        }
                    })
                    mSortPop?.showAsDropDown(mLlFilter)
                    msvViewBg.visible()
                } else {
                    mSortPop?.showAsDropDown(mLlFilter)
                    msvViewBg.visible()
                }
            }
        }
    }

    //--------------------------------------------------------------------------------------
    // 网络请求区
    //--------------------------------------------------------------------------------------

    private fun getBanner() {
        // The result fills both banner lists. A null result leaves them unchanged, and an error
        // only shows a toast.
        addCompositeDisposable(RxManager.getInstance().doSubscribe(
            RetrofitHelper.mApiService.getBannerList("2"),
            object : BaseObserver<List<HomeBannerBean>?>() {
                override fun onSuccess(t: List<HomeBannerBean>?) {
                    if (t != null) {
                        // Both lists are cleared and refilled in place because the banner keeps
                        // the URL list instance passed in initBanner.
                        mBannerListBean.clear()
                        mBannerListBean.addAll(t)
                        mBannerListStringBean.clear()
                        for (i in t) {
                            mBannerListStringBean.add(i.image_url)
                        }
                        // Redraws the banner pages from the refilled URL list.
                        mBanner.notifyDataSetChanged()
                    }
                }

                override fun onError(message: String?) {
                    message?.let { ToastUtils.showShort(it) }
                }
            }
        ))
    }

    // The server's list is stored behind one manually added first entry, so it becomes row 0 of
    // the left column.
    private fun getTypeLevel1List() {
        addCompositeDisposable(
            RxManager.getInstance().doSubscribe(
                RetrofitHelper.mApiService.getLevel1BallTypeList("1"),
                object : BaseObserver<List<BallTypeListBean>?>() {
                    override fun onSuccess(t: List<BallTypeListBean>?) {
                        if (t != null) {
                            mSportLeftListBean.clear()
                            // 手动添加全部标识
                            mSportLeftListBean.add(BallTypeListBean("", "全部", "-1"))
                            mSportLeftListBean.addAll(t)
                            // Notifies the left column only if the type popup has already been
                            // built. Otherwise the popup picks up the filled list when it is first
                            // created.
                            mTypePop?.contentView?.findViewById<RecyclerView>(R.id.mRyLeft)?.adapter?.notifyDataSetChanged()
                        }
                    }

                    override fun onError(message: String?) {
                        LogUtil.e(TAG, "[获取一级类型列表失败message=${message}]")
                    }
                }
            ))
    }

    // Rebuilds the right column for the given first-level id. It always starts with the manually
    // added entry.
    private fun getSportTypeListById2(id: String) {
        addCompositeDisposable(
            RxManager.getInstance().doSubscribe(
                RetrofitHelper.mApiService.getLevel2BallTypeList(id),
                object : BaseObserver<List<BallTypeListBean>?>() {
                    override fun onSuccess(t: List<BallTypeListBean>?) {
                        if (t != null) {
                            // With an empty id the server items are ignored and the column holds
                            // only the added entry.
                            if (id == "") {
                                // 该id在左侧的全部列表的id中
                                mSportRightListBean.clear()
                                // 手动添加全部标识
                                mSportRightListBean.add(BallTypeListBean("", "全部", "-1"))
                                mTypeRightListAdapter?.notifyDataSetChanged()
                            } else {
                                mSportRightListBean.clear()
                                // 手动添加全部标识
                                mSportRightListBean.add(BallTypeListBean("", "全部", "-1"))
                                // 不是全部则添加对应的二级列表
                                mSportRightListBean.addAll(t)
                                mTypeRightListAdapter?.notifyDataSetChanged()
                            }
                        }
                    }

                    // On failure the column falls back to just the added entry, so it never keeps
                    // the items of another first-level type.
                    override fun onError(message: String?) {
                        mSportRightListBean.clear()
                        mSportRightListBean.add(BallTypeListBean("", "全部", "-1"))
                        mTypeRightListAdapter?.notifyDataSetChanged()
                    }
                }
            ))
    }

    private fun getAreaList() {
        // Reads the current city at call time and sends an empty string when none is set.
        val cityName = if (!ObjectUtils.isEmpty(MainActivity.mCurrentCity)) {
            MainActivity.mCurrentCity
        } else {
            ""
        }
        addCompositeDisposable(RxManager.getInstance().doSubscribe(
            RetrofitHelper.mApiService.regionByCityName(cityName),
            object : BaseObserver<List<CityProvinceListBean>?>() {
                // Stores the regions only. The area popup copies the names the next time it is
                // opened.
                override fun onSuccess(t: List<CityProvinceListBean>?) {
                    t?.let {
                        mCityAreaListBean.clear()
                        mCityAreaListBean.addAll(t)
                    }
                }

                // Errors are ignored, so mCityAreaListBean keeps its earlier contents, which are
                // empty if no load has succeeded.
                override fun onError(message: String?) {
                }
            }
        ))
    }
}

/*
 * Shows a paged list of matches under a rotating banner, with a search box and four filter tabs.
 * Three of the tabs open drop-down popups for area, sport type and sort order. Each pick is stored
 * in a field of this activity. A refresh of SmartRefreshLayout then calls getList, which sends all
 * stored filters, the search text and the last known coordinates to getMatchList. Province, city,
 * region and sport-type lists, the banner and the device location load separately. Each one fills
 * its own shared MutableList, and the adapters built over those lists are notified when the data
 * changes.
 */
package com.quaderen.greathealth.ui.match

import android.Manifest
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.maps.model.LatLng
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bigkoo.convenientbanner.holder.Holder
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
import com.quaderen.greathealth.adapter.home.HomeBannerHolderAdapter
import com.quaderen.greathealth.adapter.home.city.CityLeftAdapter
import com.quaderen.greathealth.adapter.home.city.CityRightAdapter
import com.quaderen.greathealth.adapter.home.filter.SportTypeLeftAdapter
import com.quaderen.greathealth.adapter.home.filter.SportTypeRightAdapter
import com.quaderen.greathealth.adapter.match.MatchListAdapter
import com.quaderen.greathealth.ui.MainActivity
import com.quaderen.greathealth.ui.web.WebActivity
import com.quaderen.greathealth.widgets.map.LocationTask
import com.quaderen.greathealth.widgets.map.OnLocationGetListener
import com.quaderen.greathealth.widgets.map.PositionEntity
import com.quaderen.listener.SimpleListener
import com.quaderen.model.EventCenter
import com.quaderen.network.RetrofitHelper
import com.quaderen.network.entity.common.BaseRecordListBean
import com.quaderen.network.entity.common.CityProvinceListBean
import com.quaderen.network.entity.`fun`.BallTypeListBean
import com.quaderen.network.entity.home.HomeBannerBean
import com.quaderen.network.entity.match.MatchListBean
import com.quaderen.network.rxjava.BaseObserver
import com.quaderen.network.rxjava.RxManager
import com.quaderen.utils.LogUtil
import com.quaderen.widgets.MultiStateUtils
import com.tbruyelle.rxpermissions2.RxPermissions

import kotlinx.android.synthetic.main.activity_match_hot_list.*

/**
 * 热门赛事列表
 */
class MatchListActivity : BaseActivity() {

    // TAG tags log lines, and BANNER_DURATION is the banner's turn interval in milliseconds, given
    // to startTurning in initBanner.
    companion object {
        private val TAG: String = MatchListActivity::class.java.simpleName
        //banner停留时间
        const val BANNER_DURATION = 4000L

        /**
         * Keys that showFilterPopByType switches on to pick which popup to build or show;
         * changeFilterStatus maps each filter tab to one of them.
         */
        private const val SHOW_POP_TYPE_AREA = 1
        private const val SHOW_POP_TYPE_TYPE = 2
        private const val SHOW_POP_TYPE_SORT = 3
    }

    // Created in initViews before setListeners runs, because setListeners attaches the item click
    // listener to it.
    private lateinit var mListAdapter: MatchListAdapter
    // Set by the refresh and load-more callbacks before getList runs. getList's callbacks read it
    // to choose between replacing and appending rows, and which finish call to make.
    private var isLoadMore = false
    // Null until the area popup is first built. Both getCityListById and the province click in the
    // popup call it through ?., so a city response that arrives earlier only fills mCityList.
    private var mCityRightListAdapter: CityRightAdapter? = null
    // Shows mRegionList in the area popup's third column. It is null until that popup exists.
    private var mRegionListAdapter: CityRightAdapter? = null
    // Rows for the match list. getList clears it on refresh, appends on load-more and then
    // notifies mListAdapter. Item clicks index into it by adapter position.
    private val mListData: MutableList<MatchListBean> = mutableListOf()

    //运动一级分类
    private val mSportLeftListBean: MutableList<BallTypeListBean> = mutableListOf()

    //运动二级分类
    private val mSportRightListBean: MutableList<BallTypeListBean> = mutableListOf()
    // Shows mSportRightListBean in the type popup's right column. It is null until that popup is
    // built, so getSportTypeListById2 notifies it with ?.
    private var mTypeRightListAdapter: SportTypeRightAdapter? = null

    // Full banner items, kept in the same order as mBannerListStringBean so a banner click
    // position can be mapped back to its item.
    private val mBannerListBean: MutableList<HomeBannerBean> = mutableListOf()
    // Image URLs handed to the banner in setPages; getBanner rebuilds it from the same response as
    // mBannerListBean.
    private val mBannerListStringBean: MutableList<String> = mutableListOf()
    // Each popup is built lazily on its first open and then reused. changeFilterStatus dismisses
    // any that is showing, and onDestroy dismisses all three.
    private var mAreaPop: PopupWindow? = null
    private var mTypePop: PopupWindow? = null
    private var mSortPop: PopupWindow? = null
    // City label inside the area popup. It is null until that popup is built, so the location
    // callback updates it with ?. and the popup copies mCurrentCity into it when it is created.
    private var mTvFilterLocationCity: TextView? = null
    // Province, city and region columns of the area popup. Each tap clears isSelected on every
    // bean in its list and sets it on the tapped one; the city and region lists are refilled from
    // the server whenever the level above changes.
    private var mProvinceList: MutableList<CityProvinceListBean> = mutableListOf()
    private var mCityList: MutableList<CityProvinceListBean> = mutableListOf()
    private var mRegionList: MutableList<CityProvinceListBean> = mutableListOf()
    // Next page to request. It is reset to 1 on refresh and advanced in getList only while the
    // server reports more pages.
    private var pageNum = 1
    // Filter values sent with every getMatchList call. They start as empty strings and are set
    // only by popup picks or by the search action.
    private var typeOneValue = "" //搜索赛事类型
    private var typeTwoValue = "" //搜索赛事类型
    private var sort = "" //排序
    private var provinceName = ""
    private var cityName = ""
    private var regionName = ""
    private var search = "" //搜索内容
    // Last located city name, kept so the area popup can show it if it is built after location has
    // finished.
    private var mCurrentCity = ""
    // Used for single location fixes. It is released and nulled in onDestroy, which is why every
    // later use goes through ?.
    private var mLocationTask: LocationTask? = null

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    // Sets up the top bar, banner and list. The adapter must be assigned before setListeners,
    // which registers its item click handler.
    override fun initViews() {
        mTopBar.setTitle(getString(R.string.title_hot_match))
        mTopBar.addLeftBackImageButton().setOnClickListener {
            finish()
        }
        mLocationTask = LocationTask.getInstance(mContext)
        initBanner()
        mRy_list.layoutManager = LinearLayoutManager(mContext)
        mRy_list.setHasFixedSize(true)
        // The adapter is given mListData. getList later changes that list in place and calls
        // notifyDataSetChanged.
        mListAdapter = MatchListAdapter(R.layout.item_hot_match_list).apply {
            animationEnable = true //开启动画
            setNewInstance(mListData)
        }
        mRy_list.adapter = mListAdapter
        setListeners()
    }

    // Starts location, either after the runtime permission prompt or directly, and then fires four
    // independent requests. None of them waits for another.
    override fun initData() {
        // Permissions are requested from API level 23 on. Below that they are granted at install
        // time, so location starts directly.
        if (Build.VERSION.SDK_INT >= 23) {
            requestPermissions()
        } else {
            startLocation()
        }
        getBanner() //获取banner
        getTypeLevel1List()
        getProvinceList()
        // The first page is requested at once, so it may go out before any location fix; in that
        // case App.mLatLng is null and getList sends empty latitude and longitude.
        getList()
    }

    // Wires search, list clicks, the retry action on the empty and error views, pull-to-refresh
    // and load-more, and the four filter tabs.
    private fun setListeners() {
        //搜索框点击 字体回车监听搜索事件
        mEtTopSearch.setOnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Search text is stored trimmed. autoRefresh then triggers onRefresh, which resets
                // to page 1 before getList sends the new text.
                search = mEtTopSearch.text.toString().trim()
                mSmartRefresh.autoRefresh()
            }
            // Returning false leaves the editor action unconsumed.
            false
        }

        // Opens the detail screen with the tapped match's id, read from mListData at the clicked
        // position.
        mListAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mListData[position]
            MatchDetailActivity.start(mContext!!, bean.id)
        }

        // A tap on the empty or error view runs the same refresh path as a pull-down.
        MultiStateUtils.setEmptyAndErrorClick(msv, object : SimpleListener {
            override fun onResult() {
                mSmartRefresh.autoRefresh()
            }
        })
        //setting refresh scroll
        mSmartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // A refresh restarts at page 1 in replace mode; getList clears mListData only when its
            // response arrives.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                isLoadMore = false
                pageNum = 1
                getList()
            }

            // Load-more keeps pageNum as getList last advanced it, so the next page is fetched and
            // its rows are appended.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isLoadMore = true
                getList()
            }
        })
        // One handler serves all four tabs. It compares the clicked view against each tab, and
        // every branch goes through changeFilterStatus.
        setOnClickListener(mTvFilterType, mTvFilterArea, mTvFilterSort, mTvFilterState) {
            when (this) {
                //赛事类型
                mTvFilterType -> {
                    changeFilterStatus(mTvFilterType)
                }
                //地区  popWindow
                mTvFilterArea -> changeFilterStatus(mTvFilterArea)
                //排序 popWindow
                mTvFilterSort -> changeFilterStatus(mTvFilterSort)
                //赛事状态
                mTvFilterState -> changeFilterStatus(mTvFilterState)
            }
        }
    }

    // Asks for coarse and fine location together. Location starts only if the combined result is
    // granted; otherwise a toast is shown. The subscription is registered through
    // addCompositeDisposable.
    private fun requestPermissions() {
        addCompositeDisposable(
            RxPermissions(mContext as Activity)
                .request(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                .subscribe { granted ->
                    if (granted) {
                        startLocation()
                    } else {
                        showToast(R.string.permission_failed)
                    }
                }
        )
    }

    /**
     * 接收事件后的业务
     */
    override fun onEventComing(eventCenter: EventCenter<Any>) {
        // Any event with this code reloads the list from page 1 through the normal refresh path.
        if (eventCenter.eventCode == 27) { //刷新列表
            mSmartRefresh.autoRefresh()
        }
    }

    // Requests one location fix and installs the listener that shares the result with the area
    // popup, App.mLatLng (read by getList) and MainActivity.mCurrentCity.
    private fun startLocation() {
        mLocationTask?.startSingleLocate()
        mLocationTask?.setOnLocationGetListener(object : OnLocationGetListener {
            override fun onLocationGet(entity: PositionEntity?) {
                LogUtil.d(TAG, "[定位成功] ：$entity")
                //缓存方便加载完成没得到结果界面手动获取
                if (!ObjectUtils.isEmpty(entity!!.city)) {
                    mCurrentCity = entity.city.toString()
                    mTvFilterLocationCity?.text = mCurrentCity
                    App.mLatLng = LatLng(entity.latitude, entity.longitude)
                    MainActivity.mCurrentCity = mCurrentCity
                }
            }

            // A failure only logs; mCurrentCity and App.mLatLng keep whatever values they already
            // had.
            override fun onLocationFailed(errorInfo: String) {
                LogUtil.d(TAG, "[定位失败 用保存的 $errorInfo]")

            }

            override fun onReverseCodeGet(entity: PositionEntity?) {}
        })
    }

    // Makes the tapped tab the only selected one, with an up arrow while all others get a down
    // arrow. It then dismisses every open popup and opens the popup for that tab. The state tab
    // has no popup, so tapping it only changes the tab styling.
    private fun changeFilterStatus(selectedTv: TextView) {
        mTvFilterType.isSelected = false
        mTvFilterArea.isSelected = false
        mTvFilterSort.isSelected = false
        mTvFilterState.isSelected = false
        selectedTv.isSelected = true
        // The same down-arrow drawable is bound to each tab with the same two trailing arguments;
        // only the selected tab is then switched to the up arrow.
        mTvFilterType.setBoundDrawable(
            ContextCompat.getDrawable(
                this@MatchListActivity,
                R.drawable.icon_down_arrow
            ), null, null, 2
        )
        mTvFilterArea.setBoundDrawable(
            ContextCompat.getDrawable(
                this@MatchListActivity,
                R.drawable.icon_down_arrow
            ), null, null, 2
        )
        mTvFilterSort.setBoundDrawable(
            ContextCompat.getDrawable(
                this@MatchListActivity,
                R.drawable.icon_down_arrow
            ), null, null, 2
        )
        mTvFilterState.setBoundDrawable(
            ContextCompat.getDrawable(
                this@MatchListActivity,
                R.drawable.icon_down_arrow
            ), null, null, 2
        )
        selectedTv.setBoundDrawable(
            ContextCompat.getDrawable(
                this@MatchListActivity,
                R.drawable.icon_up_arrow
            ), null, null, 2
        )
        // Every open popup is closed before a new one opens, so at most one of these drop-downs
        // shows at a time.
        mTypePop?.let { pop ->
            if (pop.isShowing) {
                pop.dismiss()
            }
        }
        mAreaPop?.let { pop ->
            if (pop.isShowing) {
                pop.dismiss()
            }
        }

        mSortPop?.let { pop ->
            if (pop.isShowing) {
                pop.dismiss()
            }
        }
        // There is no branch for mTvFilterState, so for that tab no popup is shown after the
        // others are dismissed.
        when (selectedTv) {
            mTvFilterSort -> {
                showFilterPopByType(SHOW_POP_TYPE_SORT)
            }
            mTvFilterType -> {
                showFilterPopByType(SHOW_POP_TYPE_TYPE)
            }
            mTvFilterArea -> {
                showFilterPopByType(SHOW_POP_TYPE_AREA)
            }
        }
    }

    // Banner rotation runs only while the activity is in the foreground and is stopped again in
    // onPause.
    override fun onResume() {
        super.onResume()
        mBanner.startTurning()
    }

    override fun onPause() {
        super.onPause()
        mBanner.stopTurning()
    }

    // Frees the location task and nulls it so later ?. calls do nothing. It also dismisses any
    // popup that was built.
    override fun onDestroy() {
        super.onDestroy()
        mLocationTask?.onDestroy()
        mLocationTask = null
        if (mAreaPop != null) {
            mAreaPop!!.dismiss()
        }
        if (mTypePop != null) {
            mTypePop!!.dismiss()
        }
        if (mSortPop != null) {
            mSortPop!!.dismiss()
        }
    }

    // Configures the indicator drawables, the turn interval and the page holder. The banner is
    // bound to mBannerListStringBean, which starts empty and is filled by getBanner.
    private fun initBanner() {
        mBanner.setPageIndicator(
            intArrayOf(
                R.drawable.shape_banner_main_color,
                R.drawable.shape_banner_kong_color
            )
        )
            .startTurning(BANNER_DURATION)
            .setPages(
                object : CBViewHolderCreator {
                    override fun createHolder(itemView: View?): Holder<*> {
                        return HomeBannerHolderAdapter(itemView)
                    }

                    override fun getLayoutId(): Int {
                        return R.layout.layout_home_banner_iv
                    }
                }, mBannerListStringBean
            )
        // startTurning is called here a second time with no argument, after the chained
        // startTurning(BANNER_DURATION).
        mBanner.startTurning()
        // The click position indexes mBannerListBean, which getBanner fills in the same order as
        // the URL list the banner displays. Only items with a non-empty type of 2 and a non-empty
        // link_url open WebActivity; other items only log.
        mBanner.setOnItemClickListener { position ->
            val bean = mBannerListBean[position]
            LogUtil.d(TAG, "[点击item" + "Banner:$bean]")
            if (!ObjectUtils.isEmpty(bean.type)) {
                //type 2 是网页 网页才可以跳转
                if (bean.type == 2) {
                    val linkUrl = bean.link_url
                    if (!ObjectUtils.isEmpty(linkUrl)) {
                        WebActivity.startWebActivity(mContext!!, bean.title, linkUrl)
                    }
                }
            }
        }
    }

    /**
     * 获取赛事列表
     */
    private fun getList() {
        // Coordinates come from the last fix stored in App.mLatLng and turn into empty strings
        // when there is none yet.
        val lat = App.mLatLng?.latitude?.toString() ?: ""
        val lng = App.mLatLng?.longitude?.toString() ?: ""

        // Sends the current page, a fixed page size of "10", the coordinates, the search text,
        // both type ids, the sort code and the three area names. The subscription is registered
        // through addCompositeDisposable.
        addCompositeDisposable(
            RxManager.getInstance().doSubscribe(
                RetrofitHelper.mApiService.getMatchList(
                    pageNum.toString(),
                    "10",
                    lng,
                    lat,
                    search,
                    typeOneValue,
                    typeTwoValue,
                    sort,
                    provinceName,
                    cityName,
                    regionName
                ), object : BaseObserver<BaseRecordListBean<List<MatchListBean>>>() {
                    // A null body is ignored entirely, including the finish calls on
                    // mSmartRefresh.
                    override fun onSuccess(t: BaseRecordListBean<List<MatchListBean>>?) {
                        if (t != null) {
                            // A refresh replaces the old rows only now, when its response arrives,
                            // so the old rows stay visible until then.
                            if (!isLoadMore) {
                                mListData.clear()
                            }
                            mListData.addAll(t.records)
                            mListAdapter.notifyDataSetChanged()
                            // Example: after a response with current=1 and pages=3, pageNum
                            // becomes 2 and load-more stays on. A response with current=3 and
                            // pages=3 leaves pageNum unchanged and calls setNoMoreData(true).
                            if (t.current >= t.pages) {
                                mSmartRefresh.setNoMoreData(true)
                            } else {
                                pageNum += 1
                            }
                            // Only the finish call matching the gesture that started this request
                            // is made.
                            if (isLoadMore) {
                                mSmartRefresh.finishLoadMore()
                            } else mSmartRefresh.finishRefresh()

                            // The content or empty view is chosen from the whole accumulated list,
                            // not from this page alone.
                            if (mListData.isNotEmpty()) {
                                MultiStateUtils.toContent(msv)
                            } else {
                                MultiStateUtils.toEmpty(msv)
                            }
                        }
                    }

                    // A failed request ends both refresh and load-more. Only a failed refresh
                    // shows the empty state.
                    override fun onError(message: String?) {
                        if (!isLoadMore) {
                            MultiStateUtils.toEmpty(msv)
                        }
                        mSmartRefresh.finishLoadMore()
                        mSmartRefresh.finishRefresh()
                        showToast(message!!)
                    }
                })
        )
    }

    // Builds the requested popup on its first open and shows it under mLlFilter, along with the
    // dimming view msvViewBg. Later opens reuse the stored popup, whose lists keep their earlier
    // selections.
    private fun showFilterPopByType(type: Int) {
        when (type) {
            SHOW_POP_TYPE_AREA -> {
                // Area popup: province, city and region columns over mProvinceList, mCityList and
                // mRegionList, plus the current city label and a re-locate button.
                if (mAreaPop == null) {
                    val areaPopView: View =
                        LayoutInflater.from(mContext).inflate(
                            R.layout.layout_filter_with_location,
                            null
                        )
                    mTvFilterLocationCity = areaPopView.findViewById(R.id.mTvAddress)
                    val reGetLocation =
                        areaPopView.findViewById<TextView>(R.id.mTvReGetLocation)
                    val ryLeftArea = areaPopView.findViewById<RecyclerView>(R.id.mRyLeft)
                    val ryRight = areaPopView.findViewById<RecyclerView>(R.id.mRyRight)
                    val ryRegion = areaPopView.findViewById<RecyclerView>(R.id.mRyRegion)
                    // Shows the cached city at once if location finished before this popup was
                    // built.
                    if (!ObjectUtils.isEmpty(mCurrentCity)) {
                        mTvFilterLocationCity?.text = mCurrentCity
                    }
                    // A tap requests location permission again and runs one more fix; the result
                    // arrives through the listener that startLocation registered.
                    reGetLocation.setOnClickListener {
                        //重新定位
                        reGetStartLocation()
                    }
                    //地区列表  左侧省列表
                    val provinceAdapter =
                        CityLeftAdapter(R.layout.item_city_left).apply {
                            setNewInstance(mProvinceList)
                        }
                    ryLeftArea.layoutManager = LinearLayoutManager(mContext)
                    ryLeftArea.adapter = provinceAdapter
                    // A province tap sets provinceName, clears cityName and regionName, reloads
                    // cities for that province and empties the region column. It does not refresh
                    // the match list.
                    provinceAdapter.setOnItemClickListener { adapter, view, position ->
                        for (bean in mProvinceList) { //先取消已选中状态 下面根据点击的选中
                            bean.isSelected = false
                        }
                        mProvinceList[position].isSelected = true
                        provinceAdapter.notifyDataSetChanged()
                        val provinceId = mProvinceList[position].code //当前省id
                        val provinceName = mProvinceList[position].name //当前省name
                        // The local val provinceName shadows the field, so this.provinceName is
                        // used to write the activity's field.
                        this.provinceName = provinceName
                        this.cityName = "" //清空市
                        this.regionName = "" //清空县地区
                        // Cities are requested with the province code and an empty name here,
                        // whereas getProvinceList passes the province's name.
                        getCityListById(provinceId, "")
                        //可能是选择其他省 所以这个需要清空
                        mRegionList.clear()
                        mRegionListAdapter?.notifyDataSetChanged()
                        LogUtil.d(
                            TAG,
                            "[筛选：provinceName=" + this.provinceName + " , cityName=" + this.cityName + " regionName=" + this.regionName + "]"
                        )
                    }

                    //右侧市列表
                    mCityRightListAdapter =
                        CityRightAdapter(R.layout.item_city_right).apply {
                            setNewInstance(mCityList)
                        }
                    ryRight.layoutManager = LinearLayoutManager(mContext)
                    ryRight.adapter = mCityRightListAdapter
                    // A city tap stores cityName, clears regionName and loads that city's regions.
                    // The match list is not refreshed until a region is chosen.
                    mCityRightListAdapter?.setOnItemClickListener { adapter, view, position ->
                        for (bean in mCityList) {
                            bean.isSelected = false
                        }
                        mCityList[position].isSelected = true
                        mCityRightListAdapter?.notifyDataSetChanged()
                        val cityId = mCityList[position].code
                        val cityName = mCityList[position].name
                        this.cityName = cityName
                        this.regionName = ""
                        getCityRegionList(cityId, cityName)
                        LogUtil.d(
                            TAG,
                            "[筛选：provinceName=" + this.provinceName + " , cityName=" + this.cityName + " regionName=" + this.regionName + "]"
                        )
                    }
                    mRegionListAdapter = CityRightAdapter(R.layout.item_city_right)
                        .apply {
                            setNewInstance(mRegionList)
                        }
                    ryRegion.layoutManager = LinearLayoutManager(mContext)
                    ryRegion.adapter = mRegionListAdapter
                    // Only a region tap reruns the list, with the province, city and region names
                    // stored so far. It then closes the popup.
                    mRegionListAdapter?.setOnItemClickListener { adapter, view, position ->
                        for (bean in mRegionList) {
                            bean.isSelected = false
                        }
                        mRegionList[position].isSelected = true
                        mRegionListAdapter?.notifyDataSetChanged()
                        val name = mRegionList[position].name
                        this.regionName = name

                        LogUtil.d(
                            TAG,
                            "[筛选：provinceName=" + this.provinceName + " , cityName=" + this.cityName + " regionName=" + this.regionName + "]"
                        )

                        mSmartRefresh.autoRefresh()
                        mAreaPop?.dismiss()
                    }
                    // Full width and content height, with a white background. isOutsideTouchable
                    // is set so a touch outside dismisses it.
                    mAreaPop = PopupWindow(mContext).apply {
                        this.width = ViewGroup.LayoutParams.MATCH_PARENT
                        this.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        this.contentView = areaPopView
                        this.setBackgroundDrawable(ColorDrawable(Color.WHITE))
                        this.isOutsideTouchable = true
                        // Dismissal hides the dimming view and returns the area tab to unselected
                        // with a down arrow, whether the popup closed by a pick, an outside touch
                        // or changeFilterStatus.
                        this.setOnDismissListener {
                            gone(msvViewBg)
                            mTvFilterArea.isSelected = false
                            mTvFilterArea.setBoundDrawable(
                                ContextCompat.getDrawable(
                                    this@MatchListActivity,
                                    R.drawable.icon_down_arrow
                                ), null, null, 2
                            )
                        }
                        // showAsDropDown is called inside apply, so the popup shows before it is
                        // assigned to mAreaPop.
                        showAsDropDown(mLlFilter)
                    }
                    visible(msvViewBg)
                } else { //直接显示
                    // Reuse path: the existing popup is shown again and its lists keep their last
                    // contents and selections.
                    mAreaPop?.showAsDropDown(mLlFilter)
                    visible(msvViewBg)
                }
            }

            SHOW_POP_TYPE_TYPE -> {
                if (mTypePop == null) {
                    val typePopView = LayoutInflater.from(mContext).inflate(
                        R.layout.layout_filter_no_location,
                        null
                    )
                    val ryLeft = typePopView.findViewById<RecyclerView>(R.id.mRyLeft)
                    val ryRight = typePopView.findViewById<RecyclerView>(R.id.mRyRight)

                    //运动类型  左侧一级分类列表
                    val typeLeftAdapter =
                        SportTypeLeftAdapter(R.layout.item_city_left).apply {
                            setNewInstance(mSportLeftListBean)
                        }
                    ryLeft.layoutManager = LinearLayoutManager(mContext)
                    ryLeft.adapter = typeLeftAdapter
                    // A level-1 tap marks the tapped entry as selected and calls
                    // notifyDataSetChanged. It then loads the matching level-2 list into the right
                    // column.
                    typeLeftAdapter.setOnItemClickListener { adapter, view, position ->
                        for (bean in mSportLeftListBean) {
                            bean.isSelected = false
                        }
                        mSportLeftListBean[position].isSelected = true
                        val id = mSportLeftListBean[position].id
                        // typeOneValue is stored and typeTwoValue is cleared. The list is
                        // refreshed only after a level-2 pick.
                        typeOneValue = id
                        typeTwoValue = ""
                        LogUtil.d(TAG, "[点击了一级分类运动type, id=$typeOneValue]")

                        adapter.notifyDataSetChanged()
                        // Passes the tapped entry's id, so the right column is refilled for that
                        // level-1 type.
                        getSportTypeListById2(id)
                    }

                    mTypeRightListAdapter =
                        SportTypeRightAdapter(R.layout.item_city_right).apply {
                            setNewInstance(mSportRightListBean)
                        }
                    ryRight.layoutManager = LinearLayoutManager(mContext)
                    ryRight.adapter = mTypeRightListAdapter
                    // A level-2 tap stores typeTwoValue alongside the typeOneValue picked earlier,
                    // closes the popup and refreshes the list.
                    mTypeRightListAdapter?.setOnItemClickListener { adapter, view, position ->
                        for (bean in mSportRightListBean) {
                            bean.isSelected = false
                        }
                        mSportRightListBean[position].isSelected = true
                        mTypeRightListAdapter?.notifyDataSetChanged()
                        val id = mSportRightListBean[position].id
                        typeTwoValue = id
                        LogUtil.d(TAG, "[点击了二级级分类运动type, id=$typeTwoValue]")
                        mTypePop?.dismiss()
                        mSmartRefresh.autoRefresh()
                    }

                    // Built the same way as the area popup. Its dismiss listener restores the type
                    // tab's down arrow, hides msvViewBg and clears the tab's selection.
                    mTypePop = PopupWindow(mContext).apply {
                        this.width = ViewGroup.LayoutParams.MATCH_PARENT
                        this.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        this.contentView = typePopView
                        this.setBackgroundDrawable(ColorDrawable(Color.WHITE))
                        this.isOutsideTouchable = true
                        this.setOnDismissListener {
                            mTvFilterType.setBoundDrawable(
                                ContextCompat.getDrawable(
                                    this@MatchListActivity,
                                    R.drawable.icon_down_arrow
                                ), null, null, 2
                            )
                            gone(msvViewBg)
                            mTvFilterType.isSelected = false
                        }
                        showAsDropDown(mLlFilter)
                    }
                    visible(msvViewBg)
                } else { //直接显示
                    mTypePop?.showAsDropDown(mLlFilter)
                    visible(msvViewBg)
                }
            }

            SHOW_POP_TYPE_SORT -> {
                if (mSortPop == null) {
                    val sortPopView = LayoutInflater.from(mContext).inflate(
                        R.layout.layout_filter_common_list,
                        null
                    )
                    val ryList = sortPopView.findViewById<RecyclerView>(R.id.mRyList)
                    //排序列表
                    val sortAdapter =
                        PopCommonListAdapter(R.layout.item_common_filter_list).apply {
                            val sortList = mutableListOf("智能排序", "离我最近", "报名最多", "费用最低")
                            setNewInstance(sortList)
                        }
                    ryList.layoutManager = LinearLayoutManager(mContext)
                    ryList.adapter = sortAdapter
                    // The sort code is the tapped position plus one. For example, a tap on the
                    // third entry, position 2, stores sort = "3". Each branch refreshes the list
                    // and closes the popup.
                    sortAdapter.setOnItemClickListener { adapter, view, position ->
                        when (position) {
                            0 -> {
                                //智能排序
                                sort = "1"
                                mSmartRefresh.autoRefresh()
                                mSortPop?.dismiss()
                            }
                            1 -> {
                                //离我最近
                                sort = "2"
                                mSmartRefresh.autoRefresh()
                                mSortPop?.dismiss()
                            }
                            2 -> {
                                sort = "3"
                                mSmartRefresh.autoRefresh()
                                mSortPop?.dismiss() //报名最多
                            }
                            3 -> {
                                sort = "4"
                                mSmartRefresh.autoRefresh()
                                mSortPop?.dismiss() //费用最低
                            }
                        }
                    }
                    // Sort popup: same size, background and outside-touch behaviour as the other
                    // two; dismissing it resets the sort tab.
                    mSortPop = PopupWindow(mContext).apply {
                        this.width = ViewGroup.LayoutParams.MATCH_PARENT
                        this.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        this.contentView = sortPopView
                        this.setBackgroundDrawable(ColorDrawable(Color.WHITE))
                        this.isOutsideTouchable = true
                        this.setOnDismissListener {
                            gone(msvViewBg)
                            mTvFilterSort.isSelected = false
                            mTvFilterSort.setBoundDrawable(
                                ContextCompat.getDrawable(
                                    this@MatchListActivity,
                                    R.drawable.icon_down_arrow
                                ), null, null, 2
                            )
                        }
                        showAsDropDown(mLlFilter)
                    }
                    visible(msvViewBg)
                } else { //直接显示
                    mSortPop?.showAsDropDown(mLlFilter)
                    visible(msvViewBg)
                }
            }
        }
    }

    // Runs again from the area popup's re-locate button. It asks for both location permissions
    // and, if granted, starts one more fix on the existing task.
    private fun reGetStartLocation() {
        showLoading()
        // The loading indicator is hidden after a fixed 300 ms, whatever the location outcome.
        Handler().postDelayed({ hideLoading() }, 300L)
        addCompositeDisposable(
            RxPermissions(mContext as Activity)
                .request(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                .subscribe { granted ->
                    if (granted) {
                        mLocationTask?.startSingleLocate()
                    } else {
                        showToast(R.string.permission_failed)
                    }
                }
        )
    }

    /**
     * 运动类型一级
     */
    private fun getTypeLevel1List() {
        // Loads the level-1 sport types into mSportLeftListBean. The request is sent with the
        // fixed argument "2".
        addCompositeDisposable(
            RxManager.getInstance().doSubscribe(
                RetrofitHelper.mApiService.getLevel1BallTypeList("2"),
                object : BaseObserver<List<BallTypeListBean>?>() {
                    override fun onSuccess(t: List<BallTypeListBean>?) {
                        if (t != null) {
                            mSportLeftListBean.clear()
                            // The list is rebuilt with a local entry labelled 全部 placed before the
                            // server entries, so that entry is always at position 0.
                            mSportLeftListBean.add(
                                BallTypeListBean(
                                    "",
                                    "全部",
                                    "-1"
                                )
                            )
                            mSportLeftListBean.addAll(t)
                            // The left adapter is a local inside showFilterPopByType, so it is
                            // reached through the popup's content view. Before the popup exists
                            // this does nothing, and the popup later reads the filled list.
                            mTypePop?.contentView?.findViewById<RecyclerView>(R.id.mRyLeft)?.adapter?.notifyDataSetChanged()
                        }
                    }

                    // A failure is only logged and the left column keeps its previous contents.
                    override fun onError(message: String?) {
                        LogUtil.e(TAG, "[获取一级类型列表失败message=$message]")
                    }
                })
        )
    }

    /**
     * 运动类型 二级
     */
    private fun getSportTypeListById2(id: String) {
        // Rebuilds the right column for the given level-1 id. Every successful response starts the
        // list with the 全部 entry.
        addCompositeDisposable(
            RxManager.getInstance().doSubscribe(
                RetrofitHelper.mApiService.getLevel2BallTypeList(id),
                object : BaseObserver<List<BallTypeListBean>?>() {
                    override fun onSuccess(t: List<BallTypeListBean>?) {
                        if (t != null) {
                            // When the id is empty the server items are ignored, so the right
                            // column holds only the 全部 entry; any other id gets 全部 followed by the
                            // returned items.
                            if (id == "") {
                                mSportRightListBean.clear()
                                mSportRightListBean.add(
                                    BallTypeListBean(
                                        "",
                                        "全部",
                                        "-1"
                                    )
                                )
                                mTypeRightListAdapter?.notifyDataSetChanged()
                            } else {
                                mSportRightListBean.clear()
                                mSportRightListBean.add(
                                    BallTypeListBean(
                                        "",
                                        "全部",
                                        "-1"
                                    )
                                )
                                mSportRightListBean.addAll(t)
                                mTypeRightListAdapter?.notifyDataSetChanged()
                            }
                        }
                    }

                    // A failure empties the right column and shows the message, if there is one.
                    override fun onError(message: String?) {
                        mSportRightListBean.clear()
                        mTypeRightListAdapter?.notifyDataSetChanged()
                        message?.let { showToast(it) }
                    }
                })
        )
    }

    //获取banner
    private fun getBanner() {
        // Loads banner items with the fixed argument "3" and keeps them in two parallel lists.
        addCompositeDisposable(
            RxManager.getInstance().doSubscribe(
                RetrofitHelper.mApiService.getBannerList("3"),
                object : BaseObserver<List<HomeBannerBean>?>() {
                    override fun onSuccess(t: List<HomeBannerBean>?) {
                        if (t != null) {
                            mBannerListBean.clear()
                            mBannerListBean.addAll(t)
                            mBannerListStringBean.clear()
                            // URLs are added in response order, so index i in
                            // mBannerListStringBean and mBannerListBean describe the same item,
                            // which the banner click handler relies on.
                            for (bean in t) {
                                mBannerListStringBean.add(bean.image_url)
                            }
                            mBanner.notifyDataSetChanged()
                        }
                    }

                    override fun onError(message: String?) {
                        message?.let {
                            ToastUtils.showShort(it)
                        }
                    }
                })
        )
    }

    //获取省份列表
    private fun getProvinceList() {
        // Loads every province. On success it marks the first one as selected and loads its
        // cities. This changes only the popup's display, not the provinceName filter sent by
        // getList.
        addCompositeDisposable(
            RxManager.getInstance().doSubscribe(
                RetrofitHelper.mApiService.getProvinceList(),
                object : BaseObserver<List<CityProvinceListBean>?>() {
                    override fun onSuccess(t: List<CityProvinceListBean>?) {
                        if (t != null) {
                            mProvinceList.clear()
                            mProvinceList.addAll(t)
                            if (mProvinceList.isNotEmpty()) {
                                // Only when the response is non-empty; an empty province list
                                // leaves the city column as it was.
                                val cityProvinceListBean = mProvinceList[0]
                                cityProvinceListBean.isSelected = true
                                getCityListById(
                                    cityProvinceListBean.code,
                                    cityProvinceListBean.name
                                )
                            }
                        }
                    }

                    override fun onError(message: String?) {
                        message?.let {
                            showToast("获取省份出错了：$it")
                        }
                    }
                })
        )
    }

    /**
     * 更具id获取市
     * @param provinceId
     */
    private fun getCityListById(provinceId: Int, name: String) {
        // Replaces mCityList with the cities for the given province code and name, then notifies
        // the city adapter if it exists.
        addCompositeDisposable(
            RxManager.getInstance().doSubscribe(
                RetrofitHelper.mApiService.getProvinceCityList(provinceId.toString(), name),
                object : BaseObserver<List<CityProvinceListBean>?>() {
                    override fun onSuccess(t: List<CityProvinceListBean>?) {
                        // Both the success and failure paths hide the loading indicator.
                        hideLoading()
                        if (t != null) {
                            mCityList.clear()
                            mCityList.addAll(t)
                            mCityRightListAdapter?.notifyDataSetChanged()
                        }
                    }

                    override fun onError(message: String?) {
                        hideLoading()
                        message?.let { showToast(it) }
                    }
                })
        )
    }

    /**
     * 更具id获取县区
     * @param provinceId
     */
    private fun getCityRegionList(provinceId: Int, name: String) {
        // Called from a city tap with that city's code and name. It sends the code as text, an
        // empty second argument and the name, then replaces mRegionList with the result.
        addCompositeDisposable(
            RxManager.getInstance().doSubscribe(
                RetrofitHelper.mApiService.getRegionList(provinceId.toString(), "", name),
                object : BaseObserver<List<CityProvinceListBean>?>() {
                    // The loading indicator is hidden on both paths here as well. A null body
                    // leaves the region column unchanged.
                    override fun onSuccess(t: List<CityProvinceListBean>?) {
                        hideLoading()
                        if (t != null) {
                            mRegionList.clear()
                            mRegionList.addAll(t)
                            mRegionListAdapter?.notifyDataSetChanged()
                        }
                    }

                    override fun onError(message: String?) {
                        hideLoading()
                        message?.let { showToast(it) }
                    }
                })
        )
    }

    // The layout whose synthetic view references (mTopBar, mRy_list, mSmartRefresh, mBanner, msv
    // and the filter tabs) are used throughout this class.
    override fun getContentViewLayoutId(): Int = R.layout.activity_match_hot_list
}

/*
 * Shows one venue's detail screen: the banner, header text, an HTML introduction, and lists of
 * card courses, coaches, matches and activities. The venue id and distance are read from the
 * launching intent, and the top bar, banner and five RecyclerViews are set up against mutable
 * lists. initData then starts five separate requests whose observers refill those same lists in
 * place and notify the adapters. The card-course section keeps the selected tab's full goods list
 * and shows only the first two until the "look more" label is toggled. The favourite state in
 * ifAttention is read from the detail response and flipped after each successful collect request.
 */
package com.quaderen.greathealth.ui.venue

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton

import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bigkoo.convenientbanner.holder.Holder
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.ObjectUtils
import com.gyf.immersionbar.ImmersionBar
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.quaderen.base.BaseActivity
import com.quaderen.extension.gone
import com.quaderen.extension.setOnClickListener
import com.quaderen.extension.visible
import com.quaderen.greathealth.R
import com.quaderen.greathealth.adapter.home.HomeBannerHolderAdapter
import com.quaderen.greathealth.adapter.venue.VenueCardClassListAdapter
import com.quaderen.greathealth.adapter.venue.VenueCoachListAdapter
import com.quaderen.greathealth.adapter.venue.VenueFunPlayListAdapter
import com.quaderen.greathealth.adapter.venue.VenueGoodTabListAdapter
import com.quaderen.greathealth.adapter.venue.VenueMatchListAdapter
import com.quaderen.greathealth.ui.`fun`.FunPlayDetailActivity
import com.quaderen.greathealth.ui.match.MatchDetailActivity
import com.quaderen.greathealth.ui.venue.coach.CoachDetailActivity
import com.quaderen.greathealth.ui.venue.commodity.CommodityDetailActivity
import com.quaderen.model.EventCenter
import com.quaderen.network.RetrofitHelper
import com.quaderen.network.entity.match.MatchListBean
import com.quaderen.network.entity.venue.CoachBean
import com.quaderen.network.entity.venue.VenueDetailBean
import com.quaderen.network.entity.venue.VenueFunPlayListBean
import com.quaderen.network.entity.venue.VenueGoodList
import com.quaderen.network.entity.venue.VenueGoodTypeList
import com.quaderen.network.rxjava.BaseObserver
import com.quaderen.network.rxjava.RxManager
import com.quaderen.preview.ImageScaleActivity
import com.quaderen.utils.ClickHelper
import com.quaderen.utils.ImmersionBarUtils
import com.quaderen.utils.LogUtil
import kotlinx.android.synthetic.main.activity_venue_detail.*

/**
 *   desc   : 场馆详情
 */
class VenueDetailActivity : BaseActivity() {
    // Scroll distance over which the top bar fades from transparent to colorPrimary, computed once
    // in initViews from the banner, top bar and status bar heights.
    private var mTopProductImgHeight: Int = 0
    // Filled from the "id" extra and sent with every request; it stays empty when the extra is
    // absent.
    private var mVenueId = ""

    //轮播图数据
    val mBannerList: MutableList<String> = mutableListOf()
    // This same list object is given to mCoachListAdapter, so a refresh must clear and addAll in
    // place and then notify, never reassign.
    private val mCoachListBean: MutableList<CoachBean> = mutableListOf()
    // One entry per goods category; a tab's goods list is copied into the card-course lists when
    // that tab is selected.
    private var mGoodTabListBean: MutableList<VenueGoodTypeList> = mutableListOf()
    // The slice the card-course adapter actually shows, holding either the first two goods or all
    // of mGoodFullListBean, depending on the fold state.
    internal var mGoodListBean: MutableList<VenueGoodList> = mutableListOf()
    // Rebuilt on every tab click and on the type-list response; the expand and collapse branches
    // copy from it.
    internal var mGoodFullListBean: MutableList<VenueGoodList> = mutableListOf() //卡课全部数据
    private var mMatchListBean: MutableList<MatchListBean> = mutableListOf()
    private var mFunPlayListBean: MutableList<VenueFunPlayListBean> = mutableListOf()

    // Taken as-is from the "distance" extra and only shown with a "米" suffix, never parsed or
    // converted.
    internal var mVenueDistance = ""
    // Only the value "1" counts as collected; any other value, including the initial empty string,
    // shows the uncollected icon.
    internal var ifAttention = ""//0未关注 1已关注
    // Stays empty until the detail response brings a non-empty contact number; it is passed to the
    // commodity and coach screens and used by the consult button.
    internal var mCurrentPhoneNumber = ""

    //收藏 取消收藏按钮
    internal var mIvRightCollection: ImageButton? = null

    //卡课列表适配器
    private val mListAdapter: VenueCardClassListAdapter by lazy {
        // Each adapter is created lazily on first use in initViews and then bound to its list.
        VenueCardClassListAdapter(R.layout.item_class_card_list)
    }
    //教练列表适配器
    private val mCoachListAdapter: VenueCoachListAdapter by lazy {
        VenueCoachListAdapter(R.layout.item_coach_list)
    }
    //卡课标签列表适配器
    private val mGoodTabListAdapter: VenueGoodTabListAdapter by lazy {
        VenueGoodTabListAdapter(R.layout.item_venue_good_tag)
    }
    //赛事列表适配器
    private val mMatchListAdapter: VenueMatchListAdapter by lazy {
        VenueMatchListAdapter(R.layout.item_simple_match_list)
    }
    //有事可动列表适配器
    private val mFunPlayListAdapter: VenueFunPlayListAdapter by lazy {
        VenueFunPlayListAdapter(R.layout.item_simple_fun_play_list)
    }

    override fun getContentViewLayoutId(): Int {
        return R.layout.activity_venue_detail
    }

    // Reads the extras, then wires the top bar, banner and all lists, and finally the click and
    // scroll listeners. Keys missing from the extras leave the empty defaults in place.
    override fun initViews() {
        intent?.run {
            extras?.let {
                if (it.containsKey(BUNDLE_KEY_ID)) {
                    mVenueId = it[BUNDLE_KEY_ID] as String
                    LogUtil.d(TAG, "[venueId=$mVenueId]")
                }
                if (it.containsKey(BUNDLE_KEY_DISTANCE)) {
                    mVenueDistance = it[BUNDLE_KEY_DISTANCE] as String
                }
            }
        }

        // Example: a banner of 600px, a top bar of 168px and a 72px status bar give 600 − 168 − 72
        // = 360px of fade. This reads layoutParams.height, so it needs fixed heights in the
        // layout, since a match_parent or wrap_content constant is negative.
        mTopProductImgHeight =
            mBanner.layoutParams.height - mTopBar.layoutParams.height - ImmersionBar.getStatusBarHeight(
                this
            )
        ImmersionBarUtils.initColorBaseBar(this, R.color.black_pure)

        mTopBar.setTitle(getString(R.string.title_venue_detail))
        //添加左边返回按钮
        val homeImageButton = mTopBar.addLeftBackImageButton()
        homeImageButton.setOnClickListener { finish() }
        // The divider is hidden so a transparent bar blends into the banner during the fade.
        mTopBar.setBottomDividerAlpha(0)
        //添加右边按钮
        val rightIB = mTopBar.addRightImageButton(R.drawable.icon_bar_collection, 2)
        // Kept so that both the detail response and the collect response can swap this button's
        // icon.
        mIvRightCollection = rightIB
        rightIB?.setOnClickListener { collectionUnCollection() }

        initBanner()

        //卡课列表
        mRyClassList.layoutManager = LinearLayoutManager(mContext)
        mRyClassList.setHasFixedSize(true)
        mRyClassList.itemAnimator = DefaultItemAnimator()
        // The adapter holds mGoodListBean itself, which is why every later change mutates this
        // list instead of replacing it.
        mListAdapter.setNewInstance(mGoodListBean)
        mRyClassList.adapter = mListAdapter
        // The index refers to mGoodListBean, the visible slice, and not to the full goods list.
        mListAdapter.setOnItemClickListener { _, _, i ->
           CommodityDetailActivity.start(mContext!!, mGoodListBean[i].id, mCurrentPhoneNumber)
        }

        //卡课标签列表
        mRyGoodTab.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        mRyGoodTab.setHasFixedSize(true)
        mGoodTabListAdapter.setNewInstance(mGoodTabListBean)
        mRyGoodTab.adapter = mGoodTabListAdapter
        // Switching tabs resets the section to its collapsed state. For example, a tab with 5
        // goods shows 2 with "look more" visible, while a tab with 2 goods shows both and hides
        // the button.
        mGoodTabListAdapter.setOnItemClickListener { _, _, i ->
            val list = mGoodTabListBean[i].goods
            LogUtil.d(TAG, "[listSize=${list.size}]")
            // Both lists are cleared before refilling; otherwise goods from the previous tab would
            // stay in front of the new ones.
            mGoodListBean.clear()
            mGoodFullListBean.clear()
            mGoodFullListBean.addAll(list)
            if (list.size > 2) {
                mGoodListBean.addAll(list.subList(0, 2))
            } else {
                mGoodListBean.addAll(list)
            }
            mListAdapter.notifyDataSetChanged()
            // The label is reset because the toggle in setListeners reads its text to decide
            // whether to expand or collapse.
            mTvLookMoreClass.setText(R.string.hint_tv_look_more)

            if (mGoodFullListBean.size > 2) {
                mTvLookMoreClass.visible()
            } else {
                mTvLookMoreClass.gone()
            }
        }

        //教练列表
        mRyCoachList.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        mRyCoachList.setHasFixedSize(true)
        mRyCoachList.itemAnimator = DefaultItemAnimator()
        mCoachListAdapter.setNewInstance(mCoachListBean)
        mRyCoachList.adapter = mCoachListAdapter
        // The phone number is read at click time, so it is still empty if the detail response has
        // not yet arrived.
        mCoachListAdapter.setOnItemClickListener { _, _, i ->
            // 跳转到教练详情
            CoachDetailActivity.start(this, mCoachListBean[i].id, mCurrentPhoneNumber)
        }

        //赛事列表
        mRyMatchList.layoutManager = LinearLayoutManager(mContext)
        mRyMatchList.setHasFixedSize(true)
        mMatchListAdapter.setNewInstance(mMatchListBean)
        mRyMatchList.adapter = mMatchListAdapter
        mMatchListAdapter.setOnItemClickListener { _, _, i ->
            val matchId = mMatchListBean[i].id
            MatchDetailActivity.start(mContext!!, matchId)
        }

        //有玩可动列表
        mRyFunPlayList.layoutManager = LinearLayoutManager(mContext)
        mRyFunPlayList.setHasFixedSize(true)
        mFunPlayListAdapter.setNewInstance(mFunPlayListBean)
        mRyFunPlayList.adapter = mFunPlayListAdapter
        mFunPlayListAdapter.setOnItemClickListener { _, _, i ->
            val id = mFunPlayListBean[i].id
            FunPlayDetailActivity.start(mContext!!, id)
        }

        setListeners()
    }

    /**
     * 设置点击事件
     */
    private fun setListeners() {
        // One shared handler for four views; the when below compares the lambda's receiver with
        // each view to tell which one was clicked.
        setOnClickListener(
            mTvLookMoreDes,
            mTvLookMoreClass,
            mTvAdvisory,
            mIvMoreCoach
        ) {
            when (this) {
                mTvLookMoreDes -> {
                    // The label text is the only fold state, so changing either string resource or
                    // setting other text breaks this toggle.
                    if (mTvLookMoreDes.text == getString(R.string.hint_tv_look_more)) {
                        mTvLookMoreDes.text = getString(R.string.hint_tv_close_fold)
                        //高度设置为wrap_content
                        val layoutParams = webView.layoutParams
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        webView.layoutParams = layoutParams
                    } else {
                        mTvLookMoreDes.text = getString(R.string.hint_tv_look_more)
                        //高度设置为150dp
                        val layoutParams = webView.layoutParams
                        // 150dp matches the cap applied in getVenueDetail after the introduction
                        // loads, so collapsing returns to the same height.
                        layoutParams.height = ConvertUtils.dp2px(150f)
                        webView.layoutParams = layoutParams
                    }
                }
                mTvLookMoreClass -> {
                    // Expanding copies every good; collapsing takes subList(0, 2), which needs at
                    // least two goods. The button is only made visible when the full list has more
                    // than two.
                    if (mTvLookMoreClass.text == getString(R.string.hint_tv_look_more)) {
                        mGoodListBean.clear()
                        mGoodListBean.addAll(mGoodFullListBean)
                        mListAdapter.notifyDataSetChanged()

                        mTvLookMoreClass.setText(R.string.hint_tv_close_fold)
                    } else {
                        mGoodListBean.clear()
                        mGoodListBean.addAll(mGoodFullListBean.subList(0, 2))
                        mListAdapter.notifyDataSetChanged()

                        mTvLookMoreClass.setText(R.string.hint_tv_look_more)
                    }
                }
                mTvAdvisory -> {
                    ClickHelper.onlyFirstIgnoreView(
                        mTvAdvisory,
                        object : ClickHelper.Callback {
                            override fun onClick(view: View) {
                                // With no known contact number, the click does nothing.
                                if (!ObjectUtils.isEmpty(mCurrentPhoneNumber)) {
                                    showPhoneBottomSheet(mCurrentPhoneNumber)
                                }
                            }
                        })
                }
                mIvMoreCoach -> {
                }
            }
        }


        //渐变
        mScrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            // Sums each scroll delta, so it tracks the offset built up since this listener was
            // attached rather than reading scrollY directly.
            private var totalDy = 0

            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                totalDy += scrollY - oldScrollY
                if (totalDy <= mTopProductImgHeight) {
                    // Example: with 360px of fade and totalDy of 90, bl is 0.25. blendARGB from 0
                    // (fully transparent) then gives colorPrimary at a quarter of its alpha.
                    val bl: Float = totalDy * 1.0f / mTopProductImgHeight
                    mTopBar.setBackgroundColor(
                        ColorUtils.blendARGB(
                            0,
                            ContextCompat.getColor(mContext!!, R.color.colorPrimary),
                            bl
                        )
                    )
                } else {
                    // Past the fade distance the bar stays fully colorPrimary however far the view
                    // scrolls.
                    mTopBar.setBackgroundColor(
                        ColorUtils.blendARGB(
                            0,
                            ContextCompat.getColor(mContext!!, R.color.colorPrimary),
                            1.0f
                        )
                    )
                }
            }
        })
    }

    override fun initData() {
        // The loading view is hidden after a fixed 600ms, whether or not any request has finished.
        showLoading()
        Handler().postDelayed({
            hideLoading()
        }, 600)

        //load data
        getVenueDetail()
        getCoachList()
        getGoodTypeList()
        getMatchList()
        getFunPlayList()
    }


    /**
     * 轮播图
     */
    private fun initBanner() {
        // Pages are built from layout_detail_banner_iv by HomeBannerHolderAdapter. mBannerList is
        // passed by reference, so the detail response can later fill it and call
        // notifyDataSetChanged.
        mBanner.startTurning(4000)
            .setPages(object : CBViewHolderCreator {
                override fun createHolder(itemView: View): Holder<*> {
                    return HomeBannerHolderAdapter(
                        itemView
                    )
                }

                override fun getLayoutId(): Int {
                    return R.layout.layout_detail_banner_iv
                }
            }, mBannerList)
        mBanner.startTurning()
        //设置轮播点击事件
        mBanner.setOnItemClickListener { i ->
            val s = mBannerList[i]
            // Tapping an image opens the preview with a one-element list at index 0; an empty URL
            // is ignored.
            if (!ObjectUtils.isEmpty(s)) {
                val list = arrayListOf(s)
                ImageScaleActivity.startPreviewActivity(this, list, 0)
            }
        }
    }

    private fun getVenueDetail() {
        // The subscription is added to the activity's composite disposable alongside the other
        // requests; failures only show the error message as a toast.
        addCompositeDisposable(
            RxManager.getInstance().doSubscribe(
                RetrofitHelper.mApiService.getVenueDetail(mVenueId),
                object : BaseObserver<VenueDetailBean>() {
                    override fun onError(message: String?) {
                        message?.let {
                            showToast(it)
                        }
                    }

                    override fun onSuccess(t: VenueDetailBean?) {
                        t?.let {
                            ifAttention = it.ifAttention
                            if (ifAttention == "1") {
                                // The icon is set from the server state, so this response, not a
                                // local default, decides the button's first appearance.
                                mIvRightCollection?.setImageDrawable(ContextCompat.getDrawable(this@VenueDetailActivity, R.drawable.icon_collectioned))
                            } else {
                                mIvRightCollection?.setImageDrawable(
                                    ContextCompat.getDrawable(this@VenueDetailActivity, R.drawable.icon_bar_collection)
                                )
                            }
                            if (!ObjectUtils.isEmpty(it.contactNumber)) {
                                // The number only changes when the response has one, so an empty
                                // value keeps the current one.
                                mCurrentPhoneNumber = it.contactNumber
                            }
                            // The banner list is replaced only when images are present; otherwise
                            // it keeps its current contents.
                            if (!ObjectUtils.isEmpty(it.images)) {
                                //轮播
                                mBannerList.clear()
                                mBannerList.addAll(it.images)
                                mBanner.notifyDataSetChanged()
                            }
                            if (!ObjectUtils.isEmpty(it.name)) {
                                mTvVenueName.text = it.name
                            }

                            //城市+区域
                            val s = "${it.cityName}/${it.regionName}"
                            mTvVenueAddress.text = s

                            //距离
                            val distance = "${mVenueDistance}米"
                            mTvVenueDistance.text = distance

                            //营业时间
                            val time = "${it.startTime}-${it.endTime}"
                            mTvOpenTime.text = time

                            if (!ObjectUtils.isEmpty(it.address)) {
                                mTvVenueAddressDetail.text = it.address
                            }

                            if (!ObjectUtils.isEmpty(it.introduce) && !ObjectUtils.isEmpty(it.introduce)) {
                                // The introduction is wrapped by getHtmlData so the page fits the
                                // screen width and images shrink to fit.
                                webView.loadDataWithBaseURL(null, getHtmlData(it.introduce), "text/html", "utf-8", null)
                                // The 500ms delay lets the WebView lay out the loaded page before
                                // it is measured. A page taller than 150dp is then capped to
                                // 150dp, which is the collapsed state the look-more toggle
                                // expects.
                                webView.postDelayed({
                                    if (webView.measuredHeight > ConvertUtils.dp2px(150f)) {
                                        val lp = webView.layoutParams
                                        lp.height = ConvertUtils.dp2px(150f)
                                        webView.layoutParams = lp
                                    }
                                }, 500)
                            }
                        }
                    }
                }
            )
        )
    }

    /**
     * 获取场馆教练列表
     */
    private fun getCoachList() {
        // Errors are ignored here, and a null body leaves the current coach list unchanged.
        addCompositeDisposable(
            RxManager.getInstance().doSubscribe(
                RetrofitHelper.mApiService.getVenueCoachList(mVenueId),
                object : BaseObserver<List<CoachBean>>() {
                    override fun onError(message: String?) {

                    }

                    override fun onSuccess(t: List<CoachBean>?) {
                        t?.let {
                            mCoachListBean.clear()
                            mCoachListBean.addAll(t)
                           mCoachListAdapter.notifyDataSetChanged()
                        }
                    }
                }
            )
        )
    }

    /**
     * 卡课分类列表
     */
    private fun getGoodTypeList() {
        addCompositeDisposable(
            RxManager.getInstance().doSubscribe(
                RetrofitHelper.mApiService.getVenueGoodTypeList(mVenueId),
                object : BaseObserver<List<VenueGoodTypeList>>() {
                    override fun onError(message: String?) {
                    }

                    override fun onSuccess(t: List<VenueGoodTypeList>?) {
                        // The tab list is cleared before the null check, so a null body also
                        // empties it.
                        mGoodTabListBean.clear()
                        t?.let {
                            mGoodTabListBean.addAll(it)
                            mGoodTabListAdapter.notifyDataSetChanged()

                            // By default the first tab's goods fill the card list, trimmed to two
                            // the same way as a tab click.
                            if (!ObjectUtils.isEmpty(it)) {
                                val list = it[0].goods
                                mGoodListBean.clear()
                                mGoodFullListBean.clear()
                                mGoodFullListBean.addAll(list)
                                if (list.size > 2) {
                                    mGoodListBean.addAll(list.subList(0, 2))
                                } else {
                                    mGoodListBean.addAll(list)
                                }
                                mListAdapter.notifyDataSetChanged()

                                // Whether the card section is hidden is decided by the first tab
                                // alone. With no goods there, the divider, title, tabs, list and
                                // look-more button are all hidden.
                                if (mGoodListBean.isEmpty()) {
                                    line4.gone()
                                    mTvBuyDes.gone()
                                    mRyGoodTab.gone()
                                    mRyClassList.gone()
                                    mTvLookMoreClass.gone()
                                } else if (mGoodFullListBean.size > 2) {
                                    mTvLookMoreClass.visible()
                                } else {
                                    mTvLookMoreClass.gone()
                                }
                            }
                        }
                    }
                }
            )
        )
    }

    /**
     * 场馆赛事列表
     */
    private fun getMatchList() {
        addCompositeDisposable(
            RxManager.getInstance().doSubscribe(
                RetrofitHelper.mApiService.getVenueMatchList(mVenueId),
                object : BaseObserver<List<MatchListBean>>() {
                    override fun onError(message: String?) {
                    }

                    override fun onSuccess(t: List<MatchListBean>?) {
                        // A null or empty result hides the match list, its title and line8;
                        // nothing in this class shows them again.
                        mMatchListBean.clear()
                        t?.let {
                            mMatchListBean.addAll(it)
                            mMatchListAdapter.notifyDataSetChanged()
                        }
                        if (mMatchListBean.isEmpty()) {
                            mRyMatchList.gone()
                            mTvMatchDes.gone()
                            line8.gone()
                        }
                    }
                }
            )
        )
    }

    /**
     * 场馆有事可动
     */
    private fun getFunPlayList() {
        addCompositeDisposable(
            RxManager.getInstance().doSubscribe(
                RetrofitHelper.mApiService.getVenueFunPlayList(mVenueId),
                object : BaseObserver<List<VenueFunPlayListBean>>() {
                    override fun onError(message: String?) {
                    }

                    override fun onSuccess(t: List<VenueFunPlayListBean>?) {
                        // As with matches, a null or empty result hides the activity section for
                        // the rest of the screen's life.
                        mFunPlayListBean.clear()
                        t?.let {
                            mFunPlayListBean.addAll(it)
                            mFunPlayListAdapter.notifyDataSetChanged()
                        }

                        if (mFunPlayListBean.isEmpty()) {
                            mTvFunPlayDes.gone()
                            mRyFunPlayList.gone()
                        }
                    }
                }
            )
        )
    }

    /**
     * 收藏 ； 取消收藏
     */
    private fun collectionUnCollection() {
        // The current state is captured before the request, and the success branch flips from this
        // captured value. The same endpoint handles both collecting and un-collecting.
        val isCollection = ifAttention == "1"
        showLoading()
        val map = HashMap<String, String>()
        map["businessId"] = mVenueId
        // The body holds the venue id and a fixed type value of "2"; the request is sent as JSON
        // built by getRequestBody2Json.
        map["type"] = "2"
        val param = getRequestBody2Json(map)
        addCompositeDisposable(
            RxManager.getInstance().doSubscribe(
                RetrofitHelper.mApiService.collectionUn(param),
                object : BaseObserver<String?>() {
                    // On failure ifAttention and the icon stay as they were, so a later tap sends
                    // the same toggle again.
                    override fun onError(message: String?) {
                        hideLoading()
                        message?.let {
                            showToast(it)
                        }
                    }

                    override fun onSuccess(t: String?) {
                        hideLoading()
                        // The if expression returns "0" or "1" as its last value, after updating
                        // the icon and showing the matching toast.
                        ifAttention = if (isCollection) {
                            mIvRightCollection?.setImageDrawable(ContextCompat.getDrawable(this@VenueDetailActivity, R.drawable.icon_bar_collection))
                            showToast("取消收藏成功")
                            "0"
                        } else {
                            mIvRightCollection?.setImageDrawable(
                                ContextCompat.getDrawable(this@VenueDetailActivity, R.drawable.icon_collectioned)
                            )
                            showToast("收藏成功")
                            "1"
                        }
                    }
                }
            )
        )
    }

    internal fun showPhoneBottomSheet(phone: String) {
        val builder = QMUIBottomSheet.BottomListSheetBuilder(mContext)
        // The sheet has one item, the phone number, plus a separate cancel button, so position 0
        // is always the number.
        builder.setGravityCenter(true)
            .setTitle("咨询")
            .setAddCancelBtn(true)
            .setOnSheetItemClickListener { dialog, itemView, position, tag ->
                dialog.dismiss()
                if (position == 0) { //拨打电话
                    // The dial intent opens the dialer and needs no permission.
                    startActivity(IntentUtils.getDialIntent(phone))
                }
            }
        builder.addItem(phone)
        builder.build().show()
    }

    // The event bus is not bound here, which is why onEventComing is left empty.
    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun onEventComing(eventCenter: EventCenter<Any>) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is hidden and its child views removed before destroy() releases it.
        webView.visibility = View.GONE
        webView.removeAllViews()
        webView.destroy()
    }

    // Wraps a body fragment in a full page with a device-width viewport and a style limiting
    // images to 100% width. The fragment is inserted exactly as received, with no escaping.
    internal fun getHtmlData(bodyHTML: String): String {
        val head = "<html><head><meta name=\"viewport\" content=\"width=device-width, " +
                "initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                "</head><body>"
        val end = "</body></html>"
        return head + bodyHTML + end
    }

    companion object {
        private const val TAG = "VenueDetailActivity"
        /**
         * Both keys are written by start and read back in initViews.
         */
        private const val BUNDLE_KEY_ID = "id"
        private const val BUNDLE_KEY_DISTANCE = "distance"

        /**
         * 启动页面
         */
        fun start(context: Context, id: String, distance: String = "") {
            // distance defaults to an empty string, which the screen then shows as just "米".
            val intent = Intent(context, VenueDetailActivity::class.java)
            val bundle = Bundle().apply {
                putString(BUNDLE_KEY_ID, id)
                putString(BUNDLE_KEY_DISTANCE, distance)
            }
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}

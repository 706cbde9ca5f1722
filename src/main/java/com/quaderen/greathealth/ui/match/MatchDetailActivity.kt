/*
 * Shows one match's details: its banner, facts, sign-up state, related news and live dynamics,
 * plus actions for collecting, signing in, signing up, asking by phone and joining the match's
 * group chat. start puts the match id into the extras, and initViews reads it back before it
 * builds the views and adapters. initData then fires four independent requests, each filling its
 * own section. The detail response also stores the state that later clicks read: status, group id,
 * phone, file URL, sign-in flag and collected flag. A scroll listener fades the top bar in over
 * the banner, and one event code reloads the detail and sign-up counts.
 */
package com.quaderen.greathealth.ui.match

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.helper.widget.Layer
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bigkoo.convenientbanner.holder.Holder
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.ObjectUtils
import com.gyf.immersionbar.ImmersionBar
import com.qmuiteam.qmui.widget.QMUITopBar
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.quaderen.base.BaseActivity
import com.quaderen.base.BaseWebView
import com.quaderen.extension.gone
import com.quaderen.extension.setOnClickListener
import com.quaderen.extension.showToast
import com.quaderen.extension.visible
import com.quaderen.greathealth.App
import com.quaderen.greathealth.R
import com.quaderen.greathealth.adapter.circle.detail.MatchDynamicListAdapter
import com.quaderen.greathealth.adapter.home.HomeBannerHolderAdapter
import com.quaderen.greathealth.adapter.match.MatchDetailNewsAdapter
import com.quaderen.greathealth.ui.message.ChatActivity
import com.quaderen.greathealth.utils.DialogCreator
import com.quaderen.model.EventCenter
import com.quaderen.network.RetrofitHelper
import com.quaderen.network.entity.match.MatchAboutEventListBean
import com.quaderen.network.entity.match.MatchDetailBean
import com.quaderen.network.entity.match.MatchDynamicBean
import com.quaderen.network.entity.match.MatchDynamicListBean
import com.quaderen.network.entity.match.MatchSignUpInfoBean
import com.quaderen.network.rxjava.BaseObserver
import com.quaderen.network.rxjava.RxManager
import com.quaderen.preview.ImageScaleActivity
import com.quaderen.utils.ImmersionBarUtils
import com.quaderen.utils.glideLoadWithError
import com.quaderen.widgets.custom.CircleImageView
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.umeng.socialize.UMShareAPI

import okhttp3.RequestBody

/**
 * The activity's fields start empty and are filled by the network callbacks, so each click handler
 * must cope with the empty values it sees when pressed before a response arrives.
 */
class MatchDetailActivity : BaseActivity() {

    companion object {
        private val TAG = MatchDetailActivity::class.java.simpleName
        /**
         * The one extras key that start writes and initViews reads, so both sides must keep using
         * this constant.
         */
        private const val BUNDLE_KEY_ID = "id"
        /**
         * The auto-turn interval handed to the banner's startTurning call in initBanner.
         */
        const val BANNER_DURATION = 4000L
        /**
         * Packs matchId into a Bundle under BUNDLE_KEY_ID and starts this screen from the given
         * context; no intent flags are added.
         */
        fun start(context: Context, matchId: String) {
            val intent = Intent(context, MatchDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putString(BUNDLE_KEY_ID, matchId)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /* 赛事详情 */
    private var mDetailBean: MatchDetailBean? = null
    /**
     * Whether the match is collected: set from the detail response's ifAttention == "1" and
     * flipped after each successful collect call. It decides which icon mImageBtnCollection shows
     * and which toast the next toggle gives.
     */
    private var ifAttention = false
    /**
     * Assigned in initTopBar, which initViews runs before initData starts any request, so the
     * detail and collect callbacks can always set its image.
     */
    private lateinit var mImageBtnCollection: ImageButton

    /**
     * Adapter for the related news list, bound to mAboutEventListData in initViews and refreshed
     * by getMatchEventList.
     */
    private lateinit var mMatchNewsListAdapter: MatchDetailNewsAdapter
    /**
     * Adapter for the match dynamics list, bound to mDynamicListData in initViews and refreshed by
     * getMatchDynamicList.
     */
    internal lateinit var mDynamicListAdapter: MatchDynamicListAdapter

    /* 赛事关键字段 */
    private var mMatchId = ""
    /**
     * Scroll distance over which the top bar goes from transparent to fully colored; computed once
     * in initViews.
     */
    private var mTopProductImgHeight = 0
    /**
     * Set only from the detail response (whetherSignin == "1"), so a tap on sign-in before the
     * detail loads shows the no-sign-in toast.
     */
    private var isNeedSignUp = false // 是否需要签到

    /* 对象集合 */
    private val mBannerImgList = mutableListOf<String>()
    /**
     * The list handed to mMatchNewsListAdapter; getMatchEventList clears and refills this same
     * instance, and the item click handler indexes into it by adapter position.
     */
    private val mAboutEventListData = mutableListOf<MatchAboutEventListBean>()
    /**
     * Handed to mDynamicListAdapter in initViews. getMatchDynamicList refills it in place, so
     * assigning a new list here would leave the adapter showing the old one.
     */
    internal var mDynamicListData = mutableListOf<MatchDynamicListBean>()

    /* 关于赛事下载文件路径 */
    private var mDownLoadFile = ""
    /**
     * Only overwritten when the response carries a non-empty contactNumber, so a reload without a
     * number keeps the previous one.
     */
    private var mCurrentPhoneNumber = ""
    /**
     * Used as the chat id for the group chat; while empty, the chat button in status "2" does
     * nothing.
     */
    private var groupNumber = ""

    /**
     * Codes from the detail response: "0" sign-up closed, "1" open, "2" already signed up, "3"
     * match ended, "4" full. The empty initial value matches no case, so the chat button is silent
     * until the detail loads.
     */
    private var mSignUpStatus = "" // 报名的状态
    /**
     * The match name, passed as the chat title when the group chat opens.
     */
    private var mChatName = ""

    /**
     * Order matters here: the id must be read before initData sends requests with it, and
     * initTopBar must run before any response sets the collect icon.
     */
    override fun initViews() {
        ImmersionBarUtils.initColorBaseBar(this, R.color.black_pure)

        // When the extras lack the key, mMatchId stays empty and every request below is sent with
        // an empty id.
        intent?.extras?.let {
            if (it.containsKey(BUNDLE_KEY_ID)) {
                // The value is cast directly, so a non-String value stored under this key throws
                // ClassCastException.
                val id = it[BUNDLE_KEY_ID] as String
                mMatchId = id
            }
        }

        // 顶部图片滑出时TopBar渐变的距离
        mTopProductImgHeight = findViewById<ConvenientBanner>(R.id.mBanner).layoutParams.height -
                findViewById<QMUITopBar>(R.id.mTopBar).layoutParams.height -
                ImmersionBar.getStatusBarHeight(this)

        // Sets up the title, back button and collect button; the scroll listener and banner are
        // wired right after.
        initTopBar()
        initBanner()
        setListeners()

        /* 初始化数据 */
        findViewById<TextView>(R.id.mTv_tab1).isSelected = true

        // 关于赛事资讯Adapter
        mMatchNewsListAdapter = MatchDetailNewsAdapter(R.layout.item_match_about_news)
        // 资讯RyView
        findViewById<RecyclerView>(R.id.mRy_aboutNews).setHasFixedSize(true)
        // News list: fixed-size RecyclerView with a vertical LinearLayoutManager.
        findViewById<RecyclerView>(R.id.mRy_aboutNews).layoutManager =
            LinearLayoutManager(mContext)
        // Binds the shared list, which is still empty here; getMatchEventList fills it later.
        mMatchNewsListAdapter.setNewInstance(mAboutEventListData)
        findViewById<RecyclerView>(R.id.mRy_aboutNews).adapter = mMatchNewsListAdapter
        // Opens the report screen for the tapped item, read from the same list the adapter
        // displays, so position and data stay in step.
        mMatchNewsListAdapter.setOnItemClickListener { adapter, view, position ->
            MatchReportDetailActivity.start(mContext!!, mAboutEventListData[position])
        }

        // Dynamics list: same setup as the news list, bound to the list that getMatchDynamicList
        // refills.
        findViewById<RecyclerView>(R.id.mRy_matchDynamic).layoutManager =
            LinearLayoutManager(mContext)
        /* 赛事动态 */
        findViewById<RecyclerView>(R.id.mRy_matchDynamic).setHasFixedSize(true)
        /* 赛事动态数据列表 */
        mDynamicListAdapter = MatchDynamicListAdapter(R.layout.item_match_dynamic)
        mDynamicListAdapter.setNewInstance(mDynamicListData)
        findViewById<RecyclerView>(R.id.mRy_matchDynamic).adapter = mDynamicListAdapter
    }

    /**
     * The four requests start together and finish in any order, since each touches only its own
     * views and fields. Only getMatchDetail shows the loading indicator.
     */
    override fun initData() {
        /* 赛事详情信息 */
        getMatchDetail()

        /* 赛事报名信息 */
        getSignUpNumberInfo()

        /* 赛事相关资讯 */
        getMatchEventList()

        /* 赛事动态 */
        getMatchDynamicList()
    }

    /**
     * Banner auto-turning follows the activity's visible lifecycle: it resumes here and stops in
     * onPause.
     */
    override fun onResume() {
        super.onResume()
        findViewById<ConvenientBanner>(R.id.mBanner).startTurning()
    }

    /**
     * Stops the banner timer while the screen is not in front.
     */
    override fun onPause() {
        super.onPause()
        findViewById<ConvenientBanner>(R.id.mBanner).stopTurning()
    }

    /**
     * Both comparisons test the same code. When it matches, only the detail and sign-up count are
     * reloaded; news and dynamics are left as they are.
     */
    override fun onEventComing(eventCenter: EventCenter<Any>) {
        if (eventCenter.eventCode == 27 ||
            eventCenter.eventCode == 27
        ) {
            getMatchDetail()
            getSignUpNumberInfo()
        }
    }

    /**
     * 点击与滑动监听
     */
    private fun setListeners() {
        // One listener covers every clickable view. The block runs with the clicked view as its
        // receiver, so `when (this)` picks the branch by comparing that view with each view looked
        // up again by id.
        setOnClickListener(
            findViewById<TextView>(R.id.mTv_bottomAsk),
            findViewById<TextView>(R.id.mTv_bottomChat),
            findViewById<TextView>(R.id.mTv_signIn),
            findViewById<LinearLayout>(R.id.mLl_signUp),
            findViewById<TextView>(R.id.mTv_tab1),
            findViewById<TextView>(R.id.mTv_tab2),
            findViewById<TextView>(R.id.mTv_tab3),
            findViewById<Layer>(R.id.mLayer_signUpUser),
            findViewById<TextView>(R.id.mTv_downloadFile)
        ) {
            // findViewById returns the same view object each time, so these equality checks match
            // the clicked view.
            when (this) {
                this@MatchDetailActivity.findViewById<TextView>(R.id.mTv_bottomAsk) -> {
                    // The phone number comes only from the detail response; until it arrives, or
                    // if it is never sent, a toast is shown.
                    if (!ObjectUtils.isEmpty(mCurrentPhoneNumber)) {
                        showPhoneBottomSheet(mCurrentPhoneNumber)
                    } else {
                        showToast("暂无联系人哦")
                    }
                }
                this@MatchDetailActivity.findViewById<TextView>(R.id.mTv_bottomChat) -> {
                    // Only status "2" (signed up) opens the group chat; the other known codes each
                    // show their reason as a toast.
                    when (mSignUpStatus) {
                        "0" -> showToast("报名已截止")
                        "1" -> showToast("报名比赛后才可以进群聊天哦~")
                        "2" -> {
                            // Leaves only this click handler when no group id has arrived.
                            if (ObjectUtils.isEmpty(groupNumber)) return@setOnClickListener
                            // Builds the chat target from the stored group id and match name;
                            // ChatActivity reads it from the "chatInfo" extra.
                            val info = ChatInfo()
                            info.type = 2
                            info.id = groupNumber // 群ID
                            info.groupType = "Public"
                            info.chatName = mChatName
                            val intent = Intent(context, ChatActivity::class.java)
                            intent.putExtra("chatInfo", info)
                            // NEW_TASK is added because the launch goes through the view's context
                            // rather than directly through the activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            context.startActivity(intent)
                        }
                        "3" -> showToast("赛事已结束")
                        "4" -> showToast("赛事报名已满员")
                    }
                }
                this@MatchDetailActivity.findViewById<TextView>(R.id.mTv_signIn) -> {
                    // isNeedSignUp comes from the last detail response; when it is true the
                    // sign-in request is sent with the current location.
                    if (isNeedSignUp) {
                        matchSignIn()
                    } else {
                        showToast("无需签到")
                    }
                }
                // Opens the sign-up screen in personal or group mode, as the existing note
                // explains.
                this@MatchDetailActivity.findViewById<LinearLayout>(R.id.mLl_signUp) -> {
                    // Nothing happens until the detail has loaded. eventType "1" maps to
                    // TYPE_PERSONAL and every other value maps to TYPE_GROUP. For every status
                    // except "1" the detail handler disables mLlSignUp, and a disabled view does
                    // not deliver clicks.
                    mDetailBean?.let { detailBean ->
                        MatchSignUpActivity.start(
                            this@MatchDetailActivity.mContext!!,
                            if (detailBean.eventType == "1") MatchSignUpActivity.TYPE_PERSONAL else MatchSignUpActivity.TYPE_GROUP,
                            mMatchId
                        )
                    }
                }
                // Tabs map to panel indices 0, 1 and 2 in changeTabStateWithBottomUi.
                this@MatchDetailActivity.findViewById<TextView>(R.id.mTv_tab1) -> {
                    changeTabStateWithBottomUi(0)
                }
                this@MatchDetailActivity.findViewById<TextView>(R.id.mTv_tab2) -> {
                    changeTabStateWithBottomUi(1)
                }
                this@MatchDetailActivity.findViewById<TextView>(R.id.mTv_tab3) -> {
                    changeTabStateWithBottomUi(2)
                }
                // Opens the full list of signed-up users for this match.
                this@MatchDetailActivity.findViewById<Layer>(R.id.mLayer_signUpUser) -> {
                    MatchSignUpUserListActivity.start(this@MatchDetailActivity.mContext!!, mMatchId)
                }
                this@MatchDetailActivity.findViewById<TextView>(R.id.mTv_downloadFile) -> {
                    // The file URL is opened through a browsable VIEW intent; startActivity throws
                    // ActivityNotFoundException if no installed app can handle the URL.
                    if (ObjectUtils.isEmpty(mDownLoadFile)) {
                        showToast("暂时没有下载文件")
                    } else {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.data = Uri.parse(mDownLoadFile)
                        startActivity(intent)
                    }
                }
            }
        }

        /* 监听ScrollView滑动距离 */
        findViewById<NestedScrollView>(R.id.mScrollView).setOnScrollChangeListener(object :
            NestedScrollView.OnScrollChangeListener {
            // Sums the scroll deltas from 0, so it tracks the current scrollY as long as the view
            // starts at the top.
            private var totalDy = 0
            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // Each callback adds the change since the previous position, so scrolling back up
                // lowers the total.
                totalDy += scrollY - oldScrollY
                // Within the fade distance the bar color is blended between fully transparent (0)
                // and colorPrimary. For example, with 270px scrolled of a 540px distance the
                // fraction is 0.5, giving half of the primary color's alpha and channels.
                if (totalDy <= mTopProductImgHeight) {
                    val fraction = totalDy.toFloat() / mTopProductImgHeight
                    findViewById<QMUITopBar>(R.id.mTopBar).setBackgroundColor(
                        ColorUtils.blendARGB(
                            0,
                            ContextCompat.getColor(mContext!!, R.color.colorPrimary),
                            fraction
                        )
                    )
                } else {
                    // Past the fade distance a blend fraction of 1 yields exactly colorPrimary, so
                    // the bar stays opaque however far the page scrolls.
                    findViewById<QMUITopBar>(R.id.mTopBar).setBackgroundColor(
                        ColorUtils.blendARGB(
                            0,
                            ContextCompat.getColor(mContext!!, R.color.colorPrimary),
                            1F
                        )
                    )
                }
            }
        })
    }

    /**
     * 初始化Banner控件
     */
    private fun initBanner() {
        // Sets the turning interval, then binds the holder creator to mBannerImgList. The detail
        // callback later refills that same list and calls notifyDataSetChanged.
        findViewById<ConvenientBanner>(R.id.mBanner).startTurning(
            BANNER_DURATION
        ).setPages(object : CBViewHolderCreator {
            // Each banner page is a HomeBannerHolderAdapter inflated from layout_detail_banner_iv.
            override fun createHolder(itemView: View?): Holder<String> {
                return HomeBannerHolderAdapter(itemView)
            }

            override fun getLayoutId(): Int {
                return R.layout.layout_detail_banner_iv
            }
        }, mBannerImgList)
        // Starts turning again with no argument, after the pages have been set.
        findViewById<ConvenientBanner>(R.id.mBanner).startTurning()
        // The click callback's value is the tapped page index, so the preview opens the full image
        // list at that position.
        findViewById<ConvenientBanner>(R.id.mBanner).setOnItemClickListener {
            ImageScaleActivity.startPreviewActivity(
                this@MatchDetailActivity,
                mBannerImgList,
                it
            )
        }
    }

    /**
     * 页面切换
     */
    private fun changeTabStateWithBottomUi(index: Int) {
        // All three tabs are deselected and all three panels hidden first, so exactly one stays
        // active afterwards. An index outside 0..2 leaves everything hidden.
        findViewById<TextView>(R.id.mTv_tab1).isSelected = false
        findViewById<TextView>(R.id.mTv_tab2).isSelected = false
        findViewById<TextView>(R.id.mTv_tab3).isSelected = false

        gone(findViewById<LinearLayout>(R.id.mLl_tab1_detail))
        gone(findViewById<ConstraintLayout>(R.id.mLl_tab2_detail))
        gone(findViewById<LinearLayout>(R.id.mLl_tab3_detail))

        when (index) {
            0 -> {
                findViewById<TextView>(R.id.mTv_tab1).isSelected = true
                visible(findViewById<LinearLayout>(R.id.mLl_tab1_detail))
            }
            1 -> {
                findViewById<TextView>(R.id.mTv_tab2).isSelected = true
                visible(findViewById<ConstraintLayout>(R.id.mLl_tab2_detail))
            }
            2 -> {
                findViewById<TextView>(R.id.mTv_tab3).isSelected = true
                visible(findViewById<LinearLayout>(R.id.mLl_tab3_detail))
            }
        }
    }

    /*
     * 初始化TopBar
     */
    private fun initTopBar() {
        /* 设置标题 */
        findViewById<QMUITopBar>(R.id.mTopBar).setTitle(
            getString(R.string.title_match_detail))
        // The back arrow just finishes this activity.
        findViewById<QMUITopBar>(R.id.mTopBar).addLeftBackImageButton()
            .setOnClickListener { finish() }
        // Hides the bar's divider so the bar can start transparent over the banner.
        findViewById<QMUITopBar>(R.id.mTopBar).setBottomDividerAlpha(0)

        // The second argument, 2, is the id given to the added button view. The button is kept so
        // that its image can be swapped between the collected and uncollected icons.
        mImageBtnCollection =
            findViewById<QMUITopBar>(R.id.mTopBar).addRightImageButton(
                R.drawable.icon_bar_collection, 2
            )
        // Each tap sends one collect request; the icon and ifAttention change only after the
        // server call succeeds.
        mImageBtnCollection.setOnClickListener {
            collectionUnCollection()
        }
    }

    /**
     * 获取赛事详情信息
     */
    private fun getMatchDetail() {
        // Paired with hideLoading in both onSuccess and onError, so the indicator is cleared
        // whatever the outcome.
        showLoading()
        addCompositeDisposable(
            RxManager.getInstance()
                .doSubscribe(
                    RetrofitHelper.getMApiService().getMatchDetail(mMatchId),
                    object : BaseObserver<MatchDetailBean>() {
                        // A null body hides the loading indicator and changes nothing else.
                        // Otherwise the stored fields and every detail view are updated from the
                        // bean.
                        override fun onSuccess(t: MatchDetailBean?) {
                            hideLoading()
                            t?.let {
                                // Keeping the bean lets the sign-up click choose personal or group
                                // mode by eventType.
                                mDetailBean = it
                                mDownLoadFile = it.fileUrl // 文件下载地址
                                isNeedSignUp =
                                    it.whetherSignin == "1" // 需不需要签到
                                // Re-read on every reload, so an external change of the collect
                                // state shows after the reload event.
                                ifAttention = it.ifAttention == "1"
                                groupNumber = it.groupNumber
                                if (!ObjectUtils.isEmpty(it.contactNumber)) {
                                    mCurrentPhoneNumber = it.contactNumber
                                }
                                // The icon is redrawn from the server value, overriding any
                                // earlier local toggle.
                                if (ifAttention) {
                                    mImageBtnCollection.setImageDrawable(
                                        ContextCompat.getDrawable(mContext!!, R.drawable.icon_collectioned)
                                    )
                                } else {
                                    mImageBtnCollection.setImageDrawable(
                                        ContextCompat.getDrawable(mContext!!, R.drawable.icon_bar_collection)
                                    )
                                }
                                // With images, the banner list is replaced in place and the banner
                                // notified; with none, the banner is hidden entirely.
                                if (!ObjectUtils.isEmpty(it.images)) {
                                    visible(findViewById<ConvenientBanner>(R.id.mBanner))
                                    mBannerImgList.clear()
                                    mBannerImgList.addAll(it.images)
                                    findViewById<ConvenientBanner>(R.id.mBanner).notifyDataSetChanged()
                                } else {
                                    gone(findViewById<ConvenientBanner>(R.id.mBanner))
                                }
                                // 赛事
                                if (!ObjectUtils.isEmpty(it.name)) {
                                    mChatName = it.name
                                    findViewById<TextView>(R.id.mTv_matchTitle).text = it.name
                                }
                                // 开赛时间
                                val matchDate = "开赛日期：" + if (ObjectUtils.isEmpty(it.startDate)) "" else it.startDate
                                findViewById<TextView>(R.id.mTv_matchDate).text = matchDate
                                // 地址
                                val matchAddress =
                                    (if (ObjectUtils.isEmpty(it.cityName)) "" else it.cityName) +
                                            "/" +
                                            if (ObjectUtils.isEmpty(it.regionName)) "" else it.regionName
                                findViewById<TextView>(R.id.mTv_address).text = matchAddress
                                // 主办方
                                val sponsor =
                                    "主办方：" + if (ObjectUtils.isEmpty(it.sponsor)) "" else it.sponsor
                                findViewById<TextView>(R.id.mTv_sponsor).text = sponsor
                                // 报名费
                                findViewById<TextView>(R.id.mTv_signUpMoney).text = when (it.feeType) {
                                    "0" -> {
                                        // 无需缴费
                                        "报名费：无需费用"
                                    }
                                    "1" -> {
                                        // 缴费
                                        "报名费：${if (!ObjectUtils.isEmpty(it.fee)) "¥" + it.fee else "¥"}"
                                    }
                                    "2" -> {
                                        // 押金
                                        "押金：${if (!ObjectUtils.isEmpty(it.fee)) "¥" + it.fee else "¥"}"
                                    }
                                    else -> {
                                        ""
                                    }
                                }
                                // 赛事开始至结束时间
                                val matchTime = "比赛时间：" + (if (ObjectUtils.isEmpty(it.startTime)) "" else it.startTime) +
                                        " 至 " + (if (ObjectUtils.isEmpty(it.endTime)) "" else it.endTime)
                                findViewById<TextView>(R.id.mTv_matchTime).text = matchTime

                                // 报名截止
                                val limitDate = "报名截止：" + if (ObjectUtils.isEmpty(it.signupEnd)) "" else it.signupEnd
                                findViewById<TextView>(R.id.mTv_limitDate).text = limitDate
                                // 地址
                                val matchAddressDetail = "比赛地点：" + if (ObjectUtils.isEmpty(it.address)) "" else it.address
                                findViewById<TextView>(R.id.mTv_matchAddress).text =
                                    matchAddressDetail
                                // 赛事规则
                                if (!ObjectUtils.isEmpty(it.backRule)) {
                                    findViewById<TextView>(R.id.mTv_rules).text = it.backRule
                                }

                                // 内容
                                if (!ObjectUtils.isEmpty(it.introduce)) {
                                    findViewById<BaseWebView>(R.id.webView).loadDataWithBaseURL(
                                        null, getHtmlData(it.introduce), "text/html", "utf-8", null
                                    )
                                }

                                // 按钮状态
                                if (!ObjectUtils.isEmpty(it.status)) {
                                    mSignUpStatus = it.status
                                    // Each known status sets the end-time visibility, the label,
                                    // the text color, the background and the enabled flag. Only
                                    // "1" enables mLl_signUp, and an unknown code leaves the
                                    // button as it was.
                                    when (it.status) {
                                        // 报名截止
                                        "0" -> {
                                            gone(findViewById<TextView>(R.id.mTv_bottomEndTime))
                                            findViewById<TextView>(R.id.mTv_signBtn).text =
                                                "报名已截止"
                                            findViewById<TextView>(R.id.mTv_signBtn)
                                                .setTextColor(
                                                    ContextCompat.getColor(
                                                        mContext!!,
                                                        R.color.gray_light_9
                                                    )
                                                )
                                            findViewById<LinearLayout>(R.id.mLl_signUp)
                                                .background =
                                                ContextCompat.getDrawable(
                                                    mContext!!,
                                                    R.drawable.shape_25_gray_color
                                                )
                                            findViewById<LinearLayout>(R.id.mLl_signUp).isEnabled =
                                                false
                                        }
                                        // 可报名
                                        "1" -> {
                                            visible(findViewById<TextView>(R.id.mTv_bottomEndTime))
                                            findViewById<TextView>(R.id.mTv_signBtn).text =
                                                getString(R.string.hint_tv_sign_in_now)
                                            findViewById<TextView>(R.id.mTv_signBtn)
                                                .setTextColor(
                                                    ContextCompat.getColor(
                                                        mContext!!,
                                                        R.color.white
                                                    )
                                                )
                                            findViewById<LinearLayout>(R.id.mLl_signUp)
                                                .background =
                                                ContextCompat.getDrawable(
                                                    mContext!!,
                                                    R.drawable.shape_25_main_color
                                                )
                                            findViewById<LinearLayout>(R.id.mLl_signUp).isEnabled =
                                                true
                                            // Shows the deadline followed by "截止"; with no
                                            // deadline only "截止" remains.
                                            findViewById<TextView>(R.id.mTv_bottomEndTime).text =
                                                (if (!ObjectUtils.isEmpty(it.signupEnd)) it.signupEnd else "") +
                                                        "截止"
                                        }
                                        // 已报名
                                        "2" -> {
                                            gone(findViewById<TextView>(R.id.mTv_bottomEndTime))
                                            findViewById<TextView>(R.id.mTv_signBtn).text =
                                                "已报名"
                                            findViewById<TextView>(R.id.mTv_signBtn).setTextColor(
                                                ContextCompat.getColor(
                                                    mContext!!,
                                                    R.color.colorPrimary
                                                )
                                            )
                                            findViewById<LinearLayout>(R.id.mLl_signUp).background =
                                                ContextCompat.getDrawable(
                                                    mContext!!,
                                                    R.drawable.shape_25_light_main_color
                                                )
                                            findViewById<LinearLayout>(R.id.mLl_signUp).isEnabled =
                                                false
                                        }
                                        // 比赛结束
                                        "3" -> {
                                            gone(findViewById<TextView>(R.id.mTv_bottomEndTime))
                                            findViewById<TextView>(R.id.mTv_signBtn).text =
                                                "赛事已结束"
                                            findViewById<TextView>(R.id.mTv_signBtn)
                                                .setTextColor(
                                                    ContextCompat.getColor(
                                                        mContext!!,
                                                        R.color.gray_light_9
                                                    )
                                                )
                                            findViewById<LinearLayout>(R.id.mLl_signUp)
                                                .background =
                                                ContextCompat.getDrawable(
                                                    mContext!!,
                                                    R.drawable.shape_25_gray_color
                                                )
                                            findViewById<LinearLayout>(R.id.mLl_signUp).isEnabled =
                                                false
                                        }
                                        // 报名已满
                                        "4" -> {
                                            gone(findViewById<TextView>(R.id.mTv_bottomEndTime))
                                            findViewById<TextView>(R.id.mTv_signBtn).text =
                                                "报名已满"
                                            findViewById<TextView>(R.id.mTv_signBtn)
                                                .setTextColor(
                                                    ContextCompat.getColor(
                                                        mContext!!,
                                                        R.color.gray_light_9
                                                    )
                                                )
                                            findViewById<LinearLayout>(R.id.mLl_signUp)
                                                .background =
                                                ContextCompat.getDrawable(
                                                    mContext!!,
                                                    R.drawable.shape_25_gray_color
                                                )
                                            findViewById<LinearLayout>(R.id.mLl_signUp).isEnabled =
                                                false
                                        }
                                    }
                                }
                            }
                        }

                        override fun onError(message: String?) {
                            hideLoading()
                            message?.showToast()
                        }
                    })
        )
    }

    /**
     * 赛事报名人数
     */
    private fun getSignUpNumberInfo() {
        // No loading indicator here; the detail request's indicator is the only one shown during
        // initData.
        addCompositeDisposable(
            RxManager.getInstance()
                .doSubscribe(
                    RetrofitHelper.getMApiService().getMatchSignUpNumberInfo(mMatchId),
                    object : BaseObserver<MatchSignUpInfoBean>() {
                        override fun onSuccess(t: MatchSignUpInfoBean?) {
                            t?.let {
                                // 报名人数
                                val alreadySignUpCount =
                                    "已报名：${(if (ObjectUtils.isEmpty(it.number)) "" else it.number)}人"
                                findViewById<TextView>(R.id.mTv_alreadySignUpCount).text =
                                    alreadySignUpCount

                                // 剩余名额
                                val remainingNumber =
                                    "(剩余${(if (!ObjectUtils.isEmpty(it.remain)) it.remain else "")}个名额)"

                                findViewById<TextView>(R.id.mTv_remainingNumber).text =
                                    remainingNumber

                                // 前三个已报名的用户的头像
                                if (!ObjectUtils.isEmpty(it.urls)) {
                                    // The empty list was ruled out above, so the else branch
                                    // covers three or more URLs and shows only the first three.
                                    // With one or two URLs the unused slots are hidden. A null
                                    // entry leaves that slot's visibility unchanged.
                                    when (it.urls.size) {
                                        1 -> {
                                            val url1 = it.urls[0]
                                            url1?.let { url ->
                                                visible(findViewById<CircleImageView>(R.id.mIv_1))
                                                glideLoadWithError(
                                                    findViewById<CircleImageView>(R.id.mIv_1),
                                                    url,
                                                    this@MatchDetailActivity,
                                                    R.color.colorPrimary
                                                )
                                            }
                                            gone(findViewById<CircleImageView>(R.id.mIv_2))
                                            gone(findViewById<CircleImageView>(R.id.mIv_3))
                                        }
                                        2 -> {
                                            val url1 = it.urls[0]
                                            val url2 = it.urls[1]
                                            url1?.let { url ->
                                                visible(findViewById<CircleImageView>(R.id.mIv_1))
                                                glideLoadWithError(
                                                    findViewById<CircleImageView>(R.id.mIv_1),
                                                    url,
                                                    this@MatchDetailActivity,
                                                    R.color.colorPrimary
                                                )
                                            }
                                            url2?.let { url ->
                                                visible(findViewById<CircleImageView>(R.id.mIv_2))
                                                glideLoadWithError(
                                                    findViewById<CircleImageView>(R.id.mIv_2),
                                                    url,
                                                    this@MatchDetailActivity,
                                                    R.color.colorPrimary
                                                )
                                            }
                                            gone(findViewById<CircleImageView>(R.id.mIv_3))
                                        }
                                        else -> {
                                            val url1 = it.urls[0]
                                            val url2 = it.urls[1]
                                            val url3 = it.urls[2]
                                            url1?.let { url ->
                                                visible(findViewById<CircleImageView>(R.id.mIv_1))
                                                glideLoadWithError(
                                                    findViewById<CircleImageView>(R.id.mIv_1),
                                                    url,
                                                    this@MatchDetailActivity,
                                                    R.color.colorPrimary
                                                )
                                            }
                                            url2?.let { url ->
                                                visible(findViewById<CircleImageView>(R.id.mIv_2))
                                                glideLoadWithError(
                                                    findViewById<CircleImageView>(R.id.mIv_2),
                                                    url,
                                                    this@MatchDetailActivity,
                                                    R.color.colorPrimary
                                                )
                                            }
                                            url3?.let { url ->
                                                visible(findViewById<CircleImageView>(R.id.mIv_3))
                                                glideLoadWithError(
                                                    findViewById<CircleImageView>(R.id.mIv_3),
                                                    url,
                                                    this@MatchDetailActivity,
                                                    R.color.colorPrimary
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        override fun onError(message: String?) {
                            message?.showToast()
                        }
                    })
        )
    }

    /**
     * 关于该赛事的整体资讯
     */
    private fun getMatchEventList() {
        // Replaces the news items in place on success; a null body keeps the old list.
        addCompositeDisposable(
            RxManager.getInstance()
                .doSubscribe(
                    RetrofitHelper.getMApiService().getMatchAboutEventList(mMatchId),
                    object : BaseObserver<List<MatchAboutEventListBean>>() {
                        override fun onSuccess(t: List<MatchAboutEventListBean>?) {
                            t?.let {
                                mAboutEventListData.clear()
                                mAboutEventListData.addAll(it)
                                mMatchNewsListAdapter.notifyDataSetChanged()
                            }
                        }

                        override fun onError(message: String?) {
                            message?.showToast()
                        }
                    })
        )
    }

    /* 赛事动态 */
    private fun getMatchDynamicList() {
        // Refills the dynamics and wires the live-stream button from this response.
        addCompositeDisposable(
            RxManager.getInstance()
                .doSubscribe(
                    RetrofitHelper.getMApiService().getMatchDynamic(mMatchId),
                    object : BaseObserver<MatchDynamicBean>() {
                        override fun onSuccess(t: MatchDynamicBean?) {
                            t?.let { data ->
                                mDynamicListData.clear()
                                mDynamicListData.addAll(data.eventDynamic)
                                mDynamicListAdapter.notifyDataSetChanged()
                                // The listener is installed only after a successful response and
                                // captures this response's liveLink; each reload replaces it, and
                                // before any response the button has no handler.
                                findViewById<LinearLayout>(R.id.mLl_enter_live).setOnClickListener {
                                    // An empty live link shows a toast; otherwise the link opens
                                    // in a browsable VIEW intent.
                                    if (!ObjectUtils.isEmpty(data.liveLink)) {
                                        val intent = Intent(Intent.ACTION_VIEW)
                                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                                        intent.data = Uri.parse(data.liveLink)
                                        startActivity(intent)
                                    } else {
                                        showToast("暂无直播")
                                    }
                                }
                            }
                        }

                        override fun onError(message: String?) {
                            message?.showToast()
                        }
                    })
        )
    }

    /**
     * 赛事签到
     */
    private fun matchSignIn() {
        // With no stored location, both latitude and longitude are sent as empty strings instead
        // of leaving the keys out.
        val lat =
            if (App.mLatLng != null) App.mLatLng?.latitude.toString() else ""
        val lng =
            if (App.mLatLng != null) App.mLatLng?.longitude.toString() else ""
        // The body holds the match id and coordinates and is encoded by getRequestBody2Json.
        val hashMap = HashMap<String, String>()
        hashMap["eventId"] = mMatchId
        hashMap["longitude"] = lng
        hashMap["latitude"] = lat
        val mRequestBody = getRequestBody2Json(hashMap)
        showLoading()
        addCompositeDisposable(
            RxManager.getInstance()
                .doSubscribe(
                    RetrofitHelper.getMApiService().matchSignIn(mRequestBody),
                    object : BaseObserver<String>() {
                        // The response string is not read; any success shows the sign-in-success
                        // dialog.
                        override fun onSuccess(t: String?) {
                            hideLoading()
                            DialogCreator.createSignInDialog(this@MatchDetailActivity, DialogCreator.SIGN_IN_SUCCESS, "", "")
                                .show()
                        }

                        override fun onError(message: String?) {
                            hideLoading()
                            message?.showToast()
                        }
                    })
        )
    }

    /**
     * 收藏与取消收藏
     */
    private fun collectionUnCollection() {
        // The same request is used to collect and to uncollect. The local result depends only on
        // ifAttention before the call.
        showLoading()
        val hashMap = HashMap<String, String>()
        hashMap["businessId"] = mMatchId
        // The type value tags the business id as a match, as the existing note says.
        hashMap["type"] = "3" // 3=赛事
        val body = getRequestBody2Json(hashMap)
        addCompositeDisposable(
            RxManager.getInstance().doSubscribe(
                RetrofitHelper.getMApiService().collectionUn(body),
                object : BaseObserver<String>() {
                    override fun onSuccess(t: String?) {
                        hideLoading()
                        // Example: with ifAttention false, success shows "收藏成功" and the collected
                        // icon, and ifAttention becomes true for the next tap.
                        if (ifAttention) {
                            showToast("取消收藏成功")
                            mImageBtnCollection.setImageDrawable(
                                ContextCompat.getDrawable(
                                    mContext!!,
                                    R.drawable.icon_bar_collection
                                )
                            )
                        } else {
                            showToast("收藏成功")
                            mImageBtnCollection.setImageDrawable(
                                ContextCompat.getDrawable(
                                    mContext!!,
                                    R.drawable.icon_collectioned
                                )
                            )
                        }
                        // Flipped after the toast and icon, which were chosen from the old value.
                        ifAttention = !ifAttention
                    }

                    // On failure the icon and ifAttention stay unchanged.
                    override fun onError(message: String?) {
                        hideLoading()
                        message?.let { showToast(it) }
                    }
                }
            )
        )
    }

    /**
     * Forwards every result to UMShareAPI so that share flows started from this screen receive
     * their callbacks.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this@MatchDetailActivity).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Releases the share API, then hides, empties and destroys the WebView that showed the
     * introduction.
     */
    override fun onDestroy() {
        super.onDestroy()
        UMShareAPI.get(this@MatchDetailActivity).release()
        findViewById<BaseWebView>(R.id.webView).visibility = View.GONE
        findViewById<BaseWebView>(R.id.webView).removeAllViews()
        findViewById<BaseWebView>(R.id.webView).destroy()
    }

    /**
     * Wraps the introduction fragment in a full page. The viewport meta fixes the width to the
     * device and turns off zoom, and the style caps images at 100% width so they scale down.
     */
    private fun getHtmlData(bodyHTML: String): String {
        val head =
            "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>"
        val foot = "</body></html>"
        return head + bodyHTML + foot
    }

    /**
     * 展示打电话
     */
    private fun showPhoneBottomSheet(phone: String) {
        // The sheet has one item, the phone number, plus a cancel button. The number is the item
        // at position 0, so only that tap dials.
        val builder = QMUIBottomSheet.BottomListSheetBuilder(mContext)
        builder.setGravityCenter(true)
            .setTitle("咨询").setAddCancelBtn(true).setOnSheetItemClickListener { dialog, itemView, position, tag ->
                dialog.dismiss()
                // Every tap dismisses the sheet first; only position 0 starts the dial intent.
                when (position) {
                    0 -> {
                        // The dial intent only opens the dialer, so it needs no permission.
                        startActivity(IntentUtils.getDialIntent(phone))
                    }
                }
            }
            .addItem(phone)
            .build().show()
    }

    /**
     * The layout that supplies every id looked up in this class.
     */
    override fun getContentViewLayoutId(): Int {
        return R.layout.activity_match_detail
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }
}

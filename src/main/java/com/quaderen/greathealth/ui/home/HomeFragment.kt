package com.quaderen.greathealth.ui.home

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bigkoo.convenientbanner.holder.Holder
import com.blankj.utilcode.util.ObjectUtils
import com.google.android.material.tabs.TabLayout
import com.quaderen.base.BaseFragment
import com.quaderen.extension.gone
import com.quaderen.extension.setOnClickListener
import com.quaderen.extension.visible
import com.quaderen.greathealth.R
import com.quaderen.greathealth.adapter.home.HomeBannerHolderAdapter
import com.quaderen.greathealth.adapter.home.HomeTabPagerAdapter
import com.quaderen.greathealth.ui.MainActivity
import com.quaderen.greathealth.ui.`fun`.FunPlayListActivity
import com.quaderen.greathealth.ui.circle.HomeCircleListActivity
import com.quaderen.greathealth.ui.home.city.HotCityListActivity
import com.quaderen.greathealth.ui.home.list.HomeCircleListFragment
import com.quaderen.greathealth.ui.home.list.HomeFunPlayListFragment
import com.quaderen.greathealth.ui.home.list.HomeMatchListFragment
import com.quaderen.greathealth.ui.home.list.HomeVenueListFragment
import com.quaderen.greathealth.ui.match.MatchListActivity
import com.quaderen.greathealth.ui.message.MessageHomeActivity
import com.quaderen.greathealth.ui.sport.SportHomeActivity
import com.quaderen.greathealth.ui.venue.VenueHomeListActivity
import com.quaderen.greathealth.ui.web.WebActivity
import com.quaderen.greathealth.viewmodel.HomeViewModel
import com.quaderen.greathealth.widgets.map.PositionEntity
import com.quaderen.model.EventCenter
import com.quaderen.network.entity.common.CommonLabelBean
import com.quaderen.utils.LogUtil
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import kotlinx.android.synthetic.main.fragment_home.*

/**
 * 首页
 */
class HomeFragment : BaseFragment() {

    companion object {
        private const val TAG = "HomeFragment"

        //banner停留时间
        const val BANNER_DURATION = 4000L

        /** 定位成功（PositionEntity） */
        const val EVENT_LOCATION = 7

        /** 选择了城市（CommonLabelBean） */
        const val EVENT_CHOOSE_CITY = 8

        /** 首页下拉刷新，通知首页的 4 个列表重新加载 */
        const val EVENT_HOME_REFRESH = 14
    }

    private lateinit var homeViewModel: HomeViewModel
    private val fragments = ArrayList<Fragment>()
    private lateinit var mTabPagerAdapter: HomeTabPagerAdapter

    /** 消息未读数角标，没有未读时隐藏 */
    private val unreadWatcher = ConversationManagerKit.MessageUnreadWatcher { count ->
        val badge = mMsgUnread ?: return@MessageUnreadWatcher
        badge.text = if (count > 99) "99+" else count.toString()
        if (count > 0) visible(badge) else gone(badge)
    }

    override fun getContentViewLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun onEventComing(eventCenter: EventCenter<Any>) {
        val city = when (eventCenter.eventCode) {
            EVENT_LOCATION -> (eventCenter.data as? PositionEntity)?.city
            EVENT_CHOOSE_CITY -> (eventCenter.data as? CommonLabelBean)?.title?.also {
                // The chosen city is kept app-wide, as a located one is.
                if (!ObjectUtils.isEmpty(it)) {
                    MainActivity.mCurrentCity = it
                }
            }
            else -> null
        }
        // Events stay registered until onDestroy; without a view there is no label to update.
        if (!ObjectUtils.isEmpty(city) && view != null) {
            mTvLeftLocation.text = city
        }
    }

    override fun initViews() {
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)

        if (!ObjectUtils.isEmpty(MainActivity.mCurrentCity)) {
            mTvLeftLocation.text = MainActivity.mCurrentCity
        }
        ConversationManagerKit.getInstance().addUnreadWatcher(unreadWatcher)

        initBanner()
        initTabs()
        setListeners()
    }

    override fun initData() {
        homeViewModel.text.observe(viewLifecycleOwner, {
            mTvTitle.text = it
        })
        homeViewModel.mBannerListLiveData.observe(viewLifecycleOwner, {
            mSmartRefresh.finishRefresh()
            mBanner.notifyDataSetChanged()
        })
        homeViewModel.mBannerListLiveDataError.observe(viewLifecycleOwner, {
            mSmartRefresh.finishRefresh()
        })
        homeViewModel.getHomeBanner()
    }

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
                    override fun createHolder(itemView: View): Holder<String> {
                        return HomeBannerHolderAdapter(itemView)
                    }

                    override fun getLayoutId(): Int {
                        return R.layout.layout_home_banner_iv
                    }
                }, homeViewModel.mBannerListStringBean
            )
        mBanner.setOnItemClickListener { position ->
            val bean = homeViewModel.mBannerListBean[position]
            LogUtil.d(TAG, "[点击item" + "Banner:$bean]")
            //type 2 是网页 网页才可以跳转
            if (bean.type == 2 && !ObjectUtils.isEmpty(bean.link_url)) {
                WebActivity.startWebActivity(mContext, bean.title, bean.link_url)
            }
        }
    }

    /**
     * 圈子、趣玩、赛事、场馆 四个列表
     */
    private fun initTabs() {
        fragments.add(HomeCircleListFragment())
        fragments.add(HomeFunPlayListFragment())
        fragments.add(HomeMatchListFragment())
        fragments.add(HomeVenueListFragment())
        mTabPagerAdapter = HomeTabPagerAdapter(childFragmentManager, fragments)
        mTabPagerAdapter.setBottomTabNames(arrayOf("圈子", "趣玩", "赛事", "场馆"))
        mHomeVp.offscreenPageLimit = fragments.size
        mHomeVp.adapter = mTabPagerAdapter
        mHomeTab.setupWithViewPager(mHomeVp)
        mHomeTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            // Tapping the circle tab again opens the full circle list.
            override fun onTabReselected(tab: TabLayout.Tab) {
                if (tab.position == 0) {
                    HomeCircleListActivity.start(mContext!!, "-1", "圈子列表")
                }
            }
        })
    }

    private fun setListeners() {
        // Pulling down reloads the banner, and event 14 reloads the four lists from page 1.
        mSmartRefresh.setEnableLoadMore(false)
        mSmartRefresh.setOnRefreshListener {
            homeViewModel.getHomeBanner()
            sentEventByEventBus(EVENT_HOME_REFRESH)
        }

        setOnClickListener(mTvLeftLocation, mIvHomeTip, mLlFunPlay, mLlMatch, mLlSport, mLlVenue) {
            when (this) {
                mTvLeftLocation -> readyGo(HotCityListActivity::class.java)
                mIvHomeTip -> readyGo(MessageHomeActivity::class.java)
                mLlFunPlay -> readyGo(FunPlayListActivity::class.java)
                mLlMatch -> readyGo(MatchListActivity::class.java)
                mLlSport -> readyGo(SportHomeActivity::class.java)
                mLlVenue -> readyGo(VenueHomeListActivity::class.java)
            }
        }
    }

    // Banner paging runs only while this page is shown.
    override fun onFirstUserVisible() {
        mBanner.startTurning()
    }

    override fun onUserVisible() {
        mBanner.startTurning()
    }

    override fun onUserInvisible() {
        mBanner.stopTurning()
    }

    override fun onDestroyView() {
        ConversationManagerKit.getInstance().removeUnreadWatcher(unreadWatcher)
        super.onDestroyView()
    }
}

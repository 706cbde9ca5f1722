/*
 * Builds a fixed four-tab collection screen in which a TabLayout drives a ViewPager of
 * collection-list fragments. Tab names and fragments are paired by index, so both the name array
 * and the fragment list must keep the same length and order.
 */
package com.quaderen.greathealth.ui.mine

import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.quaderen.base.BaseActivity
import com.quaderen.greathealth.R
import com.quaderen.greathealth.adapter.home.HomeTabPagerAdapter
import com.quaderen.greathealth.ui.mine.collection.CollectionFunPlayListFragment
import com.quaderen.greathealth.ui.mine.collection.CollectionMatchListFragment
import com.quaderen.greathealth.ui.mine.collection.CollectionVenueListFragment
import com.quaderen.model.EventCenter
import kotlinx.android.synthetic.main.activity_mine_collection.*

class MineCollectionActivity : BaseActivity() {
    override fun getContentViewLayoutId() = R.layout.activity_mine_collection

    override fun isBindEventBusHere() = false

    override fun onEventComing(eventCenter: EventCenter<Any>) {
    }

    override fun initViews() {
        mTopBar.setTitle("我的收藏")
        mTopBar.addLeftBackImageButton().setOnClickListener {
            finish()
        }

        mHomeTab.tabMode = TabLayout.MODE_FIXED

        val strings = arrayOf("精彩赛事", "运动场馆", "医疗机构", "热门活动")
        val mFragments = ArrayList<Fragment>()
        mFragments.apply {
            add(CollectionMatchListFragment())
            // The second and third tabs reuse one fragment class and differ only by the argument
            // passed to newsInstance.
            add(CollectionVenueListFragment.newsInstance("2"))
            add(CollectionVenueListFragment.newsInstance("4"))
            add(CollectionFunPlayListFragment())
        }
        val instance = HomeTabPagerAdapter(supportFragmentManager, mFragments)
        instance.setBottomTabNames(strings)
        mHomeVp.adapter=instance
        // With 4 pages, no page is ever more than 3 away from the current one, so a limit of 4
        // keeps every page once it has been created.
        mHomeVp.offscreenPageLimit=4
        // The tabs are linked after the adapter and its names are set, because setupWithViewPager
        // builds tabs from the adapter present at that moment.
        mHomeTab.setupWithViewPager(mHomeVp)
    }

    override fun initData() {
    }
}

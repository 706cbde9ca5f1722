/*
 * Shows the user's orders in three fixed tabs, each an OrderListFragment built with status "1",
 * "2" or "3". Fragments and tabNames are paired by index in HomeTabPagerAdapter, and
 * setupWithViewPager links the tabs to the pages. The screen loads no data itself and does not
 * bind the event bus.
 */
package com.quaderen.greathealth.ui.mine

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.quaderen.base.BaseActivity
import com.quaderen.greathealth.R
import com.quaderen.greathealth.adapter.home.HomeTabPagerAdapter
import com.quaderen.greathealth.ui.order.OrderListFragment
import com.quaderen.model.EventCenter
import kotlinx.android.synthetic.main.activity_mine_collection.*

class MineOrderListActivity : BaseActivity() {

    override fun isBindEventBusHere() = false

    override fun getContentViewLayoutId() = R.layout.activity_mine_collection

    override fun initViews() {
        mTopBar.setTitle("我的订单")
        mTopBar.addLeftBackImageButton().setOnClickListener(View.OnClickListener { finish() })
        mHomeTab.tabMode = TabLayout.MODE_FIXED
        val tabNames = arrayOf("待使用", "已完成", "退款/售后")
        val fragments: MutableList<Fragment> = java.util.ArrayList()
        fragments.add(OrderListFragment.newsInstance("1"))
        fragments.add(OrderListFragment.newsInstance("2"))
        fragments.add(OrderListFragment.newsInstance("3"))

        val tabPagerAdapter = HomeTabPagerAdapter(supportFragmentManager, fragments)
        tabPagerAdapter.setBottomTabNames(tabNames)
        mHomeVp.adapter = tabPagerAdapter
        // A limit of 3 keeps all three order pages alive while switching tabs.
        mHomeVp.offscreenPageLimit = 3
        mHomeTab.setupWithViewPager(mHomeVp)
    }

    override fun initData() {

    }

    override fun onEventComing(eventCenter: EventCenter<Any>) {

    }

}

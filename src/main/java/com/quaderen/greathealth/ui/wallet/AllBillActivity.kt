/*
 * Shows the bill list in three fixed tabs for all, income and expense records. Each tab is a
 * BillListFragment built with a type code of "0", "1" or "2", matched by position to the titles.
 * The adapter receives both the fragments and the titles, and the tab bar is then linked to the
 * pager.
 */
package com.quaderen.greathealth.ui.wallet

import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.quaderen.base.BaseActivity
import com.quaderen.greathealth.R
import com.quaderen.greathealth.adapter.home.HomeTabPagerAdapter
import com.quaderen.greathealth.ui.wallet.fragment.BillListFragment
import com.quaderen.model.EventCenter
import kotlinx.android.synthetic.main.activity_mine_all_bill.*

class AllBillActivity : BaseActivity() {
    override fun isBindEventBusHere() = false

    override fun getContentViewLayoutId(): Int = R.layout.activity_mine_all_bill

    override fun onEventComing(eventCenter: EventCenter<Any>) {
    }

    override fun initViews() {
        topBar.setTitle(getString(R.string.hint_title_wallet_all_bill))
        topBar.addLeftBackImageButton().setOnClickListener { finish() }
        mTab.tabMode = TabLayout.MODE_FIXED //设置tab滚动模式
        // The title order must match the fragment order below, because each title and fragment are
        // paired by index.
        val titleItem = arrayOf("全部", "收入", "支出")
        val fraList = mutableListOf<Fragment>(
            BillListFragment.newsInstance("0"),
            BillListFragment.newsInstance("1"),
            BillListFragment.newsInstance("2"),
        )
        val homeTabPagerAdapter = HomeTabPagerAdapter(supportFragmentManager, fraList)
        homeTabPagerAdapter.setBottomTabNames(titleItem)
        mHomeVp.adapter = homeTabPagerAdapter
        // With only three pages, this limit keeps all three fragments alive, so switching tabs
        // does not recreate them.
        mHomeVp.offscreenPageLimit = 3
        // This call must run after the adapter is assigned, since the tabs are built from the
        // pager's adapter.
        mTab.setupWithViewPager(mHomeVp)
    }

    override fun initData() {
    }
}

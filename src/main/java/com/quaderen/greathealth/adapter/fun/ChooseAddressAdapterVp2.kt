/*
 * Hands a fixed list of fragments, built by the caller, to a ViewPager2. The page count is the
 * list size, and each page returns the fragment already stored at that index instead of creating a
 * new one.
 */
package com.quaderen.greathealth.adapter.`fun`

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 *
 * @Package:        com.quaderen.greathealth.adapter.fun
 * @ClassName:      ChooseAddressAdapterVp2
 * @Description:     设置地址
 */
class ChooseAddressAdapterVp2(
    mContext: FragmentActivity,
    mMainFragments: List<Fragment>
) : FragmentStateAdapter(mContext) {

    private val mMainFragments: List<Fragment> = mMainFragments

    //判断页面数量
    override fun getItemCount(): Int {
        return mMainFragments.size
    }

    //创建fragment
    override fun createFragment(position: Int): Fragment {
        return mMainFragments[position]
    }
}

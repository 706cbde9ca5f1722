/*
 * Serves a fixed list of ready-made fragments to ViewPager2, so the page count and order follow
 * the list exactly.
 */
package com.quaderen.greathealth.adapter.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class MainPagerAdapterVp2(
    mContext: FragmentActivity,
    private val mMainFragments: List<Fragment>
) : FragmentStateAdapter(mContext) {


    override fun getItemCount(): Int {
        return mMainFragments.size
    }

    /**
     * This returns the stored instance for the position and does not build a new fragment.
     */
    override fun createFragment(position: Int): Fragment {
        return mMainFragments[position]
    }


}

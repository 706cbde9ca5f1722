/*
 * Feeds ViewPager2 from a caller-supplied list of fragments: the page count is the list size, and
 * each position returns the fragment already stored at that index.
 */
package com.quaderen.greathealth.adapter.circle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class CircleListAdapterVp2(
    mContext: FragmentActivity,
    private val mMainFragments: List<Fragment>):FragmentStateAdapter(mContext) {
    override fun getItemCount(): Int {
        return mMainFragments!!.size
    }
    override fun createFragment(position: Int): Fragment {
        return mMainFragments!!.get(position)
    }
}

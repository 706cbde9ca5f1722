/*
 * Serves a fixed list of ready-made fragments to a FragmentPagerAdapter, one page per list entry,
 * with optional tab titles taken by position from a separate names array.
 */
package com.quaderen.greathealth.adapter.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class HomeTabPagerAdapter(
    fm: FragmentManager,
    private val mMainFragments: List<Fragment>
) : FragmentPagerAdapter(fm) {
    private var mBottomTabNames: Array<String>? = null //TAB文字

    fun setBottomTabNames(mBottomTabNames: Array<String>) {
        this.mBottomTabNames = mBottomTabNames

    }

    override fun getItem(position: Int): Fragment {
        return mMainFragments[position]
    }

    override fun getCount(): Int {
        return mMainFragments.size
    }

    /**
     * This is null until setBottomTabNames has been called, and a names array shorter than the
     * fragment list throws for the extra positions.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return mBottomTabNames?.get(position)
    }
}

package com.quaderen.greathealth.adapter.match

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages map one-to-one to the given list. createFragment returns the list's own instances instead
 * of creating new ones.
 */
class Vp2TabAdapter(fragmentActivity: FragmentActivity, mMainFragments: List<Fragment>) :
    FragmentStateAdapter(fragmentActivity) {

    private val mMainFragments: List<Fragment>

    override fun getItemCount(): Int {
        return mMainFragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return mMainFragments[position]
    }

    init {
        this.mMainFragments = mMainFragments
    }
}

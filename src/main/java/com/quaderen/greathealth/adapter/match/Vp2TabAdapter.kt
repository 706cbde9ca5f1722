package com.quaderen.greathealth.adapter.match

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages map one-to-one to the given list. createFragment returns a new instance of the list entry's
 * class, carrying a copy of its arguments.
 */
class Vp2TabAdapter(fragmentActivity: FragmentActivity, mMainFragments: List<Fragment>) :
    FragmentStateAdapter(fragmentActivity) {

    private val mMainFragments: List<Fragment>

    override fun getItemCount(): Int {
        return mMainFragments.size
    }

    override fun createFragment(position: Int): Fragment {
        val source = mMainFragments[position]
        return source.javaClass.getDeclaredConstructor().newInstance().apply {
            arguments = source.arguments?.let { Bundle(it) }
        }
    }

    init {
        this.mMainFragments = mMainFragments
    }
}

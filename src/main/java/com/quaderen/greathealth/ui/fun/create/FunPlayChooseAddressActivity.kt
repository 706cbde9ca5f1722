/*
 * Shows two venue list pages in a pager and lets the user switch between them with two tab labels
 * or search them. Each page is a VenueSimpleListFragment given type "1" or "2". The tabs move the
 * pager, and the search box posts its trimmed text as event 17 for the pages to reload with. The
 * activity does not bind to the event bus, so its onEventComing stays empty. A picked venue leaves
 * through the fragment, which posts it and finishes this activity.
 */
package com.quaderen.greathealth.ui.`fun`.create

import android.graphics.Typeface
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import com.quaderen.base.BaseActivity
import com.quaderen.extension.setOnClickListener
import com.quaderen.greathealth.R
import com.quaderen.greathealth.adapter.`fun`.ChooseAddressAdapterVp2
import com.quaderen.greathealth.ui.`fun`.fragment.VenueSimpleListFragment
import com.quaderen.model.EventCenter
import kotlinx.android.synthetic.main.activity_fun_play_choose_address.*

class FunPlayChooseAddressActivity : BaseActivity() {

    private lateinit var mVpAdapter: ChooseAddressAdapterVp2
    private val fragments = ArrayList<Fragment>()

    override fun getContentViewLayoutId(): Int {
        return R.layout.activity_fun_play_choose_address
    }

    override fun initViews() {
        mTopBar.setTitle("选择场馆")
        mTopBar.setBottomDividerAlpha(0)
        mTopBar.addLeftBackImageButton().setOnClickListener { finish() }

        fragments.add(VenueSimpleListFragment.newsInstance("1"))
        fragments.add(VenueSimpleListFragment.newsInstance("2"))
        mVpAdapter = ChooseAddressAdapterVp2(this, fragments)
        // With only two pages, a limit of 2 keeps both fragments created, so both can react to a
        // search even when one is not shown.
        mViewPager.setOffscreenPageLimit(2)
        // Swiping is off, so the page changes only through the tabs, and their selected state
        // stays in step with the pager.
        mViewPager.setUserInputEnabled(false)
        mViewPager.adapter = mVpAdapter
        mTv_sport_venue.isSelected = true

        // Pass the search keyword to the venue list pages
        mEtTopSearch.setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                sentEventByEventBusWithBundle(17, mEtTopSearch.text.toString().trim())
            }
            // Returning false leaves the action unconsumed, so the TextView's default handling
            // still runs.
            false
        }

        setOnClickListener(mTv_sport_venue, mTv_hospital) {
            when (this) {
                mTv_sport_venue -> {
                    // Tapping the tab that is already selected does nothing.
                    if (!mTv_sport_venue.isSelected) {
                        mTv_sport_venue.isSelected = true
                        mTv_hospital.isSelected = false

                        mViewPager.currentItem = 0
                        mTv_sport_venue.typeface = Typeface.DEFAULT_BOLD
                        mTv_hospital.typeface = Typeface.DEFAULT
                    }
                }
                mTv_hospital -> {
                    if (!mTv_hospital.isSelected) {
                        mTv_sport_venue.isSelected = false
                        mTv_hospital.isSelected = true

                        mViewPager.currentItem = 1
                        mTv_hospital.typeface = Typeface.DEFAULT_BOLD
                        mTv_sport_venue.typeface = Typeface.DEFAULT
                    }
                }
            }
        }

    }

    override fun initData() {}

    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun onEventComing(eventCenter: EventCenter<Any>) {}
}

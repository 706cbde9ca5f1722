/*
 * Placeholder home tab that only supplies the shared list layout. Every lifecycle hook is empty
 * and it opts out of the event bus, so it loads and shows no data.
 */
package com.quaderen.greathealth.ui.home.list

import com.quaderen.base.BaseFragment
import com.quaderen.greathealth.R
import com.quaderen.model.EventCenter

@Deprecated("暂时不放在首页")
class HomeHospitalListFragment : BaseFragment() {

    override fun getContentViewLayoutId() = R.layout.fragment_home_tab_common_list
    override fun initViews() {

    }

    override fun onFirstUserVisible() {

    }

    override fun initData() {

    }

    override fun isBindEventBusHere() = false

    override fun onEventComing(eventCenter: EventCenter<Any>) {

    }

    override fun onUserInvisible() {

    }

    override fun onUserVisible() {

    }
}

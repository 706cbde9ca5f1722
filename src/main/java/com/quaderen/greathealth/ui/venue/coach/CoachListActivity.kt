/*
 * Declares an activity whose layout id is 0, whose setup and event hooks have empty bodies, and
 * which does not bind to the event bus.
 */
package com.quaderen.greathealth.ui.venue.coach

import com.quaderen.base.BaseActivity
import com.quaderen.model.EventCenter

/**
 * 教练列表
 */
class CoachListActivity:BaseActivity() {
    override fun getContentViewLayoutId(): Int {
        return 0
    }

    override fun initViews() {

    }

    override fun initData() {

    }

    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun onEventComing(eventCenter: EventCenter<Any>) {

    }
}

/*
 * Routes every click through ClickHelper.onlyFirstSameView, so subclasses implement onClick2, and
 * whether or when it runs is decided by that helper's callback.
 */
package com.quaderen.listener

import android.view.View

import com.quaderen.utils.ClickHelper

abstract class OnClickListener2 : View.OnClickListener {

    override fun onClick(v: View) {
        ClickHelper.onlyFirstSameView(v, object : ClickHelper.Callback {
            override fun onClick(view: View) {
                onClick2(view)
            }
        })
    }

    abstract fun onClick2(v: View)

}

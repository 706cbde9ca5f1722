/*
 * Shows a placeholder screen that puts a message from its arguments into a text view. create
 * stores the message under the "msg" key, and initViews reads it back after the root view exists;
 * the other lifecycle and event hooks do nothing.
 */
package com.quaderen.surface

import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import com.quaderen.base.BaseFragment
import com.quaderen.model.EventCenter
import com.quaderen.rxlibrary.R

class NotFoundFragment: BaseFragment() {
    companion object{
        @JvmStatic
        fun create(msg: String?): NotFoundFragment {
            return NotFoundFragment().apply {
                arguments = Bundle(1).also {
                    it.putString("msg",msg)
                }
            }
        }
    }

    override fun getContentViewLayoutId(): Int {
        return R.layout.fragment_not_found
    }

    override fun initViews() {
        // Null or empty messages are skipped, so the label keeps whatever text the layout gives
        // it.
        mRootView.findViewById<TextView>(R.id.basic_core_tv_msg).also {tv->
            arguments?.getString("msg")?.let { msg->
                if (!TextUtils.isEmpty(msg))
                    tv.text = msg
            }
        }
    }

    override fun initData() {
    }

    override fun onFirstUserVisible() {
    }

    override fun onUserVisible() {
    }

    override fun onUserInvisible() {
    }

    override fun onEventComing(eventCenter: EventCenter<Any>) {
    }

    override fun isBindEventBusHere(): Boolean {
        return false
    }
}

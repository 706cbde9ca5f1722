/*
 * Switches a MultiStateView between its content, empty and error states and adjusts the views of
 * those states: it replaces the empty state's text and gives the empty and error states one shared
 * click callback.
 */
package com.quaderen.widgets

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.kennyc.view.MultiStateView
import com.quaderen.listener.SimpleListener

/**
 * MultiStateView 状态切换
 */
object MultiStateUtils {

    fun toEmpty(msv: MultiStateView) {
        msv.viewState = MultiStateView.ViewState.EMPTY
    }

    fun toContent(msv: MultiStateView) {
        msv.viewState = MultiStateView.ViewState.CONTENT
    }

    /**
     * 显示空态，并把空态的文字换成 text
     */
    fun toEmptyWithText(msv: MultiStateView, text: String) {
        // If the empty view has no TextView, or there is no empty view, the text is dropped but
        // the state still switches.
        findTextView(msv.getView(MultiStateView.ViewState.EMPTY))?.text = text
        toEmpty(msv)
    }

    /**
     * 点击空态或错误态时回调（一般用来重新刷新）
     */
    fun setEmptyAndErrorClick(msv: MultiStateView, listener: SimpleListener) {
        // One listener object serves both states, and a state that has no view is skipped.
        val click = View.OnClickListener { listener.onResult() }
        msv.getView(MultiStateView.ViewState.EMPTY)?.setOnClickListener(click)
        msv.getView(MultiStateView.ViewState.ERROR)?.setOnClickListener(click)
    }

    /**
     * Searches depth-first and returns the first TextView it finds, which can be the view itself
     * or any nested child.
     */
    private fun findTextView(view: View?): TextView? {
        if (view is TextView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findTextView(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}

// Stand-in for MultiStateView 2.x (com.kennyc.view.MultiStateView), which no registry here serves: a frame
// that shows one of four views by `viewState` (CONTENT, LOADING, ERROR, EMPTY). The child given in the layout
// is the content view; setViewForState sets the others. A state without a view gets a plain one the first time
// it is shown or asked for: a spinner for LOADING, "暂无数据" for EMPTY, "加载失败，点击重试" for ERROR.
package com.kennyc.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.LayoutRes
import java.util.EnumMap

class MultiStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class ViewState { CONTENT, LOADING, ERROR, EMPTY }

    private val stateViews = EnumMap<ViewState, View>(ViewState::class.java)

    var viewState: ViewState = ViewState.CONTENT
        set(value) {
            field = value
            showState()
        }

    /** The view shown for [state]; for every state but CONTENT a plain one is made if none was set. */
    fun getView(state: ViewState): View? =
        stateViews[state] ?: if (state == ViewState.CONTENT) null else defaultView(state)

    @JvmOverloads
    fun setViewForState(view: View, state: ViewState, switchToState: Boolean = false) {
        stateViews.remove(state)?.let { removeView(it) }
        (view.parent as? ViewGroup)?.removeView(view)
        stateViews[state] = view
        addView(view)
        if (switchToState) viewState = state else showState()
    }

    @JvmOverloads
    fun setViewForState(@LayoutRes layoutRes: Int, state: ViewState, switchToState: Boolean = false) {
        setViewForState(LayoutInflater.from(context).inflate(layoutRes, this, false), state, switchToState)
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        // a child that is not one of the state views is the content (as the layout gives it)
        if (stateViews[ViewState.CONTENT] == null && !stateViews.containsValue(child)) {
            stateViews[ViewState.CONTENT] = child
        }
        super.addView(child, index, params)
        child.visibility = if (stateViews[viewState] === child) View.VISIBLE else View.GONE
    }

    private fun showState() {
        if (stateViews[viewState] == null && viewState != ViewState.CONTENT) defaultView(viewState)
        for ((state, view) in stateViews) {
            view.visibility = if (state == viewState) View.VISIBLE else View.GONE
        }
    }

    private fun defaultView(state: ViewState): View {
        val view = if (state == ViewState.LOADING) {
            ProgressBar(context)
        } else {
            TextView(context).apply {
                text = if (state == ViewState.EMPTY) "暂无数据" else "加载失败，点击重试"
                setTextColor(Color.GRAY)
                textSize = 14f
                gravity = Gravity.CENTER
            }
        }
        val size = if (view is ProgressBar) LayoutParams.WRAP_CONTENT else LayoutParams.MATCH_PARENT
        stateViews[state] = view
        addView(view, LayoutParams(size, size, Gravity.CENTER))
        return view
    }
}

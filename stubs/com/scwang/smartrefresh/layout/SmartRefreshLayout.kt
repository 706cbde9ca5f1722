// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), which no registry
// here serves: a layout around one content view that calls its refresh listener when pulled down while the
// content can't scroll up (or on autoRefresh), and its load-more listener when pulled up while the content
// can't scroll down, load-more is on and there is more data. The content follows the finger; no header art.
// One difference from 1.x kept on purpose: a new refresh (not finishRefresh) clears "no more data", so
// setNoMoreData(true) before finishRefresh() holds until the next refresh.
package com.scwang.smartrefresh.layout

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class SmartRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), RefreshLayout {

    private var refreshListener: OnRefreshListener? = null
    private var loadMoreListener: OnLoadMoreListener? = null
    private var enableRefresh = true
    private var enableLoadMore = false
    private var manualLoadMore = false
    private var noMoreData = false
    private var state = STATE_IDLE

    private val mainHandler = Handler(Looper.getMainLooper())
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val triggerDistance = 40 * resources.displayMetrics.density
    private var downY = 0f
    private var drag = 0 // 1 pulling down (refresh), -1 pulling up (load more)

    override fun autoRefresh(): Boolean {
        if (!canRefresh()) return false
        state = STATE_REFRESHING
        // 1.x animates its header open first, so the listener runs later, not inside this call
        mainHandler.post { startRefresh() }
        return true
    }

    override fun finishRefresh(): RefreshLayout {
        if (state == STATE_REFRESHING) state = STATE_IDLE
        return this
    }

    override fun finishLoadMore(): RefreshLayout {
        if (state == STATE_LOADING) state = STATE_IDLE
        return this
    }

    override fun setNoMoreData(noMoreData: Boolean): RefreshLayout {
        this.noMoreData = noMoreData
        return this
    }

    override fun setEnableRefresh(enabled: Boolean): RefreshLayout {
        enableRefresh = enabled
        return this
    }

    override fun setEnableLoadMore(enabled: Boolean): RefreshLayout {
        enableLoadMore = enabled
        manualLoadMore = true
        return this
    }

    override fun setOnRefreshListener(listener: OnRefreshListener?): RefreshLayout {
        refreshListener = listener
        return this
    }

    override fun setOnLoadMoreListener(listener: OnLoadMoreListener?): RefreshLayout {
        loadMoreListener = listener
        // as in 1.x: load-more turns on with its listener unless the caller chose otherwise
        if (!manualLoadMore && listener != null) enableLoadMore = true
        return this
    }

    override fun setOnRefreshLoadMoreListener(listener: OnRefreshLoadMoreListener?): RefreshLayout {
        setOnRefreshListener(listener)
        setOnLoadMoreListener(listener)
        return this
    }

    private fun canRefresh() = state == STATE_IDLE && enableRefresh && refreshListener != null

    private fun canLoadMore() =
        state == STATE_IDLE && enableLoadMore && !noMoreData && loadMoreListener != null

    private fun startRefresh() {
        noMoreData = false
        refreshListener?.onRefresh(this)
    }

    private fun startLoadMore() {
        state = STATE_LOADING
        loadMoreListener?.onLoadMore(this)
    }

    /** Whether some shown view inside can still scroll in [direction] (-1 up, 1 down). */
    private fun contentCanScroll(view: View, direction: Int): Boolean {
        if (view !== this && view.canScrollVertically(direction)) return true
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                if (child.visibility == View.VISIBLE && contentCanScroll(child, direction)) return true
            }
        }
        return false
    }

    /** Decides from a move of [dy] whether this is a pull the layout takes over. */
    private fun startsDrag(dy: Float): Int = when {
        dy > touchSlop && canRefresh() && !contentCanScroll(this, -1) -> 1
        dy < -touchSlop && canLoadMore() && !contentCanScroll(this, 1) -> -1
        else -> 0
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                drag = 0
            }
            MotionEvent.ACTION_MOVE -> if (drag == 0) drag = startsDrag(ev.y - downY)
        }
        return drag != 0
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                drag = 0
            }
            MotionEvent.ACTION_MOVE -> {
                if (drag == 0) drag = startsDrag(ev.y - downY)
                if (drag != 0) moveContent(pullOffset(ev.y))
            }
            MotionEvent.ACTION_UP -> {
                val offset = pullOffset(ev.y)
                val pulled = drag
                endDrag()
                if (pulled == 1 && offset >= triggerDistance && canRefresh()) {
                    state = STATE_REFRESHING
                    startRefresh()
                } else if (pulled == -1 && -offset >= triggerDistance && canLoadMore()) {
                    startLoadMore()
                }
            }
            MotionEvent.ACTION_CANCEL -> endDrag()
        }
        return true
    }

    /** How far the content follows the finger: half the travel past the slop, in the pull's direction. */
    private fun pullOffset(y: Float): Float {
        val travel = y - downY
        return when (drag) {
            1 -> ((travel - touchSlop) / 2).coerceAtLeast(0f)
            -1 -> ((travel + touchSlop) / 2).coerceAtMost(0f)
            else -> 0f
        }
    }

    private fun moveContent(offset: Float) {
        for (i in 0 until childCount) getChildAt(i).translationY = offset
    }

    private fun endDrag() {
        drag = 0
        for (i in 0 until childCount) getChildAt(i).animate().translationY(0f).setDuration(200).start()
    }

    private companion object {
        const val STATE_IDLE = 0
        const val STATE_REFRESHING = 1
        const val STATE_LOADING = 2
    }
}

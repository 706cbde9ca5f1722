// Stand-in for ConvenientBanner 2.1.x (com.bigkoo.convenientbanner.ConvenientBanner), which no registry here
// serves: pages the holders of CBViewHolderCreator over the data list (a paging RecyclerView inside), shows a
// row of indicator dots from the two drawables of setPageIndicator (unselected, selected), turns the page on a
// timer between startTurning and stopTurning, and reports taps on a page. Not generic, as its callers use it
// (`findViewById<ConvenientBanner>`); a tap on the banner itself counts as a tap on the page shown.
package com.bigkoo.convenientbanner

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bigkoo.convenientbanner.holder.Holder
import com.bigkoo.convenientbanner.listener.OnItemClickListener

class ConvenientBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    private val pager = RecyclerView(context)
    private val pagerLayout = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    private val indicator = LinearLayout(context)
    private val adapter = PageAdapter()
    private var creator: CBViewHolderCreator? = null
    private var datas: List<*> = emptyList<Any>()
    private var indicatorIds: IntArray? = null
    private var itemClickListener: OnItemClickListener? = null
    private var current = 0

    private val mainHandler = Handler(Looper.getMainLooper())
    private var turningTime = 5000L
    private var turning = false
    private val turner = object : Runnable {
        override fun run() {
            if (!turning) return
            // The timer wraps from the last page to page 0 by scrolling back across every page,
            // and hand swiping stops at either end, unlike the library's default looping pager,
            // which goes on past the last page.
            if (isShown && datas.size > 1) showPage((current + 1) % datas.size)
            mainHandler.postDelayed(this, turningTime)
        }
    }

    init {
        pager.layoutManager = pagerLayout
        pager.adapter = adapter
        PagerSnapHelper().attachToRecyclerView(pager)
        pager.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                val shown = pagerLayout.findFirstCompletelyVisibleItemPosition()
                if (shown != RecyclerView.NO_POSITION && shown != current) {
                    current = shown
                    updateIndicator()
                }
            }
        })
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val dotsParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        dotsParams.addRule(ALIGN_PARENT_BOTTOM)
        dotsParams.addRule(CENTER_HORIZONTAL)
        dotsParams.bottomMargin = dp(10)
        indicator.orientation = LinearLayout.HORIZONTAL
        indicator.gravity = Gravity.CENTER
        addView(indicator, dotsParams)
    }

    fun setPages(holderCreator: CBViewHolderCreator, datas: List<*>): ConvenientBanner {
        creator = holderCreator
        this.datas = datas
        current = 0
        adapter.notifyDataSetChanged()
        updateIndicator()
        return this
    }

    fun setPageIndicator(pageIndicatorIds: IntArray): ConvenientBanner {
        indicatorIds = pageIndicatorIds
        updateIndicator()
        return this
    }

    fun setOnItemClickListener(listener: OnItemClickListener?): ConvenientBanner {
        itemClickListener = listener
        setOnClickListener(if (listener == null) null else OnClickListener {
            if (current < datas.size) listener.onItemClick(current)
        })
        return this
    }

    fun notifyDataSetChanged() {
        if (current >= datas.size) current = 0
        adapter.notifyDataSetChanged()
        pager.scrollToPosition(current)
        updateIndicator()
    }

    fun startTurning(autoTurningTime: Long): ConvenientBanner {
        turningTime = autoTurningTime
        return startTurning()
    }

    fun startTurning(): ConvenientBanner {
        stopTurning()
        turning = true
        mainHandler.postDelayed(turner, turningTime)
        return this
    }

    fun stopTurning() {
        turning = false
        mainHandler.removeCallbacks(turner)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mainHandler.removeCallbacks(turner)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (turning) startTurning()
    }

    private fun showPage(position: Int) {
        current = position
        pager.smoothScrollToPosition(position)
        updateIndicator()
    }

    private fun updateIndicator() {
        val ids = indicatorIds
        if (ids == null || ids.size < 2) return
        while (indicator.childCount > datas.size) indicator.removeViewAt(indicator.childCount - 1)
        while (indicator.childCount < datas.size) {
            val dot = ImageView(context)
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            params.setMargins(dp(4), 0, dp(4), 0)
            indicator.addView(dot, params)
        }
        for (i in 0 until indicator.childCount) {
            (indicator.getChildAt(i) as ImageView).setImageResource(if (i == current) ids[1] else ids[0])
        }
    }

    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()

    private inner class PageAdapter : RecyclerView.Adapter<Holder<Any?>>() {
        override fun getItemCount() = if (creator == null) 0 else datas.size

        @Suppress("UNCHECKED_CAST")
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder<Any?> {
            val holderCreator = creator!!
            val page = LayoutInflater.from(parent.context).inflate(holderCreator.layoutId, parent, false)
            // every page fills the banner
            page.layoutParams = RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            return holderCreator.createHolder(page) as Holder<Any?>
        }

        override fun onBindViewHolder(holder: Holder<Any?>, position: Int) {
            holder.updateUI(datas[position])
            holder.itemView.setOnClickListener { itemClickListener?.onItemClick(holder.bindingAdapterPosition) }
        }
    }
}

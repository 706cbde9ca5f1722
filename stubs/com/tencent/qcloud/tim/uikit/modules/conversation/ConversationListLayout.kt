// Stand-in for Tencent TUIKit's ConversationListLayout (com.tencent.qcloud.tim.uikit.modules.conversation),
// which no registry here serves: a RecyclerView of the logged-in user's conversations (pinned first, then the
// latest), one row built in code each (title, last message or draft, time, unread badge; pinned rows grey). As in
// TUIKit's list, position 0 is a header row (it says "暂无会话" when the list is empty), so conversation i sits at
// position i + 1; the header takes no clicks. Reloads whenever the IMSDK stand-in changes while attached.
package com.tencent.qcloud.tim.uikit.modules.conversation

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaderen.greathealth.R
import com.tencent.imsdk.v2.IMStore
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.tencent.qcloud.tim.uikit.utils.dp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Each reload takes a fresh list from ConversationManagerKit and redraws every row, and the
 * IMStore listener is held only between attach and detach, so a detached list misses changes until
 * it is attached again. The adapter builds each row in code and finds its parts by child index
 * when binding, so the addView order in onCreateViewHolder and the getChildAt indexes in
 * onBindViewHolder must be changed together. A click reads the row's position only when it
 * happens, and at > 0 skips both the header and an unbound row (-1). Counts above 99 show "99+".
 * Times from today show as HH:mm, older ones as MM-dd, and zero or less shows nothing.
 */
class ConversationListLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    fun interface OnItemClickListener {
        fun onItemClick(view: View, position: Int, conversationInfo: ConversationInfo)
    }

    fun interface OnItemLongClickListener {
        fun onItemLongClick(view: View, position: Int, conversationInfo: ConversationInfo)
    }

    private var itemClickListener: OnItemClickListener? = null
    private var itemLongClickListener: OnItemLongClickListener? = null
    private var data: List<ConversationInfo> = emptyList()
    private val listAdapter = ConversationAdapter()
    private val storeListener: () -> Unit = { loadConversations() }

    init {
        id = R.id.tim_conversation_list
        layoutManager = LinearLayoutManager(context)
        adapter = listAdapter
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        itemClickListener = listener
    }

    fun setOnItemLongClickListener(listener: OnItemLongClickListener?) {
        itemLongClickListener = listener
    }

    fun loadConversations() {
        data = ConversationManagerKit.getInstance().loadConversations()
        listAdapter.notifyDataSetChanged()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        IMStore.addListener(storeListener)
        loadConversations()
    }

    override fun onDetachedFromWindow() {
        IMStore.removeListener(storeListener)
        super.onDetachedFromWindow()
    }

    private class RowHolder(view: View) : ViewHolder(view)

    private inner class ConversationAdapter : Adapter<RowHolder>() {
        private val dayFormat = SimpleDateFormat("yyyyMMdd", Locale.CHINA)
        private val timeFormat = SimpleDateFormat("HH:mm", Locale.CHINA)
        private val dateFormat = SimpleDateFormat("MM-dd", Locale.CHINA)

        override fun getItemCount(): Int = data.size + 1

        override fun getItemViewType(position: Int): Int = if (position == 0) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
            val context = parent.context
            if (viewType == 0) {
                val header = TextView(context)
                header.gravity = Gravity.CENTER
                header.setPadding(0, context.dp(24), 0, context.dp(24))
                header.setTextColor(Color.parseColor("#999999"))
                header.text = "暂无会话"
                header.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                return RowHolder(header)
            }
            val row = LinearLayout(context)
            row.orientation = LinearLayout.HORIZONTAL
            row.setPadding(context.dp(16), context.dp(12), context.dp(16), context.dp(12))
            row.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            val texts = LinearLayout(context)
            texts.orientation = LinearLayout.VERTICAL
            val title = TextView(context)
            title.textSize = 16f
            title.setTextColor(Color.parseColor("#333333"))
            title.setSingleLine()
            val message = TextView(context)
            message.textSize = 13f
            message.setTextColor(Color.parseColor("#999999"))
            message.setSingleLine()
            texts.addView(title)
            texts.addView(message)
            val side = LinearLayout(context)
            side.orientation = LinearLayout.VERTICAL
            side.gravity = Gravity.END
            val time = TextView(context)
            time.textSize = 12f
            time.setTextColor(Color.parseColor("#999999"))
            val unread = UnreadCountTextView(context)
            unread.textSize = 11f
            side.addView(time)
            side.addView(unread)
            row.addView(texts, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            row.addView(side, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            return RowHolder(row)
        }

        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            if (position == 0) {
                // a gone row still takes its height in a RecyclerView, so the height goes too
                val params = holder.itemView.layoutParams
                params.height = if (data.isEmpty()) LayoutParams.WRAP_CONTENT else 0
                holder.itemView.layoutParams = params
                holder.itemView.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
                return
            }
            val info = data[position - 1]
            val row = holder.itemView as LinearLayout
            val texts = row.getChildAt(0) as LinearLayout
            (texts.getChildAt(0) as TextView).text = info.title
            (texts.getChildAt(1) as TextView).text =
                if (!info.draft.isNullOrEmpty()) "[草稿] ${info.draft}" else info.lastMessage ?: ""
            val side = row.getChildAt(1) as LinearLayout
            (side.getChildAt(0) as TextView).text = formatTime(info.lastMessageTime)
            val unread = side.getChildAt(1) as TextView
            unread.text = if (info.unRead > 99) "99+" else info.unRead.toString()
            unread.visibility = if (info.unRead > 0) View.VISIBLE else View.GONE
            row.setBackgroundColor(if (info.isTop) Color.parseColor("#F2F2F2") else Color.WHITE)
            row.setOnClickListener { view ->
                val at = holder.bindingAdapterPosition
                if (at > 0) itemClickListener?.onItemClick(view, at, data[at - 1])
            }
            row.setOnLongClickListener { view ->
                val at = holder.bindingAdapterPosition
                if (at > 0) itemLongClickListener?.onItemLongClick(view, at, data[at - 1])
                true
            }
        }

        private fun formatTime(time: Long): String {
            if (time <= 0) return ""
            val date = Date(time)
            return if (dayFormat.format(date) == dayFormat.format(Date())) timeFormat.format(date) else dateFormat.format(date)
        }
    }
}

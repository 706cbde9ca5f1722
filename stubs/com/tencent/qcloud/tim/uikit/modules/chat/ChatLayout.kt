// Stand-in for Tencent TUIKit's ChatLayout (com.tencent.qcloud.tim.uikit.modules.chat), which no registry here
// serves: a chat screen's body. A title bar (the chat's name; "返回" finishes the activity), the conversation's
// messages (each row: sender, time, text; the user's own on the right) and an input with a send button that
// sends the text into the conversation held by the IMSDK stand-in; the conversation is made by the first
// message. The list follows every change of the conversation, and what it shows counts as read. The draft comes
// from ChatInfo and the unsent text is kept as the conversation's draft when the chat is left (exitChat or the view
// going away).
package com.tencent.qcloud.tim.uikit.modules.chat

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaderen.greathealth.R
import com.tencent.imsdk.v2.IMStore
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.tencent.qcloud.tim.uikit.utils.dp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ChatLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val titleBar = TitleBarLayout(context)
    val messageList = RecyclerView(context)
    val inputText = EditText(context)
    val sendButton = Button(context)

    var chatInfo: ChatInfo? = null
        private set

    private var messages: List<IMStore.Message> = emptyList()
    private val listAdapter = MessageAdapter()
    private val storeListener: () -> Unit = { loadMessages() }

    init {
        TUIKit.remember(context)
        orientation = VERTICAL
        setBackgroundColor(Color.parseColor("#F2F3F5"))
        messageList.id = R.id.tim_chat_message_list
        messageList.layoutManager = LinearLayoutManager(context)
        messageList.adapter = listAdapter

        val inputBar = LinearLayout(context)
        inputBar.orientation = HORIZONTAL
        inputBar.gravity = Gravity.CENTER_VERTICAL
        inputBar.setBackgroundColor(Color.WHITE)
        inputBar.setPadding(context.dp(8), context.dp(6), context.dp(8), context.dp(6))
        inputText.id = R.id.tim_chat_input
        inputText.hint = "请输入消息"
        inputText.maxLines = 4
        sendButton.id = R.id.tim_chat_send
        sendButton.text = "发送"
        sendButton.setOnClickListener { sendText() }
        inputBar.addView(inputText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        inputBar.addView(sendButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

        addView(titleBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(messageList, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        addView(inputBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Only reloads the messages. The title bar, input bar and message list are already built in
     * the constructor, whereas TUIKit's initDefault is where the library wires up its title bar
     * and input layout.
     */
    fun initDefault() {
        loadMessages()
    }

    fun setChatInfo(chatInfo: ChatInfo?) {
        this.chatInfo = chatInfo
        titleBar.setTitle(chatInfo?.let { it.chatName.orEmpty().ifEmpty { it.id.orEmpty() } } ?: "")
        inputText.setText(chatInfo?.draft ?: "")
        loadMessages()
    }

    /** Keeps the unsent text as the conversation's draft. */
    fun exitChat() {
        val info = chatInfo ?: return
        IMStore.setDraft(info.type, info.id.orEmpty(), inputText.text.toString().ifEmpty { null })
    }

    private fun sendText() {
        val info = chatInfo ?: return
        val text = inputText.text.toString().trim()
        if (text.isEmpty()) return
        val code = IMStore.sendText(info.type, info.id.orEmpty(), info.groupType, info.chatName, text)
        if (code == 0) {
            inputText.setText("")
        } else {
            ToastUtil.toastLongMessage(when (code) {
                IMStore.ERR_SDK_NOT_LOGGED_IN -> "发送失败：未登录"
                IMStore.ERR_SVR_MSG_IN_PEER_BLACKLIST -> "发送失败：对方已拒收你的消息"
                else -> "发送失败 code=$code"
            })
        }
    }

    private fun loadMessages() {
        val info = chatInfo
        messages = if (info == null) emptyList() else IMStore.find(info.type, info.id.orEmpty())?.messages?.toList() ?: emptyList()
        if (info != null && isAttachedToWindow) IMStore.markRead(info.type, info.id.orEmpty())
        listAdapter.notifyDataSetChanged()
        if (messages.isNotEmpty()) messageList.scrollToPosition(messages.size - 1)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        IMStore.addListener(storeListener)
        loadMessages()
    }

    override fun onDetachedFromWindow() {
        exitChat()
        IMStore.removeListener(storeListener)
        super.onDetachedFromWindow()
    }

    private class RowHolder(view: View) : RecyclerView.ViewHolder(view)

    private inner class MessageAdapter : RecyclerView.Adapter<RowHolder>() {
        private val timeFormat = SimpleDateFormat("MM-dd HH:mm", Locale.CHINA)

        override fun getItemCount(): Int = messages.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
            val context = parent.context
            val row = LinearLayout(context)
            row.orientation = VERTICAL
            row.setPadding(context.dp(12), context.dp(6), context.dp(12), context.dp(6))
            row.layoutParams = RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            val sender = TextView(context)
            sender.textSize = 12f
            sender.setTextColor(Color.parseColor("#999999"))
            val text = TextView(context)
            text.textSize = 15f
            text.setTextColor(Color.parseColor("#333333"))
            text.setPadding(context.dp(10), context.dp(8), context.dp(10), context.dp(8))
            row.addView(sender, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
            row.addView(text, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
            return RowHolder(row)
        }

        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            val message = messages[position]
            val mine = message.sender == IMStore.loginUser
            val row = holder.itemView as LinearLayout
            row.gravity = if (mine) Gravity.END else Gravity.START
            (row.getChildAt(0) as TextView).text = "${message.sender}  ${timeFormat.format(Date(message.time))}"
            val text = row.getChildAt(1) as TextView
            text.text = message.text
            val bubble = GradientDrawable()
            bubble.cornerRadius = row.context.dp(6).toFloat()
            bubble.setColor(if (mine) Color.parseColor("#9EEA6A") else Color.WHITE)
            text.background = bubble
        }
    }
}

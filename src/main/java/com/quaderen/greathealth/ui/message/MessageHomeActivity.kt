/*
 * Shows the instant-messaging conversation list under the activity's own top bar and lets the user
 * open a chat or act on a conversation from a long-press menu. initViews sets up the list, builds
 * the menu actions once through initPopMenuAction, and wires the item listeners. A tap goes to
 * startChatActivity, and a long press goes through startPopShow to showItemPopMenu. The action
 * list is built once and reused, while the popup window, its list and its adapter are replaced on
 * every long press. Each action receives the index and ConversationInfo captured when its menu was
 * shown.
 */
package com.quaderen.greathealth.ui.message

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import android.widget.PopupWindow
import com.quaderen.base.BaseActivity
import com.quaderen.extension.gone
import com.quaderen.greathealth.R
import com.quaderen.model.EventCenter
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.component.action.PopActionClickListener
import com.tencent.qcloud.tim.uikit.component.action.PopDialogAdapter
import com.tencent.qcloud.tim.uikit.component.action.PopMenuAction
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.tencent.qcloud.tim.uikit.utils.PopWindowUtil
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_message_home.*

class MessageHomeActivity : BaseActivity() {
    // Holds the most recently shown menu window. The item-click handler and the delayed
    // auto-dismiss both read it when they run, not when they were set up.
    private var mConversationPopWindow: PopupWindow? = null
    private var mConversationPopList: ListView? = null
    // Filled by initPopMenuAction and shared by every menu shown. Its order is the order of the
    // menu rows, so row i runs action i.
    private val mConversationPopActions: MutableList<PopMenuAction> = java.util.ArrayList()
    private var mConversationPopAdapter: PopDialogAdapter? = null

    override fun getContentViewLayoutId(): Int {
        return R.layout.activity_message_home
    }

    override fun initData() {

    }

    override fun initViews() {
        mTopBar.setTitle("消息")
        mTopBar.addLeftBackImageButton().setOnClickListener { finish() }
        mTopBar.setBottomDividerAlpha(0)

        conversation_layout.initDefault()
        //隐藏标题栏，使用QMUI的mTopBar
        conversation_layout.titleBar.gone()
        // The actions must exist before any long press, because showItemPopMenu returns without
        // showing anything while this list is empty.
        initPopMenuAction()
        conversation_layout.conversationList.setOnItemClickListener { _, position, conversation ->
            if (position != 0) {
                startChatActivity(conversation)
            }
        }
        conversation_layout.conversationList.setOnItemLongClickListener { view, position, conversation ->
            startPopShow(view, position - 1, conversation)
        }
    }

    /**
     * 初始化会话长按菜单
     */
    private fun initPopMenuAction() {
        // The actions are built in a local list and copied into the field at the end, so a repeat
        // call replaces the field's contents instead of appending to them.
        val conversationPopActions: MutableList<PopMenuAction> = java.util.ArrayList()
        var action: PopMenuAction? =
            PopMenuAction()

        //置顶回话
        action!!.actionName = this@MessageHomeActivity.resources.getString(R.string.chat_top)
        // data is the ConversationInfo passed by showItemPopMenu. showItemPopMenu switches this
        // action's label between the pin and unpin strings, but a click always calls
        // setConversationTop with that conversation.
        action.actionClickListener = object : PopActionClickListener {
            override fun onActionClick(position: Int, data: Any?) {
                findViewById<ConversationLayout>(R.id.conversation_layout).setConversationTop(
                    data as ConversationInfo, object : IUIKitCallBack {
                        override fun onSuccess(data: Any) {

                        }

                        override fun onError(module: String, errCode: Int, errMsg: String) {
                            // Only failures are reported; a success shows nothing here.
                            ToastUtil.toastLongMessage("$module, Error code = $errCode, desc = $errMsg")
                        }
                    }
                )
            }
        }
        conversationPopActions.add(action)
        //删除会话
        action = PopMenuAction()
        action.actionClickListener = object : PopActionClickListener {
            override fun onActionClick(position: Int, data: Any?) {
                findViewById<ConversationLayout>(R.id.conversation_layout).deleteConversation(
                    position,
                    data as ConversationInfo
                )
            }
        }
        action.actionName = this@MessageHomeActivity.resources.getString(R.string.chat_delete)
        conversationPopActions.add(action)
        //删除聊天记录
        action = PopMenuAction()
        action.actionName =
            this@MessageHomeActivity.resources.getString(R.string.clear_conversation_message)
        action.actionClickListener = object : PopActionClickListener {
            override fun onActionClick(position: Int, data: Any?) {
                findViewById<ConversationLayout>(R.id.conversation_layout).clearConversationMessage(
                    position, data as ConversationInfo
                )
            }
        }
        conversationPopActions.add(action)
        // Clearing first keeps the menu at exactly three rows however often this runs.
        mConversationPopActions.clear()
        mConversationPopActions.addAll(conversationPopActions)
    }

    /**
     * 显示长按弹出菜单
     *
     * @param position
     * @param conversation
     */
    private fun startPopShow(view: View, position: Int, conversation: ConversationInfo) {
        // The y value points at the vertical middle of the pressed row: a row at y 300 with height
        // 120 gives 360.
        showItemPopMenu(position, conversation, view.x, view.y + view.height / 2)
    }

    private fun showItemPopMenu(
        position: Int,
        conversationInfo: ConversationInfo,
        x: Float,
        y: Float
    ) {
        if (mConversationPopActions.isEmpty()) {
            return
        }
        // A new view is inflated for every long press, so the listener and adapter below always
        // bind to the current conversation.
        val popView =
            LayoutInflater.from(this@MessageHomeActivity).inflate(R.layout.pop_menu_layout, null)
        mConversationPopList = popView.findViewById(R.id.pop_menu_list)
        if (mConversationPopList != null) {
            // itemPosition picks the action. The position and conversationInfo passed to it come
            // from this long press, not from the menu row.
            mConversationPopList!!.onItemClickListener = AdapterView.OnItemClickListener { _, _, itemPosition, _ ->
                val action =
                    mConversationPopActions[itemPosition]
                if (action.actionClickListener != null) {
                    action.actionClickListener!!.onActionClick(position, conversationInfo)
                }
                if (mConversationPopWindow != null) {
                    mConversationPopWindow!!.dismiss()
                }
            }
        }
        val size = mConversationPopActions.size
        // Labels are compared as strings to find the pin action and relabel it for this
        // conversation. For a pinned conversation the pin label becomes the unpin label, and
        // otherwise the reverse, which undoes a label left by an earlier menu.
        for (i in 0 until size) {
            val action = mConversationPopActions[i]
            if (conversationInfo.isTop) {
                if (action.actionName == resources.getString(R.string.chat_top)) {
                    action.actionName = resources.getString(R.string.quit_chat_top)
                }
            } else {
                if (action.actionName == resources.getString(R.string.quit_chat_top)) {
                    action.actionName = resources.getString(R.string.chat_top)
                }
            }
        }
        // A fresh adapter is given the shared action list after the relabelling above, so the rows
        // show the current labels.
        mConversationPopAdapter = PopDialogAdapter()
        mConversationPopList?.setAdapter(mConversationPopAdapter)
        mConversationPopAdapter?.setDataSource(mConversationPopActions)
        mConversationPopWindow = PopWindowUtil.popupWindow(
            popView,
            container,
            x.toInt(),
            y.toInt()
        )
        // The window closes itself after 10000 ms. The field is read when the timer fires, so the
        // timer dismisses whichever window is stored at that moment, which is the newer one if
        // another long press came in between.
        container.postDelayed({
            if (mConversationPopWindow != null) {
                mConversationPopWindow!!.dismiss()
            }
        }, 10000)
    }

    private fun startChatActivity(conversationInfo: ConversationInfo) {
        val chatInfo = ChatInfo()
        // Group conversations carry their group type; one-to-one chats get the C2C type and an
        // empty group type.
        if (conversationInfo.isGroup) {
            chatInfo.type = V2TIMConversation.V2TIM_GROUP
            chatInfo.groupType = conversationInfo.groupType
        } else {
            chatInfo.type = V2TIMConversation.V2TIM_C2C
            chatInfo.groupType = ""
        }
        chatInfo.id = conversationInfo.id
        chatInfo.chatName = conversationInfo.title
        chatInfo.draft = conversationInfo.draft
        val intent =
            Intent(this@MessageHomeActivity, ChatActivity::class.java)
        // ChatActivity has to read the extra under this same key.
        intent.putExtra("chatInfo", chatInfo)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    // Returns false, and the event handler below does nothing.
    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun onEventComing(eventCenter: EventCenter<Any>) {
    }
}

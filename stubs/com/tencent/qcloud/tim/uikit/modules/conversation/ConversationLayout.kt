// Stand-in for Tencent TUIKit's ConversationLayout (com.tencent.qcloud.tim.uikit.modules.conversation), which
// no registry here serves: a title bar ("会话") over the conversation list; pins, deletes and clears
// conversations through ConversationManagerKit (the IMSDK stand-in's data), and the list follows.
package com.tencent.qcloud.tim.uikit.modules.conversation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.tencent.qcloud.tim.uikit.utils.ToastUtil

class ConversationLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val titleBar = TitleBarLayout(context)
    val conversationList = ConversationListLayout(context)

    init {
        TUIKit.remember(context)
        orientation = VERTICAL
        addView(titleBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(conversationList, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
    }

    fun initDefault() {
        titleBar.setTitle("会话")
        titleBar.leftTitle.visibility = View.GONE
        conversationList.loadConversations()
    }

    /** Pins the conversation, or unpins it when it is pinned. */
    fun setConversationTop(conversation: ConversationInfo, callBack: IUIKitCallBack?) {
        ConversationManagerKit.getInstance().setConversationTop(conversation, callBack)
    }

    fun deleteConversation(position: Int, conversation: ConversationInfo) {
        report(ConversationManagerKit.getInstance().deleteConversation(conversation))
    }

    fun clearConversationMessage(position: Int, conversation: ConversationInfo) {
        report(ConversationManagerKit.getInstance().clearConversationMessage(conversation))
    }

    private fun report(code: Int) {
        if (code != 0) ToastUtil.toastLongMessage(ConversationManagerKit.getInstance().errorText(code))
    }
}

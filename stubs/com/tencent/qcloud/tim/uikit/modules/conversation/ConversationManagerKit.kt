// Stand-in for Tencent TUIKit's ConversationManagerKit (com.tencent.qcloud.tim.uikit.modules.conversation),
// which no registry here serves: reads and changes the logged-in user's conversations held by the IMSDK
// stand-in (IMStore) for the run: the list, pinning, deleting and clearing messages, and the total unread count
// for its watchers. Callbacks come on the calling thread. The data lives in IMStore; the kit keeps only its watchers.
package com.tencent.qcloud.tim.uikit.modules.conversation

import com.tencent.imsdk.v2.IMStore
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo

class ConversationManagerKit private constructor() {

    companion object {
        private val instance = ConversationManagerKit()

        @JvmStatic
        fun getInstance(): ConversationManagerKit = instance
    }

    /** Told the total unread count when added and whenever the conversations change. */
    fun interface MessageUnreadWatcher {
        fun updateUnread(count: Int)
    }

    private val unreadWatchers = ArrayList<MessageUnreadWatcher>()
    private val storeListener: () -> Unit = {
        val count = IMStore.totalUnread()
        ArrayList(unreadWatchers).forEach { it.updateUnread(count) }
    }

    fun addUnreadWatcher(watcher: MessageUnreadWatcher) {
        if (!unreadWatchers.contains(watcher)) unreadWatchers.add(watcher)
        IMStore.addListener(storeListener)
        watcher.updateUnread(IMStore.totalUnread())
    }

    fun removeUnreadWatcher(watcher: MessageUnreadWatcher) {
        unreadWatchers.remove(watcher)
        if (unreadWatchers.isEmpty()) IMStore.removeListener(storeListener)
    }

    /** Called when the main screen goes: the conversations stay in IMStore for the run, nothing to free. */
    fun destroyConversation() {
    }

    fun isTopConversation(id: String?): Boolean = IMStore.findById(id ?: "").any { it.isTop }

    fun setConversationTop(id: String?, isTop: Boolean, callBack: IUIKitCallBack?) {
        val code = IMStore.setTop(id ?: "", isTop)
        if (code == 0) callBack?.onSuccess(isTop) else callBack?.onError(TUIKit.MODULE, code, errorText(code))
    }

    internal fun loadConversations(): List<ConversationInfo> = IMStore.conversations().map {
        ConversationInfo(
            it.id, it.type == V2TIMConversation.V2TIM_GROUP, it.groupType, it.title, it.isTop, it.draft,
            it.messages.lastOrNull()?.text, it.lastTime, it.unread
        )
    }

    internal fun setConversationTop(conversation: ConversationInfo, callBack: IUIKitCallBack?) {
        setConversationTop(conversation.id, !conversation.isTop, callBack)
    }

    internal fun deleteConversation(conversation: ConversationInfo): Int =
        IMStore.delete(typeOf(conversation), conversation.id)

    internal fun clearConversationMessage(conversation: ConversationInfo): Int =
        IMStore.clearMessages(typeOf(conversation), conversation.id)

    private fun typeOf(conversation: ConversationInfo) =
        if (conversation.isGroup) V2TIMConversation.V2TIM_GROUP else V2TIMConversation.V2TIM_C2C

    internal fun errorText(code: Int) = when (code) {
        IMStore.ERR_SDK_NOT_LOGGED_IN -> "未登录"
        else -> "参数无效"
    }
}

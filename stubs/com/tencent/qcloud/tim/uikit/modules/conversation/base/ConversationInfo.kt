// Stand-in for Tencent TUIKit's ConversationInfo (com.tencent.qcloud.tim.uikit.modules.conversation.base),
// which no registry here serves: what the conversation list shows of one conversation, read from the IMSDK
// stand-in when the list is loaded.
package com.tencent.qcloud.tim.uikit.modules.conversation.base

class ConversationInfo(
    val id: String,
    val isGroup: Boolean,
    val groupType: String,
    val title: String,
    val isTop: Boolean,
    val draft: String?,
    val lastMessage: String?,
    val lastMessageTime: Long,
    val unRead: Int
)

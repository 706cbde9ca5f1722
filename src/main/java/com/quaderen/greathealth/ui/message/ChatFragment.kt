/*
 * Shows one conversation in the TUIKit chat layout. newInstance stores the ChatInfo in the
 * arguments under the key that ChatActivity also uses. initViews reads the ChatInfo back and
 * passes it to the layout. It also wires the title bar's right button to open
 * MessageSettingActivity for that conversation.
 */
package com.quaderen.greathealth.ui.message

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.quaderen.base.BaseFragment
import com.quaderen.greathealth.R
import com.quaderen.model.EventCenter
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import kotlinx.android.synthetic.main.chat_fragment.*

/**
 * 聊天内容（TUIKit ChatLayout），标题栏右侧进入消息设置
 */
class ChatFragment : BaseFragment() {

    companion object {
        fun newInstance(chatInfo: ChatInfo): Fragment {
            return ChatFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ChatActivity.BUNDLE_KEY_CHAT_INFO, chatInfo)
                }
            }
        }
    }

    private var mChatInfo: ChatInfo? = null

    override fun getContentViewLayoutId(): Int {
        return R.layout.chat_fragment
    }

    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun onEventComing(eventCenter: EventCenter<Any>) {
    }

    override fun initViews() {
        // A missing or wrong-typed argument leaves mChatInfo null. The layout still receives it,
        // and the settings button then does nothing.
        mChatInfo = arguments?.getSerializable(ChatActivity.BUNDLE_KEY_CHAT_INFO) as? ChatInfo
        chat_layout.initDefault()
        chat_layout.setChatInfo(mChatInfo)

        // 消息设置（置顶、黑名单、举报）
        chat_layout.titleBar.setOnRightClickListener(View.OnClickListener {
            val chatInfo = mChatInfo ?: return@OnClickListener
            // The last argument is true only for group conversations.
            MessageSettingActivity.start(
                mContext!!,
                chatInfo.id,
                chatInfo.type == V2TIMConversation.V2TIM_GROUP
            )
        })
    }

    override fun initData() {
    }

    override fun onFirstUserVisible() {
    }

    override fun onUserVisible() {
    }

    override fun onUserInvisible() {
    }
}

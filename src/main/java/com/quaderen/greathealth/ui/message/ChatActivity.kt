package com.quaderen.greathealth.ui.message

import android.content.Intent
import com.quaderen.base.BaseActivity
import com.quaderen.greathealth.R
import com.quaderen.model.EventCenter
import com.quaderen.utils.LogUtil
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

/**
 * 聊天页：页面内容由 ChatFragment 显示，会话信息来自 intent 的 "chatInfo"（ChatInfo）
 */
class ChatActivity : BaseActivity() {

    companion object {
        private const val TAG = "ChatActivity"
        const val BUNDLE_KEY_CHAT_INFO = "chatInfo"
    }

    override fun getContentViewLayoutId(): Int {
        return R.layout.chat_activity
    }

    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun onEventComing(eventCenter: EventCenter<Any>) {
    }

    override fun initViews() {
    }

    override fun initData() {
        chat(intent)
    }

    /**
     * The screen is started with FLAG_ACTIVITY_NEW_TASK, so a running one may get a new chat here.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        chat(intent)
    }

    /**
     * Without a ChatInfo there is nobody to talk to, so the screen closes.
     */
    private fun chat(intent: Intent?) {
        val chatInfo = intent?.getSerializableExtra(BUNDLE_KEY_CHAT_INFO) as? ChatInfo
        LogUtil.d(TAG, "[chatInfo] ${chatInfo?.id}")
        if (chatInfo == null) {
            finish()
            return
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.empty_view, ChatFragment.newInstance(chatInfo))
            .commitAllowingStateLoss()
    }
}

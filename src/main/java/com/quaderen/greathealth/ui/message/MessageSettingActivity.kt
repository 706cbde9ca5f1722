/*
 * Settings screen for one chat partner: pin the conversation, block or unblock the user, or open a
 * report. start passes the partner id and a group flag as extras, and initViews reads them. Only
 * for a non-empty id does initViews wire the two switches through topMethod and blackMethod. Each
 * switch is first set to the current pin or block state and only then gets a listener, so that
 * initial state is not sent back as a change. A failed update puts its switch back, and a guard
 * stops the listener from sending a second request.
 */
package com.quaderen.greathealth.ui.message

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ObjectUtils
import com.quaderen.base.BaseActivity
import com.quaderen.greathealth.R
import com.quaderen.greathealth.ui.circle.ReportActivity
import com.quaderen.model.EventCenter
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import kotlinx.android.synthetic.main.activity_message_setting.*

/**
 *    desc   : 消息设置界面
 */
class MessageSettingActivity : BaseActivity() {
    // Partner id read from the start extras. While it is empty the switches stay unwired, though
    // the report button still passes it on.
    var mChatId = ""
    private var isGroup= false

    companion object {
        private const val TAG = "MessageSettingActivity"
        private const val BUNDLE_KEY_USER_ID = "userId"
        private const val BUNDLE_KEY_IS_GROUP = "isGroup"

        /**
         * Both extras are always written, so a caller that omits the arguments sends an empty id
         * and false.
         */
        fun start(context: Context, userId: String = "", isGroup: Boolean = false) {
            val starter = Intent(context, MessageSettingActivity::class.java)
            starter.putExtra(BUNDLE_KEY_USER_ID, userId)
            starter.putExtra(BUNDLE_KEY_IS_GROUP, isGroup)
            context.startActivity(starter)
        }
    }

    override fun getContentViewLayoutId(): Int {
        return R.layout.activity_message_setting
    }

    override fun initData() {

    }

    override fun initViews() {

        topBar.setTitle("消息")
        topBar.addLeftBackImageButton().apply {
            setOnClickListener { finish() }
        }
        if ( intent != null) {
            val userId = intent.getStringExtra(BUNDLE_KEY_USER_ID)
            this.mChatId = userId
            this.isGroup = intent.getBooleanExtra(BUNDLE_KEY_IS_GROUP, false)
        }
        // With an empty id neither switch gets a listener, so toggling either one sends no
        // request.
        if (!ObjectUtils.isEmpty(mChatId)) {
            topMethod()
            blackMethod()
        }
        mLlReport.setOnClickListener {
            ReportActivity.start(this, ReportActivity.REPORT_TYPE_USER, mChatId)
        }
    }

    private fun blackMethod() {
        // Local flag shared by every callback below. It holds the blocked state as last confirmed
        // by the server.
        var isBlackList = false
        //判断是否在黑名单中
        V2TIMManager.getFriendshipManager().getBlackList(object : V2TIMValueCallback<List<V2TIMFriendInfo>> {
            override fun onSuccess(timFriendInfos: List<V2TIMFriendInfo>?) {
                if (timFriendInfos != null) {
                    for (i in timFriendInfos) {
                        if (mChatId == i.userID) {
                            // The flag is set before the switch. If this result arrives after the
                            // listener is attached, the checked-change it causes then matches the
                            // flag and is skipped.
                            isBlackList = true
                            mSwitchBlack.isChecked = true
                        }
                    }
                }
            }

            override fun onError(code: Int, desc: String?) {
                // After a failed lookup the switch shows not blocked.
                isBlackList = false
                mSwitchBlack.isChecked = false
            }
        })
        // The listener is attached only after 800 ms. A block-list result that arrives within that
        // time moves the switch without sending any add or remove request.
        mSwitchBlack.postDelayed(object : Runnable {
            override fun run() {
                // The listener acts on isBlackList and skips a change that already matches it.
                // That value only flips when the server call succeeds; a failed call puts the
                // switch back to match it.
                mSwitchBlack.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked == isBlackList) return@setOnCheckedChangeListener
                    if (isBlackList) {
                        //从黑名单中移除
                        V2TIMManager.getFriendshipManager().deleteFromBlackList(
                            mutableListOf(mChatId), object : V2TIMValueCallback<List<V2TIMFriendOperationResult>> {
                                override fun onSuccess(resultList: List<V2TIMFriendOperationResult>?) {
                                    showToast("已从黑名单移除")
                                    isBlackList = false
                                }

                                override fun onError(code: Int, desc: String?) {
                                    // Setting the switch back runs the listener again, but
                                    // isChecked then equals the flag, so the guard returns at
                                    // once.
                                    mSwitchBlack.isChecked = isBlackList
                                    showToast("操作失败")
                                }
                            })
                    } else {
                        //加入黑名单
                        V2TIMManager.getFriendshipManager().addToBlackList(mutableListOf(mChatId), object : V2TIMValueCallback<List<V2TIMFriendOperationResult>> {
                            override fun onSuccess(resultList: List<V2TIMFriendOperationResult>?) {
                                showToast("已拉黑")
                                isBlackList = true
                            }

                            override fun onError(code: Int, desc: String?) {
                                mSwitchBlack.isChecked = isBlackList
                                showToast("操作失败")
                            }
                        })
                    }
                }
            }
        }, 800)
    }

    /**
     * 置顶
     */
    private fun topMethod() {
        // The switch is set before its listener is attached, so this initial state sends no
        // request.
        val isTop = ConversationManagerKit.getInstance().isTopConversation(mChatId)
        mSwitchToTop.setChecked(isTop)
        var restoring = false
        mSwitchToTop.setOnCheckedChangeListener { buttonView, isChecked ->
            if (restoring) return@setOnCheckedChangeListener
            // isChecked is passed as the wanted pinned state: checking pins the conversation and
            // unchecking unpins it.
            ConversationManagerKit.getInstance().setConversationTop(mChatId, isChecked, object : IUIKitCallBack {
                override fun onSuccess(data: Any?) {
                    // runOnUiThread runs the toast at once when already on the UI thread, and
                    // otherwise posts it there.
                    this@MessageSettingActivity.runOnUiThread(object : Runnable {
                        override fun run() {
                            if (isChecked) {
                                showToast("置顶成功")
                            } else {
                                showToast("取消置顶成功")
                            }
                        }
                    })
                }

                override fun onError(module: String?, errCode: Int, errMsg: String?) {
                    // The switch is put back to its previous state; the flag keeps the listener
                    // from issuing another setConversationTop call.
                    restoring = true
                    mSwitchToTop.isChecked = !isChecked
                    restoring = false
                }
            })
        }
    }

    // Returns false, and the event handler below is empty.
    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun onEventComing(eventCenter: EventCenter<Any>) {

    }
}

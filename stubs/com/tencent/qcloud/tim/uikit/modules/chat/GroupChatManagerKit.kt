// Stand-in for Tencent TUIKit's GroupChatManagerKit (com.tencent.qcloud.tim.uikit.modules.chat), which no
// registry here serves. In TUIKit getInstance() starts listening for group events (dismissed, kicked out);
// here no group events ever come, so the instance has nothing to do.
package com.tencent.qcloud.tim.uikit.modules.chat

class GroupChatManagerKit private constructor() {
    companion object {
        private val instance = GroupChatManagerKit()

        @JvmStatic
        fun getInstance(): GroupChatManagerKit = instance
    }
}

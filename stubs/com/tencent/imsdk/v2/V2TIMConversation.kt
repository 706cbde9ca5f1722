// Stand-in for Tencent IMSDK v2's V2TIMConversation (com.tencent.imsdk.v2), which no registry here serves:
// only the conversation type constants the app uses.
package com.tencent.imsdk.v2

class V2TIMConversation {
    companion object {
        const val V2TIM_C2C = 1
        const val V2TIM_GROUP = 2
    }
}

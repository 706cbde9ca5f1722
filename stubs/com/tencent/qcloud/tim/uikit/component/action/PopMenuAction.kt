// Stand-in for Tencent TUIKit's PopMenuAction (com.tencent.qcloud.tim.uikit.component.action), which no registry
// here serves: one entry of a pop-up menu, its label and what a tap does.
package com.tencent.qcloud.tim.uikit.component.action

class PopMenuAction {
    var actionName: String? = null
    var actionClickListener: PopActionClickListener? = null
}

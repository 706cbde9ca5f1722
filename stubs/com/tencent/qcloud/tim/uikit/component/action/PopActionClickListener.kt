// Stand-in for Tencent TUIKit's PopActionClickListener (com.tencent.qcloud.tim.uikit.component.action), which
// no registry here serves: called when a pop-up menu action is chosen.
package com.tencent.qcloud.tim.uikit.component.action

interface PopActionClickListener {
    fun onActionClick(position: Int, data: Any?)
}

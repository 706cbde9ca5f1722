// Stand-in for the Alipay SDK's AuthTask (com.alipay.sdk.app), which no registry here serves. There is no Alipay
// here: every authorisation answers resultStatus "6001" (the user cancelled: not authorised), memo "用户取消",
// and an empty result. It has no switch; a test that needs an authorised answer replaces this behaviour from
// test code (e.g. a Robolectric shadow of this class).
package com.alipay.sdk.app

import android.app.Activity

class AuthTask(private val activity: Activity) {

    fun authV2(authInfo: String?, isShowLoading: Boolean): Map<String, String> =
        hashMapOf("resultStatus" to "6001", "result" to "", "memo" to "用户取消")
}

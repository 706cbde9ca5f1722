// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), which no registry here serves. There is no Alipay
// here: every payment answers resultStatus "6001" (the user cancelled: not paid), memo "用户取消", and an
// empty result. It has no switch; a test that needs a paid answer replaces this behaviour from test code
// (e.g. a Robolectric shadow of this class).
package com.alipay.sdk.app

import android.app.Activity

class PayTask(private val activity: Activity) {

    fun payV2(orderInfo: String?, isShowPayLoading: Boolean): Map<String, String> =
        hashMapOf("resultStatus" to "6001", "result" to "", "memo" to "用户取消")
}

// Stand-in for Umeng share's WXCallbackActivity (com.umeng.socialize.weixin.view), which no registry here
// serves: the base of the app's wxapi.WXEntryActivity, which WeChat starts with a share's outcome. There is no
// WeChat here (see ShareAction), so there is never an outcome to hand on: it closes at once.
package com.umeng.socialize.weixin.view

import android.app.Activity
import android.os.Bundle

open class WXCallbackActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}

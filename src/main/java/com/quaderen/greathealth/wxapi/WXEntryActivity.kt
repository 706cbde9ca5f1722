/*
 * Declares a WeChat callback activity that adds nothing to the inherited Umeng behaviour.
 */
package com.quaderen.greathealth.wxapi

import com.umeng.socialize.weixin.view.WXCallbackActivity

class WXEntryActivity : WXCallbackActivity()

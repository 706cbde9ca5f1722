/*
 * Declares a JPush common service subclass with no members of its own.
 */
package com.quaderen.jiguang

import cn.jpush.android.service.JCommonService

class JService : JCommonService()

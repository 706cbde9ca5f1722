/*
 * Holds four string fields carried as extras of a push message.
 */
package com.quaderen.jiguang.bean

data class PushBean(val businessId: String, val enterpriseType: String, val logo: String, val type: String)

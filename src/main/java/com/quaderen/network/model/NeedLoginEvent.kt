package com.quaderen.network.model

/**
 * 需要登录或者token过期
 *
 */
class NeedLoginEvent

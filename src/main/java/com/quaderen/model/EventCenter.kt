package com.quaderen.model

/**
 * EventBus 事件载体：eventCode 区分事件，data 为可选的附带数据
 */
class EventCenter<T> @JvmOverloads constructor(val eventCode: Int, val data: T? = null)

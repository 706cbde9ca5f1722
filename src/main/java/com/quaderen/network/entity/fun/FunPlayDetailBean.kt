/*
 * Holds the full detail of one activity as an immutable value: identity, place, timing, price, two
 * category label/value pairs, capacity, organiser, contact details and the viewer's sign-up and
 * collection state. Every property is a constructor val with no default and no nullable type, so
 * each must be supplied when an instance is built. Most values, including distance, price,
 * coordinates and times, are kept as text, so any arithmetic or ordering means parsing them first.
 * Only the three head counts are Int, and images come as a list. The package segment is in
 * backticks because fun is a Kotlin keyword.
 */
package com.quaderen.network.entity.`fun`

/**
 * As a data class it derives equals, hashCode, toString, copy and component1 through component30
 * from all thirty constructor properties in declaration order. For example, urlList is
 * component30, so inserting a parameter earlier shifts every later index and breaks positional
 * destructuring. Equality also compares urlList element by element. A state change such as
 * copy(signStatus = "4") builds a new instance rather than altering this one. Because signStatus
 * and collectionFlag are Strings, checks must compare against text like "1". A limitPerson of 0
 * needs its own case before any capacity arithmetic.
 */
data class FunPlayDetailBean(val id: String,

                             /**
                              * 福到活动名称
                              */
                             val name: String,

                             /**
                              * 所在城市
                              */
                             val cityName: String,

                             /**
                              * 所在区域
                              */
                             val areaName: String,

                             /**
                              * 距离(单位:m)
                              */
                             val distance: String,

                             /**
                              * 活动开始时间
                              */
                             val beginTime: String,

                             /**
                              * 所属场馆名称
                              */
                             val venueName: String,

                             /**
                              * 所属场馆id
                              */
                             val venueId: String,

                             /**
                              * 经度
                              */
                             val longitude: String,

                             /**
                              * 纬度
                              *
                              */
                             val latitude: String,

                             /**
                              * 价格,0为免费
                              */
                             val price: String,

                             /**
                              * 分类1名称
                              */
                             val typeOneLabel: String,

                             /**
                              * 分类1值
                              */
                             val typeOneValue: String,

                             /**
                              * 分类2名称
                              */
                             val typeTwoLabel: String,

                             /**
                              * 分类2值
                              */
                             val typeTwoValue: String,

                             /**
                              * 里程
                              */
                             val remarks: String,

                             /**
                              * 报名截至时间
                              */
                             val signupEndTime: String,

                             /**
                              * 封面图,用&分隔,为空则使用默认封面同
                              */
                             val cover: String,

                             /**
                              * 限制人员(0为不限)
                              */
                             val limitPerson: Int,

                             /**
                              * 剩余人数
                              */
                             val surplusPerson: Int,

                             /**
                              * 发起人id(用户id)
                              */
                             val launchUserId: String,

                             /**
                              * 发起人名称(用户名称)
                              *
                              */
                             val launchUserName: String,

                             /**
                              * 发起人头像 (用user的处理方式,为空使用默认,不为空拼在默认后)
                              */
                             val launchAvatar: String,

                             /**
                              * 活动详情
                              */
                             val introduce: String,

                             /**
                              * 联系电话
                              */
                             val contactNumber: String,

                             /**
                              * 场馆拉群快捷入口 为空无需连接,如不为空,加上默认前缀
                              */
                             val groupId: String,

                             /**
                              * 报名状态：0未登录，1未报名，2取消中，3已取消，4已报名，5即将开始，6活动中，7提前获取入场，8已签到，9签到失败，10已结束
                              */
                             val signStatus: String,

                             /**
                              * 1表示已收藏
                              */
                             val collectionFlag: String,
                             val signPerson: Int,

                             /**
                              * 图片列表
                              */
                             val urlList: List<String>
)

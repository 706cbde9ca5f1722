package com.quaderen.network.entity.match

/**
 * Flags such as ifAttention and whetherSignin, and amounts such as fee, are kept as strings.
 * enrollJson holds unparsed JSON text. Unlike MatchAboutEventListBean, this is not Serializable.
 */
data class MatchDetailBean(
    val id: String, //赛事id
    val name: String, //赛事名
    val images: List<String>, //图片列表
    val sponsor: String, //赞助商
    val cityName: String, //赛事所在市
    val regionName: String, //赛事所在区
    val startDate: String, //赛事开始日期
    val signupEnd: String, //报名截止日期
    val startTime: String, //赛事开始时间
    val endTime: String, //赛事结束时间
    val address: String, //赛事地址
    val place: String, //赛事场地
    val introduce: String, //赛事简介
    val platformType: String, //平台类型
    val ifAttention: String, //是否关注
    val feeType: String, //费用类型
    val fee: String, //费用数额
    val backRule: String, //退款规则
    val fileUrl: String, //赛事规程路径
    val status: String, //赛事状态
    val enrollJson: String, //参赛人员json
    val whetherSignin: String, //是否已报名
    val eventType: String, //赛事类型
    val contacts: String, //赛事联系人
    val contactNumber: String, //联系人电话
    val groupNumber: String //赛事群号
)

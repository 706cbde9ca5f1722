package com.quaderen.network.entity.`fun`

/**
 * 报名和签到模块数据
 */
data class FunPlayStepTimeListBean(
    val time: String,
    /**
     * 状态名称
     */
    val name: String,
    /**
     * 提示语内容
     */
    val tip: String,
    val showBtn: Boolean = false,
    val isSign: Boolean = false
)

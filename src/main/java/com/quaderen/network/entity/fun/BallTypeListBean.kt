/*
 * Describes one motion type by its label and parent id, plus a selection flag.
 */
package com.quaderen.network.entity.`fun`

/**
 * isSelected is a var that equals and hashCode include, so toggling it changes equality.
 */
data class BallTypeListBean(val id: String,
                            val motionTypeLabel: String,//运动类型标签
                            val parentId: String,//父级id
                            var isSelected:Boolean = false//是否选中
)

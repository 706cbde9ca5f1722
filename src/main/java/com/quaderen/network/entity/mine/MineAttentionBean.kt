/*
 * Holds one followed user, and only attentionFalg can be reassigned.
 */
package com.quaderen.network.entity.mine

data class MineAttentionBean(
    var attentionFalg: String,
    val userAvatar: String,
    val userName: String,
    val userId: String,
    val signName: String
)

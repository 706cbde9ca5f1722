/*
 * Holds one signed-up user, and only ifAttention can change after construction.
 */
package com.quaderen.network.entity.mine

data class MatchSignUpUserList(
    val userId: String,
    val realname: String,
    val avatar: String,
    var ifAttention: String
)

/*
 * Login result made of a message, a token string and the User record it returns.
 */
package com.quaderen.network.entity.login

data class LoginBean(
    val message: String,
    val token: String,
    val userInfo: User
)

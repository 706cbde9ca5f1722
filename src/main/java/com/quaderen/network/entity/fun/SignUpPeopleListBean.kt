/*
 * Carries one person's sign-up record: their account details, plus the name and phone number they
 * entered when signing up.
 */
package com.quaderen.network.entity.`fun`

import java.io.Serializable

data class SignUpPeopleListBean(
    val userId: String,         //用户id
    val userName: String,         //昵称
    val signName: String,           //姓名
    val userAvatar: String,        //头像地址
    val userPhone: String,           //手机号
    val signPhone: String       //报名预留手机号
): Serializable

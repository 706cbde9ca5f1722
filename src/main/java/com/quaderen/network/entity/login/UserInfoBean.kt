/*
 * Holds a brief user profile as a Serializable data class; every field, even sex, is a String.
 */
package com.quaderen.network.entity.login

import java.io.Serializable

data class UserInfoBean(
        val id: String,
        val name: String,
        val sex: String,  //0:女   1:男   2:保密
        val avatar: String,
        val companyName: String,
        val occupation: String,
        val attentionFlag: String
) : Serializable

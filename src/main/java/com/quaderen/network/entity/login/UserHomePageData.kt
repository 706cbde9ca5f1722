/*
 * Holds one user's profile record, with status codes, counters and enterprise fields, in a
 * Serializable data class.
 */
package com.quaderen.network.entity.login

import java.io.Serializable

/**
 * Only friendApplyFlag is var; because it feeds equals and hashCode, changing it alters the
 * object's equality and hash.
 */
data class UserHomePageData(
        val userId: Int,
        val name: String,
        val avatar: String,
        val certificationFlag: Int,//认证标识： 0-未认证，1-审核中，2-已认证 3-未通过
        val claimFlag: Int,//0-未认领，1-审核中，2-已认领 3-未通过
        val realAuthFlag: Int,//0没有提交身份 1正在认证 2认证成功 3认证不通过
        val attentionFlag: Boolean,
        val enterpriseName: String, val sex: Int, val authFlag: Int,
                          val post: String, val introduce: String, val watchRecordNum: Int,
                          val fansNum: Int,
        val username: String,
        val postName: String,
        var friendApplyFlag: Boolean,
        val type: Int,
        val enterpriseId: Int,
        val exhibitionFlag: Boolean, //是否参展
) : Serializable

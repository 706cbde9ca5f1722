/*
 * Holds one sign-up member and implements Serializable, so it can go wherever Java serialization
 * is required.
 */
package com.quaderen.network.entity.mine

import java.io.Serializable

data class MatchSignUpMemberListBean(
        val id: String,
        val name: String,
        val phone: String,
        val custom: String,
        val allCustom: String
) : Serializable

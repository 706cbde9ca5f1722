/*
 * Holds one user record as an immutable value; the data class derives equality, hashing and copy
 * from all thirteen non-null properties.
 */
package com.quaderen.network.entity.login

data class User(
        val avatar: String,
        val name: String,
        val password: String,
        val sex: Int,
        val phone: String,
        val passwordSalt: String,
        val realAuthFlag: String,
        val id: String,
        val realname: String,
        val userType: Int,
        val username: String,
        val appKey: String,
        val userSig: String,
)

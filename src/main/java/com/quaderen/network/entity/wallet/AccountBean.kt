/*
 * Holds one account's numeric id, its type codes and names, and account number.
 */
package com.quaderen.network.entity.wallet

data class AccountBean(
    val accountId: Int,
    val type: String,
    val accountName: String,
    val accountNo: String,
    val accountType: String,
    val accountTypeName: String
)

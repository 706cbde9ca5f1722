/*
 * Wallet balance as a Double amount with a version string.
 */
package com.quaderen.network.entity.wallet

data class WalletBalanceBean(
    val amount: Double,
    val version: String
)

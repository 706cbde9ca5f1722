/*
 * Holds one wallet balance entry as immutable values with no logic; Serializable lets Java object
 * serialization write it.
 */
package com.quaderen.network.entity.wallet

import java.io.Serializable

/**
 * Being a data class gives value-based equals, hashCode, copy and toString over all twelve fields.
 */
data class WalletBalanceListBean(
    val fundType: Int,
    val monthIn: String,
    val reason: String,
    val amount: Double,
    val monthOut: String,
    val orderNo: String,
    val balanceStatus: Int,
    val operateTime: String,
    val id: String,
    val type: String,
    val examineTime: String,
    val month: String,
) : Serializable

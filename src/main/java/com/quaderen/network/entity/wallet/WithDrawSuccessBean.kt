/*
 * Holds the account name and amount of a successful withdrawal.
 */
package com.quaderen.network.entity.wallet

import java.io.Serializable

/**
 * amount is a String here, not a Double.
 */
data class WithDrawSuccessBean(
    val accountName: String,
    val amount: String,
) : Serializable

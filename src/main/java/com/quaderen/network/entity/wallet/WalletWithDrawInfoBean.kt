/*
 * Holds a wallet's withdrawal info: the two balances, binding status, nickname and avatar.
 */
package com.quaderen.network.entity.wallet

/**
 * Not Serializable, unlike the other wallet classes.
 */
data class WalletWithDrawInfoBean(
    val balance: Double, // 余额
    val cashBalance: Double, // 提现可用余额
    val bindAlipayStatus: Int, // 是否绑定
    val status: Int,
    val alipayNickName: String, // 昵称
    val alipayAvatar: String, // 头像
)

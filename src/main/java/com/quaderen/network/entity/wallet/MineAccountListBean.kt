/*
 * Groups exactly one non-null account each for WeChat, bank and Alipay.
 */
package com.quaderen.network.entity.wallet

data class MineAccountListBean(
    val weChatAccount: AccountBean,
    val bankAccounts: AccountBean,
    val aliPayAccount: AccountBean
)

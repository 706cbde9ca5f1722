/*
 * Holds one push message's fields, with its extras nested as a PushBean.
 */
package com.quaderen.jiguang.bean

data class SystemPushBean(
    val msg_id: Long,
    val n_content: String,
    val n_extras: PushBean,
    val n_title: String,
    val rom_type: Int,
    val show_type: Int
) {

}

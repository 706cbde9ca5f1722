/*
 * Shows a short toast; Java calls the top-level form as showToastMessage.
 */
package com.quaderen.extension

import com.blankj.utilcode.util.ToastUtils

fun String.showToast() {
    ToastUtils.showShort(this)
}

@JvmName("showToastMessage")
fun showToast(msg: String) {
    msg.showToast()
}

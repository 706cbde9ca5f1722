/*
 * A single shared instance holds at most one loading dialog at a time: showing a new dialog first
 * closes the previous one, and closing dismisses the dialog and drops the reference.
 */
package com.quaderen.widgets.dialog

import android.app.ProgressDialog
import android.content.Context

/**
 * 加载中弹窗，同一时间只显示一个
 */
class ProgressDialogUtil private constructor() {

    private var mDialog: ProgressDialog? = null

    companion object {
        private val instance = ProgressDialogUtil()

        @JvmStatic
        fun getInstance(): ProgressDialogUtil = instance
    }

    fun showProgressDialog(context: Context?, cancelable: Boolean) {
        showProgressDialogMsg("加载中...", context, cancelable)
    }

    fun showProgressDialogMsg(msg: String, context: Context?, cancelable: Boolean) {
        // A null context is ignored and no dialog is created.
        if (context == null) return
        closeProgressDialog()
        // Back can dismiss the dialog only when cancelable is true, while touches outside it never
        // do.
        mDialog = ProgressDialog(context).apply {
            setMessage(msg)
            setCancelable(cancelable)
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    fun closeProgressDialog() {
        mDialog?.let {
            if (it.isShowing) it.dismiss()
        }
        // The reference is dropped even when the dialog was not showing, so a later close does
        // nothing.
        mDialog = null
    }
}

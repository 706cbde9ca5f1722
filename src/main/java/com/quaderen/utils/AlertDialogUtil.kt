/*
 * Builds and shows modal alert dialogs and reports the user's choice through an optional Handler
 * as an empty message whose what is 0 or 1. Each overload creates a dialog that touching outside
 * can't close, sets title, message and buttons, then shows it inside a try block that prints and
 * swallows any exception. Two-button overloads send 0 from the button set with setButton and 1
 * from the one set with setButton2; single-button ones send only 1. Where cancelAble is false or
 * absent, the back, menu and search keys are consumed so no key dismisses the dialog.
 */
package com.quaderen.utils

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import android.view.KeyEvent

object AlertDialogUtil {
    fun showAlertDialog(context: Context?, msg: String?, msgHandler: Handler?) {
        try {
            val dialog = AlertDialog.Builder(context).create()
            dialog.setCanceledOnTouchOutside(false) // 设置屏幕以外的区域不可点击
            // Returning true for these key codes marks the event handled on both press and
            // release, so back cannot cancel the dialog; other keys go on to default handling.
            dialog.setOnKeyListener { di, i, event ->
                i == KeyEvent.KEYCODE_BACK || i == KeyEvent.KEYCODE_MENU || i == KeyEvent.KEYCODE_SEARCH
            }
            dialog.setTitle("温馨提示")
            dialog.setMessage(msg)
            // The two calls fill different button slots, and callers tell them apart only by
            // msg.what: 0 for this button, 1 for the one set with setButton2.
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, "取消",
                    object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface, which: Int) {
                            dialog.dismiss()
                            // A null handler only skips the message; the dismiss above still runs.
                            msgHandler?.sendEmptyMessage(0)
                        }
                    })
            dialog.setButton2("确定", object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, which: Int) {
                    dialog.dismiss()
                    msgHandler?.sendEmptyMessage(1)
                }
            })
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same two-button dialog with a caller-supplied title and labels. The one-argument setButton
     * fills the positive slot, so cancel reports what 0 and sure reports what 1.
     */
    fun showAlertDialog(context: Context?, msg: String?, title: String?, sure: String?, cancel: String?, msgHandler: Handler?) {
        try {
            val dialog = AlertDialog.Builder(context).create()
            dialog.setCanceledOnTouchOutside(false) // 设置屏幕以外的区域不可点击
            dialog.setOnKeyListener { di, i, event ->
                i == KeyEvent.KEYCODE_BACK || i == KeyEvent.KEYCODE_MENU || i == KeyEvent.KEYCODE_SEARCH
            }
            dialog.setTitle(title)
            dialog.setMessage(msg)
            dialog.setButton(cancel, object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, which: Int) {
                    dialog.dismiss()
                    msgHandler?.sendEmptyMessage(0)
                }
            })
            dialog.setButton2(sure, object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, which: Int) {
                    dialog.dismiss()
                    msgHandler?.sendEmptyMessage(1)
                }
            })
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Like the previous overload, except that cancelAble true skips the key listener. The back key
     * then closes the dialog through default cancellation, and no message reaches the handler.
     */
    fun showAlertDialog(context: Context?, msg: String?, title: String?, sure: String?, cancel: String?, cancelAble: Boolean, msgHandler: Handler?) {
        try {
            val dialog = AlertDialog.Builder(context).create()
            dialog.setCanceledOnTouchOutside(false) // 设置屏幕以外的区域不可点击
            if (!cancelAble) {
                dialog.setOnKeyListener { di, i, event ->
                    i == KeyEvent.KEYCODE_BACK || i == KeyEvent.KEYCODE_MENU || i == KeyEvent.KEYCODE_SEARCH
                }
            }
            dialog.setTitle(title)
            dialog.setMessage(msg)
            dialog.setButton(cancel, object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, which: Int) {
                    dialog.dismiss()
                    msgHandler?.sendEmptyMessage(0)
                }
            })
            dialog.setButton2(sure, object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, which: Int) {
                    dialog.dismiss()
                    msgHandler?.sendEmptyMessage(1)
                }
            })
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 单按钮回调
     */
    fun showSingleAlertDialog(context: Context?, msg: String?, msgHandler: Handler?) {
        // The click listener dismisses and sends 1 only when a handler was given. With a null
        // handler it calls neither dismiss nor sendEmptyMessage itself.
        try {
            val dialog = AlertDialog.Builder(context).create()
            dialog.setCanceledOnTouchOutside(false) // 设置屏幕以外的区域不可点击
            dialog.setOnKeyListener { di, i, event ->
                i == KeyEvent.KEYCODE_BACK || i == KeyEvent.KEYCODE_MENU || i == KeyEvent.KEYCODE_SEARCH
            }
            dialog.setTitle("温馨提示")
            dialog.setMessage(msg)
            dialog.setButton("确定", object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, which: Int) {
                    if (msgHandler != null) {
                        dialog.dismiss()
                        msgHandler.sendEmptyMessage(1)
                    }
                }
            })
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 单按钮回调
     */
    fun showSingleAlertDialog(context: Context?, msg: String?, title: String?, sure: String?, msgHandler: Handler?) {
        // Same single-button dialog with a caller-supplied title and label; as above, the message
        // 1 is sent only when msgHandler is non-null.
        try {
            val dialog = AlertDialog.Builder(context).create()
            dialog.setCanceledOnTouchOutside(false) // 设置屏幕以外的区域不可点击
            dialog.setOnKeyListener { di, i, event ->
                i == KeyEvent.KEYCODE_BACK || i == KeyEvent.KEYCODE_MENU || i == KeyEvent.KEYCODE_SEARCH
            }
            dialog.setTitle(title)
            dialog.setMessage(msg)
            dialog.setButton(sure, object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, which: Int) {

                    if (msgHandler != null) {
                        dialog.dismiss()
                        msgHandler.sendEmptyMessage(1)
                    }

                }
            })
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 单按钮回调
     */
    fun showSingleAlertDialog(context: Context?, msg: String?, title: String?, sure: String?, cancelAble: Boolean, msgHandler: Handler?) {
        // Single-button variant where a null title leaves the dialog untitled and cancelAble true
        // lets the back key cancel it without sending anything.
        try {
            val dialog = AlertDialog.Builder(context).create()
            dialog.setCanceledOnTouchOutside(false) // 设置屏幕以外的区域不可点击
            if (!cancelAble) {
                dialog.setOnKeyListener { di, i, event ->
                    i == KeyEvent.KEYCODE_BACK || i == KeyEvent.KEYCODE_MENU || i == KeyEvent.KEYCODE_SEARCH
                }
            }
            if (title != null) {
                dialog.setTitle(title)
            }
            dialog.setMessage(msg)
            // Unlike the other overloads, this listener does not call dismiss; it only sends 1
            // when a handler exists.
            dialog.setButton(sure, DialogInterface.OnClickListener { dialogInterface, i ->
                msgHandler?.sendEmptyMessage(1)
            })
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/*
 * Builds two modal dialogs from layouts but does not show them: a sign-in result dialog with one
 * OK button, and a general dialog with left and right buttons. Both inflate a layout into a Dialog
 * with default_dialog_style and replace the title, message and button texts only when the given
 * strings are non-empty. Each routes every click through one shared listener that dismisses the
 * dialog. Back presses and outside touches are disabled, so the buttons and the close icon are the
 * only way out, and callers must call show() on the returned dialog.
 */
package com.quaderen.greathealth.utils

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ObjectUtils
import com.quaderen.extension.setOnClickListener
import com.quaderen.greathealth.R

object DialogCreator {
    /**
     * State codes for the state argument of createSignInDialog.
     */
    const val SIGN_IN_SUCCESS = 0x01
    const val SIGN_IN_FAILED = 0x02

    fun createSignInDialog(context: Context,
                           state: Int = SIGN_IN_SUCCESS,
                           title: String,
                           message: String
                           ): Dialog {
        val dialog = Dialog(context, R.style.default_dialog_style)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_sign_in, null)
        dialog.setContentView(view)
        val mIvTop = view.findViewById<ImageView>(R.id.mIvTop)
        val mIvBottomClose = view.findViewById<ImageView>(R.id.mIvBottomClose)
        val mTvTitle = view.findViewById<TextView>(R.id.mTvTitle)
        val mTvMessage = view.findViewById<TextView>(R.id.mTvMessage)
        val mBtnOk = view.findViewById<Button>(R.id.mBtnOk)
        // An empty title or message keeps the text already defined in the layout.
        if (!ObjectUtils.isEmpty(title)) {
            mTvTitle.text = title
        }
        if (!ObjectUtils.isEmpty(message)) {
            mTvMessage.text = message
        }
        setOnClickListener(mBtnOk, mIvBottomClose) {
            if (it == mIvBottomClose) {
                dialog.dismiss()
            } else if (it == mBtnOk) {
                dialog.dismiss()
            }
        }
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

   fun create2BtnDialog(context: Context,
                             title: String,
                             message: String,
                             leftBtnText: String = "",
                             rightBtnText: String = "",
                             clickLeft: View.OnClickListener,
                             clickRight: View.OnClickListener?
   ) :Dialog {

       val dialog = Dialog(context, R.style.default_dialog_style)
       val view = LayoutInflater.from(context).inflate(R.layout.dialog_common, null)
       dialog.setContentView(view)
       val mIvBottomClose = view.findViewById<ImageView>(R.id.mIvBottomClose)
        val mTvTitle = view.findViewById<TextView>(R.id.mTvTitle)
        val mTvMessage = view.findViewById<TextView>(R.id.mTvMessage)
        val mBtnRight = view.findViewById<Button>(R.id.mBtnRight)
        val mBtnLeft = view.findViewById<Button>(R.id.mBtnLeft)
        if (!ObjectUtils.isEmpty(title)) {
            mTvTitle.text = title
        }
        if (!ObjectUtils.isEmpty(message)) {
            mTvMessage.text = message
        }
        // The default empty button texts leave the layout's own labels in place.
        if (!ObjectUtils.isEmpty(leftBtnText)) {
            mBtnLeft.text = leftBtnText
        }
        if (!ObjectUtils.isEmpty(rightBtnText)) {
            mBtnRight.text = rightBtnText
        }
        setOnClickListener(mBtnLeft, mBtnRight, mIvBottomClose) {
            if (it == mIvBottomClose) {
                dialog.dismiss()
            } else if (it == mBtnLeft) {
                // The dialog is dismissed before the caller's listener runs, so the listener acts
                // after the dialog has closed.
                dialog.dismiss()
                clickLeft.onClick(it)
            } else if (it == mBtnRight) {
                dialog.dismiss()
                // clickRight may be null, which makes the right button a plain dismiss like the
                // close icon.
                clickRight?.onClick(it)
            }
        }
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

       return dialog
    }


}

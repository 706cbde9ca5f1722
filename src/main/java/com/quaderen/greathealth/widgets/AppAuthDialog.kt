/*
 * Shows a consent dialog built from the contract_tip string. Two tappable, primary-colored ranges
 * in it open the user agreement and privacy policy pages in WebActivity. onCreate inflates the
 * layout, binds the four text views, installs the message and sizes the window. Callers attach the
 * agree and disagree handlers through the two setters. Those setters touch lateinit views, so they
 * must run after onCreate, for example after show().
 */
package com.quaderen.greathealth.widgets

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ObjectUtils
import com.quaderen.greathealth.R
import com.quaderen.greathealth.ui.web.WebActivity

class AppAuthDialog(private val mContext: Context) : Dialog(mContext, R.style.custom_dialog2) {
    private lateinit var mTvTitle: TextView
    private lateinit var mTvMessage: TextView
    private lateinit var mTvDisAgree: TextView
    private lateinit var mTvAgree: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_first_app_auth)
        mTvTitle = findViewById(R.id.tv_title)
        mTvMessage = findViewById(R.id.tv_message)
        mTvDisAgree = findViewById(R.id.tv_no_agree)
        mTvAgree = findViewById(R.id.tv_agree)
        // The message is built only after mTvMessage is bound, because setMessage writes to it.
        setMessage(getAppAuthMessage())

        // window!! throws if the dialog has no window. The width is 80% of the screen, so a 1080
        // px screen gives 864 px.
        window!!.let {
            val screenWidth = mContext.resources.displayMetrics.widthPixels
            val params = it.attributes
            params.width = (screenWidth * 0.8).toInt()
            it.attributes = params
        }

        // Blocks dismissal by back press and by outside taps, which leaves closing the dialog to
        // caller code such as the button listeners.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    /**
     * Null or empty text leaves the view unchanged. LinkMovementMethod is what lets the
     * ClickableSpans receive taps.
     */
    private fun setMessage(msg: CharSequence?) {
        if (!ObjectUtils.isEmpty(msg)) {
            mTvMessage.text = msg
            mTvMessage.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Must be called after onCreate, because earlier access to the lateinit view throws
     * UninitializedPropertyAccessException.
     */
    fun setDisagreeClick(listener: View.OnClickListener?) {
        mTvDisAgree.setOnClickListener(listener)
    }

    fun setAgreeClick(listener: View.OnClickListener?) {
        mTvAgree.setOnClickListener(listener)
    }

    /**
     * The span ranges are hard-coded character offsets, 50–56 and 57–63, each end-exclusive and
     * six characters long. They must line up with the link words in contract_tip for every locale,
     * or the wrong text becomes clickable. A shorter string makes setSpan throw
     * IndexOutOfBoundsException.
     */
    private fun getAppAuthMessage(): SpannableString {
        val message = mContext.getString(R.string.contract_tip)
        val ssb = SpannableString(message)
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivity.startWebActivity(
                    mContext,
                    "用户协议",
                    "http://h5.example/#/termsService"
                )
            }

            // Drops the underline without calling super, so the link color comes only from the
            // ForegroundColorSpan on the same range.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, 50, 56, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorPrimary)),
            50,
            56,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The second link starts one character after the first one ends.
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivity.startWebActivity(
                    mContext,
                    "隐私政策",
                    "http://h5.example/#/privacy"
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, 57, 63, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorPrimary)),
            57,
            63,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return ssb
    }

}

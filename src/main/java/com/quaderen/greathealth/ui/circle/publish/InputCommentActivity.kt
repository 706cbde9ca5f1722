/*
 * Opens a full-screen text input that posts either a top-level comment on a circle post or a reply
 * to an existing comment. start packs the post id, the mode flag, the parent id and the reply name
 * into the launch Intent. initViews reads them back into fields, sets the reply hint and opens the
 * keyboard. initData wires the send button to comment or replyComment according to the flag. On
 * success, each request posts event 10 through the base class and closes the screen without
 * animation.
 */
package com.quaderen.greathealth.ui.circle.publish

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ObjectUtils
import com.quaderen.base.BaseActivity
import com.quaderen.extension.setOnClickListener
import com.quaderen.greathealth.R
import com.quaderen.model.EventCenter
import com.quaderen.network.RetrofitHelper
import com.quaderen.network.rxjava.BaseObserver
import com.quaderen.network.rxjava.RxManager
import com.quaderen.utils.ImmersionBarUtils
import com.quaderen.utils.LogUtil
import kotlinx.android.synthetic.main.layout_comment_reply.*

class InputCommentActivity : BaseActivity() {
    companion object {
        private val TAG: String = InputCommentActivity::class.java.simpleName
        private const val BUNDLE_KEY_ID = "circleId"
        private const val BUNDLE_KEY_IS_COMMENT = "isComment"
        private const val BUNDLE_KEY_PARENT_ID = "parentId"
        private const val BUNDLE_KEY_REPLY_NAME = "replyName"
        /**
         * The defaults describe a plain comment. A reply caller passes isComment=false and the
         * target comment id as parentId, because replyComment sends parentId but not circleId.
         */
        fun start(context: Context, circleId: String, isComment: Boolean = true, parentId: String = "", replyName: String = "") {
            val intent = Intent(context, InputCommentActivity::class.java)
            val bundle = Bundle()
            bundle.putString(BUNDLE_KEY_ID, circleId)
            bundle.putBoolean(BUNDLE_KEY_IS_COMMENT, isComment)
            bundle.putString(BUNDLE_KEY_PARENT_ID, parentId)
            bundle.putString(BUNDLE_KEY_REPLY_NAME, replyName)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun getContentViewLayoutId(): Int {
        return R.layout.layout_comment_reply
    }


    private var circleId = ""
    private var parentId = ""
    private var isComment = true
    private var replyName = ""

    // Closes the screen; the View argument is not read.
    fun clickTop(v: View) {
        finish()
    }

    override fun initViews() {
        intent?.also {
            val bundle = it.extras
            bundle?.also {
                // The non-null assertions rely on the Intent having been built by start, which
                // writes all four keys, empty strings included.
                circleId = bundle.getString(BUNDLE_KEY_ID)!!
                isComment = bundle.getBoolean(BUNDLE_KEY_IS_COMMENT)
                parentId = bundle.getString(BUNDLE_KEY_PARENT_ID)!!
                replyName = bundle.getString(BUNDLE_KEY_REPLY_NAME)!!
                LogUtil.d(TAG, "[发送评论页面] 帖子id=$circleId,isComment=$isComment,parentId=$parentId,replyName=$replyName")
                // Only a non-empty replyName changes the hint: the name "A" gives the reply prefix
                // followed by A. An empty name keeps the layout's own hint.
                if (!ObjectUtils.isEmpty(replyName)) {
                    var hint = "回复$replyName"
                    etEdit.hint = hint
                }
            }
        }
        // Focus is requested before showSoftInput because the soft keyboard attaches to the
        // focused field.
        etEdit.requestFocus()
        etEdit.isFocusable = true
        etEdit.isFocusableInTouchMode = true
        ImmersionBarUtils.initHideBar(this)
        KeyboardUtils.showSoftInput(etEdit)
    }

    override fun initData() {
        setOnClickListener(tvSend) {
            // The lambda's receiver is the view that was clicked, so this check confirms it was
            // tvSend; isComment then picks the endpoint.
            if (this == tvSend) {
                if (isComment) {
                    comment()
                } else {
                    replyComment()
                }
            }
        }
    }

    private fun comment() {
        // Trimming makes whitespace-only input count as empty, so "   " shows the prompt toast and
        // sends nothing.
        val text = etEdit.text.toString().trim()
        if (text.isEmpty()) {
            showToast(R.string.hint_tv_input_your_comment)
            return
        }
        // Every showLoading is matched by a hideLoading in both observer callbacks, so the
        // indicator clears on success and on failure.
        showLoading()
        val params = HashMap<String, String>(2)
        params["circleId"] = circleId
        params["content"] = text
        addCompositeDisposable(RxManager.getInstance().doSubscribe(RetrofitHelper.mApiService.comment(params.getRequestBody2Json()), object : BaseObserver<String>() {
            override fun onSuccess(data: String?) {
                hideLoading()
                showToast(getString(R.string.toast_comment_success))
                // The event is posted before finish; comment and reply use the same code, 10.
                sentEventByEventBus(10)
                finish()
            }

            override fun onError(msg: String?) {
                hideLoading()
                showToast(msg!!)

            }
        }))
    }

    private fun replyComment() {
        val text = etEdit.text.toString().trim()
        if (text.isEmpty()) {
            showToast(R.string.hint_tv_input_your_comment)
            return
        }
        showLoading()
        // A reply sends the text and parentId under the key id; circleId is not part of this
        // request.
        val params = HashMap<String, String>(4)
        params["content"] = text
        params["id"] = parentId
        addCompositeDisposable(RxManager.getInstance().doSubscribe(RetrofitHelper.mApiService.replyComment(params.getRequestBody2Json()), object : BaseObserver<String>() {
            override fun onSuccess(data: String?) {
                hideLoading()
                showToast(getString(R.string.toast_comment_reply_success))
                sentEventByEventBus(10)
                finish()
            }

            override fun onError(msg: String?) {
                hideLoading()
                showToast(msg!!)
            }
        }))
    }


    override fun finish() {
        super.finish()
        // Passing 0 for both animations removes the exit transition on every close path, including
        // clickTop and both success callbacks.
        overridePendingTransition(0, 0)
    }
    // This screen does not bind to EventBus, so onEventComing is left empty.
    override fun isBindEventBusHere() = false
    override fun onEventComing(eventCenter: EventCenter<Any>) {
    }
}

package com.quaderen.greathealth.ui.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.quaderen.base.BaseActivity
import com.quaderen.extension.gone
import com.quaderen.extension.visible
import com.quaderen.greathealth.R
import com.quaderen.model.EventCenter
import kotlinx.android.synthetic.main.activity_web.*

/**
 * 网页（用户协议、隐私政策、服务规则、banner 链接）
 */
class WebActivity : BaseActivity() {

    companion object {
        private const val BUNDLE_KEY_TITLE = "title"
        private const val BUNDLE_KEY_URL = "url"

        /**
         * A null context opens nothing. A context that is not an activity (a dialog's) starts the
         * page in a new task.
         */
        fun startWebActivity(context: Context?, title: String, url: String) {
            if (context == null) {
                return
            }
            val intent = Intent(context, WebActivity::class.java).apply {
                putExtra(BUNDLE_KEY_TITLE, title)
                putExtra(BUNDLE_KEY_URL, url)
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
            context.startActivity(intent)
        }
    }

    override fun getContentViewLayoutId(): Int {
        return R.layout.activity_web
    }

    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun onEventComing(eventCenter: EventCenter<Any>) {
    }

    override fun initViews() {
        mTopBar.setTitle(intent.getStringExtra(BUNDLE_KEY_TITLE) ?: "")
        // Back first walks the page history, then closes the screen.
        mTopBar.addLeftBackImageButton().setOnClickListener {
            onBackPressed()
        }

        actAgreementPb.max = 100
        web_ali.webViewClient = object : WebViewClient() {
            // Links open inside this page instead of an outside browser.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }
        }
        web_ali.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // The bar shows while loading and hides at 100.
                if (newProgress >= 100) {
                    gone(actAgreementPb)
                } else {
                    visible(actAgreementPb)
                    actAgreementPb.progress = newProgress
                }
            }
        }
    }

    override fun initData() {
        val url = intent.getStringExtra(BUNDLE_KEY_URL)
        if (!url.isNullOrEmpty()) {
            web_ali.loadUrl(url)
        }
    }

    override fun onBackPressed() {
        if (!web_ali.back()) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // The page stops loading and is destroyed with the screen.
        web_ali.stopLoading()
        web_ali.removeAllViews()
        web_ali.destroy()
        super.onDestroy()
    }
}

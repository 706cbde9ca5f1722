/*
 * Provides a WebView preconfigured for JavaScript, DOM storage, geolocation and file or content
 * access, with caching turned off. Both constructors run the same settings, and back() reports
 * whether history navigation happened.
 */
package com.quaderen.base

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebSettings
import android.webkit.WebView

class BaseWebView : WebView {
    /**
     * Delegates to the two-argument constructor first, so the settings are applied before the
     * background color is set.
     */
    constructor(context: Context) : this(context, null) {
        this.setBackgroundColor(85621)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initWebViewSettings()
    }

    private fun initWebViewSettings() {
        isVerticalScrollBarEnabled = false
        val webSetting = settings
        //打开js支持
        webSetting.javaScriptEnabled = true
        webSetting.javaScriptCanOpenWindowsAutomatically = true
        webSetting.allowFileAccess = true
        webSetting.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSetting.allowContentAccess = true
        webSetting.databaseEnabled = true
        webSetting.useWideViewPort = true
        webSetting.setSupportMultipleWindows(true)
        webSetting.loadWithOverviewMode = true
        webSetting.domStorageEnabled = true
        webSetting.setGeolocationEnabled(true)
        // Uses the app-private "database" directory as the geolocation database path.
        val appCachePath: String = context.getDir("database", Context.MODE_PRIVATE).path
        webSetting.setGeolocationDatabasePath(appCachePath)
        webSetting.cacheMode = WebSettings.LOAD_NO_CACHE
        // Mixed content mode is set only on API levels above LOLLIPOP.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            webSetting.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
    }

    /**
     * Returns true after going back one page, or false with no navigation when the history is
     * empty.
     */
    fun back(): Boolean {
        val canBack = canGoBack()
        if (canBack) {
            goBack()
        }
        return canBack
    }
}

/*
 * Sets up the status bar through ImmersionBar, where each builder chain takes effect only when
 * init() is called at its end.
 */
package com.quaderen.utils

import android.app.Activity
import androidx.annotation.ColorRes
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

/**
 * 状态栏设置
 */
object ImmersionBarUtils {

    /**
     * 状态栏设为指定颜色，内容不延伸到状态栏下，浅色背景自动用深色字
     */
    fun initColorBaseBar(activity: Activity, @ColorRes statusColorId: Int) {
        // A light bar colour gets dark status icons, and the content stays below the bar instead
        // of under it.
        ImmersionBar.with(activity)
            .statusBarColor(statusColorId)
            .autoStatusBarDarkModeEnable(true)
            .fitsSystemWindows(true)
            .init()
    }

    /**
     * 隐藏状态栏和导航栏（全屏）
     */
    fun initHideBar(activity: Activity) {
        ImmersionBar.with(activity)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
    }
}

package com.quaderen.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * 防止重复点击
 */
public class ClickHelper {

    /**
     * 两次点击的最小间隔（毫秒）
     */
    private static final long INTERVAL = 500;

    private static long lastClickTime = 0;
    private static View lastClickView = null;

    public interface Callback {
        void onClick(View view);
    }

    /**
     * 间隔内只响应第一次点击，不管点的是哪个 view
     */
    public static void onlyFirstIgnoreView(View view, Callback callback) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime == 0 || now - lastClickTime >= INTERVAL) {
            lastClickTime = now;
            lastClickView = view;
            callback.onClick(view);
        }
    }

    /**
     * 同一个 view 在间隔内只响应第一次点击，点另一个 view 立即响应
     */
    public static void onlyFirstSameView(View view, Callback callback) {
        long now = SystemClock.elapsedRealtime();
        if (view != lastClickView || lastClickTime == 0 || now - lastClickTime >= INTERVAL) {
            lastClickTime = now;
            lastClickView = view;
            callback.onClick(view);
        }
    }
}

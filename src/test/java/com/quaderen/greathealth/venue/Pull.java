package com.quaderen.greathealth.venue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/** A finger pulling a list down (refresh) or, once it is scrolled to its end, up (load more). */
public final class Pull {
    private Pull() {
    }

    public static void down(View layout) {
        scroll(layout, -1);
        drag(layout, 600);
    }

    public static void up(View layout) {
        scroll(layout, 1);
        drag(layout, -600);
    }

    /** Scrolls what scrolls inside to its top (-1) or end (1), as a fling does. */
    private static void scroll(View view, int direction) {
        if (view.canScrollVertically(direction)) {
            view.scrollBy(0, direction * 100000);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scroll(((ViewGroup) view).getChildAt(i), direction);
            }
        }
    }

    private static void drag(View layout, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() / 2f;
        send(layout, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        send(layout, MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y + dy / 2, 0));
        send(layout, MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        send(layout, MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    private static void send(View layout, MotionEvent event) {
        layout.dispatchTouchEvent(event);
        event.recycle();
    }
}

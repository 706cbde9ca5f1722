/*
 * Checks how RxManager.doSubscribe unwraps an HttpResult into BaseObserver and
 * BaseObserverWithCode callbacks. Each test builds a canned result with answer and subscribes one
 * of the two shared observers. It then drains the main looper with runMain and reads what the
 * callbacks wrote into result, message and code, plus the needLogin count. setUp must run first so
 * that work subscribed on the io scheduler runs on the test thread and the EventBus subscriber is
 * registered.
 */
package com.quaderen.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.quaderen.network.exception.ApiException;
import com.quaderen.network.model.HttpResult;
import com.quaderen.network.model.NeedLoginEvent;
import com.quaderen.network.rxjava.BaseObserver;
import com.quaderen.network.rxjava.BaseObserverWithCode;
import com.quaderen.network.rxjava.RxManager;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** How RxManager unwraps HttpResult and maps a refused result to ApiException and NeedLoginEvent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RxManagerTest {

    /**
     * Starts as "unset" so a test can tell that onSuccess never ran; code starts at -1 for the
     * same reason.
     */
    private String result = "unset";
    private String message;
    private int code = -1;
    private int needLogin;

    /**
     * Counts NeedLoginEvent posts on the default EventBus, received only while registered between
     * setUp and tearDown.
     */
    @Subscribe
    public void onNeedLogin(NeedLoginEvent event) {
        needLogin++;
    }

    @Before
    public void setUp() {
        // Trampoline runs io-scheduled work synchronously on the calling thread; tearDown resets
        // the plugins so other tests get the default schedulers.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        RxJavaPlugins.reset();
    }

    private final BaseObserver<String> observer = new BaseObserver<String>() {
        @Override protected void onError(String m) { message = m; }
        @Override protected void onSuccess(String t) { result = t; }
    };

    private final BaseObserverWithCode<String> withCode = new BaseObserverWithCode<String>() {
        @Override protected void onError(String m, int c) { message = m; code = c; }
        @Override protected void onSuccess(String t) { result = t; }
    };

    private static Observable<HttpResult<String>> answer(boolean success, int code, String message, String result) {
        return Observable.just(new HttpResult<>(0, 0, 0, success, code, message, result));
    }

    private static void runMain() {
        // Runs whatever the subscription queued on the Robolectric main looper, so the callbacks
        // have fired before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void successHandsOnTheResult() {
        RxManager.getInstance().doSubscribe(answer(true, 200, "ok", "x"), observer);
        runMain();
        assertEquals("x", result);
        // A null result still reaches onSuccess: result held "x" before, so assertNull proves the
        // callback ran with null.
        RxManager.instance.doSubscribe(answer(true, 200, "ok", null), observer);
        runMain();
        assertNull(result);
    }

    @Test
    public void refusedResultBecomesApiException() {
        RxManager.getInstance().doSubscribe(answer(false, 500, "报名已截止", null), withCode);
        runMain();
        assertEquals("报名已截止", message);
        assertEquals(500, code);
        assertEquals("unset", result);
        // A refused code other than the token one posts no NeedLoginEvent.
        assertEquals(0, needLogin);
    }

    @Test
    public void tokenTroublePostsNeedLoginEvent() {
        RxManager.getInstance().doSubscribe(answer(false, ApiException.REQUEST_TOKEN_FAILED, "请先登录", null), withCode);
        runMain();
        assertEquals(1, needLogin);
        assertEquals("请先登录", message);
        assertEquals(50401, code);
    }
}

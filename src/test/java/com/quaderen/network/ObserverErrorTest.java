/*
 * Checks how BaseObserver and BaseObserverWithCode turn failures into a message and a code by
 * calling onError and onNext directly, without Robolectric. The anonymous subclasses write what
 * they are handed into the message and code fields. JUnit makes a new instance for each test
 * method, so these fields start fresh every time.
 */
package com.quaderen.network;

import static org.junit.Assert.assertEquals;

import com.quaderen.network.exception.ApiException;
import com.quaderen.network.rxjava.BaseObserver;
import com.quaderen.network.rxjava.BaseObserverWithCode;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

import org.junit.Test;

/** How the network layer's observers turn each kind of failure into a message and a code. */
public class ObserverErrorTest {

    private String message;
    /**
     * The field starts at -1, so a reported 0 shows the observer really set it.
     */
    private int code = -1;

    private final BaseObserver<String> observer = new BaseObserver<String>() {
        @Override protected void onError(String m) { message = m; }
        @Override protected void onSuccess(String t) { message = "ok:" + t; }
    };

    private final BaseObserverWithCode<String> withCode = new BaseObserverWithCode<String>() {
        @Override protected void onError(String m, int c) { message = m; code = c; }
        @Override protected void onSuccess(String t) { message = "ok:" + t; }
    };

    @Test
    public void networkFailureAsksToCheckTheConnection() {
        observer.onError(new IOException("reset"));
        assertEquals("检查您的网络链接，或稍后再试", message);
        // A network IOException gives the connection message with code 0.
        withCode.onError(new IOException("reset"));
        assertEquals("检查您的网络链接，或稍后再试", message);
        assertEquals(0, code);
    }

    @Test
    public void serverRefusalKeepsItsMessageAndCode() {
        observer.onError(new ApiException("请先登录", ApiException.REQUEST_TOKEN_FAILED));
        assertEquals("请先登录", message);
        // The ApiException keeps its own message, and REQUEST_TOKEN_FAILED comes through as 50401.
        withCode.onError(new ApiException("请先登录", ApiException.REQUEST_TOKEN_FAILED));
        assertEquals(50401, code);
        withCode.onError(new HttpException(Response.error(500,
                ResponseBody.create(MediaType.parse("text/plain"), "boom"))));
        // An HTTP failure passes on Retrofit's own message. The code stays 0, not the 500 status.
        assertEquals("HTTP 500 Response.error()", message);
        assertEquals(0, code);
    }

    @Test
    public void resultCodesMapToFixedMessages() {
        assertEquals("请先登录", new ApiException(50401).getDetailMessage());
        assertEquals("当前账号无权限操作此接口", new ApiException(40301).getDetailMessage());
        assertEquals("参数不完整", new ApiException(301).getDetailMessage());
        // A code with no fixed message, such as 401, gives 未知错误. getStatusCode is 0 for an
        // ApiException built from a result code alone.
        assertEquals("未知错误", new ApiException(401).getDetailMessage());
        assertEquals(0, new ApiException(50401).getStatusCode());
    }

    @Test
    public void resultIsHandedOnUnchanged() {
        // onNext hands the value to onSuccess unchanged.
        observer.onNext("x");
        assertEquals("ok:x", message);
    }
}

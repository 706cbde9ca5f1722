/*
 * Checks that the header interceptor copies the token saved in UserManagerCenter into a "token"
 * request header. send runs one request through a client whose last interceptor records the
 * request and answers a canned 200, so no network or server is involved.
 */
package com.quaderen.network.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.UserManagerCenter;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The header interceptor sends the saved token, and none before login. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InterceptorUtilTest {

    private Request send() throws IOException {
        AtomicReference<Request> seen = new AtomicReference<>();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(InterceptorUtil.INSTANCE.headerInterceptor())
                .addInterceptor(chain -> {
                    seen.set(chain.request());
                    // Application interceptors run in the order they were added, so the captured
                    // request already carries whatever the header interceptor added.
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK").body(ResponseBody.create(null, "")).build();
                })
                .build();
        client.newCall(new Request.Builder().url("http://localhost/big-health/sys/refresh").build()).execute().close();
        return seen.get();
    }

    @Test
    public void savedTokenGoesInTheTokenHeader() throws IOException {
        // With an empty saved token no header is sent at all; once a token is saved it appears
        // verbatim.
        UserManagerCenter.saveToken("");
        assertNull(send().header("token"));
        UserManagerCenter.saveToken("t-123");
        assertEquals("t-123", send().header("token"));
    }
}

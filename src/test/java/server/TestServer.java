package server;

import com.quaderen.network.NetConstant;

/**
 * The stand-in server the tests talk to through the app's network layer: the one already running at the
 * app's base URL (NetConstant.BASE_URL) in this Robolectric sandbox, else a new one at a free port whose
 * URL then becomes the base URL and the greathealth.baseUrl setting (before RetrofitHelper is first used).
 */
public final class TestServer {
    private static StubServer server;

    private TestServer() {
    }

    public static synchronized StubServer get() {
        if (server == null) {
            server = StubServer.running(NetConstant.BASE_URL);
        }
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("greathealth.baseUrl", server.baseUrl());
            NetConstant.BASE_URL = server.baseUrl();
        }
        return server;
    }
}

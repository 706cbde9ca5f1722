/*
 * Drives StubServer through the app's real Retrofit API and RxManager, so each assertion covers
 * the whole path from Apis to the server and back. setUp gets the shared server before
 * RetrofitHelper builds its service, and clears the saved token so every test starts logged out.
 * call blocks until a request answers, returning its value or throwing the refusal as
 * ApiException, and refused turns that throw into a value. login chains the SMS code and login
 * calls and saves the token, so the header interceptor authenticates every later call.
 */
package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.UserManagerCenter;
import com.blankj.utilcode.util.Utils;
import com.quaderen.network.RetrofitHelper;
import com.quaderen.network.api.Apis;
import com.quaderen.network.entity.common.BaseRecordListBean;
import com.quaderen.network.entity.common.PayReturnBean;
import com.quaderen.network.entity.common.UpLoadVideoBean;
import com.quaderen.network.entity.login.LoginBean;
import com.quaderen.network.entity.mine.MineOrderListBean;
import com.quaderen.network.entity.venue.VenueListBean;
import com.quaderen.network.entity.wallet.WalletWithDrawInfoBean;
import com.quaderen.network.exception.ApiException;
import com.quaderen.network.interceptor.InterceptorUtil;
import com.quaderen.network.model.HttpResult;
import com.quaderen.network.rxjava.BaseObserverWithCode;
import com.quaderen.network.rxjava.RxManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The stand-in server's rules, seen through the app's own network layer (RetrofitHelper + RxManager). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StubServerTest {

    private StubServer server;
    private Apis api;

    @Before
    public void setUp() {
        // TestServer.get may point NetConstant.BASE_URL at a newly started server, so it has to
        // run before RetrofitHelper is used below.
        server = TestServer.get();
        Utils.init(RuntimeEnvironment.getApplication());
        UserManagerCenter.saveToken("");
        api = RetrofitHelper.INSTANCE.getMApiService();
    }

    /** Runs a request as the screens do and waits for its answer on the main thread. */
    private static <T> T call(Observable<HttpResult<T>> request) {
        // Arrays let the anonymous observer write results the enclosing method reads: out[0] holds
        // the success value, out[1] the refusal.
        final Object[] out = new Object[2];
        final boolean[] done = {false};
        RxManager.getInstance().doSubscribe(request, new BaseObserverWithCode<T>() {
            @Override
            protected void onSuccess(T t) {
                out[0] = t;
                done[0] = true;
            }

            @Override
            protected void onError(String message, int code) {
                out[1] = new ApiException(message, code);
                done[0] = true;
            }
        });
        // The request goes over a real socket, so the answer arrives later. The loop drains the
        // main looper every 5 ms until a callback sets done or 10 seconds pass, and then
        // assertTrue fails with "no answer".
        long end = System.currentTimeMillis() + 10000;
        while (!done[0] && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("no answer", done[0]);
        // ApiException is thrown here without a throws clause, so it is unchecked, and refused
        // relies on catching it.
        if (out[1] != null) throw (ApiException) out[1];
        @SuppressWarnings("unchecked") T t = (T) out[0];
        return t;
    }

    /** The refusal a request ends with. */
    private static ApiException refused(Runnable request) {
        try {
            request.run();
        } catch (ApiException e) {
            return e;
        }
        // A request that returns normally counts as a test failure here.
        throw new AssertionError("the request was answered");
    }

    private static RequestBody json(Map<String, ?> map) {
        // Copies into a HashMap<String, Object>, the type getRequestBody2Json takes, so maps with
        // narrower value types can be passed.
        return InterceptorUtil.INSTANCE.getRequestBody2Json(new HashMap<String, Object>(map));
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        // Arguments alternate key and value, so map("mobile", "138", "smsmode", "0") gives two
        // entries; an odd count throws at kv[i + 1].
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Logs in as the app does (code by SMS, then token saved) and answers the login. */
    private LoginBean login(String phone) {
        call(api.getLoginSmsCode(json(map("mobile", phone, "smsmode", "0"))));
        // The code is read straight from the server's record of sent codes; assertNotNull fails if
        // none was sent to this phone.
        String code = StubServer.lastSmsCode(phone);
        assertNotNull(code);
        LoginBean bean = call(api.login(json(map("mobile", phone, "deviceId", "", "captcha", code))));
        UserManagerCenter.saveToken(bean.getToken());
        UserManagerCenter.saveUserId(bean.getUserInfo().getId());
        return bean;
    }

    @Test
    public void loginWithTheSentCodeGivesATokenThatOpensTheWallet() {
        // no code asked for yet, then a wrong one: both refused
        assertEquals("请先获取验证码", refused(() -> call(api.login(json(map("mobile", "13800000009", "captcha", "000000"))))).getDetailMessage());
        call(api.getLoginSmsCode(json(map("mobile", "13800000001", "smsmode", "0"))));
        // Picks a code sure to differ from the one sent: "222222" if the sent code is "111111",
        // otherwise "111111".
        String wrong = StubServer.lastSmsCode("13800000001").equals("111111") ? "222222" : "111111";
        assertEquals("验证码错误", refused(() -> call(api.login(json(map("mobile", "13800000001", "captcha", wrong))))).getDetailMessage());
        LoginBean bean = login("13800000001");
        assertEquals("u1", bean.getUserInfo().getId());
        assertEquals("张伟", bean.getUserInfo().getName());
        assertFalse(bean.getUserInfo().getUserSig().isEmpty());
        assertEquals(bean.getToken(), UserManagerCenter.getToken());
        WalletWithDrawInfoBean wallet = call(api.getWithDrawInfo());
        assertEquals(1, wallet.getBindAlipayStatus());
        assertTrue(wallet.getCashBalance() > 0);
        // the token refreshes into a new one; the old one stops working
        String fresh = call(api.refreshToken());
        assertFalse(fresh.equals(bean.getToken()));
        // The interceptor still sends the old token until the fresh one is saved, and the server
        // now refuses it with the token failure code.
        assertEquals(ApiException.REQUEST_TOKEN_FAILED, refused(() -> call(api.getWithDrawInfo())).getStatusCode());
        UserManagerCenter.saveToken(fresh);
        // Balances are doubles, so the wallet read with the fresh token is compared within 0.001.
        assertEquals(wallet.getBalance(), call(api.getWithDrawInfo()).getBalance(), 0.001);
    }

    @Test
    public void aMissingOrUnknownTokenIsRefusedWithLogInFirst() {
        // A blank token (no header sent) and a token the server never issued must both give the
        // same refusal.
        for (String token : new String[]{"", "not-a-token"}) {
            UserManagerCenter.saveToken(token);
            ApiException e = refused(() -> call(api.getInfoNumber("")));
            assertEquals(ApiException.REQUEST_TOKEN_FAILED, e.getStatusCode());
            // The loop ends with "not-a-token" still saved, so the province list below is answered
            // even with an unknown token.
            assertEquals("请先登录", e.getDetailMessage());
        }
        // public lists answer without login
        assertFalse(call(api.getProvinceList()).isEmpty());
    }

    @Test
    public void venueListPagesAndFiltersByItsQuery() {
        // With a page size of 1 in the second argument, the 11 matching venues make 11 pages of
        // one record each, and page 2 must return a different venue.
        BaseRecordListBean<List<VenueListBean>> first = call(api.getVenueList("1", "1", "北京", "1", "", "", "", "", "", "", ""));
        assertEquals(11, first.getTotal());
        assertEquals(11, first.getPages());
        assertEquals(1, first.getRecords().size());
        BaseRecordListBean<List<VenueListBean>> second = call(api.getVenueList("2", "1", "北京", "1", "", "", "", "", "", "", ""));
        assertEquals(2, second.getCurrent());
        assertFalse(first.getRecords().get(0).getId().equals(second.getRecords().get(0).getId()));
        // A keyword in the seventh argument narrows the list to the one venue whose name contains
        // it.
        BaseRecordListBean<List<VenueListBean>> found = call(api.getVenueList("1", "10", "北京", "1", "", "", "羽毛球", "", "", "", ""));
        assertEquals(1, found.getTotal());
        assertEquals("海淀五棵松羽毛球馆", found.getRecords().get(0).getName());
        // A blank city with "2" as the fourth argument selects another kind of venue, two in all.
        BaseRecordListBean<List<VenueListBean>> hospitals = call(api.getVenueList("1", "10", "", "2", "", "", "", "", "", "", ""));
        assertEquals(2, hospitals.getTotal());
        // nearest first from a point beside the Haidian hall
        BaseRecordListBean<List<VenueListBean>> near = call(api.getVenueList("1", "10", "北京", "1", "116.28", "39.90", "", "", "", "2", ""));
        // The point passed as fifth and sixth arguments lies beside venue v2, so with "2" as the
        // tenth argument v2 must come first.
        assertEquals("v2", near.getRecords().get(0).getId());
    }

    @Test
    public void aCollectionIsSeenByTheNextReadAndUndoneByTheNextTap() {
        login("13800000003");
        assertEquals(0, call(api.collectionVenueList("1", "10", "", "", "2")).getTotal());
        // collectionUn toggles: this first tap collects v2 and the second one below uncollects it,
        // each change visible to the very next read.
        call(api.collectionUn(json(map("businessId", "v2", "type", "2"))));
        BaseRecordListBean<List<VenueListBean>> list = call(api.collectionVenueList("1", "10", "", "", "2"));
        assertEquals(1, list.getTotal());
        assertEquals("v2", list.getRecords().get(0).getId());
        assertEquals("1", call(api.getVenueDetail("v2")).getIfAttention());
        call(api.collectionUn(json(map("businessId", "v2", "type", "2"))));
        assertEquals(0, call(api.collectionVenueList("1", "10", "", "", "2")).getTotal());
    }

    @Test
    public void payMakesAnUnpaidOrderThatIsListedOnlyOncePaid() {
        login("13800000004");
        PayReturnBean pay = call(api.pay(json(map("businessType", "1", "businessId", "g1", "payType", "1"))));
        // The order string embeds the order code, which the test then hands to markPaid as the
        // server-side key.
        assertTrue(pay.getOrderStr().contains(pay.getCode()));
        // A fresh order is unpaid and stays out of the list until server.markPaid marks it.
        assertEquals(0, call(api.getMineOrderList("1", "10", "1")).getTotal());
        server.markPaid(pay.getCode());
        BaseRecordListBean<List<MineOrderListBean>> orders = call(api.getMineOrderList("1", "10", "1"));
        assertEquals(1, orders.getTotal());
        assertEquals("篮球馆单次入场券", orders.getRecords().get(0).getTitle());
        assertEquals("1", orders.getRecords().get(0).getStatus());
    }

    @Test
    public void uploadsAreStoredAndServedAtTheUrlsAnswered() throws Exception {
        login("13800000002");
        byte[] picture = "a picture".getBytes("UTF-8");
        List<MultipartBody.Part> parts = new ArrayList<>();
        parts.add(MultipartBody.Part.createFormData("fileList", "p.jpg",
                RequestBody.create(MediaType.parse("multipart/form-data"), picture)));
        List<String> urls = call(api.uploadFileMore(parts));
        assertEquals(1, urls.size());
        // Uploaded files are served under the stub server's own base URL.
        assertTrue(urls.get(0).startsWith(server.baseUrl()));
        // A plain client without the app's interceptors reads the file back, so no token is needed
        // to fetch it.
        OkHttpClient http = new OkHttpClient();
        try (Response r = http.newCall(new Request.Builder().url(urls.get(0)).build()).execute()) {
            assertEquals("a picture", r.body().string());
        }
        // the video upload path is written with a leading space in Apis.kt
        UpLoadVideoBean video = call(api.uploadVideoFileMore(Collections.singletonList(MultipartBody.Part.createFormData(
                "file", "v.mp4", RequestBody.create(MediaType.parse("multipart/form-data"), picture)))));
        try (Response r = http.newCall(new Request.Builder().url(video.getFrame()).build()).execute()) {
            // The frame URL answers with a PNG content type, although the uploaded bytes were
            // plain text.
            assertEquals("image/png", r.header("Content-Type"));
        }
    }
}

package com.quaderen.greathealth;

import com.UserManagerCenter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.quaderen.greathealth.start.Phone;
import com.quaderen.network.RetrofitHelper;
import com.quaderen.network.api.Apis;
import com.quaderen.network.entity.login.LoginBean;
import com.quaderen.utils.ClickHelper;
import com.quaderen.utils.PreUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;
import server.StubServer;
import server.TestServer;

/**
 * What the job tests share: the stand-in server (one per test run), a phone whose app starts fresh, and a
 * user signed in as the login screen leaves one (token, user id and IM userSig saved, consent given).
 * Job tests run with @RunWith(RobolectricTestRunner.class) and @Config(sdk = 35, qualifiers = Start.SCREEN).
 */
public final class Jobs {
    private Jobs() {
    }

    /**
     * A phone whose app starts fresh: its saved state wiped (SPUtils outlives a Robolectric test), and the
     * double-click guard's last tap forgotten and the event bus new, as in a new process (the clock starts
     * again with each test).
     */
    public static Phone fresh() {
        TestServer.get();
        SPUtils.getInstance().clear(true);
        try {
            java.lang.reflect.Field last = ClickHelper.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
            // a new event bus too: the screens of an earlier test (never destroyed) hear no more events
            java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return new Phone();
    }

    /** Signs in with the phone number through the server's SMS code, then starts the app: it opens on MainActivity. */
    public static Phone signedIn(String mobile) {
        Phone phone = fresh();
        Apis api = RetrofitHelper.mApiService;
        api.getLoginSmsCode(json("mobile", mobile)).blockingFirst();
        LoginBean bean = api.login(json("mobile", mobile, "deviceId", "test",
                "captcha", StubServer.lastSmsCode(mobile))).blockingFirst().getResult();
        UserManagerCenter.saveToken(bean.getToken());
        UserManagerCenter.saveUserId(bean.getUserInfo().getId());
        SPUtils.getInstance().put("userSig", bean.getUserInfo().getUserSig());
        PreUtils.INSTANCE.putBoolean(RuntimeEnvironment.getApplication(), PreUtils.FIRST_TIME_KEY, true);
        phone.launchApp();
        phone.command("wait 2500");
        return phone;
    }

    /** Answers the phone's permission prompt with 允许, as often as it comes up again (at most three times). */
    public static void allow(Phone phone) {
        for (int i = 0; i < 3 && phone.screen().contains("[system: permission request]"); i++) {
            phone.command("tap 允许");
        }
    }

    /** A command, then any permission prompt it brought up answered with 允许; the screen after. */
    public static String go(Phone phone, String line) {
        String screen = phone.command(line);
        while (screen.contains("[system: permission request]")) {
            screen = phone.command("tap 允许");
        }
        return screen;
    }

    public static RequestBody json(String... keyValues) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(map));
    }
}

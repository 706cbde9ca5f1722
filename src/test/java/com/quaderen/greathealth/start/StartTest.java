package com.quaderen.greathealth.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.blankj.utilcode.util.SPUtils;
import com.quaderen.greathealth.Jobs;
import com.quaderen.greathealth.ui.MainActivity;
import com.quaderen.utils.PreUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import server.TestServer;

/**
 * The start through its first screens: the splash, the consent dialog, and the two ways out of it; and the
 * two permission prompts after login, each answer reaching its own request.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = Start.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartTest {

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    private static Phone splashThenConsent() {
        // a fresh install: SPUtils keeps its preferences in a static map that outlives a Robolectric test
        SPUtils.getInstance().clear(true);
        Gallery.fill();
        Phone phone = new Phone();
        phone.launchApp();
        String screen = phone.screen();
        assertTrue(screen, screen.startsWith("activity: com.quaderen.greathealth.ui.splash.SplashActivity\n"));
        assertFalse(screen, screen.contains("[dialog"));

        screen = phone.command("wait 2500");
        assertTrue(screen, screen.contains("[dialog com.quaderen.greathealth.widgets.AppAuthDialog]"));
        assertTrue(screen, screen.contains("#tv_title \"用户协议与隐私政策\""));
        assertTrue(screen, screen.contains("#tv_message \"欢迎使用大健康！"));
        assertTrue(screen, screen.contains("#tv_no_agree \"不同意\" [tap]"));
        assertTrue(screen, screen.contains("#tv_agree \"同意\" [tap]"));
        return phone;
    }

    @Test
    public void agreeingOpensTheLogin() {
        Phone phone = splashThenConsent();
        // the agreement links in the message open their pages; the dialog waits below them
        String screen = phone.command("tap 《用户协议》");
        assertTrue(screen, screen.startsWith("activity: com.quaderen.greathealth.ui.web.WebActivity"));
        assertTrue(screen, screen.contains("desc \"用户协议\""));
        phone.command("back");
        assertTrue(phone.command("tap 《隐私政策》").contains("desc \"隐私政策\""));
        assertTrue(phone.command("back").contains("#tv_agree \"同意\" [tap]"));
        screen = phone.command("tap 同意");
        assertTrue(screen, screen.startsWith("activity: com.quaderen.greathealth.ui.login.LoginActivity\n"));
        assertFalse(screen, screen.contains("SplashActivity"));
        assertTrue(screen, screen.contains("#mEtPhoneNumber hint \"请输入手机号\""));
    }

    @Test
    public void disagreeingClosesTheApp() {
        Phone phone = splashThenConsent();
        String screen = phone.command("tap 不同意");
        assertTrue(screen, phone.closed());
        assertTrue(screen, screen.startsWith("(no activity: the app has closed)"));
        // declining is stored, so the next start asks again
        assertFalse(PreUtils.INSTANCE.getBoolean(RuntimeEnvironment.getApplication(), PreUtils.FIRST_TIME_KEY, true));
        phone.launchApp();
        assertTrue(phone.command("wait 2500").contains("[dialog com.quaderen.greathealth.widgets.AppAuthDialog]"));
    }

    /** The wifi prompt comes on top of the location prompt; each answer goes to its own request. */
    @Test
    public void eachPermissionAnswerReachesItsRequest() {
        // allowing wifi answers wifi only: location is still asked for, and denying it leaves 定位 unlocated
        Phone phone = promptsAfterLogin();
        String screen = phone.command("tap 允许");
        assertTrue(screen, screen.contains("\"android.permission.ACCESS_COARSE_LOCATION, "));
        assertFalse(screen, screen.contains("ACCESS_WIFI_STATE"));
        screen = phone.command("tap 拒绝");
        assertFalse(screen, screen.contains("[system: permission request]"));
        assertTrue(screen, screen.contains("#mTvLeftLocation \"定位\""));
        assertTrue(screen, screen.contains("toast: \"权限获取失败，请在设置中开启\" (new)"));
        // the city list asks again: denied there too, then allowed from its re-locate, it locates
        phone.command("tap mTvLeftLocation");
        phone.command("tap 拒绝");
        phone.command("tap mTvReGetLocation");
        phone.command("tap 允许");
        screen = phone.command("wait 1000");
        assertTrue(screen, screen.contains("#mTvCurrentLocation \"杭州市\""));

        // denying wifi, then allowing location, locates
        phone = promptsAfterLogin();
        phone.command("tap 拒绝");
        screen = phone.command("tap 允许");
        assertFalse(screen, screen.contains("[system: permission request]"));
        assertTrue(screen, screen.contains("#mTvLeftLocation \"杭州市\""));
    }

    /** A user signed in on a phone that grants nothing yet: MainActivity asks for location, then for wifi. */
    private static Phone promptsAfterLogin() {
        MainActivity.Companion.setMCurrentCity("");
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Phone phone = Jobs.signedIn("13800000001");
        String screen = phone.screen();
        int location = screen.indexOf("\"android.permission.ACCESS_COARSE_LOCATION, ");
        assertTrue(screen, location > 0 && screen.indexOf("\"android.permission.ACCESS_WIFI_STATE\"") > location);
        return phone;
    }
}

/*
 * Exercises the settings screen and both ways of ending a session, each test signing in with its
 * own number. The settings test puts a 3 KB file in the app's cache directory, checks the cache
 * label before and after clearing, opens both agreement pages, then cancels and confirms log off.
 * The logout test cancels and confirms logout from the me page, then relaunches the same Phone to
 * show the cleared login leads to the login screen. Confirmation dialogs are answered by tapping
 * their button text.
 */
package com.quaderen.greathealth.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.UserManagerCenter;
import com.quaderen.greathealth.Jobs;
import com.quaderen.greathealth.start.Phone;
import com.quaderen.greathealth.ui.login.LoginActivity;
import com.quaderen.greathealth.ui.mine.SettingActivity;
import com.quaderen.greathealth.ui.web.WebActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Settings: cache, agreements, log off; and logging out from the "me" page. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingTest {

    @Test
    public void cacheAgreementsAndLogOff() throws IOException {
        Phone phone = Jobs.signedIn("13800000003");
        Jobs.allow(phone);
        try (FileOutputStream out = new FileOutputStream(
                new File(RuntimeEnvironment.getApplication().getCacheDir(), "pictures.tmp"))) {
            // 3 KB of zeros make the cache size non-zero when settings opens.
            out.write(new byte[3 * 1024]);
        }
        phone.command("tap navigation_mine");
        String screen = phone.command("tap m_ll_setting");
        assertTrue(phone.activity() instanceof SettingActivity);
        // (?s) lets .* cross the line breaks of the screen text; the label must be digits, a
        // point, exactly two digits, then KB.
        assertTrue(screen, screen.matches("(?s).*#mTvCache \"\\d+\\.\\d\\dKB\".*"));
        assertFalse(screen, screen.contains("#mTvCache \"0KB\""));

        phone.command("tap mLlClear");
        // After the wait the label reads 0KB and the planted file is gone, so clearing reaches the
        // real cache directory.
        screen = phone.command("wait 1000");
        assertTrue(screen, screen.contains("#mTvCache \"0KB\""));
        assertTrue(screen, screen.contains("toast: \"缓存已清除\" (new)"));
        assertFalse("cache file left", new File(RuntimeEnvironment.getApplication().getCacheDir(), "pictures.tmp").exists());

        shows(phone.command("tap mLlService"), "desc \"服务规则\"");
        assertTrue(phone.activity() instanceof WebActivity);
        phone.command("back");
        shows(phone.command("tap mLlAgreement"), "desc \"隐私条款\"");
        phone.command("back");

        // cancelled: nothing changes
        shows(phone.command("tap mLlLogOff"), "注销后账号信息将被清除，确定要注销账号吗？");
        // Cancel keeps settings open and the token saved.
        phone.command("tap 取消");
        assertTrue(phone.activity() instanceof SettingActivity);
        assertFalse(UserManagerCenter.getToken().isEmpty());

        phone.command("tap mLlLogOff");
        phone.command("tap 确定");
        phone.command("wait 1000");
        assertTrue(phone.activity() instanceof LoginActivity);
        // Log off leaves the token and user id as empty strings.
        assertEquals("", UserManagerCenter.getToken());
        assertEquals("", UserManagerCenter.getUserId());
        // nothing is left below the login screen
        phone.command("back");
        assertTrue(phone.closed());
    }

    @Test
    public void logOutFromMe() {
        Phone phone = Jobs.signedIn("13800000004");
        Jobs.allow(phone);
        phone.command("tap navigation_mine");
        shows(phone.command("tap m_btn_logout"), "确定要退出登录吗？");
        phone.command("tap 取消");
        assertFalse(UserManagerCenter.getToken().isEmpty());

        phone.command("tap m_btn_logout");
        phone.command("tap 确定");
        // Logout lands on LoginActivity and is checked without any wait.
        assertTrue(phone.activity() instanceof LoginActivity);
        assertEquals("", UserManagerCenter.getToken());

        // a later start finds no login and goes to the login screen
        phone.command("back");
        assertTrue(phone.closed());
        // The same Phone is relaunched without fresh(), so the splash finds the emptied token.
        phone.launchApp();
        phone.command("wait 2500");
        assertTrue(phone.activity() instanceof LoginActivity);
    }

    private static void shows(String screen, String text) {
        assertTrue(screen, screen.contains(text));
    }
}

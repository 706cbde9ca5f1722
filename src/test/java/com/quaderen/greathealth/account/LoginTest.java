/*
 * Drives the login flow through Phone commands against the test server, each test starting from
 * Jobs.fresh() so no saved login or consent carries over from another test. The login screen is
 * reached either through the splash's consent dialog or by planting a saved login the server
 * refuses. The SMS code typed in is read back with StubServer.lastSmsCode for the number that
 * asked for it, so asking for the code must come first. Checks read the screen text each command
 * returns, the current activity, and what UserManagerCenter and SPUtils hold afterwards.
 */
package com.quaderen.greathealth.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.UserManagerCenter;
import com.blankj.utilcode.util.SPUtils;
import com.quaderen.greathealth.Jobs;
import com.quaderen.greathealth.start.Phone;
import com.quaderen.greathealth.ui.MainActivity;
import com.quaderen.greathealth.ui.login.LoginActivity;
import com.quaderen.greathealth.ui.web.WebActivity;
import com.quaderen.utils.PreUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;

/** Login with the SMS code and the splash's way to it for a saved login that is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginTest {

    /** The login screen, reached as on a first run: splash, consent agreed. */
    private static Phone atLogin() {
        // fresh() wipes the saved state, including the consent flag, so the splash shows the
        // consent dialog that 同意 accepts.
        Phone phone = Jobs.fresh();
        phone.launchApp();
        // Gives the splash time to move on; the 同意 button has to be on screen before the tap.
        phone.command("wait 2500");
        phone.command("tap 同意");
        assertTrue(phone.activity() instanceof LoginActivity);
        return phone;
    }

    @Test
    public void logsInWithTheSmsCode() {
        Phone phone = atLogin();
        // The number must be typed before mTvGetCode, since the code is requested for whatever the
        // field holds.
        phone.command("type mEtPhoneNumber 13800000002");
        phone.command("tap mTvGetCode");
        // Without the agreement ticked, the login button only shows the read-and-agree toast.
        phone.command("tap mIvReadAgree");
        // The server keeps the code it sent, so this read has to come after the mTvGetCode tap.
        phone.command("type mEtSmsCode " + StubServer.lastSmsCode("13800000002"));
        String screen = phone.command("tap mBtnBottom");
        // Arriving on MainActivity may bring permission prompts; allow answers at most three of
        // them.
        Jobs.allow(phone);

        assertTrue(phone.activity() instanceof MainActivity);
        assertTrue(screen, screen.contains("toast: \"登录成功\""));
        assertFalse(UserManagerCenter.getToken().isEmpty());
        // u2 is the id the server returns for this number; the saved id comes from the login
        // answer.
        assertEquals("u2", UserManagerCenter.getUserId());
        assertFalse(SPUtils.getInstance().getString("userSig").isEmpty());
        // the user is the one logged in: the "me" page shows the name
        shows(phone.command("tap navigation_mine"), "#m_tv_nickName \"李娜\"");
    }

    @Test
    public void harmlessMistakesShowTheirMessages() {
        Phone phone = atLogin();
        // The checks appear in the order the screen makes them: an empty number first, then a
        // number of the wrong form, five digits here.
        shows(phone.command("tap mTvGetCode"), "toast: \"手机号不能为空\" (new)");
        phone.command("type mEtPhoneNumber 12345");
        shows(phone.command("tap mTvGetCode"), "toast: \"请输入正确的手机号\" (new)");

        phone.command("type mEtPhoneNumber 13800000003");
        phone.command("tap mTvGetCode");
        // the countdown runs and the button waits for it
        String screen = phone.command("wait 2000");
        assertTrue(screen, screen.contains("#mTvGetCode \"重新获取 58秒\" [tap, disabled]"));

        // With a code sent but the agreement unticked, the agreement check comes before the
        // empty-code check.
        shows(phone.command("tap mBtnBottom"), "toast: \"请先阅读并同意用户协议和隐私政策\" (new)");
        phone.command("tap mIvReadAgree");
        shows(phone.command("tap mBtnBottom"), "toast: \"验证码不能为空\" (new)");
        String sent = StubServer.lastSmsCode("13800000003");
        // Picks a code that surely differs from the one sent: if 000000 was sent, 111111 is typed
        // instead.
        phone.command("type mEtSmsCode " + (sent.equals("000000") ? "111111" : "000000"));
        shows(phone.command("tap mBtnBottom"), "toast: \"验证码错误\" (new)");
        assertTrue(phone.activity() instanceof LoginActivity);
        // A refused code saves no token.
        assertTrue(UserManagerCenter.getToken().isEmpty());

        // the agreement links
        shows(phone.command("tap mTvUserUse"), "desc \"用户协议\"");
        // Each agreement link opens WebActivity, and back returns to the login screen.
        assertTrue(phone.activity() instanceof WebActivity);
        phone.command("back");
        shows(phone.command("tap mTvPrivacy"), "desc \"隐私政策\"");
        phone.command("back");
        assertTrue(phone.activity() instanceof LoginActivity);
    }

    @Test
    public void refusedSavedLoginLeadsToLogin() {
        // Plants a saved login as Jobs.signedIn would, but with a token the server doesn't know;
        // consent is marked given, so the splash shows no dialog.
        Phone phone = Jobs.fresh();
        UserManagerCenter.saveToken("no-such-token");
        UserManagerCenter.saveUserId("u4");
        SPUtils.getInstance().put("userSig", "sig");
        PreUtils.INSTANCE.putBoolean(RuntimeEnvironment.getApplication(), PreUtils.FIRST_TIME_KEY, true);
        phone.launchApp();
        phone.command("wait 2500");
        // The refused token sends the splash to LoginActivity rather than MainActivity.
        assertTrue(phone.activity() instanceof LoginActivity);
    }

    /**
     * The whole screen text is the failure message, so a failed check shows what was on screen.
     */
    private static void shows(String screen, String text) {
        assertTrue(screen, screen.contains(text));
    }
}

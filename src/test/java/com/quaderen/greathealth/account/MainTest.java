/*
 * Signs a user in with Jobs.signedIn and walks the main screen in one sequence: the city and
 * coordinates the first location fix leaves, switching among the three bottom pages, and the
 * double back that closes the app. Each step starts from the page the step before left open.
 */
package com.quaderen.greathealth.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.quaderen.greathealth.App;
import com.quaderen.greathealth.Jobs;
import com.quaderen.greathealth.start.Phone;
import com.quaderen.greathealth.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The main screen: its three pages, the position fix, leaving by back. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainTest {

    @Test
    public void pagesPositionAndBack() {
        Phone phone = Jobs.signedIn("13800000001");
        Jobs.allow(phone);
        assertTrue(phone.activity() instanceof MainActivity);

        // one fix: the home page shows its city, the app keeps its coordinates
        String screen = phone.screen();
        assertTrue(screen, screen.contains("#mTvLeftLocation \"杭州市\""));
        assertEquals("杭州市", MainActivity.Companion.getMCurrentCity());
        assertNotNull(App.Companion.getMLatLng());
        // The latitude is compared with a tolerance of 1e-6, so tiny floating-point differences
        // don't fail the check.
        assertEquals(30.2720, App.Companion.getMLatLng().getLatitude(), 1e-6);

        screen = phone.command("tap navigation_mine");
        assertTrue(screen, screen.contains("#m_tv_nickName \"张伟\""));
        assertTrue(screen, screen.contains("#navigation_mine desc \"我的\" [tap, selected]"));
        screen = phone.command("tap navigation_circle");
        // The circle page's content appears as a FrameLayout row and the me page's nickname view
        // is gone, so the page was replaced rather than drawn over.
        assertTrue(screen, screen.contains("row 1: FrameLayout"));
        assertFalse(screen, screen.contains("#m_tv_nickName"));
        screen = phone.command("tap navigation_home");
        assertTrue(screen, screen.contains("#mTvLeftLocation"));

        // back once shows the hint and stays; a second back within 2 s leaves the app
        shows(phone.command("back"), "toast: \"再按一次退出程序\" (new)");
        assertTrue(phone.activity() instanceof MainActivity);
        // The second back comes at once, well inside the 2 s window, so the app closes.
        phone.command("back");
        assertTrue(phone.closed());
    }

    /**
     * The screen text is the failure message, so a failed check shows the whole screen.
     */
    private static void shows(String screen, String text) {
        assertTrue(screen, screen.contains(text));
    }
}

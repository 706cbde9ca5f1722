/*
 * Drives the shared screens as signed-in users through Phone commands, checking the screen text
 * each command returns and the activity on top. Robolectric draws no web pages or video, so the
 * web and video tests reach into the WebView and MediaPlayer shadows and fire by hand the
 * callbacks an engine would fire, then check how the screen reacts. The pager and find helpers
 * walk the view tree to the preview's pager so a test can page it without a swipe, and shows
 * asserts on a screen text while printing the whole screen on failure.
 */
package com.quaderen.greathealth.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.quaderen.greathealth.Jobs;
import com.quaderen.greathealth.R;
import com.quaderen.greathealth.start.Phone;
import com.quaderen.greathealth.ui.MainActivity;
import com.quaderen.greathealth.ui.circle.DynamicDetailActivity;
import com.quaderen.greathealth.ui.web.WebActivity;
import com.quaderen.preview.ImageScaleActivity;
import com.quaderen.preview.PreviewViewPager;
import com.quaderen.surface.SingleFragmentActivity;
import com.quaderen.video.SimpleVideoPlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.util.DataSource;

/** The screens the features share: web page, picture preview, video, share, single-fragment host. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SharedScreensTest {

    @Test
    public void webPagesFromBannerAndWithdrawalRules() {
        Phone phone = Jobs.signedIn("13800000002");
        Jobs.allow(phone);
        // the home banner that is a web link
        String screen = phone.command("tap iv_img");
        assertTrue(phone.activity() instanceof WebActivity);
        assertTrue(screen, screen.contains("desc \"全民健身月 一起动起来\""));
        // no engine draws pages here: the WebView shadow reports loads through the page's clients
        WebView web = phone.activity().findViewById(R.id.web_ali);
        // The shadow records every URL the activity loads and holds the clients it set, which is
        // how the test reads and drives the page.
        ShadowWebView page = shadowOf(web);
        String url = page.getLastLoadedUrl();
        assertTrue(url, url.startsWith("http"));
        // Feeding progress 40 straight to the activity's chrome client proves that client copies
        // the value into the progress bar.
        page.getWebChromeClient().onProgressChanged(web, 40);
        ProgressBar bar = phone.activity().findViewById(R.id.actAgreementPb);
        assertEquals(40, bar.getProgress());
        // a link in the page opens in it, the bar goes at 100; back walks the page's history first
        page.performSuccessfulPageLoadClientCallbacks();
        // The activity's client loads the link in the same WebView, so the last loaded URL becomes
        // this one.
        page.getWebViewClient().shouldOverrideUrlLoading(web, "http://h5.example/#/more");
        phone.command("wait 100");
        assertEquals("http://h5.example/#/more", page.getLastLoadedUrl());
        assertEquals(View.GONE, bar.getVisibility());
        // With two history entries the first back finds history and calls goBack once, which
        // leaves one entry, so the second back finds none and closes the page.
        page.pushEntryToHistory(url);
        page.pushEntryToHistory("http://h5.example/#/more");
        phone.command("tap qmui_topbar_item_left_back");
        assertTrue(phone.activity() instanceof WebActivity);
        assertEquals(1, page.getGoBackInvocations());
        phone.command("tap qmui_topbar_item_left_back");
        assertTrue(phone.activity() instanceof MainActivity);

        phone.command("tap navigation_mine");
        phone.command("tap m_ll_wallet");
        phone.command("tap mTvWithDraw");
        // The withdrawal screen's rules link opens a WebActivity titled 服务规则; one back closes it,
        // since nothing was pushed to its history.
        shows(phone.command("tap mTvEnd"), "desc \"服务规则\"");
        phone.command("back");
        assertFalse(phone.activity() instanceof WebActivity);
    }

    @Test
    public void picturePreviewAndShare() {
        Phone phone = Jobs.signedIn("13800000001");
        Jobs.allow(phone);
        phone.command("item mRyList 0");
        assertTrue(phone.activity() instanceof DynamicDetailActivity);

        // the second of the post's two pictures, then paged to the first
        String screen = phone.command("item mRyImgList 1");
        assertTrue(phone.activity() instanceof ImageScaleActivity);
        assertTrue(screen, screen.contains("\"2/2\""));
        // The pager is paged directly because no swipe gesture is sent; the counter updates after
        // the wait.
        pager(phone).setCurrentItem(0);
        shows(phone.command("wait 500"), "\"1/2\"");
        phone.command("tap image_scale_back");
        shows(phone.command("item mRyImgList 0"), "\"1/2\"");
        phone.command("back");
        assertTrue(phone.activity() instanceof DynamicDetailActivity);

        // share: to a platform, then cancelled
        shows(phone.command("tap mIvRightShare"), "\"分享到\"");
        // Row 1 of the share dialog picks a platform; the success toast shows the share result
        // came back.
        shows(phone.command("item select_dialog_listview 1"), "toast: \"分享成功\" (new)");
        phone.command("tap mIvRightShare");
        // 取消 both closes the dialog and reports a cancelled share.
        screen = phone.command("tap 取消");
        assertTrue(screen, screen.contains("toast: \"分享已取消\" (new)"));
        assertFalse(screen, screen.contains("分享到"));
    }

    @Test
    public void videoPlaysThePathPassed() {
        Phone phone = Jobs.signedIn("13800000002");
        Jobs.allow(phone);
        // No file is written at this path; only the media player shadow is told about it.
        String path = RuntimeEnvironment.getApplication().getExternalFilesDir(null) + "/run.mp4";
        // the phone's media player knows the file: 5 s long, ready at once
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(5000, 0));
        SimpleVideoPlayActivity.Companion.start(phone.activity(), path);
        String screen = phone.command("wait 500");
        assertTrue(screen, phone.activity() instanceof SimpleVideoPlayActivity);
        JzvdStd player = phone.activity().findViewById(com.quaderen.rxlibrary.R.id.videoView);
        assertEquals(path, player.jzDataSource.getCurrentUrl());
        // Without a surface the player does not prepare, so it stays in STATE_PREPARING.
        assertEquals(Jzvd.STATE_PREPARING, player.state);
        // the display hands the player its surface (none is drawn here), the media player shadow plays the file
        player.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 1080, 600);
        // Polls at most 30 times with 100 ms waits, about 3 s, before the assertion below fails.
        for (int i = 0; i < 30 && player.state != Jzvd.STATE_PREPARED; i++) {
            phone.command("wait 100"); // the player prepares on its own thread
        }
        assertEquals(Jzvd.STATE_PREPARED, player.state);
        phone.command("wait 500");
        assertTrue(player.mediaInterface.isPlaying());
        assertTrue(player.mediaInterface.getCurrentPosition() > 0);
        // Leaving the screen resets the player to STATE_NORMAL.
        phone.command("tap image_scale_back");
        assertTrue(phone.activity() instanceof MainActivity);
        assertEquals(Jzvd.STATE_NORMAL, player.state);
    }

    @Test
    public void singleFragmentHostsByClassName() {
        Phone phone = Jobs.signedIn("13800000003");
        Jobs.allow(phone);
        // The host builds its fragment from the class name in the fragmentClassName extra;
        // MineFragment shows the signed-in user's nickname.
        phone.launch(new Intent(phone.activity(), SingleFragmentActivity.class)
                .putExtra("fragmentClassName", "com.quaderen.greathealth.ui.mine.MineFragment"));
        String screen = phone.screen();
        assertTrue(screen, screen.contains("#m_tv_nickName \"王强\""));
        phone.command("back");

        phone.launch(new Intent(phone.activity(), SingleFragmentActivity.class)
                .putExtra("fragmentClassName", "com.quaderen.greathealth.ui.NoSuchFragment"));
        screen = phone.screen();
        // For a class that does not exist the host shows the name it was given in its message
        // view.
        assertTrue(screen, screen.contains("#basic_core_tv_msg \"com.quaderen.greathealth.ui.NoSuchFragment\""));
    }

    private static ViewPager pager(Phone phone) {
        return find((ViewGroup) phone.activity().getWindow().getDecorView());
    }

    /**
     * Depth-first in child order; returns the first PreviewViewPager it meets, or null if the tree
     * holds none.
     */
    private static ViewPager find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof PreviewViewPager) {
                return (ViewPager) child;
            }
            if (child instanceof ViewGroup) {
                ViewPager found = find((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void shows(String screen, String text) {
        assertTrue(screen, screen.contains(text));
    }
}

package com.quaderen.greathealth.circle;

import static com.quaderen.greathealth.circle.CircleJobsTest.tapBar;
import static com.quaderen.greathealth.circle.CircleJobsTest.tapIn;
import static org.junit.Assert.assertTrue;

import com.quaderen.greathealth.Jobs;
import com.quaderen.greathealth.R;
import com.quaderen.greathealth.start.Gallery;
import com.quaderen.greathealth.start.Phone;
import com.quaderen.video.SimpleVideoPlayActivity;

import cn.jzvd.JzvdStd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The circle's video posts: one seen from the list, one published from the phone's pictures. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xxhdpi")
public class CircleVideoTest {

    /** The player's screen is up with the video at a URL of that form; then back. */
    private static void plays(Phone phone, String form) {
        assertTrue(phone.activity() instanceof SimpleVideoPlayActivity);
        JzvdStd player = phone.activity().findViewById(com.quaderen.rxlibrary.R.id.videoView);
        String url = player.jzDataSource.getCurrentUrl().toString();
        assertTrue(url, url.matches("http://.*" + form));
        phone.command("tap image_scale_back");
    }

    @Test
    public void watchAVideoPostThenPublishOne() {
        Gallery.fill();
        Phone phone = Jobs.signedIn("13900000191");
        Jobs.allow(phone);
        phone.command("tap navigation_circle");
        phone.command("item mRyTabList 2"); // 健身
        phone.command("tap mBtnComplete");
        String s = phone.command("item mRyTab 2");
        assertTrue(s, s.contains("#mTvTabName \"健身\"") && s.contains("壶铃摆动示范"));
        s = phone.command("tap 壶铃摆动示范");
        assertTrue(s, s.contains("DynamicDetailActivity") && s.contains("髋部发力") && s.contains("#mIvPlayerVideo"));
        phone.command("tap mIvPlayerVideo");
        plays(phone, "/files/post_p6\\.mp4");
        phone.command("back");

        // the video tab lists the phone's video with its length; one video, and no more can be added
        Jobs.go(phone, "tap mIvRightAdd");
        s = phone.command("tap mTvTitleVideo");
        assertTrue(s, s.contains("#mRyMediaList (1 rows)") && s.contains("#mTvDuration \"00:15\""));
        tapIn(phone, R.id.mRyMediaList, 0, R.id.mLayerChoose);
        s = phone.command("tap mBtnNext");
        assertTrue(s, s.contains("DynamicPublishActivity") && s.contains("#mRyImgList (2 rows)"));
        assertTrue(tapIn(phone, R.id.mRyImgList, 1, R.id.iv_img).contains("视频只可以上传一个"));
        phone.command("type mEtTitle 壶铃跟练");
        phone.command("type mEtContent 今天的十五秒");
        phone.command("tap mTvColumnName");
        phone.command("tap 健身");
        s = tapBar(phone, "发布"); // the video is uploaded, then the post with its URL and first frame
        assertTrue(s, s.contains("发布成功") && s.contains("MainActivity"));
        s = phone.command("item mRyTab 2"); // event 19 reloaded the lists
        assertTrue(s, s.contains("#mTvCircleTitle \"壶铃跟练\""));
        s = phone.command("tap 壶铃跟练");
        assertTrue(s, s.contains("DynamicDetailActivity") && s.contains("今天的十五秒"));
        phone.command("tap mIvPlayerVideo");
        plays(phone, "/files/video\\d+\\.mp4"); // the uploaded one
        phone.command("tap mIvRightMore");
        assertTrue(phone.command("tap 确定").contains("删除成功")); // the lists of other tests as they were
    }
}

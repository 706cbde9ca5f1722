package com.quaderen.greathealth.circle;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quaderen.greathealth.Jobs;
import com.quaderen.greathealth.start.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The circle: columns and their lists, a post's detail with comments. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xxhdpi")
public class CircleJobsTest {

    private static Phone circle(String mobile) {
        Phone phone = Jobs.signedIn(mobile);
        allow(phone);
        phone.command("tap navigation_circle");
        return phone;
    }

    /** The user allows what the system asks (location, Wi-Fi state). */
    private static void allow(Phone phone) {
        while (phone.screen().contains("[system: permission request]")) {
            phone.command("tap 允许");
        }
    }

    @Test
    public void columnsOnFirstUseThenListsLikeAndSearch() {
        Phone phone = circle("13800000003");
        assertTrue(phone.screen().contains("选择感兴趣的专栏"));
        assertTrue(phone.command("tap mBtnComplete").contains("请至少选择一个栏目!"));

        phone.command("item mRyTabList 1"); // 跑步
        String s = phone.command("tap mBtnComplete");
        assertTrue(s, s.contains("#mTvTabName \"推荐\"") && s.contains("今晚朝阳馆打球手感火热"));

        s = phone.command("item mRyTab 2");
        assertTrue(s, s.contains("#mTvTestIndex \"col2\"") && s.contains("奥森十公里打卡"));
        assertFalse(s, s.contains("龙井村骑行风景"));

        s = phone.command("type mEtCircleTopSearch 步法\\n");
        s = phone.command("item mRyTab 0");
        assertTrue(s, s.contains("羽毛球步法训练心得"));
        assertFalse(s, s.contains("奥森十公里打卡"));

        // the pop-up: 跑步 out, 户外 in; the tabs follow
        phone.command("tap mIvRightDownArrow");
        phone.command("tap mTvRightEdit");
        s = phone.command("item mRyMineColumnList 2");
        assertTrue(s, s.contains("#mTvColumnName \"跑步\""));
        phone.command("item mRyMoreColumn 2"); // 户外
        phone.command("tap mTvRightEdit");
        s = phone.command("item mRyTab 2");
        assertTrue(s, s.contains("#mTvTabName \"户外\"") && s.contains("#mTvTestIndex \"col5\""));
    }

    @Test
    public void postDetailLikeCommentReplyFollow() {
        Phone phone = circle("13800000004");
        phone.command("tap mTvJump");
        String s = phone.command("item mRyList 0");
        assertTrue(s, s.contains("DynamicDetailActivity") && s.contains("今晚朝阳馆打球手感火热")
                && s.contains("朝阳体育中心篮球馆") && s.contains("#mTvLikeNum \"3\""));

        s = phone.command("tap mTvLikeNum");
        assertTrue(s, s.contains("已取消点赞") && s.contains("#mTvLikeNum \"2\""));
        phone.command("wait 1500"); // a second tap on the same view at once is ignored
        s = phone.command("tap mTvLikeNum");
        assertTrue(s, s.contains("点赞成功") && s.contains("#mTvLikeNum \"3\""));

        boolean following = s.contains("#mTvUserAttention \"已关注\"");
        s = phone.command("tap mTvUserAttention");
        assertTrue(s, s.contains(following ? "取消关注成功" : "\"关注成功\"")
                && s.contains(following ? "#mTvUserAttention \"关注\"" : "#mTvUserAttention \"已关注\""));

        phone.command("tap mFlBottomCommentLayout");
        assertTrue(phone.command("tap tvSend").contains("请输入您的评论"));
        phone.command("type etEdit 周末我也来");
        s = phone.command("tap tvSend");
        assertTrue(s, s.contains("评论成功") && s.contains("DynamicDetailActivity") && s.contains("周末我也来"));

        phone.command("tap mTvComment");
        s = phone.command("screen");
        assertTrue(s, s.contains("回复刘洋"));
        phone.command("type etEdit 好的");
        assertTrue(phone.command("tap tvSend").contains("回复成功"));

    }
}

/*
 * Robolectric tests for the mine tab and the screens it opens, driven through Phone text commands,
 * mostly via Jobs.go. They check screen dumps, top activity names and view texts read directly.
 * mine() signs in and switches the bottom navigation to the mine page. Several tests first change
 * server data through RetrofitHelper.mApiService, outside the screens, and then open a list that
 * must show the change. Fresh mobile numbers give users whose lists start empty.
 */
package com.quaderen.greathealth.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaderen.greathealth.Jobs;
import com.quaderen.greathealth.R;
import com.quaderen.greathealth.start.Gallery;
import com.quaderen.greathealth.start.Phone;
import com.quaderen.greathealth.venue.Pull;
import com.quaderen.network.RetrofitHelper;
import com.quaderen.network.api.Apis;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StubServer;
import server.TestServer;

/** My page and what it opens: my info, a user's home, follows, likes, collections, orders, reports. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xxhdpi")
public class MeJobsTest {

    /**
     * A screen command goes first, then the mine tab is tapped and 800 ms lets its page load.
     */
    private static Phone mine(String mobile) {
        Phone phone = Jobs.signedIn(mobile);
        Jobs.go(phone, "screen");
        Jobs.go(phone, "tap navigation_mine");
        Jobs.go(phone, "wait 800");
        return phone;
    }

    /**
     * Reads the text of the TextView with the given id in the top activity; the id must exist
     * there and be a TextView.
     */
    private static String text(Phone phone, int id) {
        return ((TextView) phone.activity().findViewById(id)).getText().toString();
    }

    /**
     * Counts the rows of the mRyList found under the given root; callers pass the window's decor
     * view so the current activity's list is found.
     */
    private static int rows(android.view.View root) {
        return ((RecyclerView) root.findViewById(R.id.mRyList)).getAdapter().getItemCount();
    }

    private static String name(Phone phone) {
        return phone.activity().getClass().getSimpleName();
    }

    /** 张伟's page: his fans counted; contact us asks for the phone permission, then offers the number to call. */
    @Test
    public void myPageContactAndService() {
        Phone phone = mine("13800000001");
        String screen = phone.screen();
        // This user starts with 3 fans in the data.
        assertTrue(screen, screen.contains("#m_fans_count \"3\""));
        phone.command("tap m_ll_contact_us");
        // Denying the phone permission shows the settings toast. On a second try, allowing it
        // shows a dialog with the number, and tapping the number starts a DIAL intent for it.
        assertTrue(phone.command("tap 拒绝").contains("toast: \"权限获取失败，请在设置中开启\" (new)"));
        phone.command("tap m_ll_contact_us");
        assertTrue(phone.command("tap 允许").contains("QMUISpanTouchFixTextView \"4000000000\""));
        assertTrue(phone.command("tap 4000000000").contains("android.intent.action.DIAL tel:4000000000"));

        // 信息与服务: a report about the app, with two pictures uploaded
        Gallery.fill();
        Jobs.go(phone, "tap m_ll_service");
        assertEquals("ReportActivity", name(phone));
        // Two picker rows are chosen, and the report's image list is expected to count 3, one
        // entry more than the pictures.
        Jobs.go(phone, "tap iv_img");
        Jobs.go(phone, "item matisse_list 1");
        Jobs.go(phone, "item matisse_list 2");
        Jobs.go(phone, "tap matisse_confirm");
        assertEquals(3, ((RecyclerView) phone.activity().findViewById(R.id.mRyReportList)).getAdapter().getItemCount());
        // Report type row 5 and a text are set; after a successful submit, MainActivity is on top
        // again.
        Jobs.go(phone, "item mRyReportTypeList 5");
        Jobs.go(phone, "type mEtReportContent 客服电话打不通");
        assertTrue(Jobs.go(phone, "tap mBtnSubmit").contains("提交成功!"));
        assertEquals("MainActivity", name(phone));
    }

    /** A new user who follows eleven people sees them ten at a time; pulling up brings the last one. */
    @Test
    public void followsComeTenAPage() {
        Phone phone = mine("13900000153");
        Apis api = RetrofitHelper.mApiService;
        // Eleven users are followed through the API. The first three use ids u2 to u4, and the
        // other eight are made by SMS login of mobiles 13900000163 to 13900000170, whose returned
        // ids are then followed.
        for (int i = 0; i < 11; i++) {
            String id = "u" + (i + 2);
            if (i >= 3) {
                String mobile = "13900000" + (160 + i);
                // StubServer.lastSmsCode supplies the code the server issued for that mobile,
                // which login takes as captcha.
                api.getLoginSmsCode(Jobs.json("mobile", mobile)).blockingFirst();
                id = api.login(Jobs.json("mobile", mobile, "deviceId", "test", "captcha",
                        StubServer.lastSmsCode(mobile))).blockingFirst().getResult().getUserInfo().getId();
            }
            api.attentionCommon(Jobs.json("businessId", id, "type", "5")).blockingFirst();
        }
        Jobs.go(phone, "tap m_ll_attention");
        View list = phone.activity().getWindow().getDecorView();
        // The first page shows 10 rows. A pull up adds the eleventh, a second pull up adds
        // nothing, and a pull down reloads only the first page.
        assertEquals(10, rows(list));
        Pull.up(phone.activity().findViewById(R.id.mSmartRefresh));
        phone.command("wait 500");
        assertEquals(11, rows(list));
        Pull.up(phone.activity().findViewById(R.id.mSmartRefresh));
        phone.command("wait 500");
        assertEquals(11, rows(list));
        Pull.down(phone.activity().findViewById(R.id.mSmartRefresh));
        phone.command("wait 500");
        assertEquals(10, rows(list));
        Jobs.go(phone, "back");
        // he has liked nothing yet: the likes list is empty
        Jobs.go(phone, "tap m_ll_like");
        // A new user has liked nothing, so the likes list has no rows.
        assertEquals(0, rows(phone.activity().getWindow().getDecorView()));
    }

    /** A new user edits his info: a picture from the gallery as avatar, an empty name refused, then saved. */
    @Test
    public void editMyInfo() {
        Phone phone = mine("13900000151");
        // The new user's default nickname ends in the mobile's last four digits, 0151 here.
        assertEquals("用户0151", text(phone, R.id.m_tv_nickName));
        Jobs.go(phone, "tap m_iv_headImg");
        Jobs.go(phone, "wait 500");
        // The nickname field is disabled until 编辑 is tapped.
        assertFalse(phone.activity().findViewById(R.id.mEtNickName).isEnabled());
        Jobs.go(phone, "tap 编辑");
        Gallery.fill();
        Jobs.go(phone, "tap mIvImgEdit");
        Jobs.go(phone, "item matisse_list 1");
        Jobs.go(phone, "tap matisse_confirm");
        Jobs.go(phone, "wait 800");
        assertEquals("UserInfoActivity", name(phone));
        // A type command with no text empties the nickname, and saving is refused.
        Jobs.go(phone, "type mEtNickName");
        assertTrue(Jobs.go(phone, "tap mBtnSave").contains("请填写昵称"));
        Jobs.go(phone, "type mEtNickName 跑者小王");
        Jobs.go(phone, "tap mTvSex");
        Jobs.go(phone, "tap 男");
        Jobs.go(phone, "type mEtJob 教师");
        assertTrue(Jobs.go(phone, "tap mBtnSave").contains("修改成功"));
        Jobs.go(phone, "wait 800");
        // After the save, the mine page shows the new nickname, and the reopened info page shows
        // the saved sex and job.
        assertEquals("MainActivity", name(phone));
        assertEquals("跑者小王", text(phone, R.id.m_tv_nickName));
        Jobs.go(phone, "tap m_iv_headImg");
        Jobs.go(phone, "wait 500");
        assertEquals("男", text(phone, R.id.mTvSex));
        assertEquals("教师", text(phone, R.id.mEtJob));
        // The avatar is read back from the server and must be non-empty after the chosen picture
        // was saved.
        String avatar = RetrofitHelper.mApiService.getUserInfo("").blockingFirst().getResult().getAvatar();
        assertTrue(avatar, avatar != null && !avatar.isEmpty());
    }

    /** 王强 opens a user he follows: her posts and likes, unfollow and follow again, chat, and a report. */
    @Test
    public void userHomeFollowChatReport() {
        // This user already follows the person in row 0, whose home opens with at least one post.
        Phone phone = mine("13800000003");
        Jobs.go(phone, "tap m_ll_attention");
        Jobs.go(phone, "wait 500");
        assertTrue(phone.screen().contains("李娜"));
        Jobs.go(phone, "item mRyList 0");
        Jobs.go(phone, "wait 800");
        assertEquals("UserHomeActivity", name(phone));
        assertEquals("李娜", text(phone, R.id.mTvName));
        assertTrue(rows(phone.activity().getWindow().getDecorView()) > 0);
        // The two attention taps toggle the follow, ending followed as the data began.
        assertTrue(Jobs.go(phone, "tap mTvAttention").contains("取消关注成功"));
        assertTrue(Jobs.go(phone, "tap mTvAttention").contains("关注成功"));
        Jobs.go(phone, "tap mTvLike");
        Jobs.go(phone, "wait 500");
        assertTrue(phone.screen().contains("张伟"));

        Jobs.go(phone, "tap mIvChatMessage");
        assertEquals("ChatActivity", name(phone));
        Jobs.go(phone, "back");

        Jobs.go(phone, "tap mIvRight");
        Jobs.go(phone, "wait 500");
        assertEquals("ReportActivity", name(phone));
        // Submit checks the report type before the content, each with its own toast. A successful
        // submit returns to the user's home.
        assertTrue(Jobs.go(phone, "tap mBtnSubmit").contains("请选择举报的类型"));
        Jobs.go(phone, "item mRyReportTypeList 1");
        assertTrue(Jobs.go(phone, "tap mBtnSubmit").contains("请填写举报内容"));
        Jobs.go(phone, "type mEtReportContent 冒充他人发布广告");
        assertTrue(Jobs.go(phone, "tap mBtnSubmit").contains("提交成功!"));
        assertEquals("UserHomeActivity", name(phone));
    }

    /** Fans and follows, liked posts, collections and orders of a new user, each list filled by what he did. */
    @Test
    public void myListsFillAsIDoThings() throws Exception {
        String mobile = "13900000152";
        Phone phone = mine(mobile);
        Jobs.go(phone, "tap m_ll_attention");
        Jobs.go(phone, "wait 500");
        assertEquals(0, rows(phone.activity().getWindow().getDecorView()));
        Jobs.go(phone, "back");

        Apis api = RetrofitHelper.mApiService;
        // Four changes are made through the API: a follow, a collection, a like and a pay order,
        // whose code is kept so the order can be marked paid later.
        api.attentionCommon(Jobs.json("businessId", "u2", "type", "5")).blockingFirst();
        api.collectionUn(Jobs.json("businessId", "v1", "type", "2")).blockingFirst();
        api.likeUnLike(Jobs.json("circleId", "p3")).blockingFirst();
        String code = api.pay(Jobs.json("businessType", "1", "businessId", "g1")).blockingFirst().getResult().getCode();

        Jobs.go(phone, "tap m_ll_attention");
        Jobs.go(phone, "wait 500");
        assertTrue(phone.screen().contains("李娜"));
        // Unfollowing from the list row must give 取消关注成功, and the row then offers 关注.
        assertTrue(Jobs.go(phone, "tap mTvAttention").contains("取消关注成功"));
        assertTrue(phone.screen().contains("关注"));
        Jobs.go(phone, "back");

        Jobs.go(phone, "tap m_ll_like");
        Jobs.go(phone, "wait 500");
        assertTrue(phone.screen().contains("羽毛球步法训练心得"));
        // likeCount keeps the whole matched dump fragment, so counts are compared as strings:
        // unlike changes it, and liking again restores it.
        String likes = likeCount(phone.screen());
        assertTrue(Jobs.go(phone, "tap mIvLike").contains("已取消点赞"));
        assertNotEquals(likes, likeCount(phone.screen()));
        Jobs.go(phone, "tap mIvLike"); // liked again: the row counts it again
        assertEquals(likes, likeCount(phone.screen()));
        Jobs.go(phone, "back");

        Jobs.go(phone, "tap m_ll_collection");
        Jobs.go(phone, "wait 500");
        Jobs.go(phone, "tap 运动场馆");
        Jobs.go(phone, "wait 500");
        assertTrue(phone.screen().contains("#mTvTitle \"朝阳体育中心篮球馆\""));
        Jobs.go(phone, "item mRyList 0");
        Jobs.go(phone, "wait 500");
        assertEquals("VenueDetailActivity", name(phone));
        Jobs.go(phone, "back");
        // Two backs leave the venue detail and then the collection list.
        Jobs.go(phone, "back");

        Jobs.go(phone, "tap m_ll_order");
        Jobs.go(phone, "wait 500");
        // Before payment the order list is empty. Once TestServer marks the code paid, the order
        // shows as 待使用 and its detail's order number contains the code.
        assertEquals(0, rows(phone.activity().getWindow().getDecorView()));
        Jobs.go(phone, "back");
        TestServer.get().markPaid(code);
        Jobs.go(phone, "tap m_ll_order");
        Jobs.go(phone, "wait 500");
        assertTrue(phone.screen().contains("待使用"));
        Jobs.go(phone, "item mRyList 0");
        Jobs.go(phone, "wait 500");
        assertEquals("OrderDetailActivity", name(phone));
        assertTrue(text(phone, R.id.mTvOrderNo).contains(code));
    }

    /**
     * Returns the first `#mTvLikeNum "N"` fragment of the dump, id and quotes included, or an
     * empty string when there is none.
     */
    private static String likeCount(String screen) {
        Matcher m = Pattern.compile("#mTvLikeNum \"\\d+\"").matcher(screen);
        return m.find() ? m.group() : "";
    }
}

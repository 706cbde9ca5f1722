/*
 * Runs the fun play jobs as sequences of Phone commands, each sent through Jobs.go, so any
 * permission prompt a step raises is granted before the next. run returns only the last screen, so
 * each check looks at the state after a whole sequence; the fixed waits give screens time to load
 * before they are read. The tests cover the list's search and filters, the detail page, signing up
 * with its form checks, creating and then editing a fun play, and the user's own list as creator
 * and as participant, each signing in with its own number.
 */
package com.quaderen.greathealth.fun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quaderen.greathealth.Jobs;
import com.quaderen.greathealth.start.Gallery;
import com.quaderen.greathealth.start.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The fun play (约玩) jobs run as a user: list, detail, sign-up, create and edit, my fun plays. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xxhdpi")
public class FunPlayJobsTest {

    private static String run(Phone phone, String... commands) {
        // An empty command list yields the empty string.
        String screen = "";
        for (String c : commands) {
            screen = Jobs.go(phone, c); // the user lets the app have the permissions it asks for
        }
        return screen;
    }

    private static Phone signedIn(String mobile) {
        Phone phone = Jobs.signedIn(mobile);
        // Reading the screen through run grants whatever permission prompts the start raised.
        run(phone, "screen");
        return phone;
    }

    private static String activity(Phone phone) {
        // The simple class name lets tests compare screens without importing each activity.
        return phone.activity().getClass().getSimpleName();
    }

    /** Opens the fun play list and the first fun play the search finds. */
    private static String openByName(Phone phone, String name) {
        // The escaped newline submits the search and row 0, the first hit, is opened, so the name
        // must be specific enough to find the intended fun play first.
        run(phone, "tap mLlFunPlay", "wait 2000", "type mEtTopSearch " + name + "\\n", "wait 2000");
        return run(phone, "item mRyList 0", "wait 2000");
    }

    @Test
    public void listSearchesAndFilters() {
        Phone phone = signedIn("13800000001");
        String s = run(phone, "tap mLlFunPlay", "wait 2000");
        assertTrue(s, s.contains("周末篮球友谊赛") && s.contains("羽毛球双打约起"));

        s = run(phone, "type mEtTopSearch 羽毛球\\n", "wait 2000");
        assertTrue(s, s.contains("羽毛球双打约起"));
        assertFalse(s, s.contains("周末篮球友谊赛"));

        // nearest first: the ride in Hangzhou, where the phone is
        s = run(phone, "type mEtTopSearch \\n", "wait 2000", "tap mTvFilterSort", "item mRyList 1", "wait 2000");
        assertTrue(s, s.contains("西湖骑行一日游") && s.indexOf("西湖骑行一日游") < s.indexOf("周末篮球友谊赛"));

        // The type filter has two lists: the left picks a category, the right a type within it;
        // row 1 on each keeps basketball and drops badminton.
        s = run(phone, "tap mTvFilterType", "wait 1000", "item mRyLeft 1",
                "wait 1000", "item mRyRight 1", "wait 2000");
        assertTrue(s, s.contains("周末篮球友谊赛"));
        assertFalse(s, s.contains("羽毛球双打约起"));

        // 篮球 in 西湖区 (the located city's first region): none
        s = run(phone, "tap mTvFilterArea", "wait 500", "item mRyList 0", "wait 2000");
        assertTrue(s, s.contains("暂无数据"));
    }

    @Test
    public void detailCollectsFollowsAndOpensWhatItShows() {
        Phone phone = signedIn("13800000004");
        String s = openByName(phone, "篮球友谊");
        assertEquals("FunPlayDetailActivity", activity(phone));
        // Places left come from the limit: 2 signed up of 10 leaves 8.
        assertTrue(s, s.contains("已报名2人(剩余8人)") && s.contains("李娜") && s.contains("20元"));

        s = run(phone, "tap mTv_bottom_chat");
        // This user hasn't signed up, so chat is refused with a prompt.
        assertTrue(s, s.contains("toast: \"请先报名活动\" (new)"));

        phone.command("tap #2"); // the star in the top bar
        s = run(phone, "wait 1000");
        assertTrue(s, s.contains("toast: \"收藏成功\""));

        s = run(phone, "tap mTvSituation", "wait 2000");
        assertTrue(s, s.contains("张伟") && s.contains("王强"));
        s = run(phone, "tap 关注", "wait 1000");
        assertTrue(s, s.contains("toast: \"关注成功\""));

        // Each back returns to the detail before the next link is tapped.
        run(phone, "back", "tap mLayerPublishUser", "wait 1500");
        assertEquals("UserHomeActivity", activity(phone));
        run(phone, "back", "tap mVenueLayout", "wait 1500");
        assertEquals("VenueDetailActivity", activity(phone));
        s = run(phone, "back", "tap mTv_bottom_ask");
        // Asking shows the fun play's contact number.
        assertTrue(s, s.contains("咨询") && s.contains("13800000002"));
    }

    @Test
    public void signUpChecksTheFormAndLeavesAPaidOneUnpaid() {
        Phone phone = signedIn("13800000002");
        openByName(phone, "羽毛球双打");
        run(phone, "tap mLl_Sign_Up", "wait 1000");
        assertEquals("FunPlaySignUpActivity", activity(phone));
        // The form is checked in order: name, then phone present, then phone format.
        assertTrue(run(phone, "tap mTvSignUp").contains("toast: \"请输入姓名\" (new)"));
        assertTrue(run(phone, "type mEtName 李娜", "tap mTvSignUp").contains("toast: \"请输入手机号码\" (new)"));
        assertTrue(run(phone, "type mEtPhoneNumber 12345", "tap mTvSignUp", "wait 1000")
                .contains("toast: \"手机号码格式不正确\""));

        String s = run(phone, "type mEtPhoneNumber 13800000002", "tap mTvSignUp", "wait 1500");
        assertTrue(s, s.contains("toast: \"报名成功\"") && s.contains("#mBtnSure"));
        run(phone, "tap mBtnSure", "wait 2000");
        assertEquals("FunPlaySignUpActivity", activity(phone)); // the payment stand-in answers unpaid

        s = run(phone, "back", "wait 300", "back", "wait 1500");
        assertEquals("FunPlayDetailActivity", activity(phone));
        // Back on the detail, the sign-up label reads 已报名, and chat now opens where before it was
        // refused.
        assertTrue(s, s.contains("#mTvSignUpText \"已报名\""));
        run(phone, "tap mTv_bottom_chat", "wait 1500");
        assertEquals("ChatActivity", activity(phone));
    }

    @Test
    public void createRefusesMissingFieldsThenPublishesAndEdits() {
        Gallery.fill();
        Phone phone = signedIn("13800000003");
        // 约玩 is tapped by its text to open the create screen.
        run(phone, "tap mLlFunPlay", "wait 2000", "tap 约玩", "wait 1500");
        assertEquals("CreateFunPlayActivity", activity(phone));
        assertTrue(run(phone, "tap mBtnCreate").contains("toast: \"请输入活动名称\" (new)"));

        // The type comes from the same two-list picker as the filter, confirmed with mTvSure.
        run(phone, "type mEtActivityName 夜跑团", "tap mTvActivityType", "wait 1000", "item mRyLeft 2", "wait 1000",
                "item mRyRight 1", "tap mTvSure");
        // A start time in the past is refused on submit; a sign-up end before the start passes the
        // picker and is refused only on create.
        assertTrue(run(phone, "tap mTvActivityStartTime", "type year 2025", "tap btnSubmit")
                .contains("toast: \"开始时间不能小于当前时间哦\" (new)"));
        run(phone, "tap mTvActivityStartTime", "type year 2027", "type hour 23", "tap btnSubmit");
        run(phone, "tap mTvSignUpEndTime", "type year 2027", "type hour 0", "tap btnSubmit");
        assertTrue(run(phone, "tap mBtnCreate").contains("toast: \"报名截止时间不能小于开始时间\" (new)"));
        run(phone, "tap mTvSignUpEndTime", "type year 2027", "type hour 23", "tap btnSubmit");

        // Switching the fee on makes the price required.
        run(phone, "type mEtCountLimit 20", "tap mTvActivityAddress", "tap 选择场馆", "wait 2000",
                "tap 海淀五棵松羽毛球馆", "wait 500", "tap mSwitchSignUpFee");
        assertTrue(run(phone, "tap mBtnCreate").contains("toast: \"请输入报名费\" (new)"));
        run(phone, "type mEtPrice 15");
        assertTrue(run(phone, "type mEtContactWay 123", "tap mBtnCreate")
                .contains("toast: \"请输入正确格式的手机号码\" (new)"));
        // One picture from gallery row 1; create then publishes and returns to the list, which
        // shows the new fun play.
        run(phone, "type mEtContactWay 13800000003", "tap iv_img", "wait 1000", "item matisse_list 1",
                "tap matisse_confirm", "wait 1000");
        String s = run(phone, "tap mBtnCreate", "wait 3000");
        assertTrue(s, s.contains("toast: \"发布成功\""));
        assertEquals("FunPlayListActivity", activity(phone));
        assertTrue(s, s.contains("夜跑团"));

        s = run(phone, "type mEtTopSearch 夜跑团\\n", "wait 2000", "item mRyList 0", "wait 2000");
        // The detail shows the chosen venue and price, with one row in mRy_Activity_Remind.
        assertTrue(s, s.contains("海淀五棵松羽毛球馆") && s.contains("15") && s.contains("mRy_Activity_Remind (1 rows)"));

        // edit it from my fun plays, as its creator
        s = run(phone, "back", "back", "wait 500", "tap navigation_mine", "wait 1500", "tap m_ll_play_with", "wait 2000",
                "item mRyList 0", "wait 2000");
        assertEquals("FunPlayCreatorSignInDetailActivity", activity(phone));
        assertTrue(s, s.contains("#mTvEdit\n"));
        // A long tap on top_view opens the edit form filled with the saved values.
        s = run(phone, "longtap top_view", "wait 2000");
        assertTrue(s, s.contains("\"夜跑团\""));
        // a custom address instead of the venue: the places near me, then a search (event 12 closes both)
        s = run(phone, "tap mTvActivityAddress", "tap 自定义地址", "wait 1000");
        assertTrue(s, s.contains("#mRyLocationList (5 rows)") && s.contains("杭州大厦"));
        s = run(phone, "tap mEtTopSearch", "type mEtTopSearch 体育", "wait 1000");
        assertTrue(s, s.contains("黄龙体育中心") && s.contains("上海体育场"));
        s = run(phone, "tap 黄龙体育中心", "wait 500");
        assertEquals("CreateFunPlayActivity", activity(phone));
        // A custom address replaces the venue, so the venue block is gone.
        assertTrue(s, s.contains("#mTvActivityAddress \"黄龙体育中心\"") && !s.contains("#mVenueLayout"));
        // a second picture beside the one already on the server: both are kept
        run(phone, "tap iv_img@2", "wait 1000", "item matisse_list 2", "tap matisse_confirm", "wait 1000");
        s = run(phone, "type mEtActivityName 夜跑团周末场", "tap mBtnCreate", "wait 2500");
        assertTrue(s, s.contains("toast: \"修改成功\""));
        assertTrue(s, s.contains("夜跑团周末场") && s.contains("#mTvBallVenueName \"黄龙体育中心\""));
        // edited again, the custom place left as it is: it is kept
        s = run(phone, "longtap top_view", "wait 2000");
        assertTrue(s, s.contains("#mTvActivityAddress \"黄龙体育中心\""));
        s = run(phone, "tap mBtnCreate", "wait 2500");
        assertTrue(s, s.contains("toast: \"修改成功\"") && s.contains("#mTvBallVenueName \"黄龙体育中心\""));
        s = run(phone, "back", "back", "tap navigation_home", "tap mLlFunPlay", "wait 2000",
                "type mEtTopSearch 夜跑团周末场\\n", "wait 2000", "item mRyList 0", "wait 2000");
        // After the edit that added a second picture, mRy_Activity_Remind holds two rows where it
        // held one after creation.
        assertTrue(s, s.contains("mRy_Activity_Remind (2 rows)"));
    }

    @Test
    public void myFunPlaysAsCreatorAndAsParticipant() {
        Phone phone = signedIn("13800000001");
        // The user's list holds both the fun plays they created and those they joined.
        String s = run(phone, "tap navigation_mine", "wait 1500", "tap m_ll_play_with", "wait 2000");
        assertTrue(s, s.contains("奥森公园晨跑") && s.contains("羽毛球双打约起"));

        // 奥森公园晨跑 is mine, 李娜 signed up: remove her, then disband it
        s = run(phone, "item mRyList 1", "wait 2000");
        assertEquals("FunPlayCreatorSignInDetailActivity", activity(phone));
        assertTrue(s, s.contains("李娜"));
        // A member is removed by a long tap on their name, confirmed with 确定.
        s = run(phone, "longtap mTvName", "tap 确定", "wait 1500");
        assertTrue(s, s.contains("toast: \"已移除\""));
        assertFalse(s, s.contains("李娜"));
        s = run(phone, "tap mTvExitFunPlay", "tap 确定", "wait 2000");
        assertTrue(s, s.contains("toast: \"已解散\""));
        // Disbanding returns to the user's list without that fun play, so the joined one becomes
        // row 0.
        assertEquals("MineFunPlayListActivity", activity(phone));
        assertFalse(s, s.contains("奥森公园晨跑"));

        // 羽毛球双打约起 I joined: change my sign-up info, then leave it
        s = run(phone, "item mRyList 0", "wait 2000");
        assertEquals("FunPlayCommonSignInDetailActivity", activity(phone));
        run(phone, "item mRySignUpInfoList 0", "wait 1000");
        // A bare type clears the name; with either field empty the save is refused.
        assertTrue(run(phone, "type mEtName", "tap mTvSave").contains("姓名和手机号码不能为空"));
        // a number the server refuses: its message, and the loading is gone
        s = run(phone, "type mEtName 张伟伟", "type mEtPhoneNumber 123", "tap mTvSave", "wait 2000");
        // The server refuses the number: its message shows and the progress dialog is gone.
        assertTrue(s, s.contains("toast: \"手机号码格式不正确\"") && !s.contains("ProgressDialog"));
        s = run(phone, "type mEtPhoneNumber 13800000001", "tap mTvSave", "wait 2000");
        assertTrue(s, s.contains("toast: \"修改信息成功\""));
        assertTrue(s, s.contains("张伟伟"));
        s = run(phone, "tap mTvExitFunPlay", "tap 确定", "wait 2000");
        assertTrue(s, s.contains("toast: \"已退出\""));
        // Leaving drops the fun play from the user's list.
        assertFalse(s, s.contains("羽毛球双打约起"));
    }
}

/*
 * Robolectric tests that run the match features as a signed-in user, by sending text commands to a
 * Phone and searching the returned screen dumps. They wait between steps so requests and screens
 * can settle. Every test starts from signedIn(), and openList() adds a tap on the home match
 * shortcut. The assertions expect fixed server data: exact row counts, names, amounts and member
 * counts. Several tests change that data through sign-ups, follows, member edits, exits and
 * disbanding. Each uses its own mobile number and ends by undoing or leaving what it did, so the
 * expected counts hold per account.
 */
package com.quaderen.greathealth.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.quaderen.greathealth.Jobs;
import com.quaderen.greathealth.R;
import com.quaderen.greathealth.start.Phone;

/** The match jobs run as a user: list and filters, detail, sign-up (personal and team), my matches. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xxhdpi")
public class MatchJobsTest {

    /** Signed in; the user allows what the system asks for (the location). */
    private static Phone signedIn(String mobile) {
        Phone phone = Jobs.signedIn(mobile);
        Jobs.allow(phone);
        return phone;
    }

    private static Phone openList(String mobile) {
        Phone phone = signedIn(mobile);
        // mLlMatch is the home page's match shortcut; the 2000 ms wait lets the list load before
        // callers count its rows.
        phone.command("tap mLlMatch");
        phone.command("wait 2000");
        return phone;
    }

    @Test
    public void listFiltersByAreaAndSortAndOpensAMatch() {
        Phone phone = openList("13800000004");
        String screen = phone.screen();
        // With no filter, five matches are listed; "(N rows)" in the dump is the list's row count.
        assertTrue(screen, screen.contains("#mRy_list (5 rows)"));
        // search by name, then a text that finds nothing, then all again
        phone.command("type mEtTopSearch 篮球\\n");
        screen = phone.command("wait 1500");
        assertTrue(screen, screen.contains("#mRy_list (1 rows)") && screen.contains("朝阳区业余篮球联赛"));
        phone.command("type mEtTopSearch 没有这个赛事\\n");
        screen = phone.command("wait 1500");
        assertTrue(screen, screen.contains("暂无数据"));
        phone.command("type mEtTopSearch \\n");
        screen = phone.command("wait 1500");
        assertTrue(screen, screen.contains("#mRy_list (5 rows)"));
        // area: 北京市 / 北京市 / 东城区 narrows the list to the walk in 东城区
        phone.command("tap mTvFilterArea");
        screen = phone.command("wait 1000");
        assertTrue(screen, screen.contains("#mTvAddress \"杭州市\""));
        // Each level's choice loads the next list, so a wait follows each one, and the match list
        // is checked only after the region row is chosen.
        phone.command("item mRyLeft 0");
        phone.command("wait 1000");
        phone.command("item mRyRight 0");
        phone.command("wait 1000");
        screen = phone.command("item mRyRegion 0");
        screen = phone.command("wait 1500");
        assertTrue(screen, screen.contains("#mRy_list (1 rows)"));
        assertTrue(screen, screen.contains("东城区健步走活动"));
        // sort by fee keeps the area filter
        phone.command("tap mTvFilterSort");
        // Row 3 of the sort list is picked; a row count still at 1 shows that the area filter
        // survives a change of sort.
        phone.command("item mRyList 3");
        screen = phone.command("wait 1500");
        assertTrue(screen, screen.contains("#mRy_list (1 rows)"));
        // a ball type with no match in 东城区: the empty state
        phone.command("tap mTvFilterType");
        phone.command("wait 1000");
        // Type choices also take two levels: left row 1 then right row 0 empties the list. Left
        // row 0 then right row 0 brings the walk back, so that type matches it.
        phone.command("item mRyLeft 1");
        phone.command("wait 1000");
        phone.command("item mRyRight 0");
        screen = phone.command("wait 1500");
        assertTrue(screen, screen.contains("暂无数据") && !screen.contains("东城区健步走活动"));
        phone.command("tap mTvFilterType");
        phone.command("wait 1000");
        phone.command("item mRyLeft 0");
        phone.command("wait 1000");
        phone.command("item mRyRight 0");
        screen = phone.command("wait 1500");
        assertTrue(screen, screen.contains("#mRy_list (1 rows)"));
        // Opening the only row must land on MatchDetailActivity showing that match.
        phone.command("item mRy_list 0");
        screen = phone.command("wait 2500");
        assertTrue(screen, phone.activity().getClass().getSimpleName().equals("MatchDetailActivity"));
        assertTrue(screen, screen.contains("东城区健步走活动"));
    }

    @Test
    public void detailShowsNewsAndFollowsSignedUpUsers() {
        // Row 2 is the basketball league, for which this user has no sign-up yet, so chat and
        // sign-in are refused.
        Phone phone = openList("13800000003");
        phone.command("item mRy_list 2");
        String screen = phone.command("wait 2500");
        assertTrue(screen, screen.contains("朝阳区业余篮球联赛"));
        // not signed up: the group chat and the sign-in say why not
        assertTrue(phone.command("tap mTv_bottomChat").contains("报名比赛后才可以进群聊天哦~"));
        assertTrue(phone.command("tap mTv_signIn").contains("无需签到"));
        // collect, then take it back
        phone.command("tap #2");
        assertTrue(phone.command("wait 1000").contains("收藏成功"));
        phone.command("tap #2");
        assertTrue(phone.command("wait 1000").contains("取消收藏成功"));
        // the file link and the live link go to the phone's browser
        screen = phone.command("tap mTv_downloadFile");
        assertTrue(screen, screen.contains("android.intent.action.VIEW") && screen.contains("match_m1_rules.png"));
        phone.command("tap mTv_tab2");
        screen = phone.command("wait 500");
        assertTrue(screen, screen.contains("#mRy_matchDynamic (1 rows)"));
        // The news title is read straight from the first child view of the news list and must
        // match the data word for word.
        RecyclerView dynamics = phone.activity().findViewById(R.id.mRy_matchDynamic);
        TextView content = dynamics.getChildAt(0).findViewById(R.id.mTvTitle);
        assertEquals("联赛分组抽签已完成，共有16支队伍参赛。", content.getText().toString());
        screen = phone.command("tap mLl_enter_live");
        assertTrue(screen, screen.contains("android.intent.action.VIEW") && screen.contains("live.example/event_m1"));
        phone.command("tap mTv_tab3");
        screen = phone.command("wait 500");
        assertTrue(screen, screen.contains("业余联赛报名须知"));
        // Opening the first related news item must show MatchReportDetailActivity; back returns to
        // the match detail.
        phone.command("item mRy_aboutNews 0");
        phone.command("wait 1500");
        assertEquals("MatchReportDetailActivity", phone.activity().getClass().getSimpleName());
        phone.command("back");
        phone.command("tap mLayer_signUpUser");
        screen = phone.command("wait 1500");
        // 李娜 is followed already by this user (data.json): unfollow, then follow again
        assertTrue(screen, screen.contains("李娜") && screen.contains("\"已关注\""));
        // The two attention taps toggle the follow, so the test ends with the user followed, as
        // the data began.
        screen = phone.command("tap mTvAttention");
        screen = phone.command("wait 1000");
        assertTrue(screen, screen.contains("取消关注成功") && screen.contains("\"关注\""));
        screen = phone.command("tap mTvAttention");
        screen = phone.command("wait 1000");
        assertTrue(screen, screen.contains("关注成功") && screen.contains("\"已关注\""));
    }

    @Test
    public void personalSignUpChecksTheFormThenReachesTheDetail() {
        // Row 1 is a personal match. The first sign-up tap is refused with the unfinished-info
        // toast because no participant has been added yet.
        Phone phone = openList("13800000004");
        phone.command("item mRy_list 1");
        phone.command("wait 2500");
        phone.command("tap mLl_signUp");
        phone.command("wait 2000");
        assertTrue(phone.command("tap mTvSignUp").contains("您有未完成的报名信息"));
        phone.command("tap mLlAddInfo");
        phone.command("wait 500");
        // Saving the empty info form is refused with the name prompt. Here the type command names
        // the fields by their prompt texts.
        assertTrue(phone.command("tap mBtnSure").contains("请输入姓名"));
        phone.command("type 请输入姓名 王芳");
        phone.command("type 请输入手机号 13800000004");
        phone.command("tap mBtnSure");
        phone.command("wait 500");
        // After the sign-up the detail screen is on top again, showing the signed-up state and a
        // count of 1; after that, chat opens instead of being refused.
        phone.command("tap mTvSignUp");
        String screen = phone.command("wait 2000");
        // event 27: the detail reloads its state and count
        assertEquals("MatchDetailActivity", phone.activity().getClass().getSimpleName());
        assertTrue(screen, screen.contains("报名成功") && screen.contains("\"已报名\"")
                && screen.contains("已报名：1人"));
        phone.command("tap mTv_bottomChat");
        phone.command("wait 1500");
        assertEquals("ChatActivity", phone.activity().getClass().getSimpleName());
    }

    @Test
    public void teamSignUpAddsAndRemovesMembersThenAsksToPayThenDisbands() {
        Phone phone = openList("13800000003");
        phone.command("item mRy_list 2");
        phone.command("wait 2500");
        phone.command("tap mLl_signUp");
        phone.command("wait 2000");
        // A team sign-up is refused first because the team name is empty.
        assertTrue(phone.command("tap mTvSignUp").contains("请输入队伍名称"));
        // 女子组: 40 places, 3 taken by 朝阳玫瑰队
        String group = phone.command("item mRyGroup 1");
        assertTrue(group, group.contains("女子组限额40人，目前还剩37人"));
        phone.command("type mEtTeamName 测试队");
        // The control tapped with no row index adds a member row, giving 2 rows.
        String screen = phone.command("tap mIvRightControl");
        assertTrue(screen, screen.contains("#mRyMemberList (2 rows)"));
        screen = phone.command("tap mIvRightControl@2"); // the second row's control takes it out
        assertTrue(screen, screen.contains("#mRyMemberList (1 rows)"));
        phone.command("tap mLlAddInfo");
        phone.command("wait 500");
        phone.command("type 请输入姓名 赵磊");
        phone.command("type 请输入手机号 13800000003");
        // The team member form also takes an ID number, unlike the personal form above.
        phone.command("type 请输入身份证号 110105199001019999");
        phone.command("tap mBtnSure");
        phone.command("wait 500");
        phone.command("tap mTvSignUp");
        screen = phone.command("wait 2000");
        // The sign-up is accepted and the payment screen shows 200 as the amount.
        assertTrue(screen, screen.contains("报名成功") && screen.contains("#mTvMoney \"200\""));
        // the payment stand-in answers unpaid
        screen = phone.command("tap mBtnSure");
        screen = phone.command("wait 2000");
        assertFalse(screen, screen.contains("支付成功"));
        // my matches: the team, its invite page, a member added (event 23), then disbanded (event 24)
        for (int i = 0; i < 4 && !phone.activity().getClass().getSimpleName().equals("MainActivity"); i++) {
            phone.command("back");
        }
        phone.command("tap 我的");
        phone.command("wait 1500");
        phone.command("tap m_ll_match");
        phone.command("wait 2500");
        phone.command("item mRyList 0");
        screen = phone.command("wait 2500");
        // The first row of my matches is the new team, holding only its one member.
        assertTrue(screen, screen.contains("战队人数：1人"));
        phone.command("tap mLlTeamInfo");
        screen = phone.command("wait 500");
        assertEquals("MatchClanDetailActivity", phone.activity().getClass().getSimpleName());
        // The team page counts the members still needed (4), lists the added member, offers an
        // invite button, and its dump contains no 队长 text.
        assertTrue(screen, screen.contains("还差4人即可报名成功") && screen.contains("赵磊") && screen.contains("#mBtnInvite")
                && !screen.contains("队长"));
        phone.command("back");
        phone.command("tap mAddSignUpInfo");
        phone.command("wait 500");
        // Saving an empty member form must raise a toast starting with 请输入; only the prefix is
        // checked.
        assertTrue(phone.command("tap mTvSave").contains("toast: \"请输入"));
        phone.command("type 请输入姓名 孙杰");
        phone.command("type 请输入手机号 13700000021");
        phone.command("type 请输入身份证号 110105199102021111");
        phone.command("tap mTvSave");
        screen = phone.command("wait 1500");
        // After the save the team count goes from 1 to 2.
        assertTrue(screen, screen.contains("添加成功") && screen.contains("战队人数：2人"));
        phone.command("tap mTvExitMatch");
        phone.command("wait 500");
        // 现在退出 confirms the dialog. The list activity then shows the team as 已解散 and no longer
        // lists the league.
        phone.command("tap 现在退出");
        screen = phone.command("wait 2500");
        assertEquals("HotMatchTabListActivity", phone.activity().getClass().getSimpleName());
        assertTrue(screen, screen.contains("已解散") && !screen.contains("朝阳区业余篮球联赛"));
    }

    @Test
    public void myMatchChangeAMemberThenExit() {
        // This user starts with two matches in my matches, the walk among them.
        Phone phone = signedIn("13800000001");
        phone.command("tap 我的");
        phone.command("wait 1500");
        phone.command("tap m_ll_match");
        String screen = phone.command("wait 2500");
        assertTrue(screen, screen.contains("全部(2)") && screen.contains("东城区健步走活动"));
        // by status: the relay has ended, none is still to come
        phone.command("item mRyMatchStatus 3");
        screen = phone.command("wait 1500");
        assertTrue(screen, screen.contains("天河游泳接力赛") && !screen.contains("东城区健步走活动"));
        phone.command("item mRyMatchStatus 1");
        assertTrue(phone.command("wait 1500").contains("暂无数据"));
        // Status row 0 is chosen last so the full list is back before its first row is opened.
        phone.command("item mRyMatchStatus 0");
        phone.command("wait 1500");
        phone.command("item mRyList 0");
        phone.command("wait 2500");
        assertEquals("MineMatchDetailActivity", phone.activity().getClass().getSimpleName());
        // the walk is on today: sign in from its detail, once
        phone.command("tap mTvMatchDetailTitle");
        phone.command("wait 2500");
        phone.command("tap mTv_signIn");
        // The first sign-in shows a dialog titled 签到成功. After it is closed with mBtnOk, a second
        // tap answers 您已签到, so a sign-in counts once.
        assertTrue(phone.command("wait 1000").contains("#mTvTitle \"签到成功\""));
        phone.command("tap mBtnOk");
        phone.command("tap mTv_signIn");
        String signIn = phone.command("wait 1000");
        assertTrue(signIn, signIn.contains("您已签到"));
        phone.command("back");
        assertEquals("MineMatchDetailActivity", phone.activity().getClass().getSimpleName());
        // The first sign-up info row opens its edit form.
        phone.command("item mRySignUpInfoList 0");
        phone.command("wait 1500");
        // A type command with nothing after the prompt empties the name, and saving is refused
        // with the name prompt.
        phone.command("type 请输入姓名 ");
        assertTrue(phone.command("tap mTvSave").contains("请输入姓名"));
        phone.command("type 请输入姓名 张伟伟");
        phone.command("tap mTvSave");
        screen = phone.command("wait 1500");
        // event 23: the detail shows the changed member
        assertEquals("MineMatchDetailActivity", phone.activity().getClass().getSimpleName());
        assertTrue(screen, screen.contains("修改成功") && screen.contains("张伟伟"));
        // Exiting is confirmed the same way as disbanding, and the list no longer shows the walk.
        phone.command("tap mTvExitMatch");
        phone.command("wait 500");
        phone.command("tap 现在退出");
        screen = phone.command("wait 2500");
        // event 24: the list reloads without it
        assertEquals("HotMatchTabListActivity", phone.activity().getClass().getSimpleName());
        assertFalse(screen, screen.contains("东城区健步走活动"));
    }
}

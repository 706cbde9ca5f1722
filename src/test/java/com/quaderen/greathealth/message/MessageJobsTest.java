package com.quaderen.greathealth.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;

import cn.jpush.android.api.JPushInterface;
import com.huawei.hms.aaid.HmsInstanceId;
import com.quaderen.greathealth.Jobs;
import com.quaderen.greathealth.start.Phone;
import com.quaderen.jiguang.JService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;

import server.StubServer;
import server.TestServer;

/**
 * The message jobs run as a user: the conversation list (open, pin, delete, clear, unread), chat from the places
 * that start one, message settings (pin, blacklist, report), push registration. The IM stand-in keeps every user's
 * conversations for the run, so the senders here are new users (13800000061..), except 张伟 in a fun play's group,
 * and the seeded users only receive.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xxhdpi")
public class MessageJobsTest {

    private static String activity(Phone phone) {
        return phone.activity().getClass().getSimpleName();
    }

    /** The messages the chat screen shows (an empty list is not on the screen at all). */
    private static int messages(String screen) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("#tim_chat_message_list \\((\\d+) rows\\)").matcher(screen);
        return m.find() ? Integer.parseInt(m.group(1)) : 0;
    }

    private static Phone signedIn(String mobile) {
        Phone phone = Jobs.signedIn(mobile);
        Jobs.allow(phone);
        return phone;
    }

    /** From the home page's circle list: the post in this row, its publisher's home, 私信. */
    private static void chatWithPublisher(Phone phone, int row) {
        Jobs.go(phone, "item mRyList " + row);
        Jobs.go(phone, "wait 1500");
        Jobs.go(phone, "tap mLayerPublishUser");
        Jobs.go(phone, "wait 1500");
        Jobs.go(phone, "tap mIvChatMessage");
        assertEquals("ChatActivity", activity(phone));
    }

    private static String send(Phone phone, String text) {
        phone.command("type tim_chat_input " + text);
        return phone.command("tap tim_chat_send");
    }

    /** Back to the home page, then its message icon: the conversation list. */
    private static String conversations(Phone phone) {
        while (!activity(phone).equals("MainActivity")) {
            phone.command("back");
        }
        String screen = Jobs.go(phone, "tap mIvHomeTip");
        assertEquals("MessageHomeActivity", activity(phone));
        return screen;
    }

    @Test
    public void conversationListOpensPinsDeletesAndClears() {
        Phone phone = signedIn("13800000061");
        assertTrue(conversations(phone).contains("暂无会话"));
        phone.command("back");
        chatWithPublisher(phone, 0);
        send(phone, "周末一起打球吗");
        phone.command("back");
        phone.command("back");
        phone.command("back");
        chatWithPublisher(phone, 1);
        send(phone, "明早奥森见");

        // the latest first
        String s = conversations(phone);
        assertTrue(s, s.indexOf("张伟") > 0 && s.indexOf("张伟") < s.indexOf("李娜"));
        assertTrue(s, s.contains("明早奥森见") && s.contains("周末一起打球吗"));
        // pinned first, and the menu then offers to unpin
        phone.command("longtap 李娜");
        phone.command("item pop_menu_list 0");
        s = phone.command("longtap 李娜");
        assertTrue(s, s.indexOf("李娜") < s.indexOf("张伟") && s.contains("\"取消置顶\""));
        phone.command("item pop_menu_list 0");
        s = phone.screen();
        assertTrue(s, s.indexOf("张伟") < s.indexOf("李娜"));
        // delete one, clear the other's messages
        phone.command("longtap 张伟");
        s = phone.command("item pop_menu_list 1");
        assertFalse(s, s.contains("张伟"));
        phone.command("longtap 李娜");
        s = phone.command("item pop_menu_list 2");
        assertTrue(s, s.contains("李娜") && !s.contains("周末一起打球吗"));
        s = phone.command("item tim_conversation_list 1");
        assertEquals("ChatActivity", activity(phone));
        assertTrue(s, s.contains("\"李娜\"") && messages(s) == 0);
    }

    @Test
    public void groupChatFromAFunPlaySendsTextsButNoEmptyOne() {
        Phone phone = signedIn("13800000001");
        Jobs.go(phone, "tap mLlFunPlay");
        Jobs.go(phone, "wait 2000");
        Jobs.go(phone, "type mEtTopSearch 篮球友谊\\n");
        Jobs.go(phone, "wait 2000");
        Jobs.go(phone, "item mRyList 0");
        Jobs.go(phone, "wait 2000");
        String s = Jobs.go(phone, "tap mTv_bottom_chat");
        assertEquals("ChatActivity", activity(phone));
        assertTrue(s, s.contains("\"周末篮球友谊赛\""));

        s = send(phone, " ");
        assertEquals(s, 0, messages(s));
        send(phone, "今晚谁带球？");
        s = send(phone, "我带两个");
        assertTrue(s, messages(s) == 2 && s.indexOf("今晚谁带球？") < s.indexOf("我带两个"));
        assertTrue(s, s.contains("#tim_chat_input hint \"请输入消息\""));

        s = conversations(phone);
        assertTrue(s, s.contains("周末篮球友谊赛") && s.contains("我带两个"));
        s = phone.command("item tim_conversation_list 1");
        assertEquals(s, 2, messages(s));
    }

    @Test
    public void messagesReachThePeerUnreadUntilOpenedAndNotOnceBlacklisted() {
        Phone phone = signedIn("13800000062");
        Jobs.go(phone, "tap mLlFunPlay");
        Jobs.go(phone, "wait 2000");
        Jobs.go(phone, "type mEtTopSearch 羽毛球\\n");
        Jobs.go(phone, "wait 2000");
        Jobs.go(phone, "item mRyList 0");
        Jobs.go(phone, "wait 2000");
        Jobs.go(phone, "tap mLayerPublishUser");
        Jobs.go(phone, "wait 1500");
        Jobs.go(phone, "tap mIvChatMessage");
        send(phone, "双打还缺人吗");
        send(phone, "我中级水平");
        assertTrue(conversations(phone).contains("王强")); // leaves the chat, as signing out would

        // 王强 (who started that fun play) sees both, unread on the home page and in the list, read once opened
        phone = signedIn("13800000003");
        assertTrue(phone.screen(), phone.screen().contains("#mMsgUnread \"2\""));
        String s = conversations(phone);
        assertTrue(s, s.contains("我中级水平") && s.contains("UnreadCountTextView \"2\""));
        s = phone.command("item tim_conversation_list 1");
        assertEquals(s, 2, messages(s));
        send(phone, "缺一个，来吧");
        // he blacklists the sender in the message settings
        phone.command("tap 设置");
        phone.command("wait 1000");
        assertTrue(phone.command("tap mSwitchBlack").contains("toast: \"已拉黑\" (new)"));
        s = conversations(phone);
        assertFalse(s, s.contains("UnreadCountTextView"));
        phone.command("back");
        assertFalse(phone.screen().contains("#mMsgUnread"));

        phone = signedIn("13800000062");
        s = conversations(phone);
        assertTrue(s, s.contains("缺一个，来吧") && s.contains("UnreadCountTextView \"1\""));
        phone.command("item tim_conversation_list 1");
        s = send(phone, "那我报名了");
        assertTrue(s, s.contains("toast: \"发送失败：对方已拒收你的消息\" (new)") && messages(s) == 3);
    }

    @Test
    public void messageSettingsPinBlacklistAndReport() {
        Phone phone = signedIn("13800000063");
        chatWithPublisher(phone, 0);
        send(phone, "你好");
        Jobs.go(phone, "tap 设置");
        Jobs.go(phone, "wait 1000");
        assertEquals("MessageSettingActivity", activity(phone));
        assertTrue(phone.command("tap mSwitchToTop").contains("toast: \"置顶成功\" (new)"));
        assertTrue(phone.command("tap mSwitchBlack").contains("toast: \"已拉黑\" (new)"));
        // opened again, it shows both as set
        phone.command("back");
        Jobs.go(phone, "tap 设置");
        String s = Jobs.go(phone, "wait 1000");
        assertTrue(s, s.contains("#mSwitchToTop [tap, checked]") && s.contains("#mSwitchBlack [tap, checked]"));
        assertTrue(phone.command("tap mSwitchBlack").contains("toast: \"已从黑名单移除\" (new)"));
        assertTrue(phone.command("tap mSwitchToTop").contains("toast: \"取消置顶成功\" (new)"));

        Jobs.go(phone, "tap mLlReport");
        Jobs.go(phone, "wait 800");
        assertEquals("ReportActivity", activity(phone));
        assertTrue(Jobs.go(phone, "tap mBtnSubmit").contains("请选择举报的类型"));
        Jobs.go(phone, "item mRyReportTypeList 1");
        Jobs.go(phone, "type mEtReportContent 发广告骚扰");
        assertTrue(Jobs.go(phone, "tap mBtnSubmit").contains("提交成功!"));
        assertEquals("MessageSettingActivity", activity(phone));
    }

    /** On a Huawei phone: login sends JPush's registration id; the vendor token goes to IM; JService is declared. */
    @Test
    public void loginSendsThePushRegistrationIdAndTheVendorTokenReachesIm() throws Exception {
        ShadowBuild.setBrand("HUAWEI");
        Phone phone = Jobs.fresh();
        phone.launchApp();
        phone.command("wait 2500");
        phone.command("tap 同意");
        phone.command("type mEtPhoneNumber 13800000064");
        phone.command("tap mTvGetCode");
        phone.command("tap mIvReadAgree");
        phone.command("type mEtSmsCode " + StubServer.lastSmsCode("13800000064"));
        phone.command("tap mBtnBottom");
        Jobs.allow(phone);
        assertEquals("MainActivity", activity(phone));

        Application app = RuntimeEnvironment.getApplication();
        String id = JPushInterface.getRegistrationID(app);
        assertFalse(id.isEmpty());
        assertEquals(id, TestServer.get().deviceId("13800000064"));
        String handed = "[setPushTokenToTIM] success token=" + HmsInstanceId.getInstance(app).getToken(null, "HCM");
        boolean seen = false;
        for (int i = 0; i < 30 && !seen; i++) {
            seen = ShadowLog.getLogsForTag("ThirdPushTokenMgr").stream().anyMatch(l -> l.msg.equals(handed));
            Thread.sleep(100); // MainActivity asks HMS on a thread of its own
        }
        assertTrue(seen);
        assertEquals(JService.class.getName(),
                app.getPackageManager().getServiceInfo(new ComponentName(app, JService.class), 0).name);
    }
}

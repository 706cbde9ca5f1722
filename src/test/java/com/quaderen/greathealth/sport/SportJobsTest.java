/*
 * Runs the sport features as signed-in users through Jobs commands, checking the screen text and
 * the activity on top. run chains commands and keeps only the last screen, so each assertion sees
 * the state after the final step. Tests that create plans or records each sign in with a number no
 * other test here uses, so what one test makes never shows up in another. Dates come from the
 * current year, so a start in YEAR + 1 is always still ahead and an end in YEAR - 1 is always
 * before any start chosen this year.
 */
package com.quaderen.greathealth.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.GsonUtils;
import com.quaderen.greathealth.Jobs;
import com.quaderen.greathealth.start.Phone;
import com.quaderen.greathealth.venue.Pull;
import com.quaderen.network.RetrofitHelper;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The sport jobs run as a user: plans by tab, creating and editing a plan, clocking in, a timed run. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xxhdpi")
public class SportJobsTest {

    /**
     * Read once from the system clock when the class loads.
     */
    private static final int YEAR = LocalDate.now().getYear();

    /**
     * Returns the empty string when given no commands.
     */
    private static String run(Phone phone, String... commands) {
        String screen = "";
        for (String c : commands) {
            screen = Jobs.go(phone, c);
        }
        return screen;
    }

    /** Signed in (the location allowed), on the sport home with activity recognition allowed. */
    private static Phone sportHome(String mobile) {
        Phone phone = Jobs.signedIn(mobile);
        Jobs.allow(phone);
        run(phone, "tap mLlSport", "wait 1500");
        return phone;
    }

    private static String activity(Phone phone) {
        return phone.activity().getClass().getSimpleName();
    }

    @Test
    public void homeShowsPlansByTabAndAsksAThemeName() {
        Phone phone = Jobs.signedIn("13800000001");
        Jobs.allow(phone);
        phone.command("tap mLlSport");
        // Refusing the permission prompt only raises a toast; the plans still load, as the next
        // check shows.
        String s = phone.command("tap 拒绝");
        assertTrue(s, s.contains("toast: \"权限获取失败，请在设置中开启\""));
        s = phone.command("wait 1000");
        // Each tab lists only its own plans: the first one by default, then mTvIng, then
        // mTvFinish, and no plan shows under two tabs.
        assertTrue(s, s.contains("一周跑步三十公里") && !s.contains("每天早晚拉伸"));
        s = run(phone, "tap mTvIng", "wait 500");
        assertTrue(s, s.contains("每天早晚拉伸") && !s.contains("一周跑步三十公里"));
        s = run(phone, "tap mTvFinish", "wait 500");
        assertTrue(s, s.contains("二十一天早起计划") && !s.contains("每天早晚拉伸"));

        // Starting a run with no theme name typed is refused and stays on the sport home.
        s = run(phone, "tap mTvStartRun", "tap mBtnSure");
        assertTrue(s, s.contains("toast: \"请创建运动主题\" (new)"));
        assertEquals("SportHomeActivity", activity(phone));
        run(phone, "back", "tap 运动记录", "wait 1500");
        assertEquals("SportRecordActivity", activity(phone));
        run(phone, "back", "tap mTvCreateTarget", "wait 500");
        assertEquals("CreateClockTimeActivity", activity(phone));
    }

    @Test
    public void planIsCreatedThenEditedBeforeItStarts() {
        Phone phone = sportHome("13900000171");
        assertTrue(phone.screen().contains("暂无数据"));
        // Starts next year and ends the year after, with two clock times, 07:00 and 21:30.
        run(phone, "tap mTvCreateTarget", "wait 500", "type mEtHealthTarget 每天跳绳", "type mEtActionPlan 每天跳绳五百下",
                "tap mTvChooseStartTime", "type year " + (YEAR + 1), "tap btnSubmit",
                "tap mTvChooseEndTime", "type year " + (YEAR + 2), "tap btnSubmit",
                "tap mTvAdd", "type hour 7", "type min 0", "tap btnSubmit",
                "tap mTvAdd", "type hour 21", "type min 30", "tap btnSubmit");
        // The tap hits the first delete icon, so 07:00 goes and one row, 21:30, is left.
        String s = run(phone, "tap mIvDelete");
        assertTrue(s, s.contains("#mRyTimeList (1 rows)") && s.contains("\"21:30\"") && !s.contains("\"07:00\"")
                && s.contains("#mBtnCreate \"创建\""));
        s = run(phone, "tap mBtnCreate", "wait 1500");
        assertTrue(s, s.contains("toast: \"创建成功\""));
        assertTrue(s, s.contains("每天跳绳五百下"));

        s = run(phone, "item mRyList 0", "wait 1500");
        // A plan starting next year shows as 未开始.
        assertTrue(s, s.contains("\"未开始\"") && s.contains("\"21:30\""));
        s = run(phone, "tap 编辑", "wait 1500");
        assertTrue(s, s.contains("#mEtHealthTarget \"每天跳绳\"") && s.contains("#mBtnCreate \"保存\""));
        s = run(phone, "type mEtHealthTarget 每天跳绳一千下", "tap mBtnCreate", "wait 1500");
        assertTrue(s, s.contains("toast: \"编辑成功\""));
        assertEquals("ClockDetailActivity", activity(phone));
        assertTrue(s, s.contains("#mTvTitle \"每天跳绳一千下\""));
        // indexOf equals lastIndexOf only when the quoted 编辑 appears at most once.
        assertEquals(s, s.indexOf("\"编辑\""), s.lastIndexOf("\"编辑\"")); // the reload adds no second 编辑
        s = run(phone, "back", "wait 500");
        assertTrue(s, s.contains("每天跳绳一千下"));
    }

    @Test
    public void planRefusesMissingFields() {
        Phone phone = sportHome("13900000172");
        run(phone, "tap mTvCreateTarget", "wait 500");
        // Each missing field is refused with its own toast, in a fixed order: target, plan, start,
        // end, end before start, clock times.
        assertTrue(run(phone, "tap mBtnCreate").contains("toast: \"请输入健康目标\" (new)"));
        assertTrue(run(phone, "type mEtHealthTarget 早睡", "tap mBtnCreate").contains("toast: \"请输入行动计划\" (new)"));
        assertTrue(run(phone, "type mEtActionPlan 十一点前睡", "tap mBtnCreate").contains("toast: \"请选择开始时间\" (new)"));
        // Submitting the picker without changing the year still sets a start time.
        run(phone, "tap mTvChooseStartTime", "tap btnSubmit");
        assertTrue(run(phone, "tap mBtnCreate").contains("toast: \"请选择结束时间\" (new)"));
        run(phone, "tap mTvChooseEndTime", "type year " + (YEAR - 1), "tap btnSubmit");
        assertTrue(run(phone, "tap mBtnCreate").contains("toast: \"结束时间不能小于开始时间\" (new)"));
        run(phone, "tap mTvChooseEndTime", "type year " + (YEAR + 1), "tap btnSubmit");
        assertTrue(run(phone, "tap mBtnCreate").contains("toast: \"请至少添加一个打卡时间\" (new)"));
        run(phone, "tap mTvAdd", "type hour 22", "type min 50", "tap btnSubmit");
        // The same 22:50 added twice is refused, so the list keeps one row.
        String s = run(phone, "tap mTvAdd", "type hour 22", "type min 50", "tap btnSubmit");
        assertTrue(s, s.contains("toast: \"打卡时间不可重复\" (new)") && s.contains("#mRyTimeList (1 rows)"));
        // six times at most: the add button goes, and comes back when one is deleted
        for (int hour = 17; hour <= 21; hour++) {
            s = run(phone, "tap mTvAdd", "type hour " + hour, "type min 0", "tap btnSubmit");
        }
        assertTrue(s, s.contains("#mRyTimeList (6 rows)") && !s.contains("#mTvAdd"));
        assertTrue(run(phone, "tap mIvDelete").contains("#mTvAdd"));
        assertEquals("CreateClockTimeActivity", activity(phone));
    }

    @Test
    public void planListLoadsMorePages() {
        Phone phone = Jobs.signedIn("13900000176");
        Jobs.allow(phone);
        // Each plan is posted through the app's own Retrofit service, and blockingFirst waits for
        // each reply before the next one is sent.
        for (int i = 1; i <= 11; i++) { // eleven plans made beforehand, as the create screen sends them
            Map<String, Object> plan = new HashMap<>();
            plan.put("target", "计划" + i);
            plan.put("plan", "内容" + i);
            plan.put("startTime", (YEAR + 1) + "-01-01");
            plan.put("endTime", (YEAR + 1) + "-02-01");
            plan.put("clockTimeList", Arrays.asList("08:00"));
            RetrofitHelper.mApiService.createSportCampaign(RequestBody.create(
                    MediaType.parse("application/json"), GsonUtils.toJson(plan))).blockingFirst();
        }
        String s = run(phone, "tap mLlSport", "wait 1500");
        // The first page shows ten rows; pulling up loads the eleventh plan, making eleven rows.
        assertTrue(s, s.contains("#mRyList (10 rows)"));
        Pull.up(phone.activity().findViewById(com.quaderen.greathealth.R.id.mSmartRefresh)); // page 0, 未开始
        s = run(phone, "wait 1500");
        assertTrue(s, s.contains("#mRyList (11 rows)"));
    }

    @Test
    public void clockInChangesTheProgress() {
        Phone phone = sportHome("13800000001");
        String s = run(phone, "tap mTvIng", "wait 500", "item mRyList 0", "wait 1500");
        assertEquals("ClockDetailActivity", activity(phone));
        // A plan in progress with two clock times, none done yet, starts the day at 0%.
        assertTrue(s, s.contains("\"进行中\"") && s.contains("\"当日进度 0%\"") && s.contains("#mRyTimeListTop (2 rows)"));
        s = run(phone, "tap mTvClockIn", "wait 1000");
        assertTrue(s, s.contains("toast: \"打卡成功\"") && s.contains("#mTvClockIn \"已打卡\""));

        s = run(phone, "back", "item mRyList 0", "wait 1500");
        // One clock-in out of two clock times makes today's progress 1 / 2 = 50%.
        assertTrue(s, s.contains("\"当日进度 50%\""));
        // today's record first: the time clocked in and the one still open
        int today = s.indexOf("#mTvDate \"" + LocalDate.now() + "\"");
        // After today's date, the time clocked in comes before the one still marked 缺卡.
        assertTrue(s, today > 0 && s.indexOf("已打卡", today) < s.indexOf("缺卡", today));
    }

    @Test
    public void aFinishedPlanTakesNoClockIn() {
        Phone phone = sportHome("13800000001");
        String s = run(phone, "tap mTvFinish", "wait 500", "item mRyList 0", "wait 1500");
        assertTrue(s, s.contains("\"已结束\"") && s.contains("\"当日进度 14%\"") && s.contains("#mTvClockIn \"缺卡\""));
        // A finished plan's clock-in button stays 缺卡 and gives no success toast.
        s = run(phone, "tap mTvClockIn", "wait 1000");
        assertFalse(s, s.contains("打卡成功"));
        assertTrue(s, s.contains("#mTvClockIn \"缺卡\""));
    }

    @Test
    public void timedRunCountsStepsAndIsSaved() throws InterruptedException {
        Phone phone = sportHome("13900000174");
        run(phone, "tap mTvStartRun", "type mEtThemeName 晨跑", "tap mBtnSure", "wait 500");
        assertEquals("SportStartTimingActivity", activity(phone));
        // Each step is taken as 0.75 m, so 2000 steps make 1500 m, shown as "1.50" km.
        run(phone, "walk 2000"); // of 0.75 m
        // A real sleep, so the duration has moved past 00:00:00 by the time it is read.
        Thread.sleep(1100); // the timer ticks in real time
        String s = run(phone, "back", "wait 100");
        assertEquals("SportStartTimingActivity", activity(phone)); // back does not end a run
        assertTrue(s, s.contains("#mTvDistance \"1.50\"") && !s.contains("#mTvDuration \"00:00:00\""));

        // Cancelling the stop dialog leaves the run going on its timing screen.
        run(phone, "tap mTvPause", "tap mTvStop", "tap 取消");
        assertEquals("SportStartTimingActivity", activity(phone));
        s = run(phone, "tap mTvStop", "tap 确定", "wait 1000");
        assertTrue(s, s.contains("toast: \"记录成功\""));
        assertEquals("SportHomeActivity", activity(phone));
        s = run(phone, "tap 运动记录", "wait 1500");
        // The record shows the 1.50 km and a duration under ten minutes, hence the "00:0" prefix.
        assertTrue(s, s.contains("\"晨跑\"") && s.contains("1.50公里 | 用时 00:0"));
    }

    @Test
    public void anOtherSportHasNoDistanceAndIsListedApart() {
        Phone phone = sportHome("13900000175");
        run(phone, "tap mTvStartOtherSport", "type mEtThemeName 瑜伽", "tap mBtnSure", "wait 500");
        run(phone, "tap mTvPause", "tap mTvStop", "tap 确定", "wait 1000");
        String s = run(phone, "tap 运动记录", "wait 1500");
        assertTrue(s, s.contains("暂无数据") && !s.contains("瑜伽"));
        s = run(phone, "tap mTvOtherRecord", "wait 1500");
        // A run with no distance is kept off the main record list and shown only under
        // mTvOtherRecord, with no 公里 part.
        assertTrue(s, s.contains("\"瑜伽\"") && s.contains("\"用时 00:0") && !s.contains("公里 |"));
    }
}

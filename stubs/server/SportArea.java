// Part of the stand-in server (see StubServer): sport clock-in campaigns (daily clock-in times over a
// span of days) and timed sport records.
package server;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class SportArea extends Area {

    SportArea(StubServer s) {
        super(s);
        get("/big-health/system/bhCampaign/campaignPageList", this::campaigns);
        get("/big-health/system/bhCampaign/campaignDetail", this::detail);
        get("/big-health/system/bhCampaign/campaignRecordPageList", this::days);
        post("/big-health/system/bhCampaign/addCampaignRecord", this::clockIn);
        post("/big-health/system/bhCampaign/addCampaign", r -> save(r, null));
        put("/big-health/system/bhCampaign/editCampaign", this::edit);
        post("/big-health/system/bhCampaign/addRun", this::addRun);
        get("/big-health/system/bhCampaign/runPageList", this::runs);
    }

    private static LocalDate day(JsonObject c, String key) {
        LocalDateTime t = J.time(J.s(c, key));
        return t == null ? LocalDate.now() : t.toLocalDate();
    }

    /** 0 not started, 1 on now, 2 ended. */
    private static String status(JsonObject c) {
        LocalDate today = LocalDate.now();
        if (today.isBefore(day(c, "startTime"))) return "0";
        if (today.isAfter(day(c, "endTime"))) return "2";
        return "1";
    }

    private boolean clocked(JsonObject c, String planId, LocalDate d) {
        String day = d.format(J.DAY);
        return db.first("clockRecords", x -> J.s(x, "campaignId").equals(J.s(c, "id")) && J.s(x, "planId").equals(planId)
                && J.s(x, "day").equals(day)) != null;
    }

    /** The day's clock-in times: 1 clocked; else 2 (missed) for a past day, 0 (can clock) otherwise. */
    private List<JsonObject> slots(JsonObject c, LocalDate d) {
        List<JsonObject> out = new ArrayList<>();
        List<String> times = J.strs(c, "clockTimes");
        for (int n = 0; n < times.size(); n++) {
            String planId = J.s(c, "id") + "-" + n;
            boolean done = clocked(c, planId, d);
            out.add(J.o("id", planId, "clockTime", times.get(n),
                    "clockStatus", done ? "1" : d.isBefore(LocalDate.now()) ? "2" : "0", "dayClockFlag", done ? "1" : "0"));
        }
        return out;
    }

    /** The day the detail shows: today, or the last day once the campaign has ended. */
    private static LocalDate shownDay(JsonObject c) {
        return status(c).equals("2") ? day(c, "endTime") : LocalDate.now();
    }

    /** Percent of clock-ins done: today's while it runs, all of them once it has ended. */
    private String progress(JsonObject c) {
        String st = status(c);
        if (st.equals("0")) return "0";
        int times = J.strs(c, "clockTimes").size();
        if (times == 0) return "0";
        if (st.equals("1")) {
            int done = 0;
            for (JsonObject x : slots(c, LocalDate.now())) if (J.s(x, "clockStatus").equals("1")) done++;
            return String.valueOf(done * 100 / times);
        }
        long days = Duration.between(day(c, "startTime").atStartOfDay(), day(c, "endTime").atStartOfDay()).toDays() + 1;
        int done = db.where("clockRecords", x -> J.s(x, "campaignId").equals(J.s(c, "id"))).size();
        return String.valueOf((int) (done * 100 / (days * times)));
    }

    private JsonObject own(StubServer.Req r, String id) {
        String uid = r.uid();
        JsonObject c = db.get("campaigns", id);
        if (c == null || !J.s(c, "userId").equals(uid)) throw fail("打卡任务不存在");
        return c;
    }

    /** My campaigns of one status; clockStatus 0 still to clock today, 1 all done, 2 some missed. */
    private Object campaigns(StubServer.Req r) {
        String uid = r.uid();
        List<JsonObject> rows = db.where("campaigns", c -> J.s(c, "userId").equals(uid) && status(c).equals(r.q("status")));
        rows.sort(Comparator.comparing((JsonObject c) -> J.s(c, "startTime")).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : rows) {
            String clock = "0";
            if (!status(c).equals("0")) {
                List<JsonObject> slots = slots(c, shownDay(c));
                boolean all = true;
                boolean missed = false;
                for (JsonObject x : slots) {
                    all &= J.s(x, "clockStatus").equals("1");
                    missed |= J.s(x, "clockStatus").equals("2");
                }
                clock = all ? "1" : missed ? "2" : "0";
            }
            out.add(J.o("id", J.s(c, "id"), "target", J.s(c, "target"), "plan", J.s(c, "plan"),
                    "progress", progress(c), "clockStatus", clock));
        }
        return J.page(r, out);
    }

    private Object detail(StubServer.Req r) {
        JsonObject c = own(r, r.q("id"));
        return J.o("id", J.s(c, "id"), "target", J.s(c, "target"), "plan", J.s(c, "plan"), "progress", progress(c),
                "startTime", J.s(c, "startTime"), "endTime", J.s(c, "endTime"), "status", status(c),
                "campaignPlanList", slots(c, shownDay(c)));
    }

    /** Each day so far, latest first, with its clock-ins. */
    private Object days(StubServer.Req r) {
        JsonObject c = own(r, r.q("id"));
        List<JsonObject> out = new ArrayList<>();
        if (status(c).equals("0")) return out;
        for (LocalDate d = shownDay(c); !d.isBefore(day(c, "startTime")); d = d.minusDays(1)) {
            out.add(J.o("day", d.format(J.DAY), "campaignPlanList", slots(c, d)));
        }
        return out;
    }

    private Object clockIn(StubServer.Req r) {
        JsonObject c = own(r, r.b("id"));
        String planId = need(r, "planId", "参数不完整");
        if (status(c).equals("0")) throw fail("打卡任务尚未开始");
        if (status(c).equals("2")) throw fail("打卡任务已结束");
        JsonObject slot = null;
        for (JsonObject x : slots(c, LocalDate.now())) if (J.s(x, "id").equals(planId)) slot = x;
        if (slot == null) throw fail("打卡时间不存在");
        if (J.s(slot, "clockStatus").equals("1")) throw fail("今天该时间已打卡");
        db.insert("clockRecords", J.o("campaignId", J.s(c, "id"), "planId", planId, "day", J.today(), "time", J.now()));
        return "打卡成功";
    }

    private Object edit(StubServer.Req r) {
        JsonObject c = own(r, r.b("id"));
        if (!status(c).equals("0")) throw fail("已开始的打卡任务不能修改");
        return save(r, c);
    }

    /** Creates (c == null) or edits a campaign: target, plan, a span of days and 1 to 6 daily times. */
    private Object save(StubServer.Req r, JsonObject c) {
        String uid = r.uid();
        String target = need(r, "target", "请输入任务目标");
        String plan = need(r, "plan", "请输入行动计划");
        LocalDateTime start = J.time(r.b("startTime"));
        LocalDateTime end = J.time(r.b("endTime"));
        if (start == null) throw fail("请选择开始时间");
        if (end == null) throw fail("请选择结束时间");
        if (end.isBefore(start)) throw fail("结束时间不能小于开始时间");
        if (start.toLocalDate().isBefore(LocalDate.now())) throw fail("开始时间不能早于今天");
        List<String> times = new ArrayList<>();
        for (String t : J.strs(r.body.get("clockTimeList"))) {
            if (!t.matches("([01]\\d|2[0-3]):[0-5]\\d")) throw fail("打卡时间格式不正确");
            if (!times.contains(t)) times.add(t);
        }
        if (times.isEmpty()) throw fail("请至少添加一个打卡时间");
        if (times.size() > 6) throw fail("最多添加6个打卡时间");
        times.sort(null);
        JsonObject row = c != null ? c : J.o("id", db.newId("cp"), "userId", uid, "createTime", J.now());
        row.addProperty("target", target);
        row.addProperty("plan", plan);
        row.addProperty("startTime", start.toLocalDate().format(J.DAY));
        row.addProperty("endTime", end.toLocalDate().format(J.DAY));
        row.add("clockTimes", J.el(times));
        if (c == null) {
            db.insert("campaigns", row);
            return J.s(row, "id");
        }
        return "修改成功";
    }

    /** A timed sport record; with a distance it is a run (type 0), else another sport (type 1). */
    private Object addRun(StubServer.Req r) {
        String uid = r.uid();
        String title = need(r, "title", "请创建运动主题");
        LocalDateTime start = J.time(r.b("startTime"));
        LocalDateTime end = J.time(r.b("endTime"));
        if (start == null || end == null || end.isBefore(start)) throw fail("运动时间不正确");
        long sec = Duration.between(start, end).getSeconds();
        String km = r.b("km");
        boolean run = J.toDouble(km, 0) > 0;
        String id = db.newId("run");
        db.insert("runs", J.o("id", id, "userId", uid, "title", title, "km", run ? km : "", "type", run ? "0" : "1",
                "times", String.format("%02d:%02d:%02d", sec / 3600, sec / 60 % 60, sec % 60),
                "createTime", start.format(J.SECOND)));
        return id;
    }

    private Object runs(StubServer.Req r) {
        String uid = r.uid();
        String type = r.q("type").isEmpty() ? "0" : r.q("type");
        List<JsonObject> rows = db.where("runs", x -> J.s(x, "userId").equals(uid) && J.s(x, "type").equals(type));
        rows.sort(Comparator.comparing((JsonObject x) -> J.s(x, "createTime")).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : rows) {
            out.add(J.o("id", J.s(x, "id"), "title", J.s(x, "title"), "km", J.s(x, "km"), "times", J.s(x, "times"),
                    "createTime", J.s(x, "createTime")));
        }
        return J.page(r, out);
    }
}

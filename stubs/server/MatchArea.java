// Part of the stand-in server (see StubServer): matches, their news and reports, sign-ups, teams and
// sign-in.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class MatchArea extends Area {
    private static final String[] PHASES = {"全部", "未开始", "进行中", "已结束"};

    MatchArea(StubServer s) {
        super(s);
        get("/big-health/sys/bhEvent/eventPage", this::matchPage);
        get("/big-health/sys/bhEvent/homeEventList", this::homeMatches);
        get("/big-health/sys/bhEvent/info", this::matchDetail);
        get("/big-health/sys/eventDynamic/eventDynamics", this::dynamics);
        get("/big-health/sys/report/eventReport", this::reports);
        get("/big-health/sys/bhEventSignup/signInfo", this::signCount);
        get("/big-health/sys/bhEventSignup/signUserInfo", this::signUsers);
        get("/big-health/sys/bhEventTeam/groupInfo", this::groupInfo);
        post("/big-health/sys/bhEventSignup/signup", this::signUp);
        post("/big-health/sys/bhEventSignup/dismission", r -> leave(r, true));
        post("/big-health/sys/bhEventSignup/quit", r -> leave(r, false));
        post("/big-health/sys/bhEventSignup/signin", this::signIn);
        get("/big-health/sys/bhEventSignup/mySignupCount", this::myCounts);
        get("/big-health/sys/bhEventSignup/mySignupPage", this::myMatches);
        get("/big-health/sys/bhEventSignup/signupInfo", this::mySignup);
        put("/big-health/system/bhEventSignupInfo/edit", this::editMember);
        post("/big-health/system/bhEventSignupInfo/add", this::addMember);
    }

    private Object matchPage(StubServer.Req r) {
        List<JsonObject> rows = db.where("matches", m ->
                (r.q("typeOneValue").isEmpty() || J.s(m, "typeOneValue").equals(r.q("typeOneValue")))
                        && (r.q("typeTwoValue").isEmpty() || J.s(m, "typeTwoValue").equals(r.q("typeTwoValue")))
                        && (r.q("provinceName").isEmpty() || J.s(m, "provinceName").equals(r.q("provinceName")))
                        && (r.q("cityName").isEmpty() || J.sameCity(J.s(m, "cityName"), r.q("cityName")))
                        && (r.q("regionName").isEmpty() || J.s(m, "regionName").equals(r.q("regionName")))
                        && J.matches(r.q("search"), m, "name", "sponsor", "address"));
        smartSort(rows);
        switch (r.q("sort")) {
            case "2":
                rows.sort(Comparator.comparingDouble(m -> J.distanceKey(r, venueOrSelf(m))));
                break;
            case "3":
                rows.sort(Comparator.comparingInt(m -> -signedPersons(J.s(m, "id"))));
                break;
            case "4":
                rows.sort(Comparator.comparingDouble(m -> J.d(m, "fee")));
                break;
            default:
                break;
        }
        return J.page(r, items(r, rows));
    }

    /** Coming matches by start time, then those on now, then ended ones. */
    private static void smartSort(List<JsonObject> rows) {
        rows.sort(Comparator.comparing(m -> J.s(m, "startTime")));
        rows.sort(Comparator.comparingInt(m -> matchPhase(m) == 0 ? 0 : matchPhase(m) == 1 ? 1 : 2));
    }

    private Object homeMatches(StubServer.Req r) {
        List<JsonObject> rows = db.where("matches", m -> matchPhase(m) < 2);
        smartSort(rows);
        return J.page(r, items(r, rows));
    }

    private List<JsonObject> items(StubServer.Req r, List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : rows) out.add(matchItem(r, m, J.s(m, "id")));
        return out;
    }

    private JsonObject match(String id) {
        return db.must("matches", id, "赛事不存在");
    }

    private JsonObject mySignup(String uid, String eventId) {
        if (uid == null) return null;
        return db.first("matchSignups", x -> J.s(x, "eventId").equals(eventId) && J.s(x, "userId").equals(uid)
                && !J.b(x, "quit"));
    }

    private int remain(JsonObject m) {
        return matchCapacity(m) - signedPersons(J.s(m, "id"));
    }

    /** The empty form of a member: each field name with no value. */
    private static String enrollTemplate(JsonObject m) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String f : J.strs(m, "enroll")) form.put(f, "");
        return new Gson().toJson(form);
    }

    private String signinStart(JsonObject m) {
        return J.s(m, "signinStart").isEmpty() ? J.s(m, "startTime") : J.s(m, "signinStart");
    }

    /** 0 sign-up closed, 1 open, 2 signed up, 3 ended, 4 full. */
    private String status(JsonObject m, String uid) {
        if (matchPhase(m) == 2) return "3";
        if (mySignup(uid, J.s(m, "id")) != null) return "2";
        if (J.passed(J.s(m, "signupEnd"))) return "0";
        if (remain(m) <= 0) return "4";
        return "1";
    }

    private Object matchDetail(StubServer.Req r) {
        JsonObject m = match(r.q("id"));
        JsonObject mine = mySignup(r.uid, J.s(m, "id"));
        boolean signInOpen = mine != null && !J.b(mine, "signin") && J.passed(signinStart(m)) && matchPhase(m) < 2;
        return J.o("id", J.s(m, "id"), "name", J.s(m, "name"), "images", J.strs(m, "images"),
                "sponsor", J.s(m, "sponsor"), "cityName", J.s(m, "cityName"), "regionName", J.s(m, "regionName"),
                "startDate", J.s(m, "startTime").length() >= 10 ? J.s(m, "startTime").substring(0, 10) : "",
                "signupEnd", J.s(m, "signupEnd"), "startTime", J.s(m, "startTime"), "endTime", J.s(m, "endTime"),
                "address", J.s(m, "address"), "place", J.s(m, "place"), "introduce", J.s(m, "introduce"),
                "platformType", J.s(m, "platformType"), "ifAttention", collected(r.uid, "3", J.s(m, "id")),
                "feeType", J.s(m, "feeType"), "fee", J.s(m, "fee"), "backRule", J.s(m, "backRule"),
                "fileUrl", J.s(m, "fileUrl"), "status", status(m, r.uid), "enrollJson", enrollTemplate(m),
                "whetherSignin", signInOpen ? "1" : "0", "eventType", J.s(m, "eventType"),
                "contacts", J.s(m, "contacts"), "contactNumber", J.s(m, "contactNumber"),
                "groupNumber", J.s(m, "groupNumber"));
    }

    private Object dynamics(StubServer.Req r) {
        JsonObject m = match(r.q("eventId"));
        List<JsonObject> rows = db.where("matchDynamics", x -> J.s(x, "eventId").equals(J.s(m, "id")));
        rows.sort(Comparator.comparing((JsonObject x) -> J.s(x, "createTime")).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : rows) {
            List<JsonObject> files = new ArrayList<>();
            int n = 0;
            for (String url : J.strs(d, "images")) {
                files.add(J.o("id", J.s(d, "id") + "-" + (++n), "businessId", J.s(d, "id"), "type", 1,
                        "dataType", 1, "url", url));
            }
            out.add(J.o("id", J.s(d, "id"), "eventId", J.s(d, "eventId"), "content", J.s(d, "content"),
                    "createBy", J.s(d, "createBy"), "createTime", J.s(d, "createTime"), "reportList", files));
        }
        return J.o("liveLink", J.s(m, "liveLink"), "eventDynamic", out);
    }

    private Object reports(StubServer.Req r) {
        String id = J.s(match(r.q("eventId")), "id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : db.where("matchReports", x -> J.s(x, "eventId").equals(id))) {
            out.add(J.o("id", J.s(x, "id"), "eventId", id, "title", J.s(x, "title"), "content", J.s(x, "content"),
                    "abstracts", J.s(x, "abstracts"), "url", J.s(x, "url"), "createBy", J.s(x, "createBy"),
                    "createTime", J.s(x, "createTime"), "updateBy", J.s(x, "createBy"),
                    "updateTime", J.s(x, "createTime")));
        }
        return out;
    }

    private Object signCount(StubServer.Req r) {
        JsonObject m = match(r.q("eventId"));
        List<String> urls = new ArrayList<>();
        for (String uid : signedUsers(J.s(m, "id"))) {
            if (urls.size() < 3 && !userAvatar(uid).isEmpty()) urls.add(userAvatar(uid));
        }
        return J.o("number", String.valueOf(signedPersons(J.s(m, "id"))),
                "remain", String.valueOf(Math.max(0, remain(m))), "urls", urls);
    }

    private Set<String> signedUsers(String eventId) {
        Set<String> users = new LinkedHashSet<>();
        for (JsonObject su : matchSignups(eventId)) users.add(J.s(su, "userId"));
        return users;
    }

    private Object signUsers(StubServer.Req r) {
        JsonObject m = match(r.q("eventId"));
        List<JsonObject> out = new ArrayList<>();
        for (String uid : signedUsers(J.s(m, "id"))) {
            out.add(J.o("userId", uid, "realname", userName(uid), "avatar", userAvatar(uid),
                    "ifAttention", follows(r.uid, uid)));
        }
        return out;
    }

    private int teamPersons(String eventId, String teamId) {
        int n = 0;
        for (JsonObject su : matchSignups(eventId)) {
            if (J.s(su, "teamId").equals(teamId)) n += su.getAsJsonArray("members").size();
        }
        return n;
    }

    private Object groupInfo(StubServer.Req r) {
        JsonObject m = match(r.q("eventId"));
        List<JsonObject> teams = new ArrayList<>();
        for (JsonObject t : teams(m)) {
            int left = Math.max(0, J.i(t, "totalNumber") - teamPersons(J.s(m, "id"), J.s(t, "id")));
            teams.add(J.o("id", J.s(t, "id"), "name", J.s(t, "name"), "limitTeam", J.s(t, "limitTeam"),
                    "limitPerson", J.s(t, "limitPerson"), "limitMinPerson", J.s(t, "limitMinPerson"),
                    "leftNumber", String.valueOf(left), "totalNumber", J.s(t, "totalNumber"), "isSelected", false));
        }
        return J.o("team", teams, "fee", J.s(m, "fee"), "enrollJson", enrollTemplate(m));
    }

    /** One member's form, checked against the match's fields: each must be filled. */
    private static JsonObject form(JsonObject m, String json) {
        JsonObject f;
        try {
            JsonElement e = new JsonParser().parse(json);
            f = e.getAsJsonObject();
        } catch (RuntimeException e) {
            throw fail("报名信息格式不正确");
        }
        for (String field : J.strs(m, "enroll")) {
            if (J.s(f, field).trim().isEmpty()) throw fail("请填写" + field);
        }
        return f;
    }

    private Object signUp(StubServer.Req r) {
        String uid = r.uid();
        JsonObject m = match(r.b("eventId"));
        switch (status(m, uid)) {
            case "3":
                throw fail("赛事已结束");
            case "2":
                throw fail("您已报名该赛事");
            case "0":
                throw fail("报名已截止");
            case "4":
                throw fail("赛事报名已满员");
            default:
                break;
        }
        JsonObject team = null;
        for (JsonObject t : teams(m)) if (J.s(t, "id").equals(r.b("teamId"))) team = t;
        if (team == null) throw fail("请选择参赛组别");
        boolean group = !J.s(m, "eventType").equals("1");
        if (group && r.b("teamName").isEmpty()) throw fail("请输入战队名称");
        List<String> forms = J.strs(r.body.get("enrollJson"));
        if (forms.isEmpty()) throw fail("请填写报名信息");
        int left = J.i(team, "totalNumber") - teamPersons(J.s(m, "id"), J.s(team, "id"));
        if (forms.size() > left) throw fail("剩余名额不足");
        if (J.i(team, "limitPerson") > 0 && forms.size() > J.i(team, "limitPerson")) {
            throw fail("每队最多" + J.s(team, "limitPerson") + "人");
        }
        List<JsonObject> members = new ArrayList<>();
        for (String f : forms) members.add(J.o("id", db.newId("mm"), "allCustom", form(m, f).toString()));
        String id = db.newId("ms");
        db.insert("matchSignups", J.o("id", id, "eventId", J.s(m, "id"), "userId", uid, "teamId", J.s(team, "id"),
                "teamName", group ? r.b("teamName") : "", "captain", "1", "fee", J.s(m, "fee"),
                "signupTime", J.nowMinute(), "members", members, "signin", "0", "quit", "0", "code", "",
                "payTime", ""));
        return id;
    }

    /** The current user's live sign-up with this id. */
    private JsonObject ownSignup(StubServer.Req r, String id) {
        String uid = r.uid();
        JsonObject su = db.get("matchSignups", id);
        if (su == null || J.b(su, "quit")) throw fail("报名记录不存在");
        if (!J.s(su, "userId").equals(uid)) throw fail("无权操作该报名");
        return su;
    }

    /** Disbands a team (captain of a team match) or quits; the sign-up's places are freed. */
    private Object leave(StubServer.Req r, boolean disband) {
        JsonObject su = ownSignup(r, r.b("id"));
        JsonObject m = match(J.s(su, "eventId"));
        if (matchPhase(m) == 2) throw fail("赛事已结束，无法操作");
        if (disband && (J.s(m, "eventType").equals("1") || !J.b(su, "captain"))) throw fail("只有队长可以解散战队");
        su.addProperty("quit", "1");
        su.addProperty("quitTime", J.now());
        return disband ? "已解散" : "已退出";
    }

    private Object signIn(StubServer.Req r) {
        String uid = r.uid();
        JsonObject m = match(r.b("eventId"));
        JsonObject su = mySignup(uid, J.s(m, "id"));
        if (su == null) throw fail("您还没有报名该赛事");
        if (J.b(su, "signin")) throw fail("您已签到");
        if (matchPhase(m) == 2) throw fail("赛事已结束");
        if (!J.passed(signinStart(m))) throw fail("签到尚未开始");
        su.addProperty("signin", "1");
        su.addProperty("signinTime", J.now());
        return "签到成功";
    }

    private List<JsonObject> mine(String uid, int type) {
        List<JsonObject> rows = db.where("matchSignups", x -> J.s(x, "userId").equals(uid) && !J.b(x, "quit")
                && db.get("matches", J.s(x, "eventId")) != null
                && (type <= 1 || matchPhase(db.get("matches", J.s(x, "eventId"))) == type - 2));
        rows.sort(Comparator.comparing((JsonObject x) -> J.s(x, "signupTime")).reversed());
        return rows;
    }

    /** Counts of my sign-ups: 1 all, 2 not started, 3 on now, 4 ended. */
    private Object myCounts(StubServer.Req r) {
        String uid = r.uid();
        List<JsonObject> out = new ArrayList<>();
        for (int t = 1; t <= 4; t++) {
            out.add(J.o("name", PHASES[t - 1], "num", String.valueOf(mine(uid, t).size()), "TYPE", String.valueOf(t),
                    "isChoose", false));
        }
        return out;
    }

    private Object myMatches(StubServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject su : mine(r.uid(), J.toInt(r.q("type"), 1))) {
            out.add(matchItem(r, db.get("matches", J.s(su, "eventId")), J.s(su, "id")));
        }
        return J.page(r, out);
    }

    private static String field(JsonObject form, String key) {
        for (Map.Entry<String, JsonElement> e : form.entrySet()) {
            if (e.getKey().contains(key)) return e.getValue().getAsString();
        }
        return "";
    }

    private Object mySignup(StubServer.Req r) {
        JsonObject su = ownSignup(r, r.q("id"));
        JsonObject m = match(J.s(su, "eventId"));
        List<JsonObject> members = new ArrayList<>();
        for (JsonElement e : su.getAsJsonArray("members")) {
            JsonObject mm = e.getAsJsonObject();
            JsonObject f = new JsonParser().parse(J.s(mm, "allCustom")).getAsJsonObject();
            String name = field(f, "姓名");
            String phone = field(f, "手机");
            StringBuilder custom = new StringBuilder();
            for (Map.Entry<String, JsonElement> x : f.entrySet()) {
                if (x.getKey().contains("姓名") || x.getKey().contains("手机")) continue;
                if (custom.length() > 0) custom.append(' ');
                custom.append(x.getKey()).append('：').append(x.getValue().getAsString());
            }
            members.add(J.o("id", J.s(mm, "id"), "name", name, "phone", phone, "custom", custom.toString(),
                    "allCustom", J.s(mm, "allCustom")));
        }
        JsonObject team = null;
        for (JsonObject t : teams(m)) if (J.s(t, "id").equals(J.s(su, "teamId"))) team = t;
        boolean group = !J.s(m, "eventType").equals("1");
        int reminder = group ? Math.max(0, J.i(team, "limitMinPerson") - members.size()) : 0;
        return J.o("fee", J.s(su, "fee"), "ifSignin", J.b(su, "signin") ? "1" : "0",
                "ifQuit", J.b(su, "quit") ? "1" : "0", "signupTime", J.s(su, "signupTime"),
                "ifCaptain", J.b(su, "captain") ? "1" : "0", "enrollJson", enrollTemplate(m),
                "signupEnd", J.s(m, "signupEnd"), "signinStartTime", J.s(m, "signinStart"),
                "startTime", J.s(m, "startTime"), "endTime", J.s(m, "endTime"), "eventType", J.s(m, "eventType"),
                "code", J.s(su, "code"), "payTime", J.s(su, "payTime"), "members", members,
                "teamName", J.s(su, "teamName"), "memberNumber", String.valueOf(members.size()),
                "reminder", String.valueOf(reminder),
                "shareUrl", db.baseUrl + "share/team?id=" + J.s(su, "id"));
    }

    private Object editMember(StubServer.Req r) {
        String uid = r.uid();
        String memberId = need(r, "id", "参数不完整");
        for (JsonObject su : db.where("matchSignups", x -> J.s(x, "userId").equals(uid) && !J.b(x, "quit"))) {
            for (JsonElement e : su.getAsJsonArray("members")) {
                JsonObject mm = e.getAsJsonObject();
                if (!J.s(mm, "id").equals(memberId)) continue;
                JsonObject m = match(J.s(su, "eventId"));
                if (matchPhase(m) == 2) throw fail("赛事已结束，无法修改");
                mm.addProperty("allCustom", form(m, r.b("allCustom")).toString());
                return "修改成功";
            }
        }
        throw fail("报名人员不存在");
    }

    private Object addMember(StubServer.Req r) {
        JsonObject su = ownSignup(r, r.b("eventSignupId"));
        JsonObject m = match(J.s(su, "eventId"));
        if (J.s(m, "eventType").equals("1") || !J.b(su, "captain")) throw fail("只有队长并且团体赛才能添加");
        if (J.passed(J.s(m, "signupEnd"))) throw fail("报名已截止");
        JsonObject team = null;
        for (JsonObject t : teams(m)) if (J.s(t, "id").equals(J.s(su, "teamId"))) team = t;
        int size = su.getAsJsonArray("members").size();
        if (team != null && J.i(team, "limitPerson") > 0 && size >= J.i(team, "limitPerson")) {
            throw fail("战队人数已满");
        }
        if (team != null && teamPersons(J.s(m, "id"), J.s(team, "id")) >= J.i(team, "totalNumber")) {
            throw fail("剩余名额不足");
        }
        su.getAsJsonArray("members").add(J.o("id", db.newId("mm"), "allCustom", form(m, r.b("allCustom")).toString()));
        return "添加成功";
    }
}

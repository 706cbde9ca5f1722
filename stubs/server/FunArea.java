// Part of the stand-in server (see StubServer): fun plays (约玩), which users create, edit, join, leave,
// and which their creators manage and disband.
package server;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class FunArea extends Area {

    FunArea(StubServer s) {
        super(s);
        get("/big-health/sys/bhGoplay/goplayPageList", this::funPage);
        get("/big-health/sys/bhGoplay/queryGoplayDetail", this::detail);
        post("/big-health/sys/bhGoplay/addGoplay", r -> save(r, null));
        put("/big-health/sys/bhGoplay/editGoplay", r -> save(r, own(r, r.b("id"))));
        post("/big-health/sys/bhGoplaySignup/addGoplaySignup", this::signUp);
        get("/big-health/sys/bhGoplay/signPageList", this::signUsers);
        get("/big-health/sys/bhGoplay/myGoplayPageList", this::mine);
        get("/big-health/sys/bhGoplay/goplaySignDetailVO", this::myDetail);
        post("/big-health/sys/bhGoplaySignup/removeUser", this::removeUser);
        post("/big-health/sys/bhGoplaySignup/dismissGoplay", this::disband);
        post("/big-health/sys/bhGoplaySignup/signOutGoplay", this::exit);
        put("/big-health/sys/bhGoplaySignup/editSignup", this::editSignup);
    }

    private JsonObject fun(String id) {
        JsonObject f = db.get("funPlays", id);
        if (f == null) throw fail("活动不存在");
        if (!live(f)) throw fail("该活动已解散");
        return f;
    }

    /** A fun play the current user created. */
    private JsonObject own(StubServer.Req r, String id) {
        JsonObject f = fun(id);
        if (!J.s(f, "launchUserId").equals(r.uid())) throw fail("只有发起人可以操作");
        return f;
    }

    private JsonObject mySignup(String uid, String goplayId) {
        if (uid == null) return null;
        return db.first("funSignups", x -> J.s(x, "goplayId").equals(goplayId) && J.s(x, "userId").equals(uid));
    }

    private static boolean full(JsonObject f, int signed) {
        return J.i(f, "limitPerson") > 0 && signed >= J.i(f, "limitPerson");
    }

    /** Live fun plays not yet begun, filtered by type, city, region and text, newest first or by the sort. */
    private Object funPage(StubServer.Req r) {
        String city = J.s(db.first("cities", c -> J.s(c, "code").equals(r.q("cityId"))), "name");
        String region = J.s(db.first("regions", c -> J.s(c, "code").equals(r.q("regionId"))), "name");
        List<JsonObject> rows = db.where("funPlays", f -> live(f) && !J.passed(J.s(f, "beginTime"))
                && (r.q("typeOneValue").isEmpty() || J.s(f, "typeOneValue").equals(r.q("typeOneValue")))
                && (r.q("typeTwoValue").isEmpty() || J.s(f, "typeTwoValue").equals(r.q("typeTwoValue")))
                && (r.q("cityId").isEmpty() || J.sameCity(funCity(f), city))
                && (r.q("regionId").isEmpty() || funArea(f).equals(region))
                && (J.matches(r.q("search"), f, "name", "place", "introduce")
                || J.s(db.get("venues", J.s(f, "venueId")), "name").contains(r.q("search"))));
        rows.sort(Comparator.comparing((JsonObject f) -> J.s(f, "createTime")).reversed());
        switch (r.q("sortType")) {
            case "1":
                rows.sort(Comparator.comparingDouble(f -> J.distanceKey(r, funPlace(f))));
                break;
            case "2":
                rows.sort(Comparator.comparingInt(f -> -funSignups(J.s(f, "id")).size()));
                break;
            case "3":
                rows.sort(Comparator.comparingDouble(f -> J.toDouble(price(f), 0)));
                break;
            default:
                break;
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : rows) out.add(funItem(r, f, r.uid));
        return J.page(r, out);
    }

    /** Detail fields shared by the detail and the "my fun play" detail. */
    private JsonObject detailOf(StubServer.Req r, JsonObject f) {
        String id = J.s(f, "id");
        JsonObject venue = db.get("venues", J.s(f, "venueId"));
        JsonObject place = funPlace(f);
        int signed = funSignups(id).size();
        int limit = J.i(f, "limitPerson");
        List<String> urls = J.strs(f, "urlList");
        String launcher = J.s(f, "launchUserId");
        String status;
        if (r.uid != null && (launcher.equals(r.uid) || mySignup(r.uid, id) != null)) {
            status = "2";
        } else {
            status = full(f, signed) ? "3" : "1";
        }
        return J.o("id", id, "name", J.s(f, "name"), "cityName", funCity(f), "areaName", funArea(f),
                "distance", J.distance(r, place), "beginTime", J.s(f, "beginTime"),
                "venueName", venue == null ? J.s(f, "place") : J.s(venue, "name"), "venueId", J.s(f, "venueId"),
                "longitude", J.s(place, "lng"), "latitude", J.s(place, "lat"), "price", price(f),
                "typeOneLabel", typeLabel(J.s(f, "typeOneValue")), "typeOneValue", J.s(f, "typeOneValue"),
                "typeTwoLabel", typeLabel(J.s(f, "typeTwoValue")), "typeTwoValue", J.s(f, "typeTwoValue"),
                "remarks", J.s(f, "remarks"), "signupEndTime", J.s(f, "signupEndTime"),
                "cover", venue != null ? J.s(venue, "cover") : urls.isEmpty() ? "" : urls.get(0),
                "limitPerson", limit, "surplusPerson", limit > 0 ? Math.max(0, limit - signed) : 0,
                "signPerson", signed, "launchUserId", launcher, "launchUserName", userName(launcher),
                "launchAvatar", userAvatar(launcher), "introduce", J.s(f, "introduce"),
                "contactNumber", J.s(f, "contactNumber"), "groupId", J.s(f, "groupId"), "signStatus", status,
                "collectionFlag", collected(r.uid, "1", id), "urlList", urls);
    }

    private Object detail(StubServer.Req r) {
        return detailOf(r, fun(r.q("id")));
    }

    /** Creates (f == null) or edits a fun play from the form. */
    private Object save(StubServer.Req r, JsonObject f) {
        String uid = r.uid();
        String name = need(r, "name", "请输入活动名称");
        String typeTwo = need(r, "typeTwoValue", "请选择活动类型");
        if (db.get("ballTypes", typeTwo) == null) throw fail("活动类型不存在");
        String typeOne = r.b("typeOneValue").isEmpty() ? J.s(db.get("ballTypes", typeTwo), "parentId") : r.b("typeOneValue");
        LocalDateTime begin = J.time(r.b("startTime"));
        LocalDateTime end = J.time(r.b("signupEndTime"));
        if (begin == null) throw fail("请选择活动开始时间");
        if (end == null) throw fail("请选择报名截止时间");
        if (!begin.isAfter(LocalDateTime.now())) throw fail("活动开始时间需晚于当前时间");
        int limit = J.toInt(r.b("limitPerson"), -1);
        if (!r.b("limitPerson").isEmpty() && limit < 0) throw fail("人数限制格式不正确");
        limit = Math.max(0, limit);
        if (f != null && limit > 0 && limit < funSignups(J.s(f, "id")).size()) throw fail("人数限制不能少于已报名人数");
        String price = "";
        if (r.b("ifFee").equals("1")) {
            double p = J.toDouble(r.b("price"), -1);
            if (p <= 0) throw fail("请输入报名费用");
            price = J.money(p);
        }
        String phone = r.b("contactNumber");
        if (!phone.isEmpty() && !phone.matches("[0-9\\-]{7,13}")) throw fail("联系电话格式不正确");
        JsonObject row = f != null ? f : J.o("id", db.newId("f"), "launchUserId", uid, "createTime", J.now(),
                "dissolved", "0");
        if (r.b("placeType").equals("1")) {
            String place = r.b("place");
            if (place.isEmpty()) throw fail("请选择活动地点");
            row.addProperty("venueId", "");
            row.addProperty("place", place);
            row.addProperty("address", r.b("address"));
            row.addProperty("lng", r.b("log"));
            row.addProperty("lat", r.b("lat"));
            JsonObject near = nearestVenue(row);
            row.addProperty("cityName", J.s(near, "cityName"));
            row.addProperty("regionName", J.s(near, "regionName"));
        } else {
            JsonObject venue = db.get("venues", r.b("venueId"));
            if (venue == null) throw fail("请选择活动场馆");
            row.addProperty("venueId", J.s(venue, "id"));
            row.addProperty("place", J.s(venue, "name"));
        }
        row.addProperty("name", name);
        row.addProperty("typeOneValue", typeOne);
        row.addProperty("typeTwoValue", typeTwo);
        row.addProperty("remarks", r.b("remarks"));
        row.addProperty("beginTime", begin.format(J.MINUTE));
        row.addProperty("signupEndTime", end.format(J.MINUTE));
        row.addProperty("limitPerson", limit);
        row.addProperty("price", price);
        row.addProperty("contactNumber", phone);
        row.addProperty("introduce", r.b("introduce"));
        row.add("urlList", J.el(J.strs(r.body.get("urlList"))));
        if (f == null) {
            row.addProperty("groupId", "goplay_" + J.s(row, "id"));
            db.insert("funPlays", row);
            return J.s(row, "id");
        }
        return "修改成功";
    }

    /** The venue nearest a place (within 30 km), whose city and region the place takes. */
    private JsonObject nearestVenue(JsonObject place) {
        StubServer.Req at = new StubServer.Req();
        at.query.put("longitude", J.s(place, "lng"));
        at.query.put("latitude", J.s(place, "lat"));
        JsonObject best = null;
        double bestD = 30000;
        for (JsonObject v : db.table("venues")) {
            double d = J.distanceKey(at, v);
            if (d < bestD) {
                bestD = d;
                best = v;
            }
        }
        return best;
    }

    private Object signUp(StubServer.Req r) {
        String uid = r.uid();
        JsonObject f = fun(r.b("goplayId"));
        String id = J.s(f, "id");
        if (J.s(f, "launchUserId").equals(uid)) throw fail("您是活动发起人，无需报名");
        if (mySignup(uid, id) != null) throw fail("您已报名，无需重复报名");
        if (J.passed(J.s(f, "signupEndTime")) || J.passed(J.s(f, "beginTime"))) throw fail("报名已截止");
        if (full(f, funSignups(id).size())) throw fail("报名人数已满");
        String name = need(r, "name", "请输入姓名");
        String phone = need(r, "phone", "请输入手机号码");
        if (!phone.matches("1\\d{10}")) throw fail("手机号码格式不正确");
        String signupId = db.newId("fs");
        db.insert("funSignups", J.o("id", signupId, "goplayId", id, "userId", uid, "name", name, "phone", phone,
                "signupTime", J.nowMinute(), "orderCode", "", "payTime", ""));
        return J.o("id", signupId, "name", J.s(f, "name"), "isFee", J.toDouble(price(f), 0) > 0 ? "1" : "0");
    }

    private Object signUsers(StubServer.Req r) {
        JsonObject f = fun(r.q("id"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject su : funSignups(J.s(f, "id"))) {
            String uid = J.s(su, "userId");
            out.add(J.o("userId", uid, "userName", userName(uid), "signName", J.s(su, "name"),
                    "userAvatar", userAvatar(uid), "attentionFalg", follows(r.uid, uid)));
        }
        return J.page(r, out);
    }

    /** Fun plays I created or joined, latest beginning first. */
    private Object mine(StubServer.Req r) {
        String uid = r.uid();
        List<JsonObject> rows = db.where("funPlays", f -> live(f) && (J.s(f, "launchUserId").equals(uid)
                || mySignup(uid, J.s(f, "id")) != null));
        rows.sort(Comparator.comparing((JsonObject f) -> J.s(f, "beginTime")).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : rows) out.add(funItem(r, f, uid));
        return J.page(r, out);
    }

    /** My fun play as its creator (all sign-ups) or as a participant (my sign-up and order). */
    private Object myDetail(StubServer.Req r) {
        String uid = r.uid();
        JsonObject f = fun(r.q("id"));
        JsonObject mine = mySignup(uid, J.s(f, "id"));
        boolean creator = J.s(f, "launchUserId").equals(uid);
        if (!creator && mine == null) throw fail("您未参加该活动");
        JsonObject o = detailOf(r, f);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject su : funSignups(J.s(f, "id"))) {
            String id = J.s(su, "userId");
            list.add(J.o("userId", id, "userName", userName(id), "signName", J.s(su, "name"),
                    "userAvatar", userAvatar(id), "userPhone", J.s(user(id), "phone"), "signPhone", J.s(su, "phone")));
        }
        o.add("signList", J.el(list));
        o.addProperty("signupTime", mine != null ? J.s(mine, "signupTime") : J.s(f, "createTime"));
        o.addProperty("signupId", J.s(mine, "id"));
        o.addProperty("signUserName", J.s(mine, "name"));
        o.addProperty("signUserPhone", J.s(mine, "phone"));
        o.addProperty("orderCode", J.s(mine, "orderCode"));
        o.addProperty("payTime", J.s(mine, "payTime"));
        return o;
    }

    private Object removeUser(StubServer.Req r) {
        JsonObject f = own(r, r.b("goplayId"));
        String userId = need(r, "userId", "参数不完整");
        JsonObject su = mySignup(userId, J.s(f, "id"));
        if (su == null) throw fail("该用户未报名");
        db.table("funSignups").remove(su);
        return "已移除";
    }

    private Object disband(StubServer.Req r) {
        JsonObject f = own(r, r.b("goplayId"));
        f.addProperty("dissolved", "1");
        return "已解散";
    }

    private Object exit(StubServer.Req r) {
        String uid = r.uid();
        JsonObject f = fun(r.b("id"));
        JsonObject su = mySignup(uid, J.s(f, "id"));
        if (su == null) throw fail("您未报名该活动");
        if (J.passed(J.s(f, "beginTime"))) throw fail("活动已开始，无法退出");
        db.table("funSignups").remove(su);
        return "已退出";
    }

    private Object editSignup(StubServer.Req r) {
        String uid = r.uid();
        JsonObject su = db.get("funSignups", r.b("id"));
        if (su == null || !J.s(su, "userId").equals(uid)) throw fail("报名信息不存在");
        String name = need(r, "name", "请输入姓名");
        String phone = need(r, "phone", "请输入手机号码");
        if (!phone.matches("1\\d{10}")) throw fail("手机号码格式不正确");
        su.addProperty("name", name);
        su.addProperty("phone", phone);
        return "修改成功";
    }
}

// Part of the stand-in server (see StubServer): what the areas share, i.e. route registration, user
// lookups and the list shapes several screens read (venue, match, fun play and post rows).
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

abstract class Area {
    final StubServer s;
    final Db db;

    Area(StubServer s) {
        this.s = s;
        this.db = s.db;
    }

    void get(String path, StubServer.Handler h) {
        s.on("GET", path, h);
    }

    void post(String path, StubServer.Handler h) {
        s.on("POST", path, h);
    }

    void put(String path, StubServer.Handler h) {
        s.on("PUT", path, h);
    }

    static StubServer.Fail fail(String message) {
        return new StubServer.Fail(message);
    }

    /** A required body field. */
    static String need(StubServer.Req r, String key, String message) {
        String v = r.b(key);
        if (v.isEmpty()) throw fail(message);
        return v;
    }

    JsonObject user(String id) {
        return db.get("users", id);
    }

    String userName(String id) {
        return J.s(user(id), "name");
    }

    String userAvatar(String id) {
        return J.s(user(id), "avatar");
    }

    /** "1" when user a follows user b. */
    String follows(String a, String b) {
        if (a == null) return "0";
        return db.first("attentions", x -> J.s(x, "userId").equals(a) && J.s(x, "targetId").equals(b)) != null ? "1" : "0";
    }

    /** Collection kinds: 1 fun play, 2 venue (hospitals too), 3 match. The list's "4" reads kind 2. */
    static String collectKind(String type) {
        return type.equals("4") ? "2" : type;
    }

    String collected(String uid, String type, String id) {
        if (uid == null) return "0";
        String kind = collectKind(type);
        return db.first("collections", x -> J.s(x, "userId").equals(uid) && J.s(x, "type").equals(kind)
                && J.s(x, "businessId").equals(id)) != null ? "1" : "0";
    }

    String typeLabel(String id) {
        return J.s(db.get("ballTypes", id), "motionTypeLabel");
    }

    // ---- venues -------------------------------------------------------------------------------

    List<JsonObject> goodsOf(String venueId) {
        return db.where("goods", g -> J.s(g, "venueId").equals(venueId));
    }

    JsonObject goodsItem(JsonObject g) {
        return J.o("id", J.s(g, "id"), "name", J.s(g, "name"), "price", J.s(g, "price"),
                "typeName", J.s(db.get("goodTypes", J.s(g, "typeId")), "name"), "typeId", J.s(g, "typeId"),
                "purchaseNumber", J.s(g, "buyNumber"), "cover", J.s(g, "cover"), "introduce", J.s(g, "introduce"));
    }

    /** A venue row: VenueListBean, also read as a relation row (CircleContactListBean). */
    JsonObject venueItem(StubServer.Req r, JsonObject v) {
        List<JsonObject> goods = goodsOf(J.s(v, "id"));
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject g : goods.subList(0, Math.min(2, goods.size()))) shown.add(goodsItem(g));
        return J.o("id", J.s(v, "id"), "name", J.s(v, "name"), "cover", J.s(v, "cover"),
                "cityName", J.s(v, "cityName"), "regionName", J.s(v, "regionName"), "areaName", J.s(v, "regionName"),
                "relationName", J.s(v, "name"), "relationPic", J.s(v, "cover"), "relationType", "1",
                "distance", J.distance(r, v), "beginTime", J.s(v, "startTime"), "goods", shown);
    }

    // ---- matches ------------------------------------------------------------------------------

    List<JsonObject> matchSignups(String eventId) {
        return db.where("matchSignups", x -> J.s(x, "eventId").equals(eventId) && !J.b(x, "quit"));
    }

    int signedPersons(String eventId) {
        int n = 0;
        for (JsonObject su : matchSignups(eventId)) n += su.getAsJsonArray("members").size();
        return n;
    }

    int matchCapacity(JsonObject m) {
        int n = 0;
        for (JsonObject t : teams(m)) n += J.i(t, "totalNumber");
        return n;
    }

    List<JsonObject> teams(JsonObject m) {
        List<JsonObject> out = new ArrayList<>();
        if (m.has("teams")) m.getAsJsonArray("teams").forEach(t -> out.add(t.getAsJsonObject()));
        return out;
    }

    /** Match phase: 0 not started, 1 on now, 2 ended. */
    static int matchPhase(JsonObject m) {
        if (J.passed(J.s(m, "endTime"))) return 2;
        if (J.passed(J.s(m, "startTime"))) return 1;
        return 0;
    }

    JsonObject venueOrSelf(JsonObject item) {
        JsonObject v = db.get("venues", J.s(item, "venueId"));
        return v != null ? v : item;
    }

    /** A match row (MatchListBean); id is the given one (the match's, or a sign-up's in "my matches"). */
    JsonObject matchItem(StubServer.Req r, JsonObject m, String id) {
        List<String> images = J.strs(m, "images");
        return J.o("id", id, "eventId", J.s(m, "id"), "name", J.s(m, "name"),
                "coverUrl", images.isEmpty() ? "" : images.get(0), "startTime", J.s(m, "startTime"),
                "cityName", J.s(m, "cityName"), "regionName", J.s(m, "regionName"),
                "areaName", J.s(m, "regionName"), "distance", J.distance(r, venueOrSelf(m)),
                "sponsor", J.s(m, "sponsor"), "fee", J.s(m, "fee"), "feeType", J.s(m, "feeType"),
                "number", String.valueOf(signedPersons(J.s(m, "id"))),
                "relationName", J.s(m, "name"), "relationPic", images.isEmpty() ? "" : images.get(0),
                "relationType", "2", "beginTime", J.s(m, "startTime").length() >= 10 ? J.s(m, "startTime").substring(0, 10) : "");
    }

    // ---- fun plays ----------------------------------------------------------------------------

    List<JsonObject> funSignups(String goplayId) {
        return db.where("funSignups", x -> J.s(x, "goplayId").equals(goplayId));
    }

    /** Where a fun play is: its venue's place when it has one, else its own. */
    JsonObject funPlace(JsonObject f) {
        return venueOrSelf(f);
    }

    String funCity(JsonObject f) {
        return J.s(funPlace(f), "cityName");
    }

    String funArea(JsonObject f) {
        return J.s(funPlace(f), "regionName");
    }

    static String price(JsonObject f) {
        String p = J.s(f, "price");
        return p.isEmpty() ? "0" : p;
    }

    /** A fun-play row (FunPlayListBean, also a relation row). */
    JsonObject funItem(StubServer.Req r, JsonObject f, String uid) {
        return J.o("id", J.s(f, "id"), "name", J.s(f, "name"),
                "venueName", J.s(db.get("venues", J.s(f, "venueId")), "name").isEmpty() ? J.s(f, "place")
                        : J.s(db.get("venues", J.s(f, "venueId")), "name"),
                "typeOneLabel", typeLabel(J.s(f, "typeOneValue")), "typeTwoLabel", typeLabel(J.s(f, "typeTwoValue")),
                "cityName", funCity(f), "areaName", funArea(f), "distance", J.distance(r, funPlace(f)),
                "price", price(f), "beginTime", J.s(f, "beginTime"),
                "createFlag", J.s(f, "launchUserId").equals(uid) ? "1" : "0",
                "relationName", J.s(f, "name"), "relationPic", J.strs(f, "urlList").isEmpty() ? ""
                        : J.strs(f, "urlList").get(0), "relationType", "3");
    }

    static boolean live(JsonObject f) {
        return !J.b(f, "dissolved");
    }

    // ---- circle -------------------------------------------------------------------------------

    int likeCount(String circleId) {
        return db.where("likes", x -> J.s(x, "circleId").equals(circleId)).size();
    }

    String liked(String uid, String circleId) {
        if (uid == null) return "0";
        return db.first("likes", x -> J.s(x, "userId").equals(uid) && J.s(x, "circleId").equals(circleId)) != null
                ? "1" : "0";
    }

    /** A post row (CircleListBean). */
    JsonObject postItem(JsonObject p, String uid) {
        List<String> urls = J.strs(p, "urlList");
        String id = J.s(p, "id");
        return J.o("id", id, "userId", J.s(p, "userId"), "userName", userName(J.s(p, "userId")),
                "userAvatar", userAvatar(J.s(p, "userId")),
                "title", J.s(p, "title").isEmpty() ? J.s(p, "content") : J.s(p, "title"),
                "circleUrl", urls.isEmpty() ? "" : urls.get(0), "extraUrl", J.s(p, "extraUrl"),
                "resourceType", J.s(p, "resourceType"), "supportNumber", likeCount(id), "likeFlag", liked(uid, id));
    }
}

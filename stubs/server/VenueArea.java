// Part of the stand-in server (see StubServer): venues and hospitals, their goods, coaches, matches
// and fun plays.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class VenueArea extends Area {

    VenueArea(StubServer s) {
        super(s);
        get("/big-health/sys/venue/venuePage", this::venuePage);
        get("/big-health/sys/venue/homeVenueList", this::homeVenues);
        get("/big-health/sys/venue/info", this::venueDetail);
        get("/big-health/sys/venueGoods/venueGoods", this::goodTypes);
        get("/big-health/sys/venueGoods/info", this::goodDetail);
        get("/big-health/sys/bhCoach/venueCoachs", this::coaches);
        get("/big-health/sys/bhCoach/info", this::coachDetail);
        get("/big-health/sys/bhEvent/queryByVenueId", this::venueMatches);
        get("/big-health/sys/bhGoplay/venueGoplay", this::venueFunPlays);
    }

    /** Venues (type 1) or hospitals (type 2) of a city, filtered by region, sport type and text. */
    private Object venuePage(StubServer.Req r) {
        String type = r.q("type").isEmpty() ? "1" : r.q("type");
        List<JsonObject> rows = db.where("venues", v -> J.s(v, "type").equals(type)
                && (r.q("cityName").isEmpty() || J.sameCity(J.s(v, "cityName"), r.q("cityName")))
                && (r.q("regionName").isEmpty() || J.s(v, "regionName").equals(r.q("regionName")))
                && (r.q("typeOneValue").isEmpty() || J.s(v, "typeOneValue").equals(r.q("typeOneValue")))
                && (r.q("typeTwoValue").isEmpty() || J.s(v, "typeTwoValue").equals(r.q("typeTwoValue")))
                && J.matches(r.q("search"), v, "name", "address", "regionName"));
        if (r.q("sort").equals("1")) rows.sort(Comparator.comparingInt(v -> -J.i(v, "viewCount")));
        if (r.q("sort").equals("2")) rows.sort(Comparator.comparingDouble(v -> J.distanceKey(r, v)));
        return J.page(r, items(r, rows));
    }

    /** Home tab: the venues nearest first (most viewed first when the position is unknown). */
    private Object homeVenues(StubServer.Req r) {
        List<JsonObject> rows = db.where("venues", v -> J.s(v, "type").equals("1"));
        rows.sort(Comparator.comparingInt(v -> -J.i(v, "viewCount")));
        rows.sort(Comparator.comparingDouble(v -> J.distanceKey(r, v)));
        return J.page(r, items(r, rows));
    }

    private List<JsonObject> items(StubServer.Req r, List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : rows) out.add(venueItem(r, v));
        return out;
    }

    /** A venue's detail; each view counts. */
    private Object venueDetail(StubServer.Req r) {
        JsonObject v = db.must("venues", r.q("id"), "场馆不存在");
        v.addProperty("viewCount", J.i(v, "viewCount") + 1);
        return J.o("id", J.s(v, "id"), "name", J.s(v, "name"), "cover", J.s(v, "cover"),
                "images", J.strs(v, "images"), "cityName", J.s(v, "cityName"), "regionName", J.s(v, "regionName"),
                "startTime", J.s(v, "startTime"), "endTime", J.s(v, "endTime"), "address", J.s(v, "address"),
                "contacts", J.s(v, "contacts"), "contactNumber", J.s(v, "contactNumber"),
                "introduce", J.s(v, "introduce"), "viewCount", J.s(v, "viewCount"),
                "ifAttention", collected(r.uid, "2", J.s(v, "id")));
    }

    private Object goodTypes(StubServer.Req r) {
        String venueId = db.must("venues", r.q("id"), "场馆不存在").get("id").getAsString();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : db.where("goodTypes", x -> J.s(x, "venueId").equals(venueId))) {
            List<JsonObject> goods = new ArrayList<>();
            for (JsonObject g : db.where("goods", x -> J.s(x, "typeId").equals(J.s(t, "id")))) goods.add(goodsItem(g));
            if (!goods.isEmpty()) out.add(J.o("id", J.s(t, "id"), "name", J.s(t, "name"), "goods", goods));
        }
        return out;
    }

    private Object goodDetail(StubServer.Req r) {
        JsonObject g = db.must("goods", r.q("id"), "商品不存在");
        return J.o("id", J.s(g, "id"), "venueId", J.s(g, "venueId"), "name", J.s(g, "name"),
                "typeId", J.s(g, "typeId"), "typeName", J.s(db.get("goodTypes", J.s(g, "typeId")), "name"),
                "introduce", J.s(g, "introduce"), "contactNumber", J.s(g, "contactNumber"),
                "contacts", J.s(g, "contacts"), "iamgeUrl", J.s(g, "cover"), "images", J.strs(g, "images"),
                "courseIntroduce", J.s(g, "courseIntroduce"), "buyNumber", J.i(g, "buyNumber"),
                "backRule", J.s(g, "backRule"), "discount", J.s(g, "discount"), "price", J.s(g, "price"),
                "createTime", J.s(g, "createTime"), "cover", J.s(g, "cover"), "purchaseNumber", J.s(g, "buyNumber"));
    }

    private Object coaches(StubServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : db.where("coaches", x -> J.s(x, "venueId").equals(r.q("id")))) {
            out.add(J.o("id", J.s(c, "id"), "name", J.s(c, "name"), "iamgeUrl", J.s(c, "iamgeUrl"),
                    "introduce", J.s(c, "introduce")));
        }
        return out;
    }

    private Object coachDetail(StubServer.Req r) {
        JsonObject c = db.must("coaches", r.q("id"), "教练不存在");
        return J.o("id", J.s(c, "id"), "venueId", J.s(c, "venueId"), "name", J.s(c, "name"),
                "iamgeUrl", J.s(c, "iamgeUrl"), "images", J.strs(c, "images"), "introduce", J.s(c, "introduce"),
                "courseIntroduce", J.s(c, "courseIntroduce"), "buyNumber", J.i(c, "buyNumber"),
                "contactNumber", J.s(c, "contactNumber"), "contacts", J.s(c, "contacts"),
                "backRule", J.s(c, "backRule"), "discount", J.s(c, "discount"), "price", J.s(c, "price"));
    }

    private Object venueMatches(StubServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : db.where("matches", x -> J.s(x, "venueId").equals(r.q("id")) && matchPhase(x) < 2)) {
            out.add(matchItem(r, m, J.s(m, "id")));
        }
        return out;
    }

    /** The venue's fun plays that have not begun. */
    private Object venueFunPlays(StubServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : db.where("funPlays", x -> J.s(x, "venueId").equals(r.q("id")) && live(x)
                && !J.passed(J.s(x, "beginTime")))) {
            out.add(J.o("id", J.s(f, "id"), "name", J.s(f, "name"), "startTime", J.s(f, "beginTime"),
                    "price", price(f), "typeOneLabel", typeLabel(J.s(f, "typeOneValue")),
                    "typeTwoLabel", typeLabel(J.s(f, "typeTwoValue"))));
        }
        return out;
    }
}

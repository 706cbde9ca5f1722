// Part of the stand-in server (see StubServer): banners, dictionary labels, provinces/cities/regions,
// sport types, uploads and reports.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class CommonArea extends Area {

    CommonArea(StubServer s) {
        super(s);
        get("/big-health/sys/banner/bannerList", this::banners);
        s.onPrefix("GET", "/big-health/sys/dict/getDictItems/", this::dict);
        get("/big-health/sys/area/province", r -> areaRows(db.table("provinces")));
        get("/big-health/sys/area/city", this::cities);
        get("/big-health/sys/area/region", this::regions);
        get("/big-health/sys/area/regionByCityName", r -> regionsOf(r.q("cityName")));
        get("/big-health/sys/bhMotionType/selectMotions", r -> sportTypes(x -> J.s(x, "parentId").isEmpty()
                && J.s(x, "type").equals(r.q("type"))));
        get("/big-health/sys/bhMotionType/selectMotionTypeByPid", r -> sportTypes(x -> !r.q("pid").isEmpty()
                && J.s(x, "parentId").equals(r.q("pid"))));
        post("/big-health/sys/common/uploadBatch", this::uploadImages);
        post("/big-health/sys/common/uploadVideo", this::uploadVideo);
        post("/big-health/system/bhAccusation/addAccusation", this::report);
    }

    /** Banners of one page (1 home, 2 venues, 3 matches), in their order. */
    private Object banners(StubServer.Req r) {
        List<JsonObject> rows = db.where("banners", x -> J.s(x, "page").equals(r.q("type")));
        rows.sort(Comparator.comparingInt(x -> J.i(x, "sort")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : rows) {
            out.add(J.o("title", J.s(b, "title"), "sort", J.i(b, "sort"), "image_url", J.s(b, "image_url"),
                    "link_url", J.s(b, "link_url"), "banner_type", J.s(b, "banner_type"),
                    "business_json", J.s(b, "business_json"), "type", J.i(b, "type")));
        }
        return out;
    }

    private Object dict(StubServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : db.where("dict", x -> J.s(x, "dictType").equals(r.rest))) {
            out.add(J.o("value", J.s(d, "value"), "title", J.s(d, "title"), "text", J.s(d, "text"), "choose", false));
        }
        if (out.isEmpty()) throw fail("字典类型不存在");
        return out;
    }

    private static List<JsonObject> areaRows(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : rows) {
            out.add(J.o("code", J.i(a, "code"), "parentCode", J.i(a, "parentCode"), "ifMducg", J.i(a, "ifMducg"),
                    "name", J.s(a, "name"), "isSelected", false));
        }
        return out;
    }

    /** Cities of a province, by its code or else its name. */
    private Object cities(StubServer.Req r) {
        String code = r.q("parentCode");
        if (code.isEmpty()) {
            JsonObject p = db.first("provinces", x -> J.s(x, "name").equals(r.q("name")));
            code = J.s(p, "code");
        }
        String c = code;
        return areaRows(db.where("cities", x -> J.s(x, "parentCode").equals(c)));
    }

    /** Regions of a city, by its code or else its name. */
    private Object regions(StubServer.Req r) {
        String code = r.q("parentCode");
        if (!code.isEmpty() && db.first("cities", x -> J.s(x, "code").equals(code)) != null) {
            return areaRows(db.where("regions", x -> J.s(x, "parentCode").equals(code)));
        }
        return regionsOf(r.q("cityName").isEmpty() ? r.q("name") : r.q("cityName"));
    }

    /** Regions of the named city; with no name, of the first (default) city. */
    private Object regionsOf(String cityName) {
        JsonObject city = cityName.isEmpty() ? db.table("cities").get(0)
                : db.first("cities", x -> J.sameCity(J.s(x, "name"), cityName));
        if (city == null) return new ArrayList<>();
        return areaRows(db.where("regions", x -> J.s(x, "parentCode").equals(J.s(city, "code"))));
    }

    private Object sportTypes(java.util.function.Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : db.where("ballTypes", p)) {
            out.add(J.o("id", J.s(t, "id"), "motionTypeLabel", J.s(t, "motionTypeLabel"),
                    "parentId", J.s(t, "parentId"), "isSelected", false));
        }
        return out;
    }

    private Object uploadImages(StubServer.Req r) {
        r.uid();
        List<String> urls = new ArrayList<>();
        for (StubServer.Part p : r.parts) {
            if (p.fileName.isEmpty() || p.data.length == 0) continue;
            urls.add(db.saveFile("img", p.fileName, p.data));
        }
        if (urls.isEmpty()) throw fail("请选择要上传的图片");
        return urls;
    }

    /** Stores the video and answers its URL with a picture for its first frame. */
    private Object uploadVideo(StubServer.Req r) {
        r.uid();
        for (StubServer.Part p : r.parts) {
            if (p.fileName.isEmpty() || p.data.length == 0) continue;
            String url = db.saveFile("video", p.fileName, p.data);
            String frame = db.saveFile("frame", "frame.png", Pics.png(url));
            return J.o("url", url, "frame", frame);
        }
        throw fail("请选择要上传的视频");
    }

    /** A report of content (1 app/service, 2 post, 3 user); needs a reason or some text. */
    private Object report(StubServer.Req r) {
        String uid = r.uid();
        List<String> reasons = J.strs(r.body.get("reportOptionValue"));
        if (reasons.isEmpty() && r.b("reportContent").isEmpty()) throw fail("请选择举报类型或填写举报内容");
        db.insert("reports", J.o("id", db.newId("rp"), "userId", uid, "reportType", r.b("reportType"),
                "businessId", r.b("mBusinessId"), "content", r.b("reportContent"), "reasons", reasons,
                "pictures", J.strs(r.body.get("reportPicture")), "time", J.now()));
        return "举报已提交";
    }
}

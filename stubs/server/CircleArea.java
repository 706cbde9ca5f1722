// Part of the stand-in server (see StubServer): the circle, i.e. posts, comments and replies, likes,
// columns and the venues/matches/fun plays a post can be linked to.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class CircleArea extends Area {

    CircleArea(StubServer s) {
        super(s);
        get("/big-health/system/bhCircle/circlePageList", this::postPage);
        get("/big-health/system/bhCircle/userCirclePageList", this::userPosts);
        get("/big-health/system/bhCircle/likeCirclePageList", this::likedPosts);
        get("/big-health/system/bhCircle/circleDetail", this::detail);
        post("/big-health/system/bhCircle/addCircle", this::publish);
        s.on("DELETE", "/big-health/system/bhCircle/deleteCircle", this::delete);
        get("/big-health/system/bhCircleComment/circleCommentPageList", this::comments);
        post("/big-health/system/bhCircleComment/circleCommentAdd", this::comment);
        post("/big-health/system/bhCircleComment/reviewerCommentAdd", this::reply);
        post("/big-health/system/bhCircleLike/addCircleLike", this::like);
        get("/big-health/system/bhCircleColumn/queryList", this::columns);
        get("/big-health/system/bhCircleColumn/myColumnList", this::myColumns);
        post("/big-health/system/bhUserColumn/addUserColumnRelation", this::linkColumns);
        get("/big-health/system/bhCircle/relationPageList", this::relations);
    }

    private List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort(Comparator.comparing((JsonObject p) -> J.s(p, "createTime")).reversed());
        return rows;
    }

    private Object rows(StubServer.Req r, List<JsonObject> posts) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : posts) out.add(postItem(p, r.uid));
        return J.page(r, out);
    }

    /** Posts of a column (or all), matching the text; sortType 1 (recommended) puts the most liked first. */
    private Object postPage(StubServer.Req r) {
        String column = r.q("circleColumnId");
        List<JsonObject> posts = newestFirst(db.where("posts", p ->
                (column.isEmpty() || J.s(p, "circleColumnId").equals(column))
                        && J.matches(r.q("search"), p, "title", "content")));
        if (r.q("sortType").equals("1")) posts.sort(Comparator.comparingInt(p -> -likeCount(J.s(p, "id"))));
        return rows(r, posts);
    }

    private String who(StubServer.Req r) {
        return r.q("userId").isEmpty() ? r.uid() : r.q("userId");
    }

    private Object userPosts(StubServer.Req r) {
        String uid = who(r);
        return rows(r, newestFirst(db.where("posts", p -> J.s(p, "userId").equals(uid))));
    }

    /** Posts the user liked, latest like first. */
    private Object likedPosts(StubServer.Req r) {
        String uid = who(r);
        List<JsonObject> likes = db.where("likes", x -> J.s(x, "userId").equals(uid));
        List<JsonObject> posts = new ArrayList<>();
        for (int n = likes.size() - 1; n >= 0; n--) {
            JsonObject p = db.get("posts", J.s(likes.get(n), "circleId"));
            if (p != null) posts.add(p);
        }
        return rows(r, posts);
    }

    private JsonObject post(String id) {
        return db.must("posts", id, "动态不存在或已删除");
    }

    /** The linked venue, match or fun play as a relation row, or null. */
    private JsonObject relation(StubServer.Req r, JsonObject p) {
        String id = J.s(p, "relationId");
        switch (J.s(p, "relationType")) {
            case "1":
                JsonObject v = db.get("venues", id);
                return v == null ? null : venueItem(r, v);
            case "2":
                JsonObject m = db.get("matches", id);
                return m == null ? null : matchItem(r, m, id);
            case "3":
                JsonObject f = db.get("funPlays", id);
                return f == null ? null : funItem(r, f, r.uid);
            default:
                return null;
        }
    }

    private Object detail(StubServer.Req r) {
        JsonObject p = post(r.q("id"));
        String id = J.s(p, "id");
        String author = J.s(p, "userId");
        JsonObject rel = relation(r, p);
        return J.o("id", id, "userId", author, "userName", userName(author), "userAvatar", userAvatar(author),
                "title", J.s(p, "title"), "supportNumber", likeCount(id), "circleUrlList", J.strs(p, "urlList"),
                "resourceType", J.s(p, "resourceType"), "content", J.s(p, "content"),
                "relationType", rel == null ? "" : J.s(p, "relationType"), "relationId", rel == null ? "" : J.s(p, "relationId"),
                "relationName", J.s(rel, "relationName"), "relationPic", J.s(rel, "relationPic"),
                "cityName", J.s(rel, "cityName"), "areaName", J.s(rel, "areaName"), "distance", J.s(rel, "distance"),
                "beginTime", J.s(rel, "beginTime"), "place", J.s(p, "place"), "createTime", J.s(p, "createTime"),
                "longitude", J.s(p, "longitude"), "latitude", J.s(p, "latitude"), "likeFlag", liked(r.uid, id),
                "attentionFlag", follows(r.uid, author),
                "commentNum", String.valueOf(db.where("comments", c -> J.s(c, "circleId").equals(id)).size()));
    }

    private Object publish(StubServer.Req r) {
        String uid = r.uid();
        String title = need(r, "title", "请输入标题");
        String content = need(r, "content", "请输入内容");
        List<String> urls = J.strs(r.body.get("urlList"));
        if (urls.isEmpty()) throw fail("请选择图片或视频");
        String type = r.b("resourceType").equals("2") ? "2" : "1";
        if (type.equals("2") && urls.size() != 1) throw fail("只能发布一个视频");
        if (urls.size() > 9) throw fail("最多发布9张图片");
        String column = r.b("circleColumnId");
        if (!column.isEmpty() && db.get("columns", column) == null) throw fail("栏目不存在");
        String relType = r.b("relationType");
        String relId = r.b("relationId");
        if (!relType.isEmpty()) {
            String table = relType.equals("1") ? "venues" : relType.equals("2") ? "matches" : relType.equals("3") ? "funPlays" : "";
            if (table.isEmpty() || db.get(table, relId) == null) throw fail("关联对象不存在");
        }
        String id = db.newId("p");
        db.insert("posts", J.o("id", id, "userId", uid, "title", title, "content", content, "resourceType", type,
                "urlList", urls, "extraUrl", r.b("extraUrl"), "circleColumnId", column, "relationType", relType,
                "relationId", relType.isEmpty() ? "" : relId, "place", r.b("place"), "address", r.b("address"),
                "longitude", r.b("longitude"), "latitude", r.b("latitude"), "createTime", J.nowMinute()));
        return id;
    }

    private Object delete(StubServer.Req r) {
        String uid = r.uid();
        JsonObject p = post(r.q("id").isEmpty() ? r.b("id") : r.q("id"));
        if (!J.s(p, "userId").equals(uid)) throw fail("只能删除自己的动态");
        String id = J.s(p, "id");
        db.table("posts").remove(p);
        db.table("likes").removeIf(x -> J.s(x, "circleId").equals(id));
        db.table("comments").removeIf(x -> J.s(x, "circleId").equals(id));
        return "删除成功";
    }

    private JsonObject commentRow(JsonObject c, JsonObject post) {
        String reviewer = J.s(c, "userId");
        String replied = J.s(c, "replyUserId");
        return J.o("id", J.s(c, "id"), "circleId", J.s(c, "circleId"), "parentId", J.s(c, "parentId"),
                "content", J.s(c, "content"), "commentTime", J.s(c, "commentTime"),
                "commentType", J.s(c, "parentId").isEmpty() ? "1" : "2",
                "reviewerId", reviewer, "reviewerName", userName(reviewer), "reviewerAvatar", userAvatar(reviewer),
                "replyId", replied, "replyName", userName(replied), "replyAvatar", userAvatar(replied),
                "authorFlag", reviewer.equals(J.s(post, "userId")) ? "1" : "0");
    }

    /** Top-level comments, newest first, each with its replies in order. */
    private Object comments(StubServer.Req r) {
        JsonObject p = post(r.q("circleId"));
        String id = J.s(p, "id");
        List<JsonObject> top = db.where("comments", c -> J.s(c, "circleId").equals(id) && J.s(c, "parentId").isEmpty());
        List<JsonObject> out = new ArrayList<>();
        for (int n = top.size() - 1; n >= 0; n--) {
            JsonObject c = top.get(n);
            List<JsonObject> replies = new ArrayList<>();
            for (JsonObject x : db.where("comments", x -> J.s(x, "parentId").equals(J.s(c, "id")))) {
                replies.add(commentRow(x, p));
            }
            JsonObject row = commentRow(c, p);
            row.add("childrenCommentList", J.el(replies));
            out.add(row);
        }
        return J.page(r, out);
    }

    private static String text(StubServer.Req r) {
        String t = need(r, "content", "请输入评论内容");
        if (t.length() > 500) throw fail("评论不能超过500字");
        return t;
    }

    private Object comment(StubServer.Req r) {
        String uid = r.uid();
        JsonObject p = post(r.b("circleId"));
        String content = text(r);
        db.insert("comments", J.o("id", db.newId("cm"), "circleId", J.s(p, "id"), "userId", uid, "content", content,
                "parentId", "", "replyUserId", "", "commentTime", J.nowMinute()));
        return "评论成功";
    }

    /** A reply to a comment or to a reply; it joins the top-level comment's thread. */
    private Object reply(StubServer.Req r) {
        String uid = r.uid();
        JsonObject target = db.must("comments", r.b("id"), "评论不存在或已删除");
        String content = text(r);
        String root = J.s(target, "parentId").isEmpty() ? J.s(target, "id") : J.s(target, "parentId");
        db.insert("comments", J.o("id", db.newId("cm"), "circleId", J.s(target, "circleId"), "userId", uid,
                "content", content, "parentId", root, "replyUserId", J.s(target, "userId"),
                "commentTime", J.nowMinute()));
        return "回复成功";
    }

    /** Likes or unlikes, whichever the current state is not. */
    private Object like(StubServer.Req r) {
        String uid = r.uid();
        JsonObject p = post(r.b("circleId"));
        String id = J.s(p, "id");
        JsonObject row = db.first("likes", x -> J.s(x, "userId").equals(uid) && J.s(x, "circleId").equals(id));
        if (row != null) {
            db.table("likes").remove(row);
            return "已取消点赞";
        }
        db.insert("likes", J.o("userId", uid, "circleId", id, "time", J.now()));
        return "点赞成功";
    }

    private boolean linked(String uid, JsonObject column) {
        if (J.s(column, "fixedFlag").equals("1")) return true;
        return uid != null && db.first("userColumns", x -> J.s(x, "userId").equals(uid)
                && J.s(x, "columnId").equals(J.s(column, "id"))) != null;
    }

    private JsonObject columnRow(JsonObject c, String uid) {
        return J.o("id", J.s(c, "id"), "name", J.s(c, "name"), "fixedFlag", J.s(c, "fixedFlag"),
                "userColumnFlag", linked(uid, c) ? "1" : "0", "isChoose", false, "isShowDelete", false);
    }

    /** All columns; userColumnFlag "1" marks those in the user's own list, "0" those that can be added. */
    private Object columns(StubServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : db.table("columns")) out.add(columnRow(c, r.uid));
        return out;
    }

    private Object myColumns(StubServer.Req r) {
        String uid = r.uid();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : db.table("columns")) if (linked(uid, c)) out.add(columnRow(c, uid));
        return out;
    }

    /** Sets the user's own columns to those given (fixed columns always stay). */
    private Object linkColumns(StubServer.Req r) {
        String uid = r.uid();
        List<String> ids = J.strs(r.body.get("columnIdList"));
        List<String> valid = new ArrayList<>();
        for (String id : ids) {
            JsonObject c = db.get("columns", id);
            if (c != null && !J.s(c, "fixedFlag").equals("1") && !valid.contains(id)) valid.add(id);
        }
        if (valid.isEmpty() && db.where("columns", c -> J.s(c, "fixedFlag").equals("1")).isEmpty()) {
            throw fail("请至少选择一个栏目");
        }
        db.table("userColumns").removeIf(x -> J.s(x, "userId").equals(uid));
        for (String id : valid) db.insert("userColumns", J.o("userId", uid, "columnId", id));
        return "关联成功";
    }

    /** What a post (or a new fun play) can be linked to: 1 venues, 2 matches, 3 fun plays; nearest first. */
    private Object relations(StubServer.Req r) {
        String search = r.q("search");
        List<JsonObject> out = new ArrayList<>();
        switch (r.q("relationType").isEmpty() ? "1" : r.q("relationType")) {
            case "2":
                for (JsonObject m : db.where("matches", m -> matchPhase(m) < 2 && J.matches(search, m, "name"))) {
                    out.add(matchItem(r, m, J.s(m, "id")));
                }
                break;
            case "3":
                for (JsonObject f : db.where("funPlays", f -> live(f) && !J.passed(J.s(f, "beginTime"))
                        && J.matches(search, f, "name"))) {
                    out.add(funItem(r, f, r.uid));
                }
                break;
            default:
                for (JsonObject v : db.where("venues", v -> (r.q("type").isEmpty() || J.s(v, "type").equals(r.q("type")))
                        && J.matches(search, v, "name", "address"))) {
                    out.add(venueItem(r, v));
                }
                break;
        }
        out.sort(Comparator.comparingDouble(x -> J.toDouble(J.s(x, "distance"), Double.MAX_VALUE)));
        return J.page(r, out);
    }
}

// Part of the stand-in server (see StubServer): SMS code, login, token refresh, profiles and follows.
package server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

final class UserArea extends Area {

    UserArea(StubServer s) {
        super(s);
        post("/big-health/sys/sms", this::sms);
        post("/big-health/sys/loginByCaptcha", this::login);
        get("/big-health/sys/refresh", this::refresh);
        get("/big-health/sys/user/homepageData", this::homepage);
        get("/big-health/sys/user/personalInfo", this::numbers);
        put("/big-health/sys/user/homepageDataEdit", this::editProfile);
        post("/big-health/system/attention/addAttention", this::follow);
        get("/big-health/system/attention/fansList", r -> followList(r, true));
        get("/big-health/system/attention/myAttentionList", r -> followList(r, false));
    }

    private Object sms(StubServer.Req r) {
        String phone = r.b("mobile");
        if (!phone.matches("1\\d{10}")) throw fail("手机号码格式不正确");
        s.sendCode(phone);
        return "验证码已发送";
    }

    private Object login(StubServer.Req r) {
        String phone = r.b("mobile");
        String code = r.b("captcha");
        if (!phone.matches("1\\d{10}")) throw fail("手机号码格式不正确");
        String sent = s.smsCodes.get(phone);
        if (sent == null) throw fail("请先获取验证码");
        if (!sent.equals(code)) throw fail("验证码错误");
        s.smsCodes.remove(phone);
        JsonObject u = db.first("users", x -> J.s(x, "phone").equals(phone));
        if (u == null) {
            String id = db.newId("u");
            u = db.insert("users", J.o("id", id, "phone", phone, "name", "用户" + phone.substring(7), "avatar", "",
                    "sex", "2", "realname", "", "companyName", "", "occupation", "", "balance", 0, "cashBalance", 0,
                    "alipayBound", "0", "alipayNickName", "", "alipayAvatar", ""));
        }
        u.addProperty("deviceId", r.b("deviceId"));
        String id = J.s(u, "id");
        String sig = Base64.getEncoder().encodeToString(("TLS.sig:" + id + ":" + phone).getBytes(StandardCharsets.UTF_8));
        JsonObject info = J.o("id", id, "name", J.s(u, "name"), "avatar", J.s(u, "avatar"), "password", "",
                "passwordSalt", "", "sex", J.i(u, "sex"), "phone", phone, "realAuthFlag", "0",
                "realname", J.s(u, "realname"), "userType", 1, "username", phone, "appKey", "", "userSig", sig);
        return J.o("message", "登录成功", "token", s.newToken(id), "userInfo", info);
    }

    /** A new token for a valid one; the old one stops working. */
    private Object refresh(StubServer.Req r) {
        String uid = r.uid();
        s.sessions.remove(r.token);
        return s.newToken(uid);
    }

    /** The user asked for, or the logged-in user when userId is empty. */
    private String who(StubServer.Req r) {
        String id = r.q("userId");
        if (id.isEmpty()) return r.uid();
        if (user(id) == null) throw fail("用户不存在");
        return id;
    }

    private Object homepage(StubServer.Req r) {
        String id = who(r);
        JsonObject u = user(id);
        return J.o("id", id, "name", J.s(u, "name"), "sex", J.s(u, "sex"), "avatar", J.s(u, "avatar"),
                "companyName", J.s(u, "companyName"), "occupation", J.s(u, "occupation"),
                "attentionFlag", follows(r.uid, id));
    }

    private Object numbers(StubServer.Req r) {
        String id = who(r);
        int received = 0;
        for (JsonObject p : db.where("posts", x -> J.s(x, "userId").equals(id))) received += likeCount(J.s(p, "id"));
        return J.o("attentionNum", db.where("attentions", x -> J.s(x, "userId").equals(id)).size(),
                "fansNum", db.where("attentions", x -> J.s(x, "targetId").equals(id)).size(),
                "myLike", db.where("likes", x -> J.s(x, "userId").equals(id)).size(),
                "totalNum", received);
    }

    private Object editProfile(StubServer.Req r) {
        JsonObject u = user(r.uid());
        String name = need(r, "name", "请填写昵称");
        if (name.length() > 20) throw fail("昵称不能超过20个字");
        u.addProperty("name", name);
        String sex = r.b("sex");
        if (!sex.isEmpty()) u.addProperty("sex", sex);
        if (!r.b("avatar").isEmpty()) u.addProperty("avatar", r.b("avatar"));
        u.addProperty("companyName", r.b("companyName"));
        u.addProperty("occupation", r.b("occupation"));
        return "修改成功";
    }

    /** Follows or unfollows (type 5: a user), whichever the current state is not. */
    private Object follow(StubServer.Req r) {
        String uid = r.uid();
        String target = need(r, "businessId", "参数不完整");
        if (!r.b("type").isEmpty() && !r.b("type").equals("5")) throw fail("不支持的关注类型");
        if (user(target) == null) throw fail("用户不存在");
        if (target.equals(uid)) throw fail("不能关注自己");
        JsonObject row = db.first("attentions", x -> J.s(x, "userId").equals(uid) && J.s(x, "targetId").equals(target));
        if (row != null) {
            db.table("attentions").remove(row);
            return "已取消关注";
        }
        db.insert("attentions", J.o("userId", uid, "targetId", target, "time", J.now()));
        return "关注成功";
    }

    private Object followList(StubServer.Req r, boolean fans) {
        String id = who(r);
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> all = db.table("attentions");
        for (int n = all.size() - 1; n >= 0; n--) {
            JsonObject a = all.get(n);
            String other = fans ? (J.s(a, "targetId").equals(id) ? J.s(a, "userId") : null)
                    : (J.s(a, "userId").equals(id) ? J.s(a, "targetId") : null);
            if (other == null || user(other) == null) continue;
            rows.add(J.o("userId", other, "userName", userName(other), "signName", userName(other),
                    "userAvatar", userAvatar(other), "attentionFalg", follows(r.uid, other)));
        }
        return J.page(r, rows);
    }
}

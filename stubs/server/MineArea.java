// Part of the stand-in server (see StubServer): collections, orders and payment orders, and the wallet
// (balance, Alipay account, withdrawals, bills). Payment itself happens in the Alipay stand-in, which
// answers unpaid; an order becomes paid only through StubServer.markPaid (tests).
package server;

import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class MineArea extends Area {

    MineArea(StubServer s) {
        super(s);
        post("/big-health/sys/bhCollection/addCollection", this::collect);
        get("/big-health/sys/bhGoplay/myCollectionPageList", this::collections);
        get("/big-health/sys/byOrder/myOrderPage", this::orders);
        get("/big-health/sys/byOrder/orderDetail", this::orderDetail);
        post("/big-health/sys/byOrder/createOrder", this::pay);
        get("/big-health/sys/byAccount/wallet", this::wallet);
        post("/big-health/sys/byAccount/initBindAlipay", this::bindSign);
        post("/big-health/sys/byAccount/unbindAlipay", this::unbind);
        post("/big-health/sys/byAccount/cash", this::withdraw);
        get("/big-health/sys/byBalanceRecord/accountPage", this::bills);
    }

    // ---- collections --------------------------------------------------------------------------

    /** Collects or uncollects (1 fun play, 2 venue or hospital, 3 match), whichever it is not. */
    private Object collect(StubServer.Req r) {
        String uid = r.uid();
        String kind = collectKind(r.b("type"));
        String id = need(r, "businessId", "参数不完整");
        String table = kind.equals("1") ? "funPlays" : kind.equals("2") ? "venues" : kind.equals("3") ? "matches" : "";
        if (table.isEmpty()) throw fail("不支持的收藏类型");
        if (db.get(table, id) == null) throw fail("收藏对象不存在");
        JsonObject row = db.first("collections", x -> J.s(x, "userId").equals(uid) && J.s(x, "type").equals(kind)
                && J.s(x, "businessId").equals(id));
        if (row != null) {
            db.table("collections").remove(row);
            return "已取消收藏";
        }
        db.insert("collections", J.o("userId", uid, "type", kind, "businessId", id, "time", J.now()));
        return "收藏成功";
    }

    /** My collections of one kind (4: hospitals), latest first. */
    private Object collections(StubServer.Req r) {
        String uid = r.uid();
        String type = r.q("type");
        String kind = collectKind(type);
        List<JsonObject> rows = db.where("collections", x -> J.s(x, "userId").equals(uid) && J.s(x, "type").equals(kind));
        List<JsonObject> out = new ArrayList<>();
        for (int n = rows.size() - 1; n >= 0; n--) {
            String id = J.s(rows.get(n), "businessId");
            if (kind.equals("1")) {
                JsonObject f = db.get("funPlays", id);
                if (f != null && live(f)) out.add(funItem(r, f, uid));
            } else if (kind.equals("3")) {
                JsonObject m = db.get("matches", id);
                if (m != null) out.add(matchItem(r, m, id));
            } else {
                JsonObject v = db.get("venues", id);
                if (v != null && J.s(v, "type").equals(type.equals("4") ? "2" : "1")) out.add(venueItem(r, v));
            }
        }
        return J.page(r, out);
    }

    // ---- orders -------------------------------------------------------------------------------

    private JsonObject myOrder(StubServer.Req r, String id) {
        String uid = r.uid();
        JsonObject o = db.get("orders", id);
        if (o == null || !J.s(o, "userId").equals(uid)) throw fail("订单不存在");
        return o;
    }

    /** My orders of one status: 1 to use, 2 done, 3 refund/after-sale (unpaid ones are in none). */
    private Object orders(StubServer.Req r) {
        String uid = r.uid();
        List<JsonObject> rows = db.where("orders", o -> J.s(o, "userId").equals(uid)
                && (r.q("status").isEmpty() ? !J.s(o, "status").equals("0") : J.s(o, "status").equals(r.q("status"))));
        rows.sort(Comparator.comparing((JsonObject o) -> J.s(o, "orderTime")).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows) {
            out.add(J.o("id", J.s(o, "id"), "fundType", J.s(o, "businessType"), "venueId", J.s(o, "venueId"),
                    "venueName", J.s(db.get("venues", J.s(o, "venueId")), "name"), "title", J.s(o, "title"),
                    "status", J.s(o, "status"), "orderTime", J.s(o, "orderTime"), "payPrice", J.s(o, "payPrice"),
                    "operateTime", J.s(o, "payTime"), "photo", J.s(o, "photo")));
        }
        return J.page(r, out);
    }

    private Object orderDetail(StubServer.Req r) {
        JsonObject o = myOrder(r, r.q("id"));
        JsonObject v = db.get("venues", J.s(o, "venueId"));
        boolean refund = J.s(o, "status").equals("3");
        return J.o("id", J.s(o, "id"), "venueId", J.s(o, "venueId"), "venueName", J.s(v, "name"),
                "code", J.s(o, "code"), "title", J.s(o, "title"), "status", J.s(o, "status"),
                "orderTime", J.s(o, "orderTime"), "payPrice", J.s(o, "payPrice"), "photo", J.s(o, "photo"),
                "payType", "支付宝", "evidence", J.s(o, "evidence"), "address", J.s(v, "address"),
                "payTime", J.s(o, "payTime"), "refundStatus", refund ? 1 : 0, "refundFlag", refund);
    }

    /** The price the app shows for a good or a course (it never shows "discount"). */
    private static double salePrice(JsonObject item) {
        return J.d(item, "price");
    }

    /**
     * Creates the unpaid order for what is bought (1 goods, 2 a coach's course, 3 my fun-play sign-up,
     * 4 my match sign-up) and answers its code and the order text for Alipay.
     */
    private Object pay(StubServer.Req r) {
        String uid = r.uid();
        String type = r.b("businessType");
        String id = need(r, "businessId", "参数不完整");
        String title;
        String venueId;
        String photo;
        double price;
        JsonObject signup = null;
        switch (type) {
            case "1": {
                JsonObject g = db.must("goods", id, "商品不存在");
                title = J.s(g, "name");
                venueId = J.s(g, "venueId");
                photo = J.s(g, "cover");
                price = salePrice(g);
                break;
            }
            case "2": {
                JsonObject c = db.must("coaches", id, "教练不存在");
                title = "私教课·" + J.s(c, "name");
                venueId = J.s(c, "venueId");
                photo = J.s(c, "iamgeUrl");
                price = salePrice(c);
                break;
            }
            case "3": {
                signup = db.get("funSignups", id);
                if (signup == null || !J.s(signup, "userId").equals(uid)) throw fail("报名记录不存在");
                JsonObject f = db.must("funPlays", J.s(signup, "goplayId"), "活动不存在");
                if (!live(f)) throw fail("该活动已解散");
                title = J.s(f, "name");
                venueId = J.s(f, "venueId");
                List<String> urls = J.strs(f, "urlList");
                photo = !venueId.isEmpty() ? J.s(db.get("venues", venueId), "cover") : urls.isEmpty() ? "" : urls.get(0);
                price = J.toDouble(price(f), 0);
                break;
            }
            case "4": {
                signup = db.get("matchSignups", id);
                if (signup == null || !J.s(signup, "userId").equals(uid) || J.b(signup, "quit")) {
                    throw fail("报名记录不存在");
                }
                JsonObject m = db.must("matches", J.s(signup, "eventId"), "赛事不存在");
                title = J.s(m, "name");
                venueId = J.s(m, "venueId");
                List<String> images = J.strs(m, "images");
                photo = images.isEmpty() ? "" : images.get(0);
                price = J.d(signup, "fee");
                break;
            }
            default:
                throw fail("不支持的订单类型");
        }
        if (price <= 0) throw fail("该项目无需支付");
        if (signup != null && !J.s(signup, "payTime").isEmpty()) throw fail("该订单已支付");
        JsonObject order = db.first("orders", o -> J.s(o, "userId").equals(uid) && J.s(o, "status").equals("0")
                && J.s(o, "businessType").equals(type) && J.s(o, "businessId").equals(id));
        if (order == null) {
            String code = LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                    + String.format("%04d", s.random.nextInt(10000));
            order = db.insert("orders", J.o("id", db.newId("o"), "code", code, "userId", uid, "businessType", type,
                    "businessId", id, "title", title, "venueId", venueId, "photo", photo, "payPrice", J.money(price),
                    "status", "0", "orderTime", J.now(), "payTime", "", "evidence", ""));
            if (signup != null) signup.addProperty(type.equals("3") ? "orderCode" : "code", code);
        }
        // The order text carries no sign, timestamp or version and puts out_trade_no, total_amount
        // and subject as top-level parameters, whereas Alipay's alipay.trade.app.pay takes them
        // inside a signed biz_content JSON parameter.
        String orderStr = "app_id=stand-in&method=alipay.trade.app.pay&charset=utf-8&out_trade_no="
                + J.s(order, "code") + "&total_amount=" + J.s(order, "payPrice") + "&subject="
                + enc(J.s(order, "title"));
        return J.o("code", J.s(order, "code"), "orderStr", orderStr);
    }

    private static String enc(String v) {
        try {
            return URLEncoder.encode(v, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** What the payment provider's notice does: the order is paid, its sign-up or goods count too. */
    static void markPaid(Db db, String code) {
        JsonObject o = db.first("orders", x -> J.s(x, "code").equals(code));
        if (o == null) throw new IllegalArgumentException("no order " + code);
        if (!J.s(o, "status").equals("0")) return;
        String now = J.now();
        o.addProperty("status", "1");
        o.addProperty("payTime", now);
        o.addProperty("evidence", "核销码 " + code.substring(Math.max(0, code.length() - 8)));
        String type = J.s(o, "businessType");
        String id = J.s(o, "businessId");
        if (type.equals("1") || type.equals("2")) {
            JsonObject item = db.get(type.equals("1") ? "goods" : "coaches", id);
            if (item != null) item.addProperty("buyNumber", J.i(item, "buyNumber") + 1);
        } else {
            JsonObject su = db.get(type.equals("3") ? "funSignups" : "matchSignups", id);
            if (su != null) su.addProperty("payTime", now);
            if (su != null && type.equals("3")) {
                JsonObject f = db.get("funPlays", J.s(su, "goplayId"));
                JsonObject creator = db.get("users", J.s(f, "launchUserId"));
                if (creator != null) {
                    double amount = J.d(o, "payPrice");
                    creator.addProperty("balance", J.d(creator, "balance") + amount);
                    creator.addProperty("cashBalance", J.d(creator, "cashBalance") + amount);
                    db.insert("walletRecords", J.o("id", db.newId("w"), "userId", J.s(creator, "id"), "type", "4",
                            "fundType", 1, "amount", amount, "balanceStatus", 2, "reason", "趣玩报名收入：" + J.s(f, "name"),
                            "orderNo", code, "operateTime", now, "examineTime", now));
                }
            }
        }
    }

    // ---- wallet -------------------------------------------------------------------------------

    private Object wallet(StubServer.Req r) {
        JsonObject u = user(r.uid());
        boolean bound = J.b(u, "alipayBound");
        return J.o("balance", J.d(u, "balance"), "cashBalance", J.d(u, "cashBalance"),
                "bindAlipayStatus", bound ? 1 : 0, "status", 1,
                "alipayNickName", bound ? J.s(u, "alipayNickName") : "", "alipayAvatar", bound ? J.s(u, "alipayAvatar") : "");
    }

    /** Signs the app's Alipay authorisation text; the app appends this to it. */
    private Object bindSign(StubServer.Req r) throws Exception {
        String uid = r.uid();
        String info = need(r, "sign", "参数不完整");
        // A hex SHA-256 digest of the text plus the user id is returned as the sign, whereas
        // Alipay's RSA2 sign type names a Base64 RSA signature over SHA-256 made with a private
        // key, so the value here is not such a signature.
        byte[] hash = MessageDigest.getInstance("SHA-256").digest((info + uid).getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : hash) hex.append(String.format("%02x", b));
        return "sign=" + hex + "&sign_type=RSA2";
    }

    private Object unbind(StubServer.Req r) {
        JsonObject u = user(r.uid());
        if (!J.b(u, "alipayBound")) throw fail("尚未绑定支付宝");
        u.addProperty("alipayBound", "0");
        u.addProperty("alipayNickName", "");
        u.addProperty("alipayAvatar", "");
        return "解绑成功";
    }

    private Object withdraw(StubServer.Req r) {
        JsonObject u = user(r.uid());
        if (!J.b(u, "alipayBound")) throw fail("请先绑定支付宝再进行提现操作");
        String text = need(r, "amount", "请输入提现金额");
        if (!text.matches("\\d+(\\.\\d{1,2})?")) throw fail("提现金额格式不正确");
        double amount = Double.parseDouble(text);
        if (amount < 100) throw fail("提现金额需大于100");
        if (amount > J.d(u, "cashBalance") + 1e-9) throw fail("可提现余额不足");
        u.addProperty("balance", J.d(u, "balance") - amount);
        u.addProperty("cashBalance", J.d(u, "cashBalance") - amount);
        db.insert("walletRecords", J.o("id", db.newId("w"), "userId", J.s(u, "id"), "type", "1", "fundType", 2,
                "amount", amount, "balanceStatus", 1, "reason", "提现至支付宝（" + J.s(u, "alipayNickName") + "）",
                "orderNo", "TX" + System.currentTimeMillis(), "operateTime", J.now(), "examineTime", ""));
        return "提现申请已提交";
    }

    /** My bills, newest first: fundType 1 income, 2 expense, else all; each with its month's totals. */
    private Object bills(StubServer.Req r) {
        String uid = r.uid();
        String fund = r.q("fundType");
        List<JsonObject> mine = db.where("walletRecords", x -> J.s(x, "userId").equals(uid));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject x : mine) {
            if (fund.equals("1") || fund.equals("2")) {
                if (!J.s(x, "fundType").equals(fund)) continue;
            }
            rows.add(x);
        }
        rows.sort(Comparator.comparing((JsonObject x) -> J.s(x, "operateTime")).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : rows) {
            String month = J.s(x, "operateTime").length() >= 7 ? J.s(x, "operateTime").substring(0, 7) : "";
            double in = 0;
            double outSum = 0;
            for (JsonObject y : mine) {
                if (!J.s(y, "operateTime").startsWith(month)) continue;
                if (J.i(y, "fundType") == 1) in += J.d(y, "amount");
                else outSum += J.d(y, "amount");
            }
            out.add(J.o("id", J.s(x, "id"), "fundType", J.i(x, "fundType"), "type", J.s(x, "type"),
                    "amount", J.d(x, "amount"), "balanceStatus", J.i(x, "balanceStatus"), "reason", J.s(x, "reason"),
                    "orderNo", J.s(x, "orderNo"), "operateTime", J.s(x, "operateTime"),
                    "examineTime", J.s(x, "examineTime"),
                    "month", month.isEmpty() ? "" : month.substring(0, 4) + "年" + month.substring(5, 7) + "月",
                    "monthIn", J.money(in), "monthOut", J.money(outSum)));
        }
        return J.page(r, out);
    }
}

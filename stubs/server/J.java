// Part of the stand-in server (see StubServer): small JSON, paging, time and distance helpers.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class J {
    static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static final DateTimeFormatter SECOND = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    private J() {
    }

    static String s(JsonObject o, String k) {
        if (o == null) return "";
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String k) {
        return toInt(s(o, k), 0);
    }

    static double d(JsonObject o, String k) {
        return toDouble(s(o, k), 0);
    }

    static boolean b(JsonObject o, String k) {
        String v = s(o, k);
        return v.equals("1") || v.equals("true");
    }

    static int toInt(String v, int dflt) {
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    static double toDouble(String v, double dflt) {
        try {
            return Double.parseDouble(v.trim());
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    /** Money as the app shows it: "30", "12.5". */
    static String money(double v) {
        if (v == Math.rint(v)) return String.valueOf((long) v);
        return String.valueOf(Math.round(v * 100) / 100.0);
    }

    /** An object from key/value pairs; values may be text, numbers, booleans, JSON or collections. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int n = 0; n + 1 < kv.length; n += 2) o.add((String) kv[n], el(kv[n + 1]));
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(el(x));
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    /** Text items of an array, or of a JSON array written as text; "" gives none. */
    static List<String> strs(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonPrimitive()) {
            String t = e.getAsString().trim();
            if (t.startsWith("[")) {
                try {
                    return strs(new JsonParser().parse(t));
                } catch (RuntimeException ignored) {
                    return out;
                }
            }
            if (!t.isEmpty()) out.add(t);
            return out;
        }
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (x.isJsonNull()) continue;
                out.add(x.isJsonPrimitive() ? x.getAsString() : x.toString());
            }
        }
        return out;
    }

    static List<String> strs(JsonObject o, String k) {
        return strs(o == null ? null : o.get(k));
    }

    /** One page of a list in the BaseRecordListBean shape. */
    static JsonObject page(StubServer.Req r, List<JsonObject> all) {
        int size = r.pageSize();
        int current = r.pageNo();
        int from = Math.min(all.size(), (current - 1) * size);
        int to = Math.min(all.size(), from + size);
        return o("records", new ArrayList<>(all.subList(from, to)), "total", all.size(), "size", size,
                "current", current, "pages", (all.size() + size - 1) / size);
    }

    static String now() {
        return LocalDateTime.now().format(SECOND);
    }

    static String nowMinute() {
        return LocalDateTime.now().format(MINUTE);
    }

    static String today() {
        return LocalDate.now().format(DAY);
    }

    /** A time written as "yyyy-MM-dd", "yyyy-MM-dd HH:mm" or "yyyy-MM-dd HH:mm:ss"; null when unreadable. */
    static LocalDateTime time(String v) {
        if (v == null) return null;
        v = v.trim();
        try {
            if (v.length() == 10) return LocalDate.parse(v, DAY).atStartOfDay();
            if (v.length() == 16) return LocalDateTime.parse(v, MINUTE);
            if (v.length() == 19) return LocalDateTime.parse(v, SECOND);
        } catch (RuntimeException ignored) {
            // unreadable
        }
        return null;
    }

    static boolean before(String a, String b) {
        LocalDateTime x = time(a);
        LocalDateTime y = time(b);
        return x != null && y != null && x.isBefore(y);
    }

    /** True when the time has passed (an unreadable time never has). */
    static boolean passed(String t) {
        LocalDateTime x = time(t);
        return x != null && x.isBefore(LocalDateTime.now());
    }

    /** Metres between the request's longitude/latitude and the item's lng/lat, "" when either is unknown. */
    static String distance(StubServer.Req r, JsonObject item) {
        double lng1 = toDouble(r.q("longitude"), Double.NaN);
        double lat1 = toDouble(r.q("latitude"), Double.NaN);
        double lng2 = toDouble(s(item, "lng"), Double.NaN);
        double lat2 = toDouble(s(item, "lat"), Double.NaN);
        if (Double.isNaN(lng1) || Double.isNaN(lat1) || Double.isNaN(lng2) || Double.isNaN(lat2)) return "";
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return String.valueOf(Math.round(6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))));
    }

    /** Sort key for "nearest first": unknown distances go last. */
    static double distanceKey(StubServer.Req r, JsonObject item) {
        String d = distance(r, item);
        return d.isEmpty() ? Double.MAX_VALUE : Double.parseDouble(d);
    }

    /** True when the text is empty or any of the fields contains it. */
    static boolean matches(String search, JsonObject o, String... fields) {
        if (search.isEmpty()) return true;
        for (String f : fields) if (s(o, f).contains(search)) return true;
        return false;
    }

    /** City names compare without a trailing 市 ("北京" = "北京市"). */
    static boolean sameCity(String a, String b) {
        return trimCity(a).equals(trimCity(b));
    }

    static String trimCity(String a) {
        a = a.trim();
        return a.endsWith("市") ? a.substring(0, a.length() - 1) : a;
    }
}

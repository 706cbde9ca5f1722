// Part of the stand-in server (see StubServer): the state held in memory, seeded from the data file.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

final class Db {
    private static final Pattern DAY = Pattern.compile("\\$\\{d([+-]\\d+)\\}");

    final String baseUrl;
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private int seq = 1000;

    private Db(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * Reads the data file named by system property greathealth.server.data (default
     * stubs/server/data.json under the working directory; else the class path resource /server/data.json).
     * "${d+3}" in a text becomes the date 3 days from today; "/files/x.png" becomes a URL of this server.
     */
    static Db load(String baseUrl) throws IOException {
        Db db = new Db(baseUrl);
        Path file = Paths.get(System.getProperty("greathealth.server.data", "stubs/server/data.json"));
        JsonElement root;
        if (Files.exists(file)) {
            try (Reader in = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                root = new JsonParser().parse(in);
            }
        } else {
            InputStream res = Db.class.getResourceAsStream("/server/data.json");
            if (res == null) throw new IOException("data file not found: " + file.toAbsolutePath());
            try (Reader in = new InputStreamReader(res, StandardCharsets.UTF_8)) {
                root = new JsonParser().parse(in);
            }
        }
        for (Entry<String, JsonElement> e : root.getAsJsonObject().entrySet()) {
            List<JsonObject> rows = db.table(e.getKey());
            for (JsonElement row : e.getValue().getAsJsonArray()) rows.add(db.resolve(row).getAsJsonObject());
        }
        return db;
    }

    private JsonElement resolve(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) o.add(x.getKey(), resolve(x.getValue()));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(resolve(x));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String t = e.getAsString();
            Matcher m = DAY.matcher(t);
            StringBuffer sb = new StringBuffer();
            while (m.find()) {
                m.appendReplacement(sb, LocalDate.now().plusDays(Long.parseLong(m.group(1))).format(J.DAY));
            }
            m.appendTail(sb);
            t = sb.toString();
            if (t.startsWith("/files/")) t = baseUrl + t.substring(1);
            return new JsonPrimitive(t);
        }
        return e;
    }

    List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    List<JsonObject> where(String table, Predicate<JsonObject> p) {
        return table(table).stream().filter(p).collect(Collectors.toList());
    }

    JsonObject first(String table, Predicate<JsonObject> p) {
        for (JsonObject o : table(table)) if (p.test(o)) return o;
        return null;
    }

    JsonObject get(String table, String id) {
        if (id == null || id.isEmpty()) return null;
        return first(table, o -> id.equals(J.s(o, "id")));
    }

    /** The row with this id, or a refusal with the message. */
    JsonObject must(String table, String id, String message) {
        JsonObject o = get(table, id);
        if (o == null) throw new StubServer.Fail(message);
        return o;
    }

    String newId(String prefix) {
        return prefix + (++seq);
    }

    JsonObject insert(String table, JsonObject row) {
        table(table).add(row);
        return row;
    }

    /** Stores an uploaded file and answers its URL on this server. */
    String saveFile(String prefix, String fileName, byte[] data) {
        String ext = "";
        int dot = fileName.lastIndexOf('.');
        if (dot >= 0 && fileName.length() - dot <= 6) ext = fileName.substring(dot).toLowerCase();
        String name = newId(prefix) + ext;
        uploads.put(name, data);
        return baseUrl + "files/" + name;
    }

    /**
     * An uploaded file, or a small generated picture for any other .png/.jpg name (a placeholder video for
     * .mp4: a seeded post's); null otherwise.
     */
    byte[] file(String name) {
        byte[] up = uploads.get(name);
        if (up != null) return up;
        String n = name.toLowerCase();
        if (n.endsWith(".png") || n.endsWith(".jpg") || n.endsWith(".jpeg")) return Pics.png(name);
        if (n.endsWith(".mp4")) return Pics.mp4();
        return null;
    }
}

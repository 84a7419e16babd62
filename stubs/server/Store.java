package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The data files (data/NAME.json), loaded on first use into live tables that handlers may add
 * to, plus what the app has sent since start. All of it is in memory and per server.
 *
 * Files are found in -Dportal.data, else in stubs/server/data in the working directory or one of
 * its parents, or above the compiled classes, else on the class path as server/data/NAME.json.
 */
public final class Store {
    private final Map<String, List<JsonObject>> tables = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> objects = new ConcurrentHashMap<>();
    /** Session token (mobileTokenId or mobileSessionId) → userId. */
    public final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** userId ("" when unknown) → last run-state report {runState, time}. */
    public final Map<String, JsonObject> runStates = new ConcurrentHashMap<>();
    /** userId → courseId → progress percent; a course in here is one the user chose to study. */
    public final Map<String, Map<String, String>> progress = new ConcurrentHashMap<>();
    /** "userId/pushId" for each push message a user has read. */
    public final Set<String> readPushes = ConcurrentHashMap.newKeySet();

    Store() {
        for (JsonObject u : table("users")) {
            Map<String, String> m = new ConcurrentHashMap<>();
            if (u.has("courses")) {
                u.getAsJsonObject("courses").entrySet().forEach(e -> m.put(e.getKey(), e.getValue().getAsString()));
            }
            progress.put(s(u, "userId"), m);
        }
        for (JsonObject p : table("pushes")) {
            for (JsonElement u : p.getAsJsonArray("readBy")) {
                readPushes.add(u.getAsString() + "/" + s(p, "pushId"));
            }
        }
    }

    /** The live rows of data/NAME.json (an array); empty, and ready to be added to, when there is no such file. */
    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, n -> {
            List<JsonObject> rows = new CopyOnWriteArrayList<>();
            JsonElement e = load(n);
            if (e != null) {
                e.getAsJsonArray().forEach(x -> rows.add(x.getAsJsonObject()));
            }
            return rows;
        });
    }

    /** The live object of data/NAME.json (an object). */
    public JsonObject object(String name) {
        return objects.computeIfAbsent(name, n -> {
            JsonElement e = load(n);
            return e == null ? new JsonObject() : e.getAsJsonObject();
        });
    }

    public JsonObject user(String userId) {
        return find("users", "userId", userId);
    }

    /** The first row of a table whose field equals value, or null. */
    public JsonObject find(String table, String field, String value) {
        if (value == null) {
            return null;
        }
        for (JsonObject o : table(table)) {
            if (value.equals(s(o, field))) {
                return o;
            }
        }
        return null;
    }

    /** The row whose field equals value, or a code 404 reply saying what is missing. */
    public JsonObject require(String table, String field, String value, String missing) {
        JsonObject o = find(table, field, value);
        if (o == null) {
            throw new PortalServer.Fail(404, missing);
        }
        return o;
    }

    // ---- loading ----

    static JsonElement load(String name) {
        String file = name + ".json";
        try {
            Path dir = dataDir();
            if (dir != null && Files.isRegularFile(dir.resolve(file))) {
                return JsonParser.parseString(Files.readString(dir.resolve(file)));
            }
            try (InputStream in = Store.class.getResourceAsStream("data/" + file)) {
                return in == null ? null : JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The data folder on the file system, or null when only the class path can serve. */
    static Path dataDir() {
        String prop = System.getProperty("portal.data");
        if (prop != null) {
            return Paths.get(prop);
        }
        List<Path> starts = new ArrayList<>();
        starts.add(Paths.get("").toAbsolutePath());
        try {
            starts.add(Paths.get(Store.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
        } catch (Exception ignored) {
            // no code source: the working directory has to do
        }
        for (Path start : starts) {
            for (Path p = start; p != null; p = p.getParent()) {
                if (Files.isDirectory(p.resolve("stubs/server/data"))) {
                    return p.resolve("stubs/server/data");
                }
            }
        }
        return null;
    }

    // ---- JSON helpers ----

    /** A field as text (numbers too), or null. */
    public static String s(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A field as a number, 0 when absent or not a number. */
    public static BigDecimal dec(JsonObject o, String field) {
        try {
            return new BigDecimal(s(o, field));
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    /** Whether the array field holds value. */
    public static boolean holds(JsonObject o, String arrayField, String value) {
        JsonElement a = o.get(arrayField);
        if (a == null || !a.isJsonArray()) {
            return false;
        }
        for (JsonElement e : a.getAsJsonArray()) {
            if (e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    /** A filter on an optional parameter: passes when nothing was asked for, else needs equality. */
    public static boolean eq(String asked, String value) {
        return asked == null || asked.equals(value);
    }

    /** A filter on an optional search text: passes when nothing was asked for, else needs a substring. */
    public static boolean like(String value, String asked) {
        return asked == null || value != null && value.contains(asked);
    }

    /** A copy holding only the named (space-separated) fields: the bean's shape, without internal fields. */
    public static JsonObject pick(JsonObject o, String fields) {
        JsonObject out = new JsonObject();
        for (String f : fields.split(" ")) {
            if (o.has(f)) {
                out.add(f, o.get(f).deepCopy());
            }
        }
        return out;
    }

    public static JsonArray array(Collection<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    /** A number as short text: 12.50 → "12.5". */
    public static String plain(BigDecimal d) {
        return d.signum() == 0 ? "0" : d.stripTrailingZeros().toPlainString();
    }
}

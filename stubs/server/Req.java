package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One request with all its parameters in one map: the query string (@Query, @QueryMap), a form
 * body (@Field, @FieldMap) and the top-level values of a JSON body (@Body, also kept whole in
 * {@link #body}). A later source overrides an earlier one; a repeated key keeps its last value.
 */
public final class Req {
    public final String method;
    /** The path after /app/, e.g. "courseInfo/courselist". */
    public final String path;
    public final Map<String, String> params = new LinkedHashMap<>();
    public final Headers headers;
    /** The JSON body when one was sent, else null. */
    public final JsonElement body;
    private final PortalServer server;

    Req(PortalServer server, HttpExchange ex) throws IOException {
        this.server = server;
        method = ex.getRequestMethod();
        path = ex.getRequestURI().getPath().substring("/app/".length()).replaceAll("/+$", "");
        headers = ex.getRequestHeaders();
        addForm(ex.getRequestURI().getRawQuery());
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = String.valueOf(headers.getFirst("Content-Type"));
        JsonElement json = null;
        if (type.contains("json") && !text.isBlank()) {
            try {
                json = JsonParser.parseString(text);
            } catch (JsonParseException e) {
                throw new PortalServer.Fail(400, "请求体不是合法的JSON");
            }
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    if (e.getValue().isJsonPrimitive()) {
                        params.put(e.getKey(), e.getValue().getAsString());
                    }
                }
            }
        } else if (!text.isBlank()) {
            addForm(text);
        }
        body = json;
    }

    private void addForm(String raw) {
        if (raw == null) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** The parameter, or null when absent or empty. */
    public String get(String key) {
        String v = params.get(key);
        return v == null || v.isEmpty() ? null : v;
    }

    /** The parameter, or a code 400 reply when it is missing. */
    public String need(String key) {
        String v = get(key);
        if (v == null) {
            throw new PortalServer.Fail(400, "缺少参数：" + key);
        }
        return v;
    }

    public int num(String key, int def) {
        try {
            return (int) Double.parseDouble(get(key).trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    /**
     * Session tokens the request may carry: a "token" or "Authorization: Bearer …" header, or a
     * token, mobileTokenId or mobileSessionId parameter (both ids come from the login reply).
     */
    public List<String> tokens() {
        List<String> out = new ArrayList<>();
        String auth = headers.getFirst("Authorization");
        for (String t : new String[] {headers.getFirst("token"), auth == null ? null : auth.replaceFirst("^Bearer\\s+", ""),
                get("token"), get("mobileTokenId"), get("mobileSessionId")}) {
            if (t != null && !t.isEmpty()) {
                out.add(t);
            }
        }
        return out;
    }

    /** The user by a live session token, else by a userId or sysUserId parameter; null if neither. */
    public JsonObject user() {
        Store st = server.store;
        for (String t : tokens()) {
            String id = st.sessions.get(t);
            if (id != null) {
                return st.user(id);
            }
        }
        JsonObject u = st.user(get("userId"));
        return u != null ? u : st.user(get("sysUserId"));
    }

    /** The user, or a code 401 reply. */
    public JsonObject needUser() {
        JsonObject u = user();
        if (u == null) {
            throw new PortalServer.Fail(401, "请先登录");
        }
        return u;
    }

    /** This server's /app/ URL as the client reached it (its Host header). */
    public String base() {
        String host = headers.getFirst("Host");
        return host == null ? server.baseUrl() : "http://" + host + "/app/";
    }
}

package server;

import static server.PortalServer.ok;
import static server.PortalServer.page;
import static server.Store.eq;
import static server.Store.like;
import static server.Store.pick;
import static server.Store.s;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.Comparator;
import java.util.stream.Collectors;

/** What the app asks at start: the dictionary, the entry tip/gate, the version check and the run-state report. */
final class SystemApi {
    static final String DICT = "dictCode dictSort dictLabel dictType dictValue";

    static void register(PortalServer s) {
        Store st = s.store;

        // getDictData (DictBean list): rows of one dictType, by dictSort; all types when none is
        // sent; dictValue and dictLabel narrow further. The first htmlSpecial row's dictValue is
        // the app's grey-mode switch ("1" = on).
        s.on("system/dict/data/list", r -> page(st.table("dict").stream()
                .filter(d -> eq(r.get("dictType"), s(d, "dictType")) && eq(r.get("dictValue"), s(d, "dictValue"))
                        && like(s(d, "dictLabel"), r.get("dictLabel")))
                .sorted(Comparator.comparing((JsonObject d) -> s(d, "dictType")).thenComparing(d -> d.get("dictSort").getAsInt()))
                .map(d -> pick(d, DICT)).collect(Collectors.toList()), r));

        // checkIntoApp (TipBean): status "1" lets the app in; isShow "1" shows content, once per
        // serialNumber.
        s.on("cmsInfo/isGetIntoApp", r -> ok(pick(st.object("app").getAsJsonObject("tip"), "content isShow status serialNumber")));

        // getUpdateApk (VersionInfoModel): the newest version; a relative versionUrl is resolved
        // against this server's address. The served package (data/files/gbjy-1.1.0.apk, through
        // BookApi's file path) is com.obberix.gbjy 1.1.0 with only its manifest, made by aapt.
        s.on("cmsInfo/updateApk", r -> {
            JsonObject v = pick(st.object("app").getAsJsonObject("version"), "versionName versionCode versionMsg versionUrl");
            String url = s(v, "versionUrl");
            if (url != null && !url.contains("://")) {
                v.addProperty("versionUrl", r.base() + url);
            }
            return ok(v);
        });

        // getMobileRunningState: runState "0" = foreground, "1" = background; the last report is
        // kept per user (under "" when the request names none).
        s.on("login/mobileRunningState", r -> {
            String state = r.need("runState");
            if (!state.equals("0") && !state.equals("1")) {
                throw new PortalServer.Fail(400, "runState 只能是 0 或 1");
            }
            JsonObject u = r.user();
            JsonObject rec = new JsonObject();
            rec.addProperty("runState", state);
            rec.addProperty("time", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            st.runStates.put(u == null ? "" : s(u, "userId"), rec);
            return ok(rec);
        });
    }
}

package server;

import static server.PortalServer.ok;
import static server.Store.dec;
import static server.Store.holds;
import static server.Store.pick;
import static server.Store.plain;
import static server.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

/** Sign-in and the mine tab: login, logout, credits, unread pushes. */
final class UserApi {

    static void register(PortalServer s) {
        Store st = s.store;

        // userLogin (UserInfoBean). A stand-in: the app RSA-encrypts the password, so any
        // non-empty one is taken for a user name the data holds. The reply's mobileTokenId and
        // mobileSessionId then identify the user (see Req.tokens).
        s.on("login/userLogin", r -> {
            String name = r.get("username") != null ? r.get("username") : r.get("loginName");
            if (name == null) {
                throw new PortalServer.Fail(500, "请输入用户名");
            }
            if (r.get("password") == null) {
                throw new PortalServer.Fail(500, "请输入密码");
            }
            JsonObject u = st.find("users", "loginName", name);
            if (u == null) {
                throw new PortalServer.Fail(500, "用户名或密码错误");
            }
            String id = s(u, "userId");
            String token = UUID.randomUUID().toString();
            String session = UUID.randomUUID().toString();
            st.sessions.put(token, id);
            st.sessions.put(session, id);
            JsonObject login = new JsonObject();
            for (String k : new String[] {"browser", "os", "ipaddr"}) {
                login.addProperty(k, r.get(k));
            }
            login.addProperty("userId", id);
            login.addProperty("time", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            st.table("logins").add(login);

            Map<String, BigDecimal> c = credits(st, id, null);
            JsonObject info = pick(u, "userId loginName userName sex avatar a0192a");
            info.addProperty("mobileTokenId", token);
            info.addProperty("mobileSessionId", session);
            info.addProperty("xszf", c.get("xsxf"));
            info.addProperty("xxzf", c.get("xxzf"));
            info.addProperty("zf", c.get("zf"));
            info.addProperty("gdxf", s(u, "gdxf"));
            return ok(info, "登录成功");
        });

        // logout: ends the user's sessions (the token/session pair of each sign-in); a request
        // naming no user is still answered ok.
        s.on("login/mobileLogout", r -> {
            JsonObject u = r.user();
            r.tokens().forEach(st.sessions::remove);
            if (u != null) {
                st.sessions.values().removeIf(s(u, "userId")::equals);
            }
            return ok(null, "退出成功");
        });

        // getMyDetailInfo (ScoreBean list, one row): the user's credits for a year (param year,
        // default the newest year with records) against the required gdxf.
        s.on("myCredit/getMyDetailInfo", r -> {
            JsonObject u = r.needUser();
            Map<String, BigDecimal> c = credits(st, s(u, "userId"), r.get("year"));
            JsonObject row = pick(u, "userName sex avatar deptName duties gdxf");
            row.addProperty("xsxf", c.get("xsxf"));
            row.addProperty("xxzf", c.get("xxzf"));
            row.addProperty("zf", c.get("zf"));
            row.addProperty("isPass", c.get("zf").compareTo(dec(u, "gdxf")) >= 0 ? "1" : "0");
            JsonArray list = new JsonArray();
            list.add(row);
            return ok(list);
        });

        // getCreditsStatistics (FileBaseInfoBean): the year's credits by kind, as text.
        s.on("totalList/getCreditsStatistics", r -> {
            Map<String, BigDecimal> c = credits(st, s(r.needUser(), "userId"), r.get("year"));
            JsonObject o = new JsonObject();
            String[][] names = {{"gbxx", "gbxx"}, {"zztx", "zztx"}, {"onZztx", "onZztx"}, {"offZztx", "offZztx"},
                {"nbpx", "nbpx"}, {"qtxs", "qtxs"}, {"coursexf", "course"}, {"xsxf", "xsxf"}, {"xxzf", "xxzf"}};
            for (String[] n : names) {
                o.addProperty(n[0], plain(c.get(n[1])));
            }
            return ok(o);
        });

        // getUserIsReadPushInfo: data = how many push messages meant for the user are unread.
        s.on("cmsInfo/getUserIsReadPushInfo", r -> {
            String id = s(r.needUser(), "userId");
            long unread = pushesFor(st, id).stream()
                    .filter(p -> !st.readPushes.contains(id + "/" + s(p, "pushId"))).count();
            return ok(unread);
        });
    }

    /** Push messages addressed to the user (an empty userIds means everyone), newest first. */
    static List<JsonObject> pushesFor(Store st, String userId) {
        return st.table("pushes").stream()
                .filter(p -> p.getAsJsonArray("userIds").size() == 0 || holds(p, "userIds", userId))
                .sorted(Comparator.comparing((JsonObject p) -> s(p, "releaseTime")).reversed())
                .collect(Collectors.toList());
    }

    /**
     * Sums a user's credit records for one year (the newest year the user has when year is null):
     * by type (course, gbxx, zztx, nbpx, qtxs), zztx split into onZztx/offZztx, online → xsxf,
     * offline → xxzf, all → zf. Every key is present (0 when no record).
     */
    static Map<String, BigDecimal> credits(Store st, String userId, String year) {
        List<JsonObject> mine = st.table("credits").stream()
                .filter(c -> userId.equals(s(c, "userId"))).collect(Collectors.toList());
        String y = year != null ? year : mine.stream().map(c -> s(c, "year")).max(Comparator.naturalOrder()).orElse("");
        Map<String, BigDecimal> sum = new HashMap<>();
        for (String k : "course gbxx zztx onZztx offZztx nbpx qtxs xsxf xxzf zf".split(" ")) {
            sum.put(k, BigDecimal.ZERO);
        }
        for (JsonObject c : mine) {
            if (y.equals(s(c, "year"))) {
                BigDecimal v = dec(c, "credit");
                boolean online = "1".equals(s(c, "online"));
                sum.merge(s(c, "type"), v, BigDecimal::add);
                sum.merge(online ? "xsxf" : "xxzf", v, BigDecimal::add);
                sum.merge("zf", v, BigDecimal::add);
                if ("zztx".equals(s(c, "type"))) {
                    sum.merge(online ? "onZztx" : "offZztx", v, BigDecimal::add);
                }
            }
        }
        return sum;
    }
}

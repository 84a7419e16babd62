package server;

import static server.PortalServer.ok;
import static server.PortalServer.page;
import static server.Store.eq;
import static server.Store.pick;
import static server.Store.s;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * The mine tab's own screens: change password, messages (push list), the personal file's credit
 * sources (data/credit_sources.json) and my courses (the user's chosen courses by progress). My
 * exams are ExamApi's getUserExamByType.
 */
final class MineApi {
    /** Bytes of one RSA block of the app's 512-bit key: what an encrypted password decodes to. */
    static final int RSA_BLOCK = 64;

    static void register(PortalServer s) {
        Store st = s.store;

        // resetUserPassword: the user's old password, new password and its confirmation, each
        // RSA-encrypted by the app (one 64-byte block in Base64). The stand-in holds no private
        // key, so it checks the shape and keeps the change; the user then signs in again.
        s.on("login/userResetPwd", r -> {
            JsonObject u = r.needUser();
            for (String k : new String[] {"oldPassword", "password", "passwordConfirm"}) {
                if (!encrypted(r.get(k))) {
                    throw new PortalServer.Fail(500, "密码格式错误，请重新输入");
                }
            }
            JsonObject change = new JsonObject();
            change.addProperty("userId", s(u, "userId"));
            change.addProperty("time", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            st.table("password_changes").add(change);
            return ok(null, "密码修改成功");
        });

        // getMyPushInfoList (InformationBean list): the push messages meant for the user, newest
        // first, each with isRead ("1"/"0") and the user's log id; paged.
        s.on("cmsInfo/getMyPushInfoList", r -> {
            String uid = s(r.needUser(), "userId");
            return page(UserApi.pushesFor(st, uid).stream().map(p -> {
                JsonObject o = pick(p, "pushId title content releaseTime");
                o.addProperty("isRead", st.readPushes.contains(uid + "/" + s(p, "pushId")) ? "1" : "0");
                o.addProperty("userPushLogId", uid + "-" + s(p, "pushId"));
                return o;
            }).collect(Collectors.toList()), r);
        });

        // getCreditsSource (FilesBean list): where the user's credits of a year came from.
        // onlineOrOffline "0" online / "1" offline; courseOrTrain "0" training classes, "1"
        // courses (online) or exams (offline); newest first, paged.
        s.on("totalList/getCreditsSource", r -> {
            String uid = s(r.needUser(), "userId");
            String online = "1".equals(r.get("onlineOrOffline")) ? "0" : "1";
            String kind = "0".equals(r.get("courseOrTrain")) ? "train" : "1".equals(online) ? "course" : "exam";
            return page(st.table("credit_sources").stream()
                    .filter(c -> uid.equals(s(c, "userId")) && eq(r.get("year"), s(c, "year"))
                            && online.equals(s(c, "online")) && kind.equals(s(c, "kind")))
                    .sorted(Comparator.comparing((JsonObject c) -> time(c)).reversed())
                    .map(c -> {
                        JsonObject o = c.deepCopy();
                        for (String k : new String[] {"userId", "online", "kind"}) {
                            o.remove(k);
                        }
                        return o;
                    }).collect(Collectors.toList()), r);
        });

        // getCoursePerformanceList (bare CourseBean): the courses the user chose to study;
        // studyType "1" still studying, "2" finished (progress 100); paged.
        s.on("courseInfo/coursePerformancelist", r -> {
            JsonObject u = r.needUser();
            Map<String, String> mine = st.progress.getOrDefault(s(u, "userId"), Map.of());
            String type = r.get("studyType");
            List<JsonObject> list = CourseApi.views(st, CourseApi.live(st).filter(c -> mine.containsKey(s(c, "courseId"))
                    && eq(type, finished(mine.get(s(c, "courseId"))) ? "2" : "1"))
                    .sorted(CourseApi.NEWEST), u);
            return page(list, r);
        });
    }

    /** Whether text is Base64 of exactly one RSA block, as the app's encryption gives. */
    static boolean encrypted(String text) {
        try {
            return text != null && Base64.getDecoder().decode(text).length == RSA_BLOCK;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /** Whether a progress percent means the course is finished. */
    static boolean finished(String progress) {
        try {
            return new BigDecimal(progress).compareTo(BigDecimal.valueOf(100)) >= 0;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** A credit source's time, whichever spelling the row uses. */
    static String time(JsonObject c) {
        String t = s(c, "CREATETIME");
        return t != null ? t : String.valueOf(s(c, "createTime"));
    }
}

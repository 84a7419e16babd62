package server;

import static server.PortalServer.ok;
import static server.PortalServer.page;
import static server.Store.dec;
import static server.Store.eq;
import static server.Store.holds;
import static server.Store.like;
import static server.Store.pick;
import static server.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** Course types and course lists (home and course tabs, special columns); a course's detail, progress and comments. */
final class CourseApi {
    /** CourseBean.DataBean's fields; chooseStudy and courseProgress are the asking user's. */
    static final String COURSE = "courseId courseName courseTeacher countStudy credits courseTimelength"
            + " courseNature courseStandard courseUrl isMobilePlay isDelete";
    static final Comparator<JsonObject> NEWEST = Comparator.comparing((JsonObject c) -> s(c, "createTime")).reversed();

    static void register(PortalServer s) {
        Store st = s.store;

        // getCourseTypeList (CourseTypeBean list: id, typeName, …) by sort; levelType, parentId
        // and bak1 (the home tab's "1") narrow it, typeName searches.
        s.on("courseInfo/courseTypelist", r -> page(st.table("course_types").stream()
                .filter(t -> eq(r.get("levelType"), s(t, "levelType")) && eq(r.get("parentId"), s(t, "parentId"))
                        && eq(r.get("bak1"), s(t, "bak1")) && like(s(t, "typeName"), r.get("typeName")))
                .sorted(Comparator.comparing((JsonObject t) -> t.get("sort").getAsInt()))
                .map(t -> pick(t, "id typeName parentId levelType")).collect(Collectors.toList()), r));

        // getCourses (bare CourseBean). courseTypeId: a type (with its sub-types), "zuixin" = all,
        // newest first, "remen" = all, most studied first; courseName searches instead;
        // recommend "1" keeps recommended ones; paged.
        s.on("courseInfo/courselist", r -> {
            String type = r.get("courseTypeId");
            Stream<JsonObject> list = live(st).filter(c -> like(s(c, "courseName"), r.get("courseName"))
                    && eq(r.get("recommend"), s(c, "recommend")));
            if (type != null && !type.equals("zuixin") && !type.equals("remen")) {
                Set<String> types = withSubTypes(st, type);
                list = list.filter(c -> types.contains(s(c, "typeId")));
            }
            Comparator<JsonObject> order = "remen".equals(type)
                    ? Comparator.comparing((JsonObject c) -> dec(c, "countStudy")).reversed() : NEWEST;
            return page(views(st, list.sorted(order), r.user()), r);
        });

        // getAppSpecialCourse (bare CourseBean): the courses filed under one special column
        // (categoryId), newest first, paged.
        s.on("qdgbjy/getAppSpecialCourse", r -> {
            String column = r.need("categoryId");
            return page(views(st, live(st).filter(c -> holds(c, "specials", column)).sorted(NEWEST), r.user()), r);
        });

        // getCourseBaseInfo (CourseDetailBean): the course with its type name, wares (wareList, by
        // sort, with the user's progress) and the user's courseUser {id, courseProgress}.
        s.on("courseInfo/getCourseBaseInfo", r -> {
            String uid = s(signedIn(st, r), "userId");
            JsonObject c = course(st, r.need("courseId"));
            JsonObject o = pick(c, "courseId courseName courseTeacher courseTimelength courseNature courseStandard courseUrl"
                    + " credits remark recommendationIndex");
            o.addProperty("countStudy", dec(c, "countStudy").intValue());
            JsonObject type = st.find("course_types", "id", s(c, "typeId"));
            o.addProperty("courseTypeNameStr", type == null ? "" : s(type, "typeName"));
            JsonArray wares = new JsonArray();
            wares(st, s(c, "courseId")).forEach(w -> {
                JsonObject x = pick(w, "wareId wareName sort wareTimelength");
                JsonObject p = wareProgress(st, uid, s(w, "wareId"));
                x.addProperty("wareUrl", r.base() + s(w, "wareUrl"));
                x.addProperty("wareProgress", p == null ? 0 : dec(p, "wareProgress").intValue());
                x.addProperty("wareProgressId", uid + "-" + s(w, "wareId"));
                x.addProperty("trainClassId", r.get("trainClassId"));
                wares.add(x);
            });
            o.addProperty("wareCount", wares.size());
            o.add("wareList", wares);
            JsonObject cu = new JsonObject();
            cu.addProperty("id", uid + "-" + s(c, "courseId"));
            cu.addProperty("courseProgress", new BigDecimal(mine(st, uid).getOrDefault(s(c, "courseId"), "0")).intValue());
            o.add("courseUser", cu);
            return ok(o);
        });

        // setCourseProgress (courseInfo/setRedisCourseProgress): keeps the ware's progress
        // (courseWareId, wareProgress) and the course's (courseProgress) for sysUserId; the course
        // counts as chosen from then on. Without a wareProgress only the choice is kept.
        s.on("courseInfo/setRedisCourseProgress", r -> {
            String uid = s(signedIn(st, r), "userId");
            String courseId = s(course(st, r.need("courseBaseId")), "courseId");
            if (r.get("wareProgress") == null) {
                mine(st, uid).putIfAbsent(courseId, "0");
                return ok(null);
            }
            String wareId = r.need("courseWareId");
            if (wares(st, courseId).noneMatch(w -> wareId.equals(s(w, "wareId")))) {
                throw new PortalServer.Fail(400, "课件不属于该课程");
            }
            JsonObject p = wareProgress(st, uid, wareId);
            if (p == null) {
                p = new JsonObject();
                p.addProperty("userId", uid);
                p.addProperty("courseId", courseId);
                p.addProperty("wareId", wareId);
                st.table("ware_progress").add(p);
            }
            p.addProperty("wareProgress", String.valueOf(r.num("wareProgress", 0)));
            mine(st, uid).put(courseId, String.valueOf(r.num("courseProgress", 0)));
            return ok(null);
        });

        // getCourseCommentList (CourseCommentBean list): the course's comments, newest first, with
        // likeTimes and, for loginUserId, ifLike; paged.
        s.on("courseInfo/getCourseCommentList", r -> {
            String uid = s(signedIn(st, r), "userId");
            String courseId = r.need("courseId");
            return page(st.table("course_comments").stream().filter(m -> courseId.equals(s(m, "courseId")))
                    .sorted(Comparator.comparing((JsonObject m) -> s(m, "createTime")).reversed())
                    .map(m -> {
                        JsonObject o = pick(m, "commentId commentContent createTime");
                        JsonObject author = st.user(s(m, "userId"));
                        o.addProperty("username", author == null ? "" : s(author, "userName"));
                        o.addProperty("sex", author == null ? "" : s(author, "sex"));
                        o.addProperty("avatar", author == null ? "" : s(author, "avatar"));
                        o.addProperty("likeTimes", m.getAsJsonArray("likedBy").size());
                        o.addProperty("ifLike", holds(m, "likedBy", uid) ? 1 : 0);
                        return o;
                    }).collect(Collectors.toList()), r);
        });

        // changeCommentUser: changeType "1" likes commentId for userId, "-1" takes the like back;
        // the reply's msg is the change made.
        s.on("courseInfo/changeCommentUser", r -> {
            String uid = s(signedIn(st, r), "userId");
            JsonObject m = st.find("course_comments", "commentId", r.need("commentId"));
            String change = r.need("changeType");
            if (m == null || !change.matches("-?1")) {
                throw new PortalServer.Fail(400, m == null ? "评论不存在" : "changeType 只能是 1 或 -1");
            }
            synchronized (m) {
                JsonArray liked = m.getAsJsonArray("likedBy");
                liked.remove(new JsonPrimitive(uid));
                if (change.equals("1")) {
                    liked.add(uid);
                }
            }
            return ok(null, change);
        });

        // insertCourseComment: a new comment by userId on courseId, listed from the next load on.
        s.on("courseInfo/insertCourseComment", r -> {
            String uid = s(signedIn(st, r), "userId");
            JsonObject m = new JsonObject();
            m.addProperty("commentId", "cm" + UUID.randomUUID().toString().substring(0, 8));
            m.addProperty("courseId", s(course(st, r.need("courseId")), "courseId"));
            m.addProperty("userId", uid);
            m.addProperty("commentContent", r.need("commentContent"));
            m.addProperty("createTime", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            m.add("likedBy", new JsonArray());
            st.table("course_comments").add(m);
            return ok(null, "评论成功");
        });
    }

    /**
     * The asking user. A request whose session tokens have all ended (signed out, or the account
     * signed out from elsewhere) gets "已下线！", which the study screens answer with the re-login
     * dialog; a request with no token needs a userId.
     */
    static JsonObject signedIn(Store st, Req r) {
        List<String> tokens = r.tokens();
        if (!tokens.isEmpty() && tokens.stream().noneMatch(st.sessions::containsKey)) {
            throw new PortalServer.Fail(401, "已下线！");
        }
        return r.needUser();
    }

    /** A course not deleted, or a code 404 reply. */
    static JsonObject course(Store st, String courseId) {
        return live(st).filter(c -> courseId.equals(s(c, "courseId"))).findFirst()
                .orElseThrow(() -> new PortalServer.Fail(404, "课程不存在"));
    }

    /** The course's wares by sort. */
    static Stream<JsonObject> wares(Store st, String courseId) {
        return st.table("course_wares").stream().filter(w -> courseId.equals(s(w, "courseId")))
                .sorted(Comparator.comparing((JsonObject w) -> dec(w, "sort")));
    }

    /** The user's row for the ware in ware_progress, or null before any progress was sent. */
    static JsonObject wareProgress(Store st, String userId, String wareId) {
        return st.table("ware_progress").stream()
                .filter(p -> userId.equals(s(p, "userId")) && wareId.equals(s(p, "wareId"))).findFirst().orElse(null);
    }

    /** The user's chosen courses (courseId → progress percent), live. */
    static Map<String, String> mine(Store st, String userId) {
        return st.progress.computeIfAbsent(userId, k -> new ConcurrentHashMap<>());
    }

    /** Courses not deleted. */
    static Stream<JsonObject> live(Store st) {
        return st.table("courses").stream().filter(c -> !"1".equals(s(c, "isDelete")));
    }

    /** The type and all types below it. */
    static Set<String> withSubTypes(Store st, String typeId) {
        Set<String> out = new HashSet<>();
        out.add(typeId);
        for (int size = 0; size != out.size(); ) {
            size = out.size();
            st.table("course_types").stream().filter(t -> out.contains(s(t, "parentId"))).forEach(t -> out.add(s(t, "id")));
        }
        return out;
    }

    /** Courses in the app's shape, with chooseStudy ("1"/"0") and courseProgress for the user (none when anonymous). */
    static List<JsonObject> views(Store st, Stream<JsonObject> courses, JsonObject user) {
        Map<String, String> mine = user == null ? Map.of() : st.progress.getOrDefault(s(user, "userId"), Map.of());
        return courses.map(c -> {
            JsonObject o = pick(c, COURSE);
            String p = mine.get(s(c, "courseId"));
            o.addProperty("chooseStudy", p == null ? "0" : "1");
            o.addProperty("courseProgress", p == null ? "0" : p);
            return o;
        }).collect(Collectors.toList());
    }
}

package server;

import static server.PortalServer.page;
import static server.Store.dec;
import static server.Store.eq;
import static server.Store.holds;
import static server.Store.like;
import static server.Store.pick;
import static server.Store.s;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** Course types and course lists (home and course tabs, special columns). */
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

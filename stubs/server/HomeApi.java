package server;

import static server.PortalServer.ok;
import static server.PortalServer.page;
import static server.Store.dec;
import static server.Store.eq;
import static server.Store.holds;
import static server.Store.like;
import static server.Store.pick;
import static server.Store.plain;
import static server.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * The home tab and the screens it opens: banners, notices, articles (资讯中心 and 三有一特, with
 * their categories), the special columns (专题专栏), the lecture hall (lives.json), rankings,
 * teaching bases with their districts, the read and click logs, and the learning profile
 * (dimensions are the top-level course types; the user's courses are those in Store.progress).
 */
final class HomeApi {
    /** InformationBean's fields. */
    static final String INFO = "articleType pushId isRead userPushLogId articleId linkUrl title brief content visitNumber"
            + " contentSourceUrl picPath releaseTime categoryId categoryName annex noticeId author";
    static final Comparator<JsonObject> NEWEST = Comparator.comparing((JsonObject o) -> s(o, "releaseTime")).reversed();

    static void register(PortalServer s) {
        Store st = s.store;

        // getIndexBannerList (InformationBean list) in banner order; articleType "1" opens
        // content in the app, others open linkUrl.
        s.on("cmsInfo/getAppIndexBannerList", r -> page(st.table("banners").stream()
                .sorted(Comparator.comparing((JsonObject b) -> b.get("sort").getAsInt()))
                .map(b -> pick(b, INFO)).collect(Collectors.toList()), r));

        // getNoticeList (InformationBean list): newest first; noticeType and title narrow it; paged.
        s.on("cmsInfo/getNoticeInfoList", r -> page(notices(st, r).stream()
                .map(n -> pick(n, INFO)).collect(Collectors.toList()), r));

        // getNoticeNewest (one InformationBean, or data null with a message when there is none).
        s.on("cmsInfo/getNoticeInfoNewest", r -> {
            List<JsonObject> list = notices(st, r);
            return list.isEmpty() ? ok(null, "暂无通知公告") : ok(pick(list.get(0), INFO));
        });

        // getSpecialCategoryList (SpecialCategoryBean list): the dictionary's ztzl_type rows.
        s.on("qdgbjy/getZtzlList", r -> page(st.table("dict").stream()
                .filter(d -> "ztzl_type".equals(s(d, "dictType")))
                .sorted(Comparator.comparing((JsonObject d) -> d.get("dictSort").getAsInt()))
                .map(d -> pick(d, "dictLabel dictSort dictType dictValue")).collect(Collectors.toList()), r));

        // getSpecialColumnContent (SpecailColumnBean list) of one ztzlType; courseNum and
        // courseScore are counted from the courses filed under each column.
        s.on("qdgbjy/getAppZtzlContentByType", r -> page(st.table("specials").stream()
                .filter(c -> eq(r.get("ztzlType"), s(c, "ztzlType")))
                .map(c -> {
                    List<JsonObject> courses = CourseApi.live(st).filter(k -> holds(k, "specials", s(c, "categoryId")))
                            .collect(Collectors.toList());
                    JsonObject o = pick(c, "categoryId categoryName imgUrl indexImgUrl thumbnailsUrl");
                    o.addProperty("courseNum", String.valueOf(courses.size()));
                    o.addProperty("courseScore", plain(courses.stream().map(k -> dec(k, "credits")).reduce(BigDecimal.ZERO, BigDecimal::add)));
                    return o;
                }).collect(Collectors.toList()), r));

        // getArticleList (InformationBean list): articles newest first; categoryId narrows, title
        // searches; paged. visitNumber counts the clicks logged since start; isRead ("1"/"0") is
        // whether the asking user's read log holds the article.
        s.on("cmsInfo/getArticleInfoList", r -> {
            JsonObject u = r.user();
            return page(st.table("articles").stream()
                    .filter(a -> eq(r.get("categoryId"), s(a, "categoryId")) && like(s(a, "title"), r.get("title")))
                    .sorted(NEWEST).map(a -> {
                        JsonObject o = pick(a, INFO);
                        if (u != null) {
                            o.addProperty("isRead", st.table("read_log").stream().anyMatch(l -> eq(s(u, "userId"), s(l, "userId"))
                                    && "INFORMATION".equals(s(l, "type")) && s(a, "articleId").equals(s(l, "id"))) ? "1" : "0");
                        }
                        return o;
                    }).collect(Collectors.toList()), r);
        });

        // getArticleCategoryList / getSanYouYiTeList (InformationCategoryBean list): the news
        // centre's categories, and the resource library's (三有一特), by categorySort.
        s.on("cmsInfo/getArticleCategoryList", r -> categories(st, "zx", r));
        s.on("cmsInfo/getAppSanYouYiTeList", r -> categories(st, "syyt", r));

        // getNoticeById (InformationBean): one notice by noticeId.
        s.on("cmsInfo/getAppNoticeInfoById", r -> {
            JsonObject n = st.find("notices", "noticeId", r.need("noticeId"));
            if (n == null) {
                throw new PortalServer.Fail(500, "通知公告不存在");
            }
            return ok(pick(n, INFO));
        });

        // updateReadLog: the user (userId or session) read an item. type NOTICE counts a visit of
        // notice id; PUSH_INFO marks push message id read; INFORMATION (an article or a teaching
        // base) and a bookId are only logged. Every read is kept in the read_log table.
        s.on("cmsInfo/updateReadLog", r -> {
            JsonObject u = r.needUser();
            String type = r.get("type");
            String id = r.get("id") != null ? r.get("id") : r.get("bookId");
            if (id == null) {
                throw new PortalServer.Fail(400, "缺少参数：id");
            }
            if ("NOTICE".equals(type)) {
                JsonObject n = st.find("notices", "noticeId", id);
                if (n == null) {
                    throw new PortalServer.Fail(500, "通知公告不存在");
                }
                n.addProperty("visitNumber", n.get("visitNumber").getAsInt() + 1);
            } else if ("PUSH_INFO".equals(type)) {
                if (st.find("pushes", "pushId", id) == null) {
                    throw new PortalServer.Fail(500, "推送消息不存在");
                }
                st.readPushes.add(s(u, "userId") + "/" + id);
            }
            st.table("read_log").add(log(u, r, "type id bookId userPushLogId"));
            return ok(null, "操作成功");
        });

        // saveArtClickLog (YtBean list, none): a click on an article (三有一特, syType 4–6) or a
        // teaching base, by source; an article's visitNumber goes up by one. Kept in art_clicks.
        s.on("cmsInfo/appSaveArtClickLog", r -> {
            JsonObject u = r.needUser();
            String id = r.need("articleId");
            JsonObject a = st.find("articles", "articleId", id);
            if (a != null) {
                a.addProperty("visitNumber", a.get("visitNumber").getAsInt() + 1);
            } else if (st.find("teaching_bases", "ID", id) == null) {
                throw new PortalServer.Fail(500, "文章不存在");
            }
            st.table("art_clicks").add(log(u, r, "articleId source syType"));
            return ok(new JsonArray());
        });

        // getLiveList (GbjtBean list): the lecture hall's lectures, latest start first; paged.
        s.on("qdgbjy/getZhiBoList", r -> page(st.table("lives").stream()
                .sorted(Comparator.comparing((JsonObject l) -> s(l, "startTime")).reversed())
                .map(l -> pick(l, "categoryId categoryName imgUrl linkUrl startTime endTime indexImgUrl thumbnailsUrl"))
                .collect(Collectors.toList()), r));

        // getRankingCollect (OrderBean list: name, num), highest first; paged. type "1": users
        // by their credits of the year (param year, default each user's newest); "2": courses
        // by times studied (countStudy); otherwise departments by their users' average credits.
        s.on("totalList/getRankingCollect", r -> page(ranking(st, r.get("type"), r.get("year")).entrySet().stream()
                .sorted(Map.Entry.<String, BigDecimal>comparingByValue().reversed())
                .map(e -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("name", e.getKey());
                    o.addProperty("num", plain(e.getValue()));
                    return o;
                }).collect(Collectors.toList()), r));

        // getTeachingBaseList (YtBean list): teaching bases of one district (the sys_district
        // dictValue; none or empty = all), in data order; paged.
        s.on("TeachingBase/list", r -> page(st.table("teaching_bases").stream()
                .filter(b -> eq(r.get("district"), s(b, "district")))
                .map(b -> {
                    JsonObject o = pick(b, "ID TITLE AUTHOR PICPATH SOURCE CONTENT");
                    JsonObject d = district(st, s(b, "district"));
                    o.addProperty("DISTRICTNAME", d == null ? null : s(d, "dictLabel"));
                    return o;
                }).collect(Collectors.toList()), r));

        // getDimension (DimensionBean): per dimension, how many of the user's (sysUserId)
        // courses it holds, and the dimensions with most and fewest. The year is not kept with
        // progress, so every year gives the same answer.
        s.on("courseInfo/getDimensionForUser", r -> {
            Map<JsonObject, List<JsonObject>> mine = byDimension(st, r.needUser(), false);
            JsonArray list = new JsonArray();
            mine.forEach((dim, courses) -> {
                JsonObject o = new JsonObject();
                o.addProperty("dimensionId", s(dim, "id"));
                o.addProperty("dimensionName", s(dim, "typeName"));
                o.addProperty("dimensionCourseCount", courses.size());
                list.add(o);
            });
            JsonObject o = new JsonObject();
            o.add("dimensionList", list);
            Comparator<JsonObject> byCount = Comparator.comparing(d -> mine.get(d).size());
            mine.keySet().stream().max(byCount).ifPresent(d -> o.addProperty("maxDimensionName", s(d, "typeName")));
            mine.keySet().stream().min(byCount).ifPresent(d -> o.addProperty("minDimensionName", s(d, "typeName")));
            return ok(o);
        });

        // getTypeForUser (DimensionBarBean): per dimension, the credits of the user's finished
        // courses (progress 100), in all and by course type (typeName, typeCourseCredits).
        s.on("courseInfo/getTypeForUser", r -> {
            JsonArray list = new JsonArray();
            byDimension(st, r.needUser(), true).forEach((dim, courses) -> {
                Map<String, BigDecimal> byType = new LinkedHashMap<>();
                courses.forEach(c -> byType.merge(typeName(st, s(c, "typeId")), dec(c, "credits"), BigDecimal::add));
                JsonArray map = new JsonArray();
                byType.forEach((name, credits) -> {
                    JsonObject m = new JsonObject();
                    m.addProperty("typeName", name);
                    m.addProperty("typeCourseCredits", credits);
                    map.add(m);
                });
                JsonObject o = new JsonObject();
                o.addProperty("dimensionName", s(dim, "typeName"));
                o.addProperty("dimensionCourseCredits", byType.values().stream().reduce(BigDecimal.ZERO, BigDecimal::add));
                o.add("courseUserMap", map);
                list.add(o);
            });
            JsonObject o = new JsonObject();
            o.add("courseDimensionList", list);
            return ok(o);
        });
    }

    /** The categories of one group (zx: 资讯中心, syyt: 三有一特), by categorySort. */
    static JsonObject categories(Store st, String group, Req r) {
        return page(st.table("article_categories").stream().filter(c -> group.equals(s(c, "group")))
                .sorted(Comparator.comparing((JsonObject c) -> s(c, "categorySort")))
                .map(c -> pick(c, "categoryId name categorySort categoryCode")).collect(Collectors.toList()), r);
    }

    /** A log row: the user, the named parameters sent, and the time. */
    static JsonObject log(JsonObject user, Req r, String fields) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", s(user, "userId"));
        for (String f : fields.split(" ")) {
            o.addProperty(f, r.get(f));
        }
        o.addProperty("time", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        return o;
    }

    /** The sys_district dictionary row of a district code, or null. */
    static JsonObject district(Store st, String code) {
        return st.table("dict").stream()
                .filter(d -> "sys_district".equals(s(d, "dictType")) && code != null && code.equals(s(d, "dictValue")))
                .findFirst().orElse(null);
    }

    /** Ranking values by name; see getRankingCollect. */
    static Map<String, BigDecimal> ranking(Store st, String type, String year) {
        Map<String, BigDecimal> out = new LinkedHashMap<>();
        if ("2".equals(type)) {
            CourseApi.live(st).forEach(c -> out.put(s(c, "courseName"), dec(c, "countStudy")));
            return out;
        }
        Map<String, List<BigDecimal>> byDept = new LinkedHashMap<>();
        for (JsonObject u : st.table("users")) {
            BigDecimal zf = UserApi.credits(st, s(u, "userId"), year).get("zf");
            out.put(s(u, "userName"), zf);
            byDept.computeIfAbsent(s(u, "deptName"), k -> new ArrayList<>()).add(zf);
        }
        if ("1".equals(type)) {
            return out;
        }
        out.clear();
        byDept.forEach((dept, list) -> out.put(dept, list.stream().reduce(BigDecimal.ZERO, BigDecimal::add)
                .divide(BigDecimal.valueOf(list.size()), 1, RoundingMode.HALF_UP)));
        return out;
    }

    /**
     * Every dimension (top-level course type, by sort) with the user's courses under it: those
     * the user chose, or only the finished ones (progress 100).
     */
    static Map<JsonObject, List<JsonObject>> byDimension(Store st, JsonObject user, boolean finished) {
        Map<String, String> mine = st.progress.getOrDefault(s(user, "userId"), Map.of());
        Map<JsonObject, List<JsonObject>> out = new LinkedHashMap<>();
        st.table("course_types").stream().filter(t -> "1".equals(s(t, "levelType")))
                .sorted(Comparator.comparing((JsonObject t) -> t.get("sort").getAsInt()))
                .forEach(dim -> {
                    Set<String> types = CourseApi.withSubTypes(st, s(dim, "id"));
                    out.put(dim, CourseApi.live(st).filter(c -> types.contains(s(c, "typeId")) && mine.containsKey(s(c, "courseId"))
                            && (!finished || "100".equals(mine.get(s(c, "courseId"))))).collect(Collectors.toList()));
                });
        return out;
    }

    static String typeName(Store st, String typeId) {
        JsonObject t = st.find("course_types", "id", typeId);
        return t == null ? typeId : s(t, "typeName");
    }

    /** Notices matching noticeType and title (when sent), newest first. */
    static List<JsonObject> notices(Store st, Req r) {
        return st.table("notices").stream()
                .filter(n -> eq(r.get("noticeType"), s(n, "noticeType")) && like(s(n, "title"), r.get("title")))
                .sorted(NEWEST).collect(Collectors.toList());
    }
}

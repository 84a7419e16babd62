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

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/** The home tab: banners, notices and the special columns (专题专栏). */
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
    }

    /** Notices matching noticeType and title (when sent), newest first. */
    static List<JsonObject> notices(Store st, Req r) {
        return st.table("notices").stream()
                .filter(n -> eq(r.get("noticeType"), s(n, "noticeType")) && like(s(n, "title"), r.get("title")))
                .sorted(NEWEST).collect(Collectors.toList());
    }
}

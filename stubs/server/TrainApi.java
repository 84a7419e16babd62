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
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * The training tab: classes (data/trains.json, each with its students, works and exams; its
 * courses are the courses filed under it in courses.json), a class's courses, works and exams,
 * the study situation that opens the works, and each user's work answers (kept in the class's
 * row, so a later read shows what was posted).
 */
final class TrainApi {
    /** TrainListBean's fields (courseNum, workNum, examNum and stuGrad are filled in). */
    static final String TRAIN = "trainId trainName organizer begindate enddate introduction signUpBegindate signUpEnddate"
            + " trainCredits trainGrad standradType graduationType";
    /** approveType of a work nobody has answered yet: 未完成. */
    static final String NOT_DONE = "3";

    static void register(PortalServer s) {
        Store st = s.store;

        // getTrainList (TrainListBean list): the classes the asking user is a student of (all
        // classes when nobody is known), newest start first; trainName searches, trainClassNature
        // ("0" online, "1" in person) narrows; paged. stuGrad is the user's standing ("1" 结业).
        s.on("trainInfoList/getTrainList", r -> {
            JsonObject user = r.user();
            String uid = user == null ? null : s(user, "userId");
            return page(st.table("trains").stream()
                    .filter(t -> (uid == null || t.getAsJsonObject("students").has(uid))
                            && like(s(t, "trainName"), r.get("trainName")) && eq(r.get("trainClassNature"), s(t, "trainClassNature")))
                    .sorted(Comparator.comparing((JsonObject t) -> s(t, "begindate")).reversed())
                    .map(t -> {
                        JsonObject o = pick(t, TRAIN);
                        o.addProperty("courseNum", courses(st, t).size());
                        o.addProperty("workNum", list(t, "works").size());
                        o.addProperty("examNum", list(t, "exams").size());
                        if (uid != null) {
                            o.addProperty("stuGrad", s(t.getAsJsonObject("students"), uid));
                        }
                        return o;
                    }).collect(Collectors.toList()), r);
        });

        // getTrainCourseList (CourseBean.DataBean list): the class's courses with the user's progress.
        s.on("trainInfoList/getCourseList", r -> ok(CourseApi.views(st, courses(st, train(st, r.need("trainId"))).stream(), r.user())));

        // getWorkList (TrainWorkBean list): the class's works; approveType is the user's answer's
        // state (0 未审核, 1 已完成, 2 驳回, 3 未完成 when not answered).
        s.on("trainInfoList/getWorkList", r -> {
            String uid = s(r.needUser(), "userId");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject w : list(train(st, r.need("trainId")), "works")) {
                JsonObject o = pick(w, "workId workName workRequire endDate");
                synchronized (w) {
                    JsonObject a = answer(w, uid);
                    o.addProperty("approveType", a == null ? NOT_DONE : s(a, "approveType"));
                    if (a != null) {
                        o.addProperty("workUserId", workUserId(w, uid));
                    }
                }
                out.add(o);
            }
            return ok(out);
        });

        // getExamByTrain (ExamBean list): the class's exams (kept under "exams" in its row) as the
        // exam centre shows them, with the user's attempts, best score and state (see ExamApi).
        s.on("examInfo/appExamManagementByTrain", r -> {
            JsonObject user = r.needUser();
            String trainId = s(train(st, r.need("trainId")), "trainId");
            return ok(ExamApi.views(st, ExamApi.all(st).filter(e -> trainId.equals(s(e, "trainIds"))), user));
        });

        // getStudySituation (CanWorkBean): numList = [elective credits needed, elective credits
        // the user has finished, required courses, required courses the user has finished]; a
        // course is finished at 100 %.
        s.on("trainInfoList/getStudySituation", r -> {
            String uid = s(r.needUser(), "userId");
            JsonObject t = train(st, r.need("trainClassId"));
            BigDecimal earned = BigDecimal.ZERO;
            int required = 0;
            int done = 0;
            for (JsonObject c : courses(st, t)) {
                boolean finished = new BigDecimal(st.progress.getOrDefault(uid, Map.of())
                        .getOrDefault(s(c, "courseId"), "0")).compareTo(BigDecimal.valueOf(100)) >= 0;
                if ("1".equals(s(c, "courseNature"))) {
                    required++;
                    done += finished ? 1 : 0;
                } else if (finished) {
                    earned = earned.add(dec(c, "credits"));
                }
            }
            JsonArray nums = new JsonArray();
            nums.add(dec(t, "electiveCredits"));
            nums.add(earned);
            nums.add(required);
            nums.add(done);
            JsonObject o = new JsonObject();
            o.add("numList", nums);
            return ok(o);
        });

        // selectUserWork (WorkDetailBean list of one): the work (id) with the user's answer.
        s.on("trainInfoList/appSelectUserWork", r -> {
            String uid = s(r.needUser(), "userId");
            JsonObject w = work(train(st, r.need("trainClassId")), r.need("id"));
            JsonObject o = pick(w, "workName workRequire");
            synchronized (w) {
                JsonObject a = answer(w, uid);
                o.addProperty("ID", a == null ? "" : workUserId(w, uid));
                o.addProperty("jobContent", a == null ? "" : s(a, "jobContent"));
                o.addProperty("approveType", a == null ? NOT_DONE : s(a, "approveType"));
            }
            List<JsonObject> one = new ArrayList<>();
            one.add(o);
            return ok(one);
        });

        // insertUserWork: stores the user's answer (jobContent) to workId as 未审核; a student of
        // the class only, not once graduated nor once the answer has been approved.
        s.on("trainInfoList/insertUserWork", r -> {
            String uid = s(r.needUser(), "userId");
            JsonObject t = train(st, r.need("trainClassId"));
            JsonObject w = work(t, r.need("workId"));
            String content = r.need("jobContent");
            String grad = s(t.getAsJsonObject("students"), uid);
            if (grad == null) {
                throw new PortalServer.Fail(403, "您不是该培训班学员");
            }
            if ("1".equals(grad)) {
                throw new PortalServer.Fail(403, "您在该班级已结业！");
            }
            synchronized (w) {
                JsonObject a = answer(w, uid);
                if (a != null && "1".equals(s(a, "approveType"))) {
                    throw new PortalServer.Fail(409, "作业已审核通过，不能再提交");
                }
                JsonObject n = new JsonObject();
                n.addProperty("approveType", "0");
                n.addProperty("jobContent", content);
                if (!w.has("answers")) {
                    w.add("answers", new JsonObject());
                }
                w.getAsJsonObject("answers").add(uid, n);
            }
            return ok(null, "提交成功");
        });
    }

    /** The class, or a code 404 reply. */
    static JsonObject train(Store st, String trainId) {
        return st.require("trains", "trainId", trainId, "培训班不存在");
    }

    /** One work of the class, or a code 404 reply. */
    static JsonObject work(JsonObject train, String workId) {
        for (JsonObject w : list(train, "works")) {
            if (workId.equals(s(w, "workId"))) {
                return w;
            }
        }
        throw new PortalServer.Fail(404, "作业不存在");
    }

    /** The rows of an array field (none when absent). */
    static List<JsonObject> list(JsonObject o, String field) {
        List<JsonObject> out = new ArrayList<>();
        if (o.has(field)) {
            for (JsonElement e : o.getAsJsonArray(field)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** The courses (not deleted) filed under the class. */
    static List<JsonObject> courses(Store st, JsonObject train) {
        return CourseApi.live(st).filter(c -> holds(c, "trains", s(train, "trainId"))).collect(Collectors.toList());
    }

    /** The user's answer to a work, or null. */
    static JsonObject answer(JsonObject work, String uid) {
        return work.has("answers") && work.getAsJsonObject("answers").has(uid) ? work.getAsJsonObject("answers").getAsJsonObject(uid) : null;
    }

    static String workUserId(JsonObject work, String uid) {
        return s(work, "workId") + "-" + uid;
    }
}

package server;

import static server.PortalServer.ok;
import static server.PortalServer.page;
import static server.Store.dec;
import static server.Store.eq;
import static server.Store.like;
import static server.Store.pick;
import static server.Store.plain;
import static server.Store.s;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Exams: those of data/exams.json (types 1 to 3) and the training classes' exams (type 4, kept
 * under "exams" in trains.json, see TrainApi), with papers in exam_papers.json (by paperId, else
 * by paperName). Serves the exam centre's lists, my exams, an exam's detail, the check before
 * starting, the paper, and the answers sent one question at a time. An attempt opens with its
 * first answer and closes on the last question, a time-out or an exit (isLast or isOvertime "1");
 * it is then scored against the paper's stored answers and kept in exam_records (a class exam's
 * best score also in its "scores"), which the lists and the detail read.
 */
final class ExamApi {
    /** ExamBean's fields as the data holds them; pastNumber, maxExamScore and myExamManagementStatus are the user's. */
    static final String EXAM = "managementId managementNo name examType paperId paperName totalScore passinggrade datelimit"
            + " numberLimit startTime endTime examCredit remark courseIds courseNames trainIds trainNames";
    static final Comparator<JsonObject> NEWEST = Comparator.comparing((JsonObject e) -> s(e, "startTime")).reversed();

    static void register(PortalServer s) {
        Store st = s.store;

        // getExamByType (ExamBean list): examType narrows (none: every type), name searches;
        // newest first; paged. Rows carry the asking user's standing in each exam.
        s.on("examInfo/appExamManagementByExamType", r -> page(views(st, all(st)
                .filter(e -> eq(r.get("examType"), s(e, "examType")) && like(s(e, "name"), r.get("name")))
                .sorted(NEWEST), r.user()), r));

        // getUserExamByType (ExamBean list): the exams of one type the user has taken; paged.
        s.on("examInfo/appUserExamManagementByExamType", r -> {
            String id = s(r.needUser(), "userId");
            return page(views(st, all(st)
                    .filter(e -> eq(r.get("examType"), s(e, "examType")) && !records(st, id, e).isEmpty())
                    .sorted(NEWEST), r.user()), r);
        });

        // getExamById (ExamBean): one exam with the user's standing in it.
        s.on("examInfo/appExamManagementById", r -> ok(views(st, Stream.of(exam(st, r)), r.user()).get(0)));

        // checkIsCourse: whether the user may start the exam now (code 0), else code 500 with
        // the reason: outside its time, no attempts left, not in its training class, or a
        // course it asks for not studied to the end.
        s.on("examInfo/appIsCourse", r -> {
            check(st, exam(st, r), r.needUser());
            return ok(null, "可以参加考试");
        });

        // getExamInfoByManagementId (ExamAnswerBean list): the exam's paper, section by section.
        s.on("examInfo/appExamInfoByManagementId", r -> {
            r.needUser();
            return ok(paper(st, exam(st, r)).getAsJsonArray("sections"));
        });

        // saveExamAnswer (ExamResultBean), a form POST: one answer (optionId, comma-separated for
        // multiple choice) to examInfoId, kept in the user's open attempt (the first answer opens
        // one, after the same check as appIsCourse). isLast or isOvertime "1" closes it: every
        // question whose chosen options match the stored answer scores its score; questions sent
        // back in remianExamList or never answered score nothing. The reply then holds examScore
        // and isPass ("1" at or above the passing grade); before that an empty result.
        s.on("examInfo/appSaveExamInfoAnswer", r -> {
            JsonObject user = r.needUser();
            JsonObject exam = exam(st, r);
            String userId = s(user, "userId");
            String managementId = s(exam, "managementId");
            Map<String, JsonObject> questions = questions(paper(st, exam));
            JsonObject question = questions.get(r.need("examInfoId"));
            if (question == null) {
                throw new PortalServer.Fail(400, "试卷中没有该题目");
            }
            JsonObject attempt = st.table("exam_attempts").stream()
                    .filter(a -> userId.equals(s(a, "userId")) && managementId.equals(s(a, "managementId")))
                    .findFirst().orElse(null);
            if (attempt == null) {
                check(st, exam, user);
                attempt = new JsonObject();
                attempt.addProperty("userId", userId);
                attempt.addProperty("managementId", managementId);
                attempt.add("answers", new JsonObject());
                st.table("exam_attempts").add(attempt);
            }
            if (r.get("optionId") != null) {
                attempt.getAsJsonObject("answers").addProperty(s(question, "id"), letters(question, r.get("optionId")));
            }
            if (!"1".equals(r.get("isLast")) && !"1".equals(r.get("isOvertime"))) {
                return ok(new JsonObject(), "保存成功");
            }
            BigDecimal score = BigDecimal.ZERO;
            JsonObject answers = attempt.getAsJsonObject("answers");
            for (JsonObject q : questions.values()) {
                if (answers.has(s(q, "id")) && answers.get(s(q, "id")).getAsString().equals(normal(s(q, "answer")))) {
                    score = score.add(dec(q, "score"));
                }
            }
            JsonObject record = new JsonObject();
            record.addProperty("userId", userId);
            record.addProperty("managementId", managementId);
            record.addProperty("examScore", plain(score));
            record.addProperty("isPass", score.compareTo(dec(exam, "passinggrade")) >= 0 ? "1" : "0");
            record.addProperty("isOvertime", "1".equals(r.get("isOvertime")) ? "1" : "0");
            record.addProperty("spentTime", r.get("spentTime"));
            record.addProperty("time", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            st.table("exam_attempts").remove(attempt);
            for (JsonObject x : records(st, userId, exam)) {
                if (!x.has("managementId")) {
                    x.addProperty("userId", userId);
                    x.addProperty("managementId", managementId);
                    st.table("exam_records").add(x);
                }
            }
            st.table("exam_records").add(record);
            JsonObject classExam = classExam(st, managementId);
            if (classExam != null) {
                if (!classExam.has("scores")) {
                    classExam.add("scores", new JsonObject());
                }
                JsonObject scores = classExam.getAsJsonObject("scores");
                if (!scores.has(userId) || dec(scores, userId).compareTo(score) < 0) {
                    scores.addProperty(userId, plain(score));
                }
            }
            return ok(pick(record, "examScore isPass"), "提交成功");
        });
    }

    /** Every exam: exams.json's, then the training classes' as type 4 (trainIds the class). */
    static Stream<JsonObject> all(Store st) {
        return Stream.concat(st.table("exams").stream(), st.table("trains").stream()
                .filter(t -> t.has("exams"))
                .flatMap(t -> {
                    List<JsonObject> out = new ArrayList<>();
                    for (JsonElement x : t.getAsJsonArray("exams")) {
                        JsonObject e = x.getAsJsonObject().deepCopy();
                        e.remove("scores");
                        e.addProperty("examType", "4");
                        e.addProperty("trainIds", s(t, "trainId"));
                        e.addProperty("trainNames", s(t, "trainName"));
                        if (!e.has("examCredit")) {
                            e.addProperty("examCredit", "0");
                        }
                        if (!e.has("remark")) {
                            e.addProperty("remark", "限" + s(t, "trainName") + "学员参加。");
                        }
                        out.add(e);
                    }
                    return out.stream();
                }));
    }

    /** A training class's exam as trains.json holds it (with its "scores"), or null. */
    static JsonObject classExam(Store st, String managementId) {
        for (JsonObject t : st.table("trains")) {
            if (t.has("exams")) {
                for (JsonElement x : t.getAsJsonArray("exams")) {
                    if (managementId.equals(s(x.getAsJsonObject(), "managementId"))) {
                        return x.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    /** The exam named by managementId, or a code 404 reply. */
    static JsonObject exam(Store st, Req r) {
        String id = r.need("managementId");
        return all(st).filter(e -> id.equals(s(e, "managementId"))).findFirst()
                .orElseThrow(() -> new PortalServer.Fail(404, "考试不存在"));
    }

    static JsonObject paper(Store st, JsonObject exam) {
        JsonObject p = exam.has("paperId") ? st.find("exam_papers", "paperId", s(exam, "paperId"))
                : st.find("exam_papers", "paperName", s(exam, "paperName"));
        if (p == null) {
            throw new PortalServer.Fail(404, "试卷不存在");
        }
        return p;
    }

    /** The paper's questions by id, in paper order. */
    static Map<String, JsonObject> questions(JsonObject paper) {
        Map<String, JsonObject> out = new LinkedHashMap<>();
        for (JsonElement section : paper.getAsJsonArray("sections")) {
            for (JsonElement q : section.getAsJsonObject().getAsJsonArray("examInfoList")) {
                out.put(s(q.getAsJsonObject(), "id"), q.getAsJsonObject());
            }
        }
        return out;
    }

    /** The letters (eoption) of the chosen option ids, sorted and comma-joined; ids not in the question are dropped. */
    static String letters(JsonObject question, String optionIds) {
        Map<String, String> byId = new HashMap<>();
        for (JsonElement o : question.getAsJsonArray("examOption")) {
            byId.put(s(o.getAsJsonObject(), "optionId"), s(o.getAsJsonObject(), "eoption"));
        }
        List<String> chosen = new ArrayList<>();
        for (String id : optionIds.split(",")) {
            if (byId.containsKey(id.trim())) {
                chosen.add(byId.get(id.trim()));
            }
        }
        return normal(String.join(",", chosen));
    }

    /** An answer as sorted, distinct, comma-joined letters: "C,A" → "A,C". */
    static String normal(String answer) {
        TreeSet<String> set = new TreeSet<>();
        for (String a : answer.split(",")) {
            if (!a.trim().isEmpty()) {
                set.add(a.trim());
            }
        }
        return String.join(",", set);
    }

    /**
     * The user's finished attempts at one exam, oldest first. A class exam's score that the data
     * holds without any attempt here counts as one attempt.
     */
    static List<JsonObject> records(Store st, String userId, JsonObject exam) {
        String managementId = s(exam, "managementId");
        List<JsonObject> out = st.table("exam_records").stream()
                .filter(x -> userId.equals(s(x, "userId")) && managementId.equals(s(x, "managementId")))
                .collect(Collectors.toList());
        JsonObject classExam = classExam(st, managementId);
        if (out.isEmpty() && classExam != null && classExam.has("scores") && classExam.getAsJsonObject("scores").has(userId)) {
            JsonObject x = new JsonObject();
            String score = s(classExam.getAsJsonObject("scores"), userId);
            x.addProperty("examScore", score);
            x.addProperty("isPass", new BigDecimal(score).compareTo(dec(exam, "passinggrade")) >= 0 ? "1" : "0");
            out.add(x);
        }
        return out;
    }

    /** Exams in the app's shape, with the user's attempts (pastNumber), best score and standing. */
    static List<JsonObject> views(Store st, Stream<JsonObject> exams, JsonObject user) {
        return exams.map(e -> {
            JsonObject o = pick(e, EXAM);
            List<JsonObject> mine = user == null ? List.of() : records(st, s(user, "userId"), e);
            o.addProperty("pastNumber", String.valueOf(mine.size()));
            o.addProperty("maxExamScore", plain(mine.stream().map(x -> dec(x, "examScore")).max(Comparator.naturalOrder()).orElse(BigDecimal.ZERO)));
            o.addProperty("myExamManagementStatus", mine.isEmpty() ? "未参加"
                    : mine.stream().anyMatch(x -> "1".equals(s(x, "isPass"))) ? "已通过" : "未通过");
            return o;
        }).collect(Collectors.toList());
    }

    /** Throws the reason the user may not start the exam now. */
    static void check(Store st, JsonObject exam, JsonObject user) {
        String userId = s(user, "userId");
        LocalDateTime now = LocalDateTime.now();
        if (now.isBefore(time(s(exam, "startTime")))) {
            throw new PortalServer.Fail(500, "考试尚未开始");
        }
        if (now.isAfter(time(s(exam, "endTime")))) {
            throw new PortalServer.Fail(500, "考试已结束");
        }
        if (records(st, userId, exam).size() >= dec(exam, "numberLimit").intValue()) {
            throw new PortalServer.Fail(500, "您的考试次数已用完");
        }
        String trains = s(exam, "trainIds");
        if (trains != null && !trains.isEmpty() && Stream.of(trains.split(",")).map(t -> st.find("trains", "trainId", t))
                .noneMatch(t -> t != null && t.getAsJsonObject("students").has(userId))) {
            throw new PortalServer.Fail(500, "您不是该培训班学员，不能参加本考试");
        }
        String courses = s(exam, "courseIds");
        if (courses != null && !courses.isEmpty()) {
            Map<String, String> progress = st.progress.getOrDefault(userId, Map.of());
            for (String c : courses.split(",")) {
                if (new BigDecimal(progress.getOrDefault(c, "0")).compareTo(BigDecimal.valueOf(100)) < 0) {
                    JsonObject course = st.find("courses", "courseId", c);
                    throw new PortalServer.Fail(500, "请先学完课程《" + (course == null ? c : s(course, "courseName")) + "》");
                }
            }
        }
    }

    /** "2026-03-01 08:00:00" as a time. */
    static LocalDateTime time(String text) {
        return LocalDateTime.parse(text.trim().replace(' ', 'T'));
    }
}

package server;

import static server.PortalServer.ok;
import static server.PortalServer.page;
import static server.Store.pick;
import static server.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

/**
 * The quiz hub of the mine tab: daily and weekly quizzes (scored here against the stored answers
 * of data/quiz_questions.json), the answer records, the points ranking and the six-level
 * challenge; PK is in {@link PkMatch}. Points: a daily quiz gives 1 per right answer up to
 * {@value #DAILY_CAP} a day, a weekly quiz 2 per right answer (once a week), a challenge level
 * {@value #LEVEL_POINTS} the first time it is passed, a PK match what PkMatch gives.
 */
final class QuizApi {
    static final int GROUP = 5;
    static final int DAILY_CAP = 10;
    static final int LEVEL_POINTS = 5;
    static final int LEVELS = 6;
    /** ExamInfoListBean's fields. */
    static final String QUESTION = "id examType difficulty title answer source platform edescribe score examOption";
    static final String RECORD = "isCeiling dayAnswerId createTime createBy weekByMonth wrongNumber correct totalNumber"
            + " timeSpent jfNumber day month year";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** One quiz group being answered: "userId/type" → the answers so far. */
    static final class Group {
        final String type;
        int right;
        int wrong;
        String spent;

        Group(String type) {
            this.type = type;
        }
    }

    static void register(PortalServer s) {
        Store st = s.store;
        Map<String, Group> open = new ConcurrentHashMap<>();
        Map<String, AtomicInteger> turns = new ConcurrentHashMap<>();

        // getIntoUserAnswer (ExamAnswerBean list, one group): type 1 daily, 2 weekly; each call
        // gives the user the next GROUP questions of the bank and starts a new group.
        s.on("examInfo/appIntoUserAnswer", r -> {
            String userId = s(r.needUser(), "userId");
            String type = "2".equals(r.get("type")) ? "2" : "1";
            List<JsonObject> bank = st.table("quiz_questions");
            int from = turns.computeIfAbsent(userId + "/" + type, k -> new AtomicInteger()).getAndAdd(GROUP);
            List<JsonObject> part = new ArrayList<>();
            for (int i = 0; i < GROUP; i++) {
                part.add(bank.get((from + i) % bank.size()));
            }
            open.put(userId + "/" + type, new Group(type));
            return ok(List.of(group(part, type, "1".equals(type) ? "每日答题" : "每周答题")));
        });

        // saveUserDayAnswer / saveUserWeekAnswer (AnswerResultBean): one answer, scored against
        // the stored one; isLast "1" closes the group into a record and grants its points.
        s.on("examInfo/appSaveUserDayAnswer", r -> ok(answer(st, open, r, "1")));
        s.on("examInfo/appSaveUserWeekAnswer", r -> ok(answer(st, open, r, "2")));

        // isToUserWeekAnswer: code 0 when the week (monthTime, weekTime) is open and not answered.
        s.on("examInfo/appIsToUserWeekAnswer", r -> {
            String userId = s(r.needUser(), "userId");
            LocalDate start = weekStart(r.need("monthTime"), r.need("weekTime"));
            if (start == null || start.isAfter(LocalDate.now())) {
                throw new PortalServer.Fail(1, "该周答题尚未开放");
            }
            if (weekRecord(st, userId, start) != null) {
                throw new PortalServer.Fail(1, "本周已答题，请选择其他周");
            }
            return ok(null);
        });

        // getUserWeekAnswerTimeAxis (WeekTimeListBean list): this month and the two before,
        // newest first, each with its weeks so far and whether the user answered them.
        s.on("examInfo/appUserWeekAnswerTimeAxis", r -> {
            String userId = s(r.needUser(), "userId");
            JsonArray months = new JsonArray();
            LocalDate today = LocalDate.now();
            for (int back = 0; back < 3; back++) {
                LocalDate first = today.withDayOfMonth(1).minusMonths(back);
                JsonObject m = new JsonObject();
                m.addProperty("year", String.valueOf(first.getYear()));
                m.addProperty("month", String.format("%02d", first.getMonthValue()));
                JsonArray weeks = new JsonArray();
                for (int w = 1; w <= 5 && first.plusDays(7L * (w - 1)).getMonthValue() == first.getMonthValue()
                        && !first.plusDays(7L * (w - 1)).isAfter(today); w++) {
                    JsonObject rec = weekRecord(st, userId, first.plusDays(7L * (w - 1)));
                    JsonObject week = new JsonObject();
                    week.addProperty("weekByMonth", String.valueOf(w));
                    week.addProperty("isAnswer", rec == null ? "未作答" : "已作答");
                    week.addProperty("integraNumber", rec == null ? 0 : Integer.parseInt(s(rec, "jfNumber")));
                    weeks.add(week);
                }
                m.add("weekList", weeks);
                months.add(m);
            }
            return ok(months);
        });

        // getUserAnswerList (AnswerRecordBean list): the user's records of a type, newest first
        // (the later of two in the same second first), paged.
        s.on("examInfo/appGetUserAnswerList", r -> {
            String userId = s(r.needUser(), "userId");
            String type = "2".equals(r.get("type")) ? "2" : "1";
            List<JsonObject> rows = st.table("quiz_records").stream()
                    .filter(o -> userId.equals(s(o, "userId")) && type.equals(s(o, "type")))
                    .map(o -> pick(o, RECORD)).collect(Collectors.toList());
            Collections.reverse(rows);
            rows.sort(Comparator.comparing((JsonObject o) -> s(o, "createTime")).reversed());
            return page(rows, r);
        });

        // getUserAnswerInfo (MyAnswerBean): questions answered and points won.
        s.on("examInfo/appGetUserAnswerInfo", r -> {
            String userId = s(r.needUser(), "userId");
            JsonObject info = new JsonObject();
            info.addProperty("answerNumber", st.table("quiz_records").stream()
                    .filter(o -> userId.equals(s(o, "userId"))).mapToInt(o -> o.get("totalNumber").getAsInt()).sum());
            info.addProperty("jfNumber", String.valueOf(points(st, userId)));
            return ok(info);
        });

        // getUserAnswerRankList (AnswerRankBean list): every user by points, most first.
        s.on("examInfo/appUserAnswerRankList", r -> {
            List<JsonObject> users = new ArrayList<>(st.table("users"));
            users.sort(Comparator.comparingInt((JsonObject u) -> -points(st, s(u, "userId"))).thenComparing(u -> s(u, "userId")));
            JsonArray rows = new JsonArray();
            for (JsonObject u : users) {
                JsonObject row = pick(u, "userId userName");
                row.addProperty("maxNum", String.valueOf(points(st, s(u, "userId"))));
                row.addProperty("PAGEHELPER_ROW_ID", rows.size() + 1);
                rows.add(row);
            }
            return ok(rows);
        });

        // getUserHurdle (CGBean): levels passed so far and the points they gave.
        s.on("examInfo/getUserHurdle", r -> {
            String userId = s(r.needUser(), "userId");
            JsonObject cg = new JsonObject();
            cg.addProperty("hurdle", String.valueOf(passed(st, userId)));
            cg.addProperty("jf", String.valueOf(hurdles(st, userId).stream().mapToInt(o -> o.get("jf").getAsInt()).sum()));
            return ok(cg);
        });

        // getExamByDifficulty (ExamAnswerBean list, one group): the questions of level hurdle,
        // three single-answer ones of difficulty (level + 1) / 2.
        s.on("examInfo/getExamInfoByDifficulty", r -> {
            int level = level(st, r);
            List<JsonObject> pool = st.table("quiz_questions").stream()
                    .filter(q -> !"3".equals(s(q, "examType")) && String.valueOf((level + 1) / 2).equals(s(q, "difficulty")))
                    .collect(Collectors.toList());
            List<JsonObject> part = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                part.add(pool.get(((level - 1) % 2 + i) % pool.size()));
            }
            return ok(List.of(group(part, "3", "第" + level + "关")));
        });

        // saveUserHurdle (CGBean): the level played (hurdle) and isPass "1"/"0"; the first pass
        // of the next locked level unlocks it and gives LEVEL_POINTS. Replies that level and the
        // points won now.
        s.on("examInfo/saveUserHurdle", r -> {
            String userId = s(r.needUser(), "userId");
            int level = level(st, r);
            int jf = 0;
            synchronized (st) {
                if ("1".equals(r.get("isPass")) && level == passed(st, userId) + 1) {
                    JsonObject row = new JsonObject();
                    row.addProperty("userId", userId);
                    row.addProperty("hurdle", level);
                    row.addProperty("jf", LEVEL_POINTS);
                    row.addProperty("time", LocalDateTime.now().format(TIME));
                    st.table("quiz_hurdles").add(row);
                    jf = LEVEL_POINTS;
                }
            }
            JsonObject cg = new JsonObject();
            cg.addProperty("hurdle", String.valueOf(level));
            cg.addProperty("jf", String.valueOf(jf));
            return ok(cg);
        });

        PkMatch.register(s);
    }

    /** One ExamAnswerBean holding the questions (without internal fields). */
    static JsonObject group(List<JsonObject> questions, String type, String grade) {
        JsonObject g = new JsonObject();
        g.addProperty("examNum", questions.size());
        g.addProperty("grade", grade);
        g.addProperty("type", type);
        g.add("examInfoList", Store.array(questions.stream().map(q -> pick(q, QUESTION)).collect(Collectors.toList())));
        return g;
    }

    /** Whether optionIds (comma-separated) pick exactly the stored answer of the question. */
    static boolean right(JsonObject question, String optionIds) {
        if (optionIds == null) {
            return false;
        }
        TreeSet<String> picked = new TreeSet<>();
        for (String id : optionIds.split(",")) {
            for (JsonElement o : question.getAsJsonArray("examOption")) {
                if (id.trim().equals(s(o.getAsJsonObject(), "optionId"))) {
                    picked.add(s(o.getAsJsonObject(), "eoption"));
                }
            }
        }
        return String.join(",", picked).equals(s(question, "answer"));
    }

    private static JsonObject answer(Store st, Map<String, Group> open, Req r, String type) {
        String userId = s(r.needUser(), "userId");
        JsonObject question = st.find("quiz_questions", "id", r.need("examInfoId"));
        if (question == null) {
            throw new PortalServer.Fail(1, "试题不存在");
        }
        Group g = open.computeIfAbsent(userId + "/" + type, k -> new Group(type));
        LocalDate week = null;
        boolean claimed = false;
        if ("2".equals(type)) {
            week = weekStart(r.need("monthTime"), r.need("weekTime"));
            if (week == null) {
                throw new PortalServer.Fail(1, "该周答题尚未开放");
            }
            // Another group of a week already answered ("再来一组") is scored but gives no points.
            claimed = weekRecord(st, userId, week) != null;
        }
        JsonObject result = new JsonObject();
        synchronized (g) {
            if (right(question, r.get("optionId"))) {
                g.right++;
            } else {
                g.wrong++;
            }
            g.spent = r.get("spentTime");
            int total = g.right + g.wrong;
            int jf = "2".equals(type) ? 2 * g.right : g.right;
            String ceiling = claimed ? "1" : "0";
            if (claimed) {
                jf = 0;
            } else if ("1".equals(type)) {
                int today = st.table("quiz_records").stream().filter(o -> userId.equals(s(o, "userId")) && "1".equals(s(o, "type"))
                        && s(o, "createTime").startsWith(LocalDate.now().toString())).mapToInt(o -> Integer.parseInt(s(o, "jfNumber"))).sum();
                if (today + jf >= DAILY_CAP) {
                    jf = Math.max(0, DAILY_CAP - today);
                    ceiling = "1";
                }
            }
            result.addProperty("correctNum", g.right);
            result.addProperty("wrongNumber", g.wrong);
            result.addProperty("correct", Math.round(100.0 * g.right / total) + "%");
            result.addProperty("spentTime", g.spent);
            result.addProperty("jfNumber", String.valueOf(jf));
            result.addProperty("isCeiling", ceiling);
            if ("1".equals(r.get("isLast"))) {
                open.remove(userId + "/" + type, g);
                LocalDateTime now = LocalDateTime.now();
                LocalDate day = week != null ? week : now.toLocalDate();
                JsonObject rec = pick(result, "wrongNumber correct jfNumber isCeiling");
                rec.addProperty("userId", userId);
                rec.addProperty("type", type);
                rec.addProperty("dayAnswerId", "ans" + System.nanoTime());
                rec.addProperty("createTime", now.format(TIME));
                rec.addProperty("createBy", s(st.user(userId), "userName"));
                rec.addProperty("year", String.valueOf(day.getYear()));
                rec.addProperty("month", String.valueOf(day.getMonthValue()));
                rec.addProperty("day", String.valueOf(day.getDayOfMonth()));
                rec.addProperty("weekByMonth", String.valueOf((day.getDayOfMonth() - 1) / 7 + 1));
                rec.addProperty("totalNumber", total);
                rec.addProperty("timeSpent", g.spent);
                st.table("quiz_records").add(rec);
            }
        }
        return result;
    }

    /**
     * The first day of week (1–5) of month (1–12, "09" or "9") in this month or the two before,
     * or null when there is no such week.
     */
    static LocalDate weekStart(String month, String week) {
        try {
            int m = Integer.parseInt(month.trim());
            int w = Integer.parseInt(week.trim());
            for (int back = 0; back < 3; back++) {
                LocalDate first = LocalDate.now().withDayOfMonth(1).minusMonths(back);
                if (first.getMonthValue() == m && w >= 1 && w <= 5 && first.plusDays(7L * (w - 1)).getMonthValue() == m) {
                    return first.plusDays(7L * (w - 1));
                }
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }

    /** The user's weekly record of the week starting on start, or null. */
    static JsonObject weekRecord(Store st, String userId, LocalDate start) {
        String week = String.valueOf((start.getDayOfMonth() - 1) / 7 + 1);
        return st.table("quiz_records").stream().filter(o -> userId.equals(s(o, "userId")) && "2".equals(s(o, "type"))
                && String.valueOf(start.getYear()).equals(s(o, "year"))
                && Integer.parseInt(s(o, "month")) == start.getMonthValue() && week.equals(s(o, "weekByMonth")))
                .findFirst().orElse(null);
    }

    static List<JsonObject> hurdles(Store st, String userId) {
        return st.table("quiz_hurdles").stream().filter(o -> userId.equals(s(o, "userId"))).collect(Collectors.toList());
    }

    static int passed(Store st, String userId) {
        return hurdles(st, userId).stream().mapToInt(o -> o.get("hurdle").getAsInt()).max().orElse(0);
    }

    /** The level asked for (hurdle, 1–6), which must be unlocked. */
    private static int level(Store st, Req r) {
        int level = r.num("hurdle", 0);
        if (level < 1 || level > LEVELS) {
            throw new PortalServer.Fail(400, "关卡不存在：" + r.get("hurdle"));
        }
        if (level > passed(st, s(r.needUser(), "userId")) + 1) {
            throw new PortalServer.Fail(1, "该关卡未解锁");
        }
        return level;
    }

    /** All quiz points of the user: records, challenge levels and PK matches. */
    static int points(Store st, String userId) {
        int sum = 0;
        for (String table : Arrays.asList("quiz_records", "quiz_hurdles", "pk_results")) {
            sum += st.table(table).stream().filter(o -> userId.equals(s(o, "userId")))
                    .mapToInt(o -> (int) Double.parseDouble(s(o, table.equals("quiz_records") ? "jfNumber" : "jf"))).sum();
        }
        return sum;
    }
}

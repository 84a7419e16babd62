package server;

import static server.PortalServer.ok;
import static server.PortalServer.page;
import static server.Store.eq;
import static server.Store.like;
import static server.Store.pick;
import static server.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * The training office (实训办): the batches of each training type (trainType "3", "4", as the
 * office's menu sends it; data/sxb_batches.json), their trainees (data/sxb_trainees.json: leaders
 * flagged "leader", the others in named groups) and the training news (data/sxb_news.json).
 */
final class SxbApi {
    /** GroupingData.SxbSxdyMemberBean's fields. */
    static final String MEMBER = "id name photoUrl userPosition userUnitName trainPosition trainUnitName";

    static void register(PortalServer s) {
        Store st = s.store;

        // getBatchDataAndUserNum (SxbBatchBean): the type's batches by batchSort (as a number),
        // and how many trainees they hold together.
        s.on("sxptTrainUser/getBatchDataAndUserNum", r -> {
            List<JsonObject> batches = batches(st, r.get("trainType"));
            List<String> ids = batches.stream().map(b -> s(b, "id")).collect(Collectors.toList());
            JsonObject o = new JsonObject();
            o.addProperty("trainUserNum", st.table("sxb_trainees").stream().filter(t -> ids.contains(s(t, "batchId"))).count());
            o.add("sxptBatchList", Store.array(batches.stream()
                    .map(b -> pick(b, "id batchType batchName batchSort trainType")).collect(Collectors.toList())));
            return ok(o);
        });

        // getGroupingData (GroupingData): one batch's leaders (memberList) and its other trainees
        // in their groups, groups in the order their first trainee appears.
        s.on("sxptTrainUser/getGroupingData", r -> {
            String batchId = s(batch(st, r.need("batchId")), "id");
            JsonArray leaders = new JsonArray();
            Map<String, JsonArray> groups = new LinkedHashMap<>();
            for (JsonObject t : st.table("sxb_trainees")) {
                if (!batchId.equals(s(t, "batchId"))) {
                    continue;
                }
                if (t.has("leader") && t.get("leader").getAsBoolean()) {
                    leaders.add(pick(t, MEMBER));
                } else {
                    groups.computeIfAbsent(s(t, "group"), g -> new JsonArray()).add(pick(t, MEMBER));
                }
            }
            JsonArray list = new JsonArray();
            groups.forEach((name, members) -> {
                JsonObject g = new JsonObject();
                g.addProperty("name", name);
                g.add("members", members);
                list.add(g);
            });
            JsonObject o = new JsonObject();
            o.add("memberList", leaders);
            o.add("groups", list);
            return ok(o);
        });

        // getSxptTrainUserData (DetailContainer): one trainee (id) with the batch's type, period
        // and leader, the phone only as "secret", and the report files as attachments.
        s.on("sxptTrainUser/getSxptTrainUserData", r -> {
            JsonObject t = st.require("sxb_trainees", "id", r.need("id"), "实训队员不存在");
            JsonObject b = batch(st, s(t, "batchId"));
            JsonObject d = item(t, b);
            d.addProperty("avatar", s(t, "photoUrl"));
            d.addProperty("type", s(b, "batchType"));
            d.addProperty("title", s(t, "trainPosition"));
            d.addProperty("address", s(t, "trainUnitName"));
            d.addProperty("status", s(t, "status"));
            d.addProperty("ans", s(t, "ans"));
            d.addProperty("secret", s(t, "phone"));
            d.addProperty("time", s(b, "begin") + " 至 " + s(b, "end"));
            st.table("sxb_trainees").stream()
                    .filter(x -> s(b, "id").equals(s(x, "batchId")) && x.has("leader") && x.get("leader").getAsBoolean())
                    .findFirst().ifPresent(l -> d.addProperty("contact", s(l, "name") + "（" + s(l, "trainPosition") + "）"));
            JsonArray files = new JsonArray();
            for (JsonElement u : t.getAsJsonArray("attachments")) {
                JsonObject f = new JsonObject();
                f.addProperty("url", u.getAsString());
                files.add(f);
            }
            JsonObject o = new JsonObject();
            o.add("detail", d);
            o.add("attachments", files);
            return ok(o);
        });

        // getSelectTrainUserList (DetailItem list): the trainees of the type's batches whose name
        // holds "name", by batch and then as listed; paged.
        s.on("sxptTrainUser/getSelectSxptTrainUserList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : batches(st, r.get("trainType"))) {
                for (JsonObject t : st.table("sxb_trainees")) {
                    if (s(b, "id").equals(s(t, "batchId")) && like(s(t, "name"), r.get("name"))) {
                        out.add(item(t, b));
                    }
                }
            }
            return page(out, r);
        });

        // getTrainInfo (SxbSxxxBean list): the type's news, newest first; paged.
        s.on("sxptCourseNews/getTrainInfo", r -> page(st.table("sxb_news").stream()
                .filter(n -> eq(r.get("trainType"), s(n, "trainType")))
                .sorted(Comparator.comparing((JsonObject n) -> s(n, "time")).reversed())
                .map(n -> pick(n, "id name photoUrl source time fileUrl")).collect(Collectors.toList()), r));
    }

    /** The batches of a type (all when none is asked for), by batchSort as a number. */
    static List<JsonObject> batches(Store st, String trainType) {
        return st.table("sxb_batches").stream().filter(b -> eq(trainType, s(b, "trainType")))
                .sorted(Comparator.comparing((JsonObject b) -> Store.dec(b, "batchSort")))
                .collect(Collectors.toList());
    }

    static JsonObject batch(Store st, String id) {
        return st.require("sxb_batches", "id", id, "批次不存在");
    }

    /** A trainee as the search list shows one (DetailItem's list fields). */
    static JsonObject item(JsonObject trainee, JsonObject batch) {
        JsonObject o = pick(trainee, "id name photoUrl userUnitName userPosition");
        o.addProperty("batchName", s(batch, "batchName"));
        return o;
    }
}

package server;

import static server.PortalServer.page;
import static server.Store.eq;
import static server.Store.holds;
import static server.Store.like;
import static server.Store.pick;
import static server.Store.s;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.stream.Collectors;

/** The training tab. */
final class TrainApi {
    /** TrainListBean's fields (courseNum and stuGrad are filled in). */
    static final String TRAIN = "trainId trainName organizer begindate enddate introduction signUpBegindate signUpEnddate"
            + " workNum examNum trainCredits trainGrad standradType graduationType";

    static void register(PortalServer s) {
        Store st = s.store;

        // getTrainList (TrainListBean list): newest start first; trainName searches,
        // trainClassNature ("0" online, "1" in person) narrows; paged. courseNum counts the
        // courses filed under the train; stuGrad is the asking user's standing in it (absent when
        // not enrolled).
        s.on("trainInfoList/getTrainList", r -> {
            JsonObject user = r.user();
            return page(st.table("trains").stream()
                    .filter(t -> like(s(t, "trainName"), r.get("trainName")) && eq(r.get("trainClassNature"), s(t, "trainClassNature")))
                    .sorted(Comparator.comparing((JsonObject t) -> s(t, "begindate")).reversed())
                    .map(t -> {
                        JsonObject o = pick(t, TRAIN);
                        o.addProperty("courseNum", CourseApi.live(st).filter(c -> holds(c, "trains", s(t, "trainId"))).count());
                        if (user != null && t.getAsJsonObject("students").has(s(user, "userId"))) {
                            o.addProperty("stuGrad", s(t.getAsJsonObject("students"), s(user, "userId")));
                        }
                        return o;
                    }).collect(Collectors.toList()), r);
        });
    }
}

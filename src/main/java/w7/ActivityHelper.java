package w7;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open screens; a screen leaves the list when it closes.
 */
public class ActivityHelper {

    public static final List<Activity> activities = new ArrayList<>();

    public static void remove(Activity activity) {
        activities.remove(activity);
    }
}

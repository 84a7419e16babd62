/*
 * Holds a position, a progress flag and a commit flag in static fields, so all code in the process
 * reads and writes one shared copy through these accessors.
 */
package com.obberix.gbjy.course;

public class SwitchUtil {
    /**
     * These default to 0, 0 and false until a setter runs; the accessors do no synchronization.
     */
    private static long currentPosition;
    private static int flagWareProgress;
    private static boolean needCommit;

    public static long getCurrentPosition() {
        return currentPosition;
    }

    public static int getFlagWareProgress() {
        return flagWareProgress;
    }

    public static boolean isNeedCommit() {
        return needCommit;
    }

    public static void setCurrentPosition(long currentPosition) {
        SwitchUtil.currentPosition = currentPosition;
    }

    public static void setFlagWareProgress(int flagWareProgress) {
        SwitchUtil.flagWareProgress = flagWareProgress;
    }

    public static void setNeedCommit(boolean needCommit) {
        SwitchUtil.needCommit = needCommit;
    }
}

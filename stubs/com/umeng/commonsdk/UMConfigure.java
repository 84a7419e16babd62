// Stand-in for Umeng's UMConfigure (com.umeng.umsdk:common): the served SDK contacts Umeng's
// servers once initialised, which no run here may reach. Keeps what it is told; sends nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    /** What the app has told the SDK so far. */
    public static boolean logEnabled, preInitDone, policyGranted, initDone;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void preInit(Context context, String appKey, String channel) {
        preInitDone = true;
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
        policyGranted = granted;
    }

    /** Initialises only after consent, as the real SDK requires. */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        initDone = policyGranted;
    }
}

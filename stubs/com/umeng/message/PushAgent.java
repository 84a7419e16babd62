// Stand-in for Umeng push's PushAgent (com.umeng.umsdk:push): the push service cannot be had
// here, so registration gets no device token and says so; nothing is sent.
package com.umeng.message;

import android.content.Context;

public class PushAgent {

    private static PushAgent instance;

    /** How often the app reported a start since the process began. */
    public int appStarts;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void register(IUmengRegisterCallback callback) {
        callback.onFailure("-1", "push service not reachable");
    }

    public void onAppStart() {
        appStarts++;
    }
}

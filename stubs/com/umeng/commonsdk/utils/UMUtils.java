// Stand-in for Umeng's UMUtils (com.umeng.umsdk:common), see UMConfigure.
package com.umeng.commonsdk.utils;

import android.app.Application;
import android.content.Context;

public class UMUtils {

    /** True in the app's main process, whose name is the package name. */
    public static boolean isMainProgress(Context context) {
        return context.getPackageName().equals(Application.getProcessName());
    }
}

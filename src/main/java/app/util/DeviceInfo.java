package app.util;

import android.os.Build;

/**
 * Device facts sent with the login.
 */
public class DeviceInfo {

    /**
     * The device brand, sent as the login's browser.
     */
    public static String getBrowser() {
        return Build.BRAND;
    }

    /**
     * The device model, sent as the login's os.
     */
    public static String getOs() {
        return Build.MODEL;
    }
}

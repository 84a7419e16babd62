package util;

import android.content.Context;
import android.provider.Settings;

/**
 * Identity of the device, sent with the login.
 */
public class DeviceUtils {

    /**
     * The device's Android id, stable for this app and user on this device.
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}

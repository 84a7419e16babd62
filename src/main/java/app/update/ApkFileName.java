package app.update;

/**
 * Utility for resolving the APK file name used by the updater.
 */
public final class ApkFileName {

    public static String getApkFileName() {
        String baseName = "exampleapp";
        // Always returns "exampleapp.apk".
        return baseName + ".apk";
    }
}

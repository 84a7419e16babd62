package util;

import android.content.Context;

import java.io.File;

/**
 * Clears the app's cache: the files in its internal and external cache folders.
 */
public class CacheManager {

    public static final CacheManager instance = new CacheManager();

    public static CacheManager getInstance() {
        return instance;
    }

    /**
     * Deletes everything inside both cache folders; the folders themselves stay.
     */
    public void clearCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteContents(file);
            }
            file.delete();
        }
    }
}

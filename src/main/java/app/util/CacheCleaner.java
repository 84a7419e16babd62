package app.util;

import android.content.Context;

import java.io.File;
import java.util.Arrays;

/**
 * Cleans the e-book files in the cache folder: "*_encrypted.epub" as downloaded, and
 * "*_decrypted.epub" opened for reading.
 */
public class CacheCleaner {

    /**
     * The encrypted books kept in the cache may take this many bytes together.
     */
    public static final long MAX_ENCRYPTED_BYTES = 200L * 1024 * 1024;

    /**
     * Deletes every decrypted book.
     */
    public static void clearDecryptedFiles(Context context) {
        for (File file : listFiles(context, "_decrypted.epub")) {
            file.delete();
        }
    }

    public static boolean hasDecryptedFiles(Context context) {
        return listFiles(context, "_decrypted.epub").length > 0;
    }

    /**
     * Deletes the least recently written encrypted books until the rest fit in
     * MAX_ENCRYPTED_BYTES.
     */
    public static void trimEncryptedCache(Context context) {
        File[] files = listFiles(context, "_encrypted.epub");
        long total = 0;
        for (File file : files) {
            total += file.length();
        }
        Arrays.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        for (int i = 0; i < files.length && total > MAX_ENCRYPTED_BYTES; i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }

    private static File[] listFiles(Context context, String suffix) {
        File[] files = context.getCacheDir().listFiles((dir, name) -> name.endsWith(suffix));
        return files == null ? new File[0] : files;
    }
}

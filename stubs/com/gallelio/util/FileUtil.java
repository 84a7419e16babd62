// Stand-in for the EPUB reader's file helpers (com.gallelio.util.FileUtil): the book's name, a
// readable copy of the book on disk (a file on storage is used where it is; an asset or raw
// resource is copied out first) and the upper-case extension that names the book's kind.
package com.gallelio.util;

import android.content.Context;

import com.gallelio.ui.activity.FolioActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

public final class FileUtil {
    private static final String FOLDER = "gallelio";

    private FileUtil() {
    }

    /** The book's file name without extension ("books/My Book.epub" gives "My Book"). */
    public static String getEpubFilename(Context context, FolioActivity.EpubSourceType sourceType, String epubFilePath, int epubRawId) {
        String name;
        if (sourceType == FolioActivity.EpubSourceType.RAW) {
            name = context.getResources().getResourceEntryName(epubRawId);
        } else {
            name = epubFilePath == null ? "" : new File(epubFilePath).getName();
        }
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /**
     * Path of a file holding the book. SD_CARD: epubFilePath itself. ASSETS (epubFilePath names
     * the asset) and RAW (epubRawId): copied once to files/gallelio/&lt;epubFileName&gt;.epub. Null
     * when the copy fails.
     */
    public static String saveEpubFileAndLoadLazyBook(Context context, FolioActivity.EpubSourceType sourceType,
                                                     String epubFilePath, int epubRawId, String epubFileName) {
        if (sourceType == null || sourceType == FolioActivity.EpubSourceType.SD_CARD) {
            return epubFilePath;
        }
        File dir = new File(context.getFilesDir(), FOLDER);
        String extension = epubFilePath != null && epubFilePath.contains(".")
                ? epubFilePath.substring(epubFilePath.lastIndexOf('.')) : ".epub";
        File target = new File(dir, epubFileName + extension);
        if (target.isFile() && target.length() > 0) {
            return target.getAbsolutePath();
        }
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        try (InputStream in = sourceType == FolioActivity.EpubSourceType.RAW
                ? context.getResources().openRawResource(epubRawId)
                : context.getAssets().open(epubFilePath);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[16384];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return target.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            target.delete();
            return null;
        }
    }

    /** "EPUB" for "x/book.epub"; "" when the path is null or has no extension. */
    public static String getExtensionUppercase(String path) {
        if (path == null) {
            return "";
        }
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot >= 0 ? name.substring(dot + 1).toUpperCase(Locale.ROOT) : "";
    }
}

package reader;

import android.content.Context;
import android.content.Intent;

import com.gallelio.Config;
import com.gallelio.ui.activity.FolioActivity;

/**
 * Opens books in the EPUB reader (FolioActivity) and keeps the reader settings and theme colour
 * that go with the next book opened.
 */
public final class ReaderThemeHelper {
    // 下一本书使用的阅读器设置；clear 后由 prepare 重建
    private static Config config;
    // 阅读器主题色（颜色资源 id），0 表示未设置
    private static int themeColor;

    private ReaderThemeHelper() {
    }

    /**
     * Forgets the settings of the last book opened.
     */
    public static void clear() {
        config = null;
    }

    /**
     * Builds default settings when none are kept; the reader still prefers the ones it saved.
     */
    public static void prepare() {
        if (config == null) {
            config = new Config();
        }
    }

    public static void setThemeColor(int colorRes) {
        themeColor = colorRes;
    }

    /**
     * Makes the kept theme ready for the next book opened. The reader takes no colour of its own,
     * so only its settings are prepared.
     */
    public static void applyTheme() {
        prepare();
    }

    /**
     * Opens the EPUB file at path (on the device's storage) in the reader.
     */
    public static void openBook(Context context, String path, String bookId) {
        prepare();
        Intent intent = new Intent(context, FolioActivity.class);
        intent.putExtra(FolioActivity.EXTRA_CONFIG, config);
        intent.putExtra(FolioActivity.EXTRA_OVERRIDE_CONFIG, false);
        intent.putExtra(FolioActivity.INTENT_EPUB_SOURCE_PATH, path);
        intent.putExtra(FolioActivity.INTENT_EPUB_SOURCE_TYPE, FolioActivity.EpubSourceType.SD_CARD);
        intent.putExtra(FolioActivity.EXTRA_BOOK_ID, bookId);
        context.startActivity(intent);
    }
}

/*
 * Exercises the e-book detail screen, the bookshelf tabs and the reader hand-off against
 * TestServer, with a user signed in per test and cleared afterwards. The detail helper opens
 * EBookDetailActivity for a book id and waits for its tocAdapter. The tests treat that moment as
 * the point where the EPUB has been downloaded, stored encrypted in the cache, decrypted and its
 * chapters listed. Shelf checks select a tab on BookShelfActivity and read titles from that page's
 * EBookAdapter. Reader checks build FolioActivity from the intent the detail screen started, so
 * that intent's extras are the whole hand-off between the two screens.
 */
package com.obberix.gbjy.ebooks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.gallelio.ui.activity.FolioActivity;
import com.obberix.gbjy.ebooks.adapter.EBookAdapter;
import com.obberix.gbjy.mine.BookShelfActivity;
import com.obberix.gbjy.mine.BookShelfListFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import app.util.UserSession;
import run.TestServer;

/** A book's detail: its EPUB downloaded, kept encrypted, listed and read; the shelf. */
@RunWith(RobolectricTestRunner.class)
public class EBookReadingTest {

    @After
    public void signOut() {
        UserSession.clearUser();
    }

    /**
     * The wait is longer than elsewhere, at 8000 ms, because tocAdapter appears only after the
     * download, the encryption, the decryption and the parsing of the table of contents.
     */
    private static EBookDetailActivity detail(String bookId) throws Exception {
        Intent intent = new Intent().putExtra("data1", bookId);
        EBookDetailActivity screen = Robolectric.buildActivity(EBookDetailActivity.class, intent).setup().get();
        Wait.until(() -> screen.tocAdapter != null, 8000);
        return screen;
    }

    private static List<String> shelf(BookShelfActivity screen, int tab) throws Exception {
        // Looks up the page for the tab in screen.fragments. The three-argument form exists for a
        // page that does not come from that list, such as one restored after the process ended.
        return shelf(screen, tab, screen.fragments.get(tab));
    }

    /** Selects the tab and returns the titles that page, the page shown for it, lists. */
    private static List<String> shelf(BookShelfActivity screen, int tab, BookShelfListFragment page) throws Exception {
        screen.binding.tabLayout.getTabAt(tab).select();
        // Binding, adapter and datas become non-null at different moments (view creation, adapter
        // attach, reply arrival), so the wait checks all three before anything is read.
        Wait.until(() -> page.binding != null
                && page.binding.recyclerView.getAdapter() != null
                && ((EBookAdapter) page.binding.recyclerView.getAdapter()).datas != null, 5000);
        List<String> titles = new ArrayList<>();
        ((EBookAdapter) page.binding.recyclerView.getAdapter()).datas.forEach(d -> titles.add(d.title));
        return titles;
    }

    @Test
    public void detailKeepsTheBookEncryptedListsItsChaptersAndOpensTheOneTapped() throws Exception {
        TestServer.signIn("zhangsan");
        EBookDetailActivity screen = detail("2");
        assertTrue(Wait.texts(screen.binding.getRoot()).contains("红色家书选读\n党史研究室 著 · 中共党史出版社\n"));
        assertEquals("开始阅读", screen.binding.readText.getText().toString());
        assertEquals("加入书架", screen.binding.shelfText.getText().toString());

        byte[] sample = Files.readAllBytes(Paths.get("stubs/server/data/files/sample.epub"));
        File encrypted = new File(screen.getCacheDir(), "2_encrypted.epub");
        // The expected size always adds 1 to 16 bytes. A 1000-byte EPUB gives (1000/16+1)*16 =
        // 1008, and a 1024-byte one gives 1040, a whole extra block.
        assertEquals("padded to whole AES blocks", (sample.length / 16 + 1) * 16, encrypted.length());
        // An EPUB is a ZIP archive, and ZIP files start with the bytes "PK". ISO-8859-1 maps each
        // byte to exactly one char, so this prefix check is byte-exact and shows the cached file
        // is not stored in plain form.
        assertFalse(new String(Files.readAllBytes(encrypted.toPath()), "ISO-8859-1").startsWith("PK"));
        assertArrayEquals(sample, Files.readAllBytes(Paths.get(screen.decryptedPath)));

        assertEquals(2, screen.tocAdapter.getItemCount());
        assertEquals("第二章 学以致用", screen.tocAdapter.getItem(1).getLink().getTitle());
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out, so
        // this relies on the second chapter row being on screen.
        screen.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent chapter = shadowOf(screen).getNextStartedActivity();
        // The chapter is passed as its link under "chapter_selected". The FolioActivity built from
        // this intent then has to land on index 1, the tapped chapter.
        assertTrue(chapter.getStringExtra("chapter_selected").endsWith("ch2.xhtml"));
        FolioActivity reader = Robolectric.buildActivity(FolioActivity.class, chapter).setup().get();
        // A negative chapter index is treated as "not loaded yet".
        Wait.until(() -> reader.getChapterIndex() >= 0, 5000);
        assertEquals(1, reader.getChapterIndex());
        assertTrue(Wait.texts(reader.getWindow().getDecorView()).startsWith("第二章 学以致用\n"));

        // Read opens the decrypted book at its start
        screen.binding.readText.performClick();
        Intent read = shadowOf(screen).getNextStartedActivity();
        // The reader is given the decrypted copy, not the encrypted cache file.
        assertEquals(screen.decryptedPath, read.getStringExtra(FolioActivity.INTENT_EPUB_SOURCE_PATH));
        FolioActivity book = Robolectric.buildActivity(FolioActivity.class, read).setup().get();
        Wait.until(() -> book.getChapterIndex() >= 0, 5000);
        assertEquals(0, book.getChapterIndex());
    }

    @Test
    public void aBookAddedToTheShelfShowsThereUntilRemoved() throws Exception {
        TestServer.signIn("lisi");
        EBookDetailActivity screen = detail("5");
        screen.binding.shelfText.performClick();
        // The label flips only after the server has answered, so the test waits for it before
        // checking the toast.
        Wait.until(() -> "移除书架".contentEquals(screen.binding.shelfText.getText()), 5000);
        assertEquals("已加入书架", ShadowToast.getTextOfLatestToast());

        BookShelfActivity shelf = Robolectric.buildActivity(BookShelfActivity.class).setup().get();
        assertEquals(List.of("公共管理基础"), shelf(shelf, 0));
        // Tab 0 lists every book on the shelf, and the same new book also shows in tab 2.
        assertEquals("a new book is unread", List.of("公共管理基础"), shelf(shelf, 2));

        screen.binding.shelfText.performClick();
        Wait.until(() -> "加入书架".contentEquals(screen.binding.shelfText.getText()), 5000);
        // A fresh BookShelfActivity is built because the first one has already loaded its list,
        // and the new one has to reflect the removal on the server.
        BookShelfActivity again = Robolectric.buildActivity(BookShelfActivity.class).setup().get();
        assertEquals(List.of(), shelf(again, 0));
    }

    @Test
    public void shelfTabsSplitTheBooksByReadStatusAndTheDetailSaysSo() throws Exception {
        TestServer.signIn("wangwu");
        BookShelfActivity shelf = Robolectric.buildActivity(BookShelfActivity.class).setup().get();
        // Tab 0 holds all three of wangwu's books, and tabs 1 to 3 each hold exactly one of them.
        assertEquals(List.of("数字经济概论", "新时代干部学习读本", "中国共产党简史"), shelf(shelf, 0));
        assertEquals(List.of("中国共产党简史"), shelf(shelf, 1));
        assertEquals(List.of("数字经济概论"), shelf(shelf, 2));
        assertEquals(List.of("新时代干部学习读本"), shelf(shelf, 3));
        // After the system ended the process, the tab that it brings back still lists its own books.
        BookShelfListFragment again = (BookShelfListFragment) TestServer.restoredPage(Robolectric.buildActivity(BookShelfActivity.class).setup(), 1);
        // The restored fragment is passed in explicitly, and its own requireActivity supplies the
        // screen whose tab is selected.
        assertEquals(List.of("中国共产党简史"), shelf((BookShelfActivity) again.requireActivity(), 1, again));

        EBookDetailActivity screen = detail("1");
        // The labels come from the server's record for this user and book, so a book already on
        // the shelf and started shows the other label on both buttons.
        assertEquals("继续阅读", screen.binding.readText.getText().toString());
        assertEquals("移除书架", screen.binding.shelfText.getText().toString());
    }

    @Test
    public void aFailedDownloadSaysSoAndAnUnknownBookShowsNothing() throws Exception {
        TestServer.signIn("zhangsan");
        EBookDetailActivity screen = detail("4");
        File target = new File(screen.getCacheDir(), "missing_encrypted.epub");
        // Calls downloadBook directly with a URL the server has no file for. It builds the key
        // from the screen's encryptionKey the same way as the secret-key argument.
        screen.viewModel.downloadBook(TestServer.url() + "elibrary/files/missing.epub", target,
                app.util.AesFileCrypto.makeSecretKey(screen.encryptionKey), screen.encryptionKey);
        Wait.until(() -> "图书加载失败".equals(ShadowToast.getTextOfLatestToast()), 5000);
        // After the failure no partial file is left at the target path.
        assertFalse(target.exists());

        Intent intent = new Intent().putExtra("data1", "999");
        EBookDetailActivity unknown = Robolectric.buildActivity(EBookDetailActivity.class, intent).setup().get();
        // The loading dialog has to exist and then be hidden, which marks the end of the request.
        // For the unknown id, book stays null and the title stays empty.
        Wait.until(() -> unknown.loadingDialog != null && !unknown.loadingDialog.isShowing(), 5000);
        assertEquals(null, unknown.book);
        assertEquals("", unknown.binding.titleText.getText().toString());
    }

    @Test
    public void theTestScreenHandsItsBookToTheDetail() {
        EpubReaderActivity screen = Robolectric.buildActivity(EpubReaderActivity.class).setup().get();
        screen.findViewById(com.obberix.gbjy.R.id.btn_open_epub).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(EBookDetailActivity.class.getName(), next.getComponent().getClassName());
        // This screen passes a fixed id under the library's own extra key, not under data1.
        assertEquals("001", next.getStringExtra("com.gallelio.extra.BOOK_ID"));
    }
}

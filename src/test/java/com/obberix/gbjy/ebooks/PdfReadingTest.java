/*
 * Runs PDFReadingActivity on a comma-separated list of server file paths given in data3, with
 * data1 and data2 carrying a key and the title. The activity downloads the files into cache files
 * and shows the one at currentIndex in a PDFView. A vertical swipe that pushes past the last or
 * first page moves to the next or previous file. The controller is kept in a field so the teardown
 * can pause, stop and destroy the activity before clearing the session.
 */
package com.obberix.gbjy.ebooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.github.barteksc.pdfviewer.PDFView;
import com.obberix.gbjy.base.model.HttpResult;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.util.UserSession;
import callback.ResultCallback;
import run.TestServer;

/** PDF reading: files downloaded from the stand-in server, shown, switched past either end. */
@RunWith(RobolectricTestRunner.class)
public class PdfReadingTest {
    /**
     * Stays null when a test fails before open, which is why close checks it.
     */
    private ActivityController<PDFReadingActivity> controller;

    @After
    public void close() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        UserSession.clearUser();
    }

    private PDFReadingActivity open(String paths) {
        // data3 takes several paths joined by commas, and each one becomes one file to switch
        // between.
        Intent intent = new Intent().putExtra("data1", "guide").putExtra("data2", "学习指南").putExtra("data3", paths);
        controller = Robolectric.buildActivity(PDFReadingActivity.class, intent).setup();
        return controller.get();
    }

    /** A finger moving by dy over the screen: up (dy < 0) pushes past the end, down past the start. */
    private static void swipe(PDFReadingActivity screen, float dy) {
        // All three events share the down time t. The finger stays at x 200 while y moves from 500
        // to 500 + dy, so dy of -300 ends at y 200, an upward swipe.
        long t = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 500, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 200, 500 + dy, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 200, 500 + dy, 0));
    }

    @Test
    public void filesDownloadOpenAndSwitchPastEitherEnd() throws Exception {
        TestServer.signIn("zhangsan");
        PDFReadingActivity screen = open("/app/elibrary/files/guide-1.pdf,/app/elibrary/files/guide-2.pdf");
        PDFView pdf = screen.binding.pdfView;
        Wait.until(() -> pdf.getPageCount() == 2, 5000);
        // getCacheFile(0) is the file the view was loaded from, which ties currentIndex 0 to the
        // first path.
        assertEquals(screen.getCacheFile(0), pdf.getFile());
        assertEquals("学习指南", screen.viewModel.title.get());
        assertTrue(screen.isFirstPage);
        assertFalse(screen.isLastPage);

        // The first file has pages 0 and 1, so jumping to page 1 puts the view on its last page
        // and lets the next swipe count as past the end.
        pdf.jumpTo(1);
        swipe(screen, -300);
        Wait.until(() -> screen.currentIndex == 1 && pdf.getPageCount() == 1, 5000);
        assertEquals(screen.getCacheFile(1), pdf.getFile());
        swipe(screen, -300);
        // On the last page of the last file, an upward swipe shows a toast and switches nothing.
        assertEquals("没有更多内容", ShadowToast.getTextOfLatestToast());

        swipe(screen, 300);
        Wait.until(() -> screen.currentIndex == 0 && pdf.getPageCount() == 2, 5000);
        // Going back opens the previous file at its last page, index 1, not at its start.
        assertEquals("back at the end of the first file", 1, pdf.getCurrentPage());
        swipe(screen, 300);
        // Page 1 is not the first page, so this swipe does not move to an earlier file and the
        // page stays 1.
        assertEquals(1, pdf.getCurrentPage());
    }

    @Test
    public void aMissingFileSaysSoAndReadingIsReported() throws Exception {
        TestServer.signIn("zhangsan");
        PDFReadingActivity screen = open("/app/elibrary/files/none.pdf");
        Wait.until(() -> "下载失败".equals(ShadowToast.getTextOfLatestToast()), 5000);
        // isLoading is cleared even when the download fails, so the screen does not stay in its
        // loading state.
        assertFalse(screen.isLoading);
        assertEquals(0, screen.binding.pdfView.getPageCount());

        List<Object> replies = new ArrayList<>();
        // Sends the read progress directly with the screen's fileKey. A result code of 0 is the
        // success the assertion below expects.
        screen.viewModel.uploader.uploadProgress(screen.fileKey, new ResultCallback<HttpResult>() {
            @Override
            public void onSuccess(HttpResult result) {
                replies.add(result.getCode());
            }

            @Override
            public void onFailure(Throwable error) {
                replies.add(error);
            }
        });
        Wait.until(() -> replies.size() == 1, 5000);
        assertEquals("the read log took the file's key", 0, replies.get(0));
    }
}

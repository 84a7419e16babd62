/*
 * Drives the course study screens against the test server and checks the results by reading the
 * course back from the server. The video screen syncs ware progress on prepare, on its periodic
 * task, on completion and on pause, and resumes playback from the saved value. Comments page, like
 * and unlike, and a posted comment appears on reload. A session ended elsewhere forces a new
 * login. On the three-pane screen, study time is credited per tick once mobile data is allowed.
 */
package com.obberix.gbjy.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obberix.gbjy.course.model.bean.CourseDetailBean;
import com.obberix.gbjy.databinding.ActivityCourseDetailBindingImpl;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;

import api.ApiClient;
import app.util.RequestSigner;
import app.util.UserSession;
import run.TestServer;

/**
 * The study screens and comments. Progress is posted for wangwu on c07 and c12, which no other
 * test reads; comments go to c01.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseStudyTest {

    @After
    public void signOut() {
        UserSession.clearUser();
    }

    /**
     * Passes the course id in the "data1" extra and runs the full create-start-resume setup before
     * letting the first load settle.
     */
    private static <T extends android.app.Activity> ActivityController<T> open(Class<T> type, String courseId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("data1", courseId);
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        TestServer.settle(screen.get(), 1000);
        return screen;
    }

    /** The course as the server now holds it for the signed-in user. */
    private static CourseDetailBean stored(String courseId) {
        // Reads the server state directly with a blocking call, signed for the current user, so
        // the checks do not depend on what the screen shows.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserSession.getUserId());
        map.put("courseId", courseId);
        return ApiClient.getService().getCourseBaseInfo(RequestSigner.sign(map)).blockingFirst().getData();
    }

    /**
     * Needs the comment list laid out, because findViewHolderForAdapterPosition returns null for
     * rows with no view.
     */
    private static void like(RecyclerView comments) {
        ((CourseCommentAdapter.CommentViewHolder) comments.findViewHolderForAdapterPosition(0)).getBinding().actionsLayout.performClick();
    }

    @Test
    public void videoProgressIsSyncedOnPrepareTimerCompletionAndPauseAndResumes() throws Exception {
        TestServer.signIn("wangwu");
        ActivityController<CourseDetailActivity> screen = open(CourseDetailActivity.class, "c07");
        CourseDetailActivity a = screen.get();
        assertEquals("课程进度：0%", a.binding.textProgress.getText().toString());

        a.binding.videoPlayer.onPrepared();          // a fresh ware syncs at once
        TestServer.settle(a, 400);
        assertEquals(0, stored("c07").getWareList().get(0).getWareProgress());
        // The player keeps its progress listener privately, so the test reaches it by reflection
        // to feed progress values.
        GSYVideoProgressListener progress = ReflectionHelpers.getField(a.binding.videoPlayer, "mGSYVideoProgressListener");
        progress.onProgress(40, 0, 0, 0);
        // Runs the periodic task directly instead of waiting for the timer.
        a.progressTask.run();                         // the 30 s tick
        TestServer.settle(a, 400);
        assertEquals(40, stored("c07").getWareList().get(0).getWareProgress());
        // 20 is the mean of 40 on the first ware and 0 on the second, which fits a course of two
        // wares.
        assertEquals(20, stored("c07").getCourseUser().getCourseProgress());
        a.binding.videoPlayer.onAutoCompletion();
        TestServer.settle(a, 400);
        assertEquals(100, stored("c07").getWareList().get(0).getWareProgress());

        // Tapping the second ware row switches playback to it.
        a.binding.wareRecycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        progress.onProgress(30, 0, 0, 0);
        screen.pause();                               // pausing syncs too
        TestServer.settle(a, 400);
        screen.stop().destroy();
        CourseDetailBean c07 = stored("c07");
        assertEquals(30, c07.getWareList().get(1).getWareProgress());
        // (100 + 30) / 2 = 65: the first ware finished and the second at 30.
        assertEquals(65, c07.getCourseUser().getCourseProgress());

        // opened again: the saved progress shows and playback resumes from it
        screen = open(CourseDetailActivity.class, "c07");
        a = screen.get();
        assertEquals("课程进度：65%", a.binding.textProgress.getText().toString());
        a.binding.wareRecycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The reopened screen restores the second ware's saved 30 as its maximum progress.
        assertEquals(30, a.maxWareProgress);
        a.binding.videoPlayer.onPrepared();
        // Playback seeks to that share of the duration in integer arithmetic, so a 1000 ms video
        // would start at 300 ms.
        assertEquals(a.binding.videoPlayer.getDuration() * 30 / 100, a.binding.videoPlayer.getCurrentPositionWhenPlaying());
        screen.pause().stop().destroy();
    }

    @Test
    public void commentsPageLikeAndAPostedCommentShowsOnTheNextLoad() throws Exception {
        TestServer.signIn("lisi");
        ActivityController<CourseDetailActivity> screen = open(CourseDetailActivity.class, "c01");
        CourseDetailActivity a = screen.get();
        ActivityCourseDetailBindingImpl views = (ActivityCourseDetailBindingImpl) a.binding;
        views.mboundView1.performClick();             // the comments tab
        TestServer.settle(a, 600);
        // The first page holds 10 comments; loading more below brings the 11th.
        assertEquals(10, a.comments.size());
        assertEquals("期待后续课程。", a.comments.get(0).getCommentContent());
        a.binding.refresh.autoLoadMore();
        TestServer.settle(a, 1200);
        assertEquals(11, a.comments.size());

        RecyclerView list = a.binding.commentRecycler;
        // Liking then unliking leaves the server as it was, so later runs see the same counts.
        like(list);                                   // like
        TestServer.settle(a, 500);
        assertEquals(1, a.comments.get(0).getLikeTimes());
        views.mboundView1.performClick();             // reload: the like was kept
        TestServer.settle(a, 600);
        // After the reload, ifLike 1 shows the like came from the server, not just the row on
        // screen.
        assertEquals(1, a.comments.get(0).getIfLike());
        assertEquals(1, a.comments.get(0).getLikeTimes());
        like(list);                                   // and unlike
        TestServer.settle(a, 500);
        assertEquals(0, a.comments.get(0).getIfLike());
        assertEquals(0, a.comments.get(0).getLikeTimes());

        views.mboundView23.performClick();            // write a comment
        // The write button opens CommentActivity with the course id in "data1".
        Intent write = shadowOf(a).getNextStartedActivity();
        assertEquals("c01", write.getStringExtra("data1"));
        CommentActivity comment = Robolectric.buildActivity(CommentActivity.class, write).setup().get();
        comment.binding.submitButton.performClick();
        // Empty input only shows a toast; nothing is posted and the screen stays open.
        assertEquals("请填写您的评论内容！", ShadowToast.getTextOfLatestToast());
        comment.binding.commentInput.setText("联系实际，很受启发");
        comment.binding.submitButton.performClick();
        TestServer.settle(comment, 600);
        assertTrue(comment.isFinishing());
        views.mboundView1.performClick();
        TestServer.settle(a, 600);
        // After a reload, the new comment comes first, under the signed-in user's display name.
        assertEquals("联系实际，很受启发", a.comments.get(0).getCommentContent());
        assertEquals("李四", a.comments.get(0).getUsername());
        screen.pause().stop().destroy();
    }

    @Test
    public void signedInElsewhereAsksToLogInAgain() throws Exception {
        TestServer.signIn("wangwu");
        ActivityController<CourseDetailActivity> screen = open(CourseDetailActivity.class, "c06");
        CourseDetailActivity a = screen.get();
        // Logging the same session out through the API stands in for a sign-in on another device.
        ApiClient.getService().logout(RequestSigner.sign(new HashMap<>())).blockingFirst();   // the other device
        ((ActivityCourseDetailBindingImpl) a.binding).mboundView1.performClick();
        TestServer.settle(a, 600);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The screen's next request finds the session gone, clears the saved user and shows a
        // dialog.
        assertNull(UserSession.getUserId());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog's positive button sends the user to LoginActivity.
        assertEquals("com.obberix.gbjy.mine.LoginActivity", shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        screen.pause().stop().destroy();
    }

    @Test
    public void threePaneCreditsThirtySecondsATickAfterMobileDataIsAllowed() throws Exception {
        TestServer.signIn("wangwu");
        ActivityController<CourseThreeDetailActivity> screen = open(CourseThreeDetailActivity.class, "c12");
        CourseThreeDetailActivity a = screen.get();
        WebView page = (WebView) a.binding.layoutBackIntroOrder.getChildAt(0);
        // The first ware's page is loaded into a WebView added as the first child of
        // layoutBackIntroOrder.
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("upload/ware/w1201.html"));
        assertEquals("课程进度：0%", a.binding.previous.getText().toString());
        // With the first ware shown, the previous button is disabled; next is disabled too, as
        // this course has no second ware.
        assertFalse(a.binding.txtCurriculum.isEnabled());
        assertFalse(a.binding.next.isEnabled());

        // Study timing only starts after the page finishes loading and the mobile-data dialog is
        // answered with 继续.
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        AlertDialog mobile = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("继续", mobile.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        mobile.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestServer.settle(a, 400);
        // 30 s of a 2100 s ware is about 1.43 %, stored as 1.
        a.studyTimerTask.run();                       // 30 s of a 35 min ware: 1 %
        TestServer.settle(a, 400);
        CourseDetailBean c12 = stored("c12");
        assertEquals(1, c12.getWareList().get(0).getWareProgress());
        assertEquals(1, c12.getCourseUser().getCourseProgress());
        screen.pause().stop().destroy();

        // on mobile data, 取消 leaves the course
        screen = open(CourseThreeDetailActivity.class, "c02");
        a = screen.get();
        // This course has a second ware, so next is enabled; it loads w0202 and enables going
        // back.
        assertTrue(a.binding.next.isEnabled());
        a.binding.next.performClick();
        assertTrue(shadowOf(page = (WebView) a.binding.layoutBackIntroOrder.getChildAt(0)).getLastLoadedUrl().endsWith("w0202.html"));
        assertTrue(a.binding.txtCurriculum.isEnabled());
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Refusing mobile data with the negative button finishes the screen.
        assertTrue(a.isFinishing());
        screen.pause().stop().destroy();
    }
}

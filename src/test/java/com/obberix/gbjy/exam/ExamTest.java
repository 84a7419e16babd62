/*
 * Covers the exam centre, my exams, exam search, the detail screen's start check and the timed
 * exam screen, each against TestServer with a user signed in through it. The idle and await
 * helpers pump the main looper in real time so that replies and timers reach the screens, and
 * await fails the test after 15 seconds. answer taps options through their data bindings and then
 * waits for the question index to change or the result dialog to appear, which is how the exam
 * tests step from one question to the next. serverExam asks the server directly for the user's
 * standing, so scores and attempt counts are checked where they are stored, not only on screen.
 */
package com.obberix.gbjy.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static run.TestServer.pull;
import static run.TestServer.restoredPage;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obberix.gbjy.R;
import com.obberix.gbjy.ViewStatus;
import com.obberix.gbjy.databinding.ActivityExamBindingImpl;
import com.obberix.gbjy.databinding.ActivityExamDetailBindingImpl;
import com.obberix.gbjy.databinding.ActivityExamingBindingImpl;
import com.obberix.gbjy.databinding.ItemExamingBinding;
import com.obberix.gbjy.exam.model.bean.ExamBean;
import com.obberix.gbjy.exam.viewmodel.viewdata.ExamDataViewModel;
import com.obberix.gbjy.mine.MyExamActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import api.ApiClient;
import app.util.RequestSigner;
import app.util.UserSession;
import run.TestServer;
import widget.ExamResultDialog;

/** Exams: the exam centre and its search, an exam's detail and its check, the timed exam. */
@RunWith(RobolectricTestRunner.class)
public class ExamTest {

    /**
     * Runs after each test so the user signed in for one test does not carry over into the next.
     */
    @After
    public void signOut() {
        UserSession.clearUser();
    }

    /** Runs the main looper for about ms of real time, so replies reach the screen; follows no activity. */
    static void idle(long ms) throws InterruptedException {
        // Each pass advances the looper clock by 25 ms, so delayed messages and timers run as well
        // as queued ones. The 20 ms real sleep gives background threads time to post their
        // replies.
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(20);
        }
    }

    /** Runs the main looper until the condition holds (at most 15 s of real time). */
    static void await(BooleanSupplier done) throws InterruptedException {
        // The condition is checked before every 50 ms idle, so a condition that already holds
        // returns at once without running the looper.
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle(50);
        }
    }

    /**
     * Reads the arguments as key and value pairs. A trailing key with no value is skipped by the k
     * + 1 bound, so intent("data1", "em01", "data2") sets only data1.
     */
    static Intent intent(String... extras) {
        Intent i = new Intent();
        for (int k = 0; k + 1 < extras.length; k += 2) {
            i.putExtra(extras[k], extras[k + 1]);
        }
        return i;
    }

    /**
     * Throws on a null list, so callers first await a non-null value.
     */
    static List<String> titles(List<ExamDataViewModel> rows) {
        List<String> out = new ArrayList<>();
        rows.forEach(r -> out.add(r.title));
        return out;
    }

    /** The user's standing in one exam, as the server now reports it. */
    static ExamBean serverExam(String managementId) {
        Map<String, Object> p = new HashMap<>();
        // The user id comes from UserSession, so this works only after a sign-in.
        p.put("userId", UserSession.getUserId());
        p.put("managementId", managementId);
        // blockingFirst waits on the calling thread for the reply and does not run the main
        // looper.
        return ApiClient.getService().getExamById(RequestSigner.sign(p)).blockingFirst().getData();
    }

    /** Taps the options of the current question whose letters are given ("A", "ABD"), then the submit button. */
    static void answer(ExamingActivity a, String letters) throws InterruptedException {
        String before = a.binding.currentIndexText.getText().toString();
        for (char c : letters.toCharArray()) {
            // Maps each letter to a child by its distance from 'A', so "ABD" taps children 0, 1
            // and 3.
            View option = a.binding.optionContainer.getChildAt(c - 'A');
            ItemExamingBinding b = DataBindingUtil.getBinding(option);
            b.container.performClick();
        }
        a.binding.submitButton.performClick();
        // The wait ends on either signal, because the last question shows the result dialog
        // instead of moving the index on.
        await(() -> !a.binding.currentIndexText.getText().toString().equals(before) || ShadowDialog.getLatestDialog() instanceof ExamResultDialog);
    }

    @Test
    public void centreListsBothTypesOpensSearchAndDetail() throws Exception {
        TestServer.signIn("zhangsan");
        ExamActivity a = Robolectric.buildActivity(ExamActivity.class).setup().get();
        // The fragment's viewModel and its list are set at different times, so the wait checks
        // both.
        await(() -> a.fragments.get(0).viewModel != null && a.fragments.get(0).viewModel.examListLiveData.getValue() != null);
        List<ExamDataViewModel> basic = a.fragments.get(0).viewModel.examListLiveData.getValue();
        assertEquals(List.of("党章党规党纪知识测试", "2026年度干部理论基础考试", "宪法法律知识考试"), titles(basic));
        assertEquals("未通过", basic.get(0).myExamManagementStatus);
        assertEquals("80", basic.get(1).maxExamScore);
        assertEquals("2025-01-01", basic.get(1).startTime);

        a.binding.tabLayout.getTabAt(1).select();
        await(() -> a.fragments.get(1).viewModel != null && a.fragments.get(1).viewModel.examListLiveData.getValue() != null);
        List<ExamDataViewModel> train = a.fragments.get(1).viewModel.examListLiveData.getValue();
        assertFalse(train.isEmpty());
        // The training tab must not contain the exam listed under the basic tab.
        assertFalse(titles(train).contains("2026年度干部理论基础考试"));

        // The back bar's right icon (search) fires the finish event, which opens the search.
        View search = ((ActivityExamBindingImpl) a.binding).backLayout.menuIcon;
        assertEquals(View.VISIBLE, search.getVisibility());
        search.performClick();
        assertEquals(SearchExamActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        a.binding.tabLayout.getTabAt(0).select();
        idle(100);
        RecyclerView list = a.fragments.get(0).binding.recyclerView;
        // Measuring and laying out the list by hand at 720 by 1200 gives it a layout pass. Without
        // it, findViewHolderForAdapterPosition(1) returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1200);
        ((ViewGroup) list.findViewHolderForAdapterPosition(1).itemView).getChildAt(0).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(ExamDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail receives the exam id and the source list it was opened from.
        assertEquals("em01", detail.getStringExtra("data1"));
        assertEquals("EXAM_CENTER", detail.getStringExtra("data2"));

        // After the system ended the process, the page that it brings back still lists the basic exams.
        ExamListFragment again = (ExamListFragment) restoredPage(Robolectric.buildActivity(ExamActivity.class).setup(), 0);
        await(() -> again.viewModel != null && again.viewModel.examListLiveData.getValue() != null);
        assertEquals(titles(basic), titles(again.viewModel.examListLiveData.getValue()));
    }

    @Test
    public void myExamsListOnlyTheExamsTaken() throws Exception {
        TestServer.signIn("zhangsan");
        MyExamActivity a = Robolectric.buildActivity(MyExamActivity.class).setup().get();
        ExamListFragment basic = a.fragments.get(0);
        await(() -> basic.viewModel != null && basic.viewModel.examListLiveData.getValue() != null);
        // Only two of the three centre exams appear, so the third is left out of this list.
        assertEquals(List.of("党章党规党纪知识测试", "2026年度干部理论基础考试"), titles(basic.viewModel.examListLiveData.getValue()));
    }

    @Test
    public void searchFindsByNameAndItsRefreshAndLoadMoreDoTheirOwnWork() throws Exception {
        TestServer.signIn("zhangsan");
        SearchExamActivity a = Robolectric.buildActivity(SearchExamActivity.class).setup().get();
        SmartRefreshLayout layout = a.binding.commonList.refreshLayout;
        List<ViewStatus> seen = new ArrayList<>();
        // Each status post appends, so the size counts completed loads; the waits below step it
        // from 1 to 6.
        a.viewModel.statusLiveData.observeForever(seen::add);
        // Before any keyword the list asks for every exam (no null examType reaches Retrofit).
        pull(layout, false);
        await(() -> seen.size() == 1);
        assertEquals(ViewStatus.SHOW_CONTENT, a.viewModel.statusLiveData.getValue());
        assertFalse(a.viewModel.examListLiveData.getValue().isEmpty());

        a.binding.searchInput.setText("理论基础");
        // The button starts a search with the typed text, so one new status is awaited after it.
        a.binding.clearButton.performClick();
        await(() -> seen.size() == 2);
        assertEquals(List.of("2026年度干部理论基础考试"), titles(a.viewModel.examListLiveData.getValue()));

        pull(layout, false);
        await(() -> seen.size() == 3);
        assertEquals(ViewStatus.SHOW_CONTENT, a.viewModel.statusLiveData.getValue());
        pull(layout, true);
        await(() -> seen.size() == 4);
        assertEquals(ViewStatus.NO_MORE_DATA, a.viewModel.statusLiveData.getValue());
        // The load-more found nothing and kept the single result.
        assertEquals(1, a.viewModel.examListLiveData.getValue().size());

        // A new keyword may load more again.
        a.binding.searchInput.setText("考试");
        a.binding.clearButton.performClick();
        await(() -> seen.size() == 5);
        pull(layout, true);
        // A seventh status is not waited for. The point is only that the load-more after a new
        // keyword posts a status again.
        await(() -> seen.size() == 6);
    }

    @Test
    public void detailShowsTheExamAndStartRunsTheServersCheck() throws Exception {
        TestServer.signIn("zhangsan");
        ExamDetailActivity a = Robolectric.buildActivity(ExamDetailActivity.class, intent("data1", "em01", "data2", "EXAM_TRAIN")).setup().get();
        await(() -> a.binding.examBean != null);
        // The EXAM_TRAIN source picks the training logo resource.
        assertEquals(R.mipmap.icon_train_exam_word_logo, shadowOf(a.binding.topImage.getDrawable()).getCreatedFromResId());
        ActivityExamDetailBindingImpl b = (ActivityExamDetailBindingImpl) a.binding;
        assertEquals("2026年度干部理论基础考试", b.nameView.getText().toString());
        assertEquals("30分钟", b.durationView.getText().toString());
        assertEquals("1次", b.pastAttemptsView.getText().toString());
        assertEquals("2025-01-01～2030-12-31", b.timeRangeView.getText().toString());

        a.binding.startExam.performClick();
        // peekNextStartedActivity does not consume the intent, so getNextStartedActivity on the
        // next line still returns it once the server's check has passed.
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent exam = shadowOf(a).getNextStartedActivity();
        assertEquals(ExamingActivity.class.getName(), exam.getComponent().getClassName());
        assertEquals("em01", exam.getStringExtra("data1"));
        // data2 carries the duration in minutes, matching the 30 minutes shown on the detail.
        assertEquals("30", exam.getStringExtra("data2"));
        assertEquals("2", exam.getStringExtra("data3"));

        // A course exam whose course zhangsan has not finished: the server says why, nothing opens.
        ExamDetailActivity course = Robolectric.buildActivity(ExamDetailActivity.class, intent("data1", "em04", "data2", "EXAM_CENTER")).setup().get();
        await(() -> course.binding.examBean != null);
        course.binding.startExam.performClick();
        await(() -> "请先学完课程《马克思主义哲学与领导方法》".equals(ShadowToast.getTextOfLatestToast()));
        // After a refused check no screen has been started.
        assertNull(shadowOf(course).getNextStartedActivity());
        // An exam whose time is over.
        ExamDetailActivity over = Robolectric.buildActivity(ExamDetailActivity.class, intent("data1", "em03", "data2", "EXAM_CENTER")).setup().get();
        await(() -> over.binding.examBean != null);
        over.binding.startExam.performClick();
        await(() -> "考试已结束".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(over).getNextStartedActivity());
    }

    @Test
    public void anExamTakenSurvivesRecreationIsScoredAndItsResultShown() throws Exception {
        TestServer.signIn("wangwu");
        ActivityController<ExamingActivity> c = Robolectric.buildActivity(ExamingActivity.class, intent("data1", "em01", "data2", "30", "data3", "2")).setup();
        await(() -> c.get().examInfoList != null);
        // A recreated screen gets the section map before the questions.
        c.recreate();
        idle(100);
        ExamingActivity a = c.get();
        assertEquals("党的领导是中国特色社会主义最本质的特征。", a.binding.titleText.getText().toString());
        assertEquals("判断题", ((ActivityExamingBindingImpl) a.binding).typeView.getText().toString());
        // The total shows 5 questions, and the five answer calls below step through all of them.
        assertEquals("/5", a.binding.totalCountText.getText().toString());

        answer(a, "A");
        answer(a, "A"); // wrong: B is right
        assertEquals("单选题", ((ActivityExamingBindingImpl) a.binding).typeView.getText().toString());
        answer(a, "C");
        answer(a, "A");
        // The submit label changes before the last question is answered.
        assertEquals("完成考试", a.binding.submitButton.getText().toString());
        answer(a, "ABD");

        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof ExamResultDialog && d.isShowing());
        assertEquals("80", ((ExamResultDialog) d).binding.scoreView.getText().toString());
        assertEquals("恭喜您，考试通过！", ((ExamResultDialog) d).binding.messageView.getText().toString());
        ExamBean mine = serverExam("em01");
        // The server records one attempt and a pass for wangwu on em01.
        assertEquals("1", mine.getPastNumber());
        assertEquals("已通过", mine.getMyExamManagementStatus());
        ((ExamResultDialog) d).binding.confirmButton.performClick();
        // Confirming the result dialog finishes the exam screen.
        assertTrue(a.isFinishing());
    }

    @Test
    public void timeOutSubmitsTheRestAndEndsTheExam() throws Exception {
        TestServer.signIn("lisi");
        // data2 of "1" gives a one-minute exam, so the timer can be run out quickly.
        ExamingActivity a = Robolectric.buildActivity(ExamingActivity.class, intent("data1", "em02", "data2", "1", "data3", "2")).setup().get();
        await(() -> a.examInfoList != null);
        answer(a, "B");
        assertEquals("2", a.binding.currentIndexText.getText().toString());
        // The minute runs out: CountDownTimer ends in onFinish, which submits the rest.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog end = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(end.isShowing());
        assertEquals("您的本次考试结束！", shadowOf(end).getMessage().toString());
        ExamBean mine = serverExam("em02");
        // The score stored on the server is the one kept for the part answered before time ran
        // out.
        assertEquals("30", mine.getMaxExamScore());
        assertEquals("未通过", mine.getMyExamManagementStatus());
        // The positive button of the end dialog leads on to the result dialog, whose score is then
        // checked.
        end.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
        assertEquals("30", ((ExamResultDialog) ShadowDialog.getLatestDialog()).binding.scoreView.getText().toString());
    }

    @Test
    public void leavingAfterAnAnswerSubmitsTheRestAndClosesTheScreen() throws Exception {
        TestServer.signIn("wangwu");
        ExamingActivity a = Robolectric.buildActivity(ExamingActivity.class, intent("data1", "em02", "data2", "20", "data3", "2")).setup().get();
        await(() -> a.examInfoList != null);
        answer(a, "A");
        a.binding.backButton.performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming the dialog closes the screen at once, while the submit goes on in the
        // background.
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(a.isFinishing());
        // serverExam is called on every poll, so the wait ends when the server shows the attempt
        // recorded; the score then stays at 0.
        await(() -> "1".equals(serverExam("em02").getPastNumber()));
        ExamBean mine = serverExam("em02");
        assertEquals("0", mine.getMaxExamScore());
    }
}

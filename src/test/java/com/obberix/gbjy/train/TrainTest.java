/*
 * Robolectric tests for the training screens, run against TestServer: each test signs a user in,
 * builds an activity or fragment, clicks views through its data binding, and uses until to wait
 * for replies before checking adapter data, toasts and the next started intent. The detail and
 * work helpers build TrainDetailActivity and WorkActivity from the same data1 to data3 extras that
 * the list rows put in their intents. That lets the detail tests start where the clicks in the
 * list tests end. The session is cleared after every test, so no sign-in carries over.
 */
package com.obberix.gbjy.train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obberix.gbjy.MainActivity;
import com.obberix.gbjy.ViewStatus;
import com.obberix.gbjy.course.CourseDetailActivity;
import com.obberix.gbjy.course.CourseThreeDetailActivity;
import com.obberix.gbjy.exam.ExamDetailActivity;
import com.obberix.gbjy.home.TrainActivity;
import com.obberix.gbjy.home.viewmodel.viewdata.TrainDataViewModel;
import com.obberix.gbjy.home.viewmodel.viewdata.TrainWorkDataViewModel;
import com.obberix.gbjy.mine.LoginActivity;
import com.obberix.gbjy.train.adapter.TrainWorkAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.util.UserSession;
import run.TestServer;

/** The training tab, search, my training, a class's courses, works and exams, and an assignment. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TrainTest {

    /**
     * Every test signs in on its own. Clearing the user after each one matters most for the tab
     * test, which expects the login screen on its first click and would not get it if an earlier
     * test's user were still signed in.
     */
    @After
    public void signOut() {
        UserSession.clearUser();
    }

    /** Lets replies and frames reach the screen until done holds (8 s at most). */
    static void until(BooleanSupplier done) throws InterruptedException {
        // All waits in this class go through this one call, with the 8000 ms limit, so a condition
        // that never holds fails the test here.
        TestServer.until(done, 8000);
    }

    /** The laid-out row at position, once the list shows it. */
    static View row(RecyclerView list, int position) throws InterruptedException {
        // Scrolling first makes the RecyclerView bind a holder for a row that may be off screen.
        // findViewHolderForAdapterPosition returns null until a layout pass has run, which is why
        // the wait below also requires that no adapter updates are pending.
        list.scrollToPosition(position);
        until(() -> !list.hasPendingAdapterUpdates() && list.findViewHolderForAdapterPosition(position) != null);
        // Returns the first child of the row's item view, not the item view itself, and the tests
        // click that child. This assumes every row's root is a ViewGroup.
        return ((android.view.ViewGroup) list.findViewHolderForAdapterPosition(position).itemView).getChildAt(0);
    }

    /**
     * Takes the next intent the shadow recorded for a and asserts its target class by name. Each
     * call consumes one intent, so calls must follow the order of launches. When nothing was
     * started, i is null and the test fails here with an exception.
     */
    static Intent next(Activity a, Class<?> type) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        return i;
    }

    /** The detail screen as a row of the list opens it. */
    static TrainDetailActivity detail(String trainId, String stuGrad, String courseNum) {
        // Fills only the fields a list row sets on its TrainDataViewModel. stuGrad and courseNum
        // are strings: "1" marks the graduated class in the exam test, and "" is passed in the
        // error test.
        TrainDataViewModel train = new TrainDataViewModel();
        train.trainId = trainId;
        train.stuGrad = stuGrad;
        train.title = "班级" + trainId;
        train.courseNum = courseNum;
        Intent i = new Intent().putExtra("data1", train);
        // setup() drives the activity through create, start and resume and makes it visible, so
        // the returned screen is laid out and its views can be clicked at once.
        return Robolectric.buildActivity(TrainDetailActivity.class, i).setup().get();
    }

    static WorkActivity work(String workId, String trainId, String stuGrad) {
        // The extras are the work id, the class id and stuGrad, in the order the works tab of
        // TrainDetailActivity sends them, as the works-tab test checks with w02, tr01 and 0.
        Intent i = new Intent().putExtra("data1", workId).putExtra("data2", trainId).putExtra("data3", stuGrad);
        return Robolectric.buildActivity(WorkActivity.class, i).setup().get();
    }

    @Test
    public void trainingTabAsksForLoginPagesAndOpensBegunClasses() throws Exception {
        TestServer.url();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // While signed out, the tab click starts the login screen instead of switching pages.
        main.binding.trainListTab.performClick();
        next(main, LoginActivity.class);
        TestServer.signIn("lisi");
        main.binding.trainListTab.performClick();
        // After sign-in, the same click moves the pager to page index 2.
        assertEquals(2, main.binding.viewPager.getCurrentItem());
        TrainListFragment tab = main.trainListFragment;
        SmartRefreshLayout layout = tab.binding.refreshLayout;
        // The first pull, with false, fills one page of 10 rows. The next pull, with true, appends
        // the one remaining class, making 11. A third true pull only sets NO_MORE_DATA and leaves
        // the count at 11.
        TestServer.pull(layout, false);
        until(() -> tab.trainAdapter.getItemCount() == 10);
        TestServer.pull(layout, true);
        until(() -> tab.trainAdapter.getItemCount() == 11);
        assertEquals("2025年新任科级干部任职培训班", tab.trainAdapter.datas.get(10).title);
        TestServer.pull(layout, true);
        until(() -> tab.viewModel.statusData.getValue() == ViewStatus.NO_MORE_DATA);
        assertEquals(11, tab.trainAdapter.getItemCount());

        RecyclerView list = tab.binding.recyclerView;
        row(list, 0).performClick(); // begins in 2035
        assertEquals("未到开班时间！", ShadowToast.getTextOfLatestToast());
        // assertNull checks that the blocked click queued no launch at all, not just a different
        // one.
        assertNull(shadowOf(main).getNextStartedActivity());
        row(list, 1).performClick();
        // A begun class opens the detail screen with the whole row model serialized under data1,
        // so the id and course count arrive unchanged.
        TrainDataViewModel opened = (TrainDataViewModel) next(main, TrainDetailActivity.class).getSerializableExtra("data1");
        assertEquals("tr02", opened.trainId);
        assertEquals("2", opened.courseNum);

        tab.binding.imageView.performClick();
        // The search icon passes "train" as data1, the same value searchAndMyTraining gives
        // SearchTrainActivity directly.
        assertEquals("train", next(main, SearchTrainActivity.class).getStringExtra("data1"));
        main.mineFragment.binding.iconTwo.performClick();
        next(main, TrainActivity.class);
    }

    @Test
    public void searchAndMyTraining() throws Exception {
        TestServer.signIn("zhangsan");
        SearchTrainActivity search = Robolectric.buildActivity(SearchTrainActivity.class,
                new Intent().putExtra("data1", "train")).setup().get();
        // The clear button also runs the search. With only spaces typed, it shows the
        // keyword-required toast instead of sending a request.
        search.binding.searchInput.setText("  ");
        search.binding.clearButton.performClick();
        assertEquals("请输入关键词", ShadowToast.getTextOfLatestToast());
        search.binding.searchInput.setText("面授");
        // IME_ACTION_SEARCH is the keyboard's search key, which goes through the same search path
        // as the button.
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        until(() -> search.adapter.getItemCount() == 1);
        assertEquals("数字化能力提升面授班", search.adapter.datas.get(0).title);
        search.binding.searchInput.setText("没有这个班");
        search.binding.clearButton.performClick();
        // A keyword with no match swaps the list for the empty view, and the list's root becomes
        // GONE.
        until(() -> search.binding.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, search.binding.commonList.getRoot().getVisibility());

        TrainActivity mine = Robolectric.buildActivity(TrainActivity.class).setup().get();
        until(() -> mine.adapter.getItemCount() == 2); // the in-person class is not listed
        assertEquals("我的培训班", mine.viewModel.title.get());
        // triggerFinish is checked to start the search screen, and triggerBack to finish this one.
        mine.viewModel.triggerFinish();
        next(mine, SearchTrainActivity.class);
        mine.viewModel.triggerBack();
        assertTrue(mine.isFinishing());
    }

    @Test
    public void classDetailSplitsCoursesAndOpensWorksAndExams() throws Exception {
        TestServer.signIn("zhangsan");
        TrainDetailActivity d = detail("tr01", "0", "2");
        // The header count comes from courseNum ("2"), while the required list holds only c01. c02
        // appears only after switching to the elective tab, so the two course types are listed
        // apart and open different detail screens.
        assertEquals("班级课程(2)", d.binding.firstTabText.getText().toString());
        until(() -> d.courseAdapter.getItemCount() == 1);
        assertEquals("c01", d.courseAdapter.datas.get(0).courseId);
        RecyclerView list = d.binding.recyclerView;
        row(list, 0).performClick();
        Intent course = next(d, CourseDetailActivity.class);
        assertEquals("c01", course.getStringExtra("data1"));
        assertEquals("tr01", course.getStringExtra("data2"));
        d.binding.electiveTabText.performClick();
        assertEquals("c02", d.courseAdapter.datas.get(0).courseId);
        row(list, 0).performClick();
        assertEquals("c02", next(d, CourseThreeDetailActivity.class).getStringExtra("data1"));

        d.binding.tabThreeLayout.performClick();
        // The works tab hides the course-type switcher and puts a TrainWorkAdapter on the same
        // RecyclerView. The wait checks the adapter's type so that it never counts the rows of the
        // course adapter.
        assertEquals(View.GONE, d.binding.courseTypeLayout.getVisibility());
        until(() -> list.getAdapter() instanceof TrainWorkAdapter && list.getAdapter().getItemCount() == 2);
        List<TrainWorkDataViewModel> works = ((TrainWorkAdapter) list.getAdapter()).datas;
        assertEquals(Arrays.asList("已完成", "未完成"), Arrays.asList(works.get(0).state, works.get(1).state));
        // Row 1 is the unfinished work w02, whose intent carries the class id and the stuGrad that
        // the screen was built with.
        row(list, 1).performClick();
        Intent w = next(d, WorkActivity.class);
        assertEquals(Arrays.asList("w02", "tr01", "0"),
                Arrays.asList(w.getStringExtra("data1"), w.getStringExtra("data2"), w.getStringExtra("data3")));

        d.binding.tabOneLayout.performClick();
        // The wait uses the first row's id rather than the count, because the adapter is already a
        // TrainWorkAdapter from the works tab and only its data changes.
        until(() -> "te01".equals(((TrainWorkAdapter) list.getAdapter()).datas.get(0).workId));
        assertEquals("2", ((TrainWorkAdapter) list.getAdapter()).datas.get(0).type);
        row(list, 0).performClick();
        Intent exam = next(d, ExamDetailActivity.class);
        assertEquals("te01", exam.getStringExtra("data1"));
        // Exam rows have type "2" and open the exam screen with EXAM_TRAIN as data2.
        assertEquals("EXAM_TRAIN", exam.getStringExtra("data2"));
    }

    @Test
    public void worksWaitForTheCreditsAndExamsCloseAfterGraduation() throws Exception {
        TestServer.signIn("zhangsan");
        TrainDetailActivity d = detail("tr02", "0", "2");
        d.binding.tabThreeLayout.performClick();
        RecyclerView list = d.binding.recyclerView;
        until(() -> list.getAdapter() instanceof TrainWorkAdapter && list.getAdapter().getItemCount() == 1);
        row(list, 0).performClick();
        // Either the required-courses toast or the elective-credits toast is accepted, so the test
        // does not fix which unmet condition is checked first. Either way, nothing is started.
        assertTrue(Arrays.asList("必修课程未学完！", "选修学分未达标！").contains(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(d).getNextStartedActivity());

        TrainDetailActivity done = detail("tr03", "1", "2");
        done.binding.tabOneLayout.performClick();
        RecyclerView exams = done.binding.recyclerView;
        until(() -> exams.getAdapter() instanceof TrainWorkAdapter && exams.getAdapter().getItemCount() == 1);
        row(exams, 0).performClick();
        // With stuGrad "1", an exam click shows the graduated toast and opens nothing.
        assertEquals("您在该班级已结业！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(done).getNextStartedActivity());
    }

    @Test
    public void assignmentIsSubmittedAndReadBack() throws Exception {
        TestServer.signIn("lisi");
        WorkActivity w = work("w02", "tr01", "0");
        // secondLabel shows the work's title only once the reply has arrived, so waiting on it
        // means the loaded state is in place.
        until(() -> "专题调研报告".equals(w.binding.secondLabel.getText().toString()));
        assertEquals(View.VISIBLE, w.binding.firstLabel.getVisibility());
        w.binding.firstLabel.performClick();
        assertEquals("作业内容不可以为空！", ShadowToast.getTextOfLatestToast());
        // Back on a work that can still be submitted shows a dialog instead of finishing.
        // Dismissing the dialog leaves the screen open.
        w.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(w.isFinishing());
        ShadowDialog.getLatestDialog().dismiss();
        // The surrounding spaces are dropped before saving, because the read-back below expects
        // the text without them.
        w.binding.editText.setText(" 关于基层减负的调研报告 ");
        w.binding.firstLabel.performClick();
        until(w::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // A fresh screen for the same work shows the saved answer, so the submission is checked
        // through the server rather than through the old screen's state.
        WorkActivity again = work("w02", "tr01", "0");
        until(() -> "关于基层减负的调研报告".equals(again.binding.editText.getText().toString()));
    }

    @Test
    public void approvedOrGraduatedAssignmentCannotBeSubmitted() throws Exception {
        TestServer.signIn("zhangsan");
        WorkActivity approved = work("w01", "tr01", "0");
        // approveType is set once the reply is handled, so waiting on it avoids checking the views
        // before they are filled.
        until(() -> approved.approveType != null);
        assertEquals(View.INVISIBLE, approved.binding.firstLabel.getVisibility());
        assertTrue(approved.binding.editText.getText().toString().startsWith("通过专题学习"));
        // For an approved work, back finishes the screen at once with no dialog.
        approved.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(approved.isFinishing());

        // The graduated class tr03, opened with stuGrad "1", also hides the submit label, keeping
        // its space as INVISIBLE.
        WorkActivity graduated = work("w04", "tr03", "1");
        until(() -> graduated.approveType != null);
        assertEquals(View.INVISIBLE, graduated.binding.firstLabel.getVisibility());

        WorkActivity noRequirement = work("w03", "tr02", "0");
        until(() -> noRequirement.approveType != null);
        assertEquals("认真复习相关章节，做完后核对答案，改错后上传。", noRequirement.binding.thirdLabel.getText().toString());
    }

    @Test
    public void searchRefreshesBeforeAnyKeyword() throws Exception {
        TestServer.signIn("zhangsan");
        SearchTrainActivity search = Robolectric.buildActivity(SearchTrainActivity.class).setup().get();
        search.viewModel.refresh(); // what pulling the list calls, before any keyword was set
        until(() -> search.viewModel.searchStatusData.getValue() != null);
        // Without a keyword, refresh still reports SHOW_CONTENT and lists all 3 classes rather
        // than an error.
        assertEquals(ViewStatus.SHOW_CONTENT, search.viewModel.searchStatusData.getValue());
        assertEquals(3, search.adapter.getItemCount());
    }

    @Test
    public void replyWithoutListShowsAnEmptyTab() throws Exception {
        TestServer.signIn("zhangsan");
        TrainDetailActivity d = detail("tr99", "0", "");
        // The courses reply's error code ends the loading and says so.
        until(() -> d.loadingDialog != null && !d.loadingDialog.isShowing());
        assertEquals("请求出错！", ShadowToast.getTextOfLatestToast());
        d.binding.tabThreeLayout.performClick();
        // The wait needs both the empty view and the works adapter, so it cannot pass on the
        // courses tab's empty state. The screen's title field then holds the error message.
        until(() -> d.binding.emptyView.getVisibility() == View.VISIBLE && d.binding.recyclerView.getAdapter() instanceof TrainWorkAdapter);
        assertEquals("请求出错！", d.title);
        d.binding.setEmpty(false); // so the exams tab has to show it again
        d.binding.executePendingBindings();
        d.binding.tabOneLayout.performClick();
        // The exams tab has to turn the empty view back on by itself, because it was cleared just
        // before the click.
        until(() -> d.binding.emptyView.getVisibility() == View.VISIBLE);
    }

    @Test
    public void trainFragmentFillsItsFourPages() throws Exception {
        TestServer.signIn("zhangsan");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TrainFragment f = new TrainFragment();
        // A plain AppCompatActivity hosts the fragment. commitNow attaches it synchronously, so
        // its view exists before the first wait.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        // The tabs and pages may be added after attachment, so the wait is for four tabs rather
        // than a check made right away.
        until(() -> f.binding != null && f.binding.tabLayout.getTabCount() == 4);
        assertEquals(4, f.fragments.size());
        until(() -> f.fragments.get(0).isAdded());
        f.binding.headerImage.performClick();
        next(host, SearchTrainActivity.class);
    }
}

package com.obberix.gbjy.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obberix.gbjy.MainActivity;
import com.obberix.gbjy.base.model.HttpResult;
import com.obberix.gbjy.databinding.BackLayoutWhiteBinding;
import com.obberix.gbjy.exam.ExamListFragment;
import com.obberix.gbjy.home.WebViewActivity;
import com.obberix.gbjy.mine.model.bean.UserInfoBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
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
import dialog.StudyTypeDialog;
import dialog.YearPickerDialog;
import prefs.PrefsStore;
import run.TestServer;

/** The mine tab and the screens it opens, each run as the app runs it against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MineTest {

    @After
    public void signOut() {
        UserSession.clearUser();
    }

    /** Runs the main looper until done holds (at most 8 s), so server replies reach the screen. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        TestServer.until(done, 8000);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /** The visible texts of a list's rows, row after row. */
    private static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            collect(list.getChildAt(i), out);
        }
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.add(text((TextView) view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type, new Intent()).setup().get();
    }

    @Test
    public void signInFromTheMineTabFillsIt() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().binding.mineTab.performClick();
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        main.pause().stop();

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        login.binding.etUsername.setText("zhangsan");
        login.binding.etPassword.setText("Secret123");
        login.binding.tvRememberPassword.performClick();
        assertEquals("Secret123", PrefsStore.getString(login, "PASSWORD"));
        login.binding.tvPrivacyAgreement.performClick();
        login.binding.loginButton.performClick();
        await(login::isFinishing);
        assertEquals("张三", UserSession.getCurrentUser().getUserName());

        main.restart().resume();
        main.get().binding.mineTab.performClick();
        assertEquals(3, main.get().binding.viewPager.getCurrentItem());
        MineFragment mine = main.get().mineFragment;
        await(() -> "19".equals(text(mine.binding.statsOneText)));
        assertEquals("张三", text(mine.binding.nicknameView));
        assertEquals("15", text(mine.binding.statsTwoText));
        assertEquals("50", text(mine.binding.statsThreeText));
        // the unread dot follows the server's count of unread messages
        Map<String, Object> params = new HashMap<>();
        Number unread = (Number) ApiClient.getService().getUserIsReadPushInfo(RequestSigner.sign(params)).blockingFirst().getData();
        int dot = unread.intValue() > 0 ? View.VISIBLE : View.GONE;
        await(() -> mine.binding.dividerView.getVisibility() == dot);

        mine.binding.iconOne.performClick();
        assertEquals(PushActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mistakesAreCaughtBeforeSending() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        login.binding.etUsername.setText("zhangsan");
        login.binding.etPassword.setText("Secret123");
        login.binding.loginButton.performClick();
        assertEquals("请阅读并同意用户隐私政策", toast());
        login.binding.tvPrivacyAgreement.performClick();
        login.binding.etPassword.setText("");
        login.binding.loginButton.performClick();
        assertEquals("请填写用户密码", toast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertNull(UserSession.getCurrentUser());

        TestServer.signIn("lisi");
        ChangePasswordActivity change = start(ChangePasswordActivity.class);
        change.binding.newPassword.setText("Newpass12");
        change.binding.confirmPassword.setText("Newpass12");
        change.binding.submitButton.performClick();
        assertEquals("密码不可为空哦！", toast());
        change.binding.oldPassword.setText("Oldpass12");
        change.binding.confirmPassword.setText("Newpass13");
        change.binding.submitButton.performClick();
        assertEquals("两次输入密码不一致！", toast());
        change.binding.newPassword.setText("9newpass");
        assertEquals("newpass", text(change.binding.newPassword));
        assertFalse(change.isFinishing());
        assertNotNull(UserSession.getCurrentUser());
    }

    @Test
    public void changePasswordSendsItEncryptedAndSignsOut() throws Exception {
        TestServer.signIn("wangwu");
        ChangePasswordActivity change = start(ChangePasswordActivity.class);
        change.binding.oldPassword.setText("Oldpass12");
        change.binding.newPassword.setText("Newpass12");
        change.binding.confirmPassword.setText("Newpass12");
        change.binding.submitButton.performClick();
        await(change::isFinishing);
        assertEquals("密码修改成功，请重新登录", toast());
        assertNull(UserSession.getCurrentUser());
        Intent next = shadowOf(change).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("CHANGE_PW", next.getStringExtra("data1"));
    }

    @Test
    public void settingsClearTheCacheAndLogOut() throws Exception {
        UserInfoBean user = TestServer.signIn("lisi");
        ConfigActivity config = start(ConfigActivity.class);
        View rows = config.binding.getRoot();
        ((ViewGroup) rows).getChildAt(3).performClick();
        assertEquals("清理完成", toast());
        ((ViewGroup) rows).getChildAt(1).performClick();
        assertEquals(ChangePasswordActivity.class.getName(), shadowOf(config).getNextStartedActivity().getComponent().getClassName());

        ((ViewGroup) rows).getChildAt(4).performClick();
        await(() -> !UserSession.isLoggedIn());
        Intent next = shadowOf(config).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("data1", -1));
        // the server has ended the session: the old token no longer names the user
        Map<String, Object> params = new HashMap<>();
        params.put("mobileTokenId", user.getMobileTokenId());
        HttpResult<?> reply = ApiClient.getService().getMyDetailInfo(RequestSigner.sign(params)).blockingFirst();
        assertEquals(401, reply.getCode());
    }

    @Test
    public void aboutShowsTheVersionAndOpensThePages() {
        AboutActivity about = start(AboutActivity.class);
        assertTrue(text(about.binding.contentText).startsWith("版本：V"));
        ViewGroup root = (ViewGroup) about.binding.getRoot();
        String[] pages = {"ABOUT", "user_agreement", "privacy_policy"};
        for (int i = 0; i < 3; i++) {
            root.getChildAt(3 + i).performClick();
            Intent next = shadowOf(about).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(pages[i], next.getStringExtra("data1"));
        }
        BackLayoutWhiteBinding bar = DataBindingUtil.getBinding(root.getChildAt(0));
        assertEquals("关于我们", text(bar.hintText));
        bar.leftIcon.performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void creditsShowTheYearsOnlineCredits() throws Exception {
        TestServer.signIn("zhangsan");
        ScoreActivity score = start(ScoreActivity.class);
        await(() -> "19".equals(text(score.binding.titleView)));
        assertEquals("已修线上学分：19", text(score.binding.statusText));
        assertEquals("规定线上学分：50", text(score.binding.creditText));
        assertEquals(19, score.binding.progressView.progress);
    }

    @Test
    public void personalFileByYearTabAndType() throws Exception {
        TestServer.signIn("zhangsan");
        FilesActivity files = start(FilesActivity.class);
        // each reload's reply posts the list once: wait for one before the next choice
        int[] replies = {0};
        files.viewModel.filesLiveData.observeForever(rows -> replies[0]++);
        await(() -> replies[0] == 1);
        files.binding.tvYear.performClick();
        YearPickerDialog years = (YearPickerDialog) ShadowDialog.getLatestDialog();
        years.binding.yearPicker.updateDate(2026, 0, 1);
        years.binding.confirmView.performClick();
        assertEquals("2026年", text(files.binding.tvYear));
        RecyclerView list = files.binding.recyclerView;
        await(() -> replies[0] == 2 && "19".equals(text(files.binding.xsxfView)));
        assertEquals("15", text(files.binding.xxzfView));
        assertEquals("5", text(files.binding.courseCreditView));
        assertEquals("12", text(files.binding.offZztxView));
        assertEquals(2, count(list));
        assertEquals("2026年处级干部理论学习网络专题班", rows(list).get(0));
        assertTrue(rows(list).contains("类型:网络专题班"));

        files.binding.tvUnfinished.performClick();
        await(() -> replies[0] == 3);
        assertEquals(4, count(list));
        assertEquals("以案为鉴 警钟长鸣", rows(list).get(0));

        files.binding.tvStudyType.performClick();
        StudyTypeDialog types = (StudyTypeDialog) ShadowDialog.getLatestDialog();
        types.binding.thirdTextView.performClick();
        assertEquals("考试", text(files.binding.tvTabType));
        await(() -> replies[0] == 4);
        assertEquals(2, count(list));
        assertEquals("处级干部理论学习网络专题班结业考试", rows(list).get(0));
        assertTrue(rows(list).contains("类型:其他类型"));
    }

    @Test
    public void myCoursesStudyingAndFinished() throws Exception {
        TestServer.signIn("lisi");
        MyCourseActivity courses = start(MyCourseActivity.class);
        await(() -> rows(courses.binding.recyclerView).contains("党的二十届三中全会精神解读"));
        assertTrue(rows(courses.binding.recyclerView).contains("学习进度：30%"));

        courses.binding.textSecond.performClick();
        await(() -> courses.binding.emptyView.emptyLayout.getVisibility() == View.VISIBLE);
        assertEquals(0, count(courses.binding.recyclerView));
        courses.binding.textFirst.performClick();
        await(() -> count(courses.binding.recyclerView) == 1);
        assertEquals(View.GONE, courses.binding.emptyView.emptyLayout.getVisibility());
    }

    @Test
    public void myExamsByKind() throws Exception {
        TestServer.signIn("zhangsan");
        MyExamActivity exams = start(MyExamActivity.class);
        assertEquals(2, exams.binding.tabLayout.getTabCount());
        String[] kinds = {"2", "4"};
        for (int tab = 0; tab < 2; tab++) {
            Map<String, Object> params = new HashMap<>();
            params.put("userId", UserSession.getUserId());
            params.put("examType", kinds[tab]);
            String first = ApiClient.getService().getUserExamByType(RequestSigner.sign(params)).blockingFirst().getData().get(0).getName();
            exams.binding.viewPager.setCurrentItem(tab, false);
            ExamListFragment list = exams.fragments.get(tab);
            await(() -> list.binding != null && rows(list.binding.recyclerView).contains(first));
        }
    }

    @Test
    public void messagesListAndOpenOne() throws Exception {
        TestServer.signIn("lisi");
        PushActivity push = start(PushActivity.class);
        RecyclerView list = push.binding.commonList.recyclerView;
        await(() -> list.getChildCount() == 2);
        assertEquals(2, count(list));
        assertEquals("新课程上线", rows(list).get(0));
        assertEquals("2026-12-12", rows(list).get(1));
        PushView unread = (PushView) list.getChildAt(0);
        assertEquals(View.VISIBLE, unread.getDataBinding().unreadDot.getVisibility());
        assertEquals(View.GONE, ((PushView) list.getChildAt(1)).getDataBinding().unreadDot.getVisibility());

        unread.getDataBinding().getRoot().performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, unread.getDataBinding().unreadDot.getVisibility());
        Intent next = shadowOf(push).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("PUSH_INFO", next.getStringExtra("data1"));
        assertEquals("p02", next.getStringExtra("data3"));
        // the message page reports the reading: the list shows it read from then on
        Robolectric.buildActivity(WebViewActivity.class, next).setup();
        push.viewModel.refresh();
        await(() -> "1".equals(push.viewModel.notices.get(0).isRead));
    }
}

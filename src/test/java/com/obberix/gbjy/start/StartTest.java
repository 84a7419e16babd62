/*
 * Covers app start-up against TestServer: launcher timing and sign-out, MainActivity's four pager
 * tabs and its login gate, and the privacy consent dialog. It also covers the server's tip dialog
 * with its serial number kept in PrefsStore, double-back exit with logout, run-state reports, and
 * loading the htmlSpecial dictionary value. The helpers at the end find the showing dialogs and
 * texts, read the stub server's data files, and pump the main looper with settle and await while
 * server replies arrive. agreedBefore seeds consent and the last tip serial seen, so MainActivity
 * opens without the privacy dialog.
 */
package com.obberix.gbjy.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obberix.gbjy.LauncherActivity;
import com.obberix.gbjy.MainActivity;
import com.obberix.gbjy.MyApplication;
import com.obberix.gbjy.TipBean;
import com.obberix.gbjy.course.CourseFragment;
import com.obberix.gbjy.home.HomeFragment;
import com.obberix.gbjy.mine.MineFragment;
import com.obberix.gbjy.mine.model.bean.UserInfoBean;
import com.obberix.gbjy.train.TrainListFragment;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import app.util.UserSession;
import prefs.PrefsStore;
import run.TestServer;
import widget.PrivacyDialog;

/** The start: launcher, the main screen's tabs, privacy and tip dialogs, back to exit, run state, dictionary. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * The Robolectric application, used as the context for PrefsStore.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void launcherClearsTheUserAndOpensMainAfterOneSecond() {
        // Signing in first lets the next assert show that the launcher clears the user as it
        // starts.
        TestServer.signIn("zhangsan");
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertFalse(UserSession.isLoggedIn());
        // 900 ms of looper time starts nothing, and 200 ms more crosses the one-second mark.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull(shadowOf(launcher).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The launcher finishes itself once it has started MainActivity.
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void mainHostsFourTabsShowsHomeFromTheServerAndSwitches() throws Exception {
        // Consent is stored and tip serial 1 counts as seen, so no dialog gets in the way of the
        // tab checks.
        agreedBefore(1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentPagerAdapter pages = (FragmentPagerAdapter) main.binding.viewPager.getAdapter();
        assertEquals(4, pages.getCount());
        assertTrue(pages.getItem(0) instanceof HomeFragment);
        assertTrue(pages.getItem(1) instanceof CourseFragment);
        assertTrue(pages.getItem(2) instanceof TrainListFragment);
        assertTrue(pages.getItem(3) instanceof MineFragment);
        // Each tab view must be shown and have a visible rectangle in the window.
        for (View tab : new View[] {main.binding.homeTab, main.binding.courseTab, main.binding.trainListTab, main.binding.mineTab}) {
            assertTrue(onScreen(tab));
        }
        assertTrue(main.binding.tvHome.isSelected() && main.binding.ivHome.isSelected());

        // The home page is on screen and shows what the server serves.
        String data = serverData();
        // serverData concatenates every stub JSON file. Any shown home text of at least 6
        // characters that appears in it proves that server data reached the screen, and the length
        // floor keeps short labels from matching by chance.
        await(() -> texts(main.homeFragment.getView()).stream().anyMatch(t -> t.length() >= 6 && data.contains(t)), 5000);
        assertTrue(onScreen(main.homeFragment.getView()));

        // Course switches the pager to page 1 and moves the selected state from the home tab to
        // the course tab.
        main.binding.courseTab.performClick();
        assertEquals(1, main.binding.viewPager.getCurrentItem());
        assertTrue(main.binding.tvCourse.isSelected());
        assertFalse(main.binding.tvHome.isSelected());
        // Train and mine ask for login and stay on the current tab.
        main.binding.trainListTab.performClick();
        main.binding.mineTab.performClick();
        assertEquals(1, main.binding.viewPager.getCurrentItem());
        assertEquals("com.obberix.gbjy.mine.LoginActivity", shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // After sign-in, the same mine click switches to page 3.
        TestServer.signIn("zhangsan");
        main.binding.mineTab.performClick();
        assertEquals(3, main.binding.viewPager.getCurrentItem());
        assertTrue(main.binding.tvMine.isSelected());
    }

    @Test
    public void privacyAgreeStoresConsentShowsTheServersTipAndStartsPush() throws Exception {
        // Resetting the init flag makes the assert below show that the agree click started the
        // push setup.
        UMConfigure.initDone = false;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PrivacyDialog privacy = privacyDialog();
        privacy.binding.sureText.performClick();
        assertFalse(privacy.isShowing());
        assertTrue(PrefsStore.getBoolean(app, "USER_PRIVACY", false));
        assertTrue(UMConfigure.initDone);
        // The tip is read from the stub server's app.json, so the expected content and serial
        // follow whatever the server sends.
        JsonObject tip = JsonParser.parseString(Files.readString(Paths.get("stubs/server/data/app.json")))
                .getAsJsonObject().getAsJsonObject("tip");
        await(() -> shownTip() != null, 5000);
        assertEquals(tip.get("content").getAsString(), message(shownTip()));
        // Showing the tip stores its serial under APP_TIP.
        assertEquals(tip.get("serialNumber").getAsInt(), PrefsStore.getInt(app, "APP_TIP"));
        assertFalse(main.isFinishing());
    }

    @Test
    public void privacyRefuseClosesTheApp() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Refusing finishes MainActivity and leaves consent false.
        privacyDialog().binding.cancelText.performClick();
        assertTrue(main.isFinishing());
        assertFalse(PrefsStore.getBoolean(app, "USER_PRIVACY", false));
    }

    @Test
    public void tipShowsOncePerSerialNumberAndAClosedGateEndsTheApp() throws Exception {
        // The stored serial 5 is above the server's serial 1, so the server's tip shows no dialog.
        agreedBefore(5);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The server's tip (number 1) was seen before: no dialog.
        await(() -> main.viewModel.tipLiveData.getValue() != null, 5000);
        assertNull(shownTip());

        // Status "1", isShow "1" and serial 6, above the stored 5, shows the dialog and stores 6.
        main.viewModel.tipLiveData.setValue(tip("1", "1", 6, "新学期开始"));
        assertEquals("新学期开始", message(shownTip()));
        assertEquals(6, PrefsStore.getInt(app, "APP_TIP"));
        shownTip().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Serial 6 again, isShow "0", status "0" with isShow "0", and null each show nothing, and
        // APP_TIP stays 6.
        main.viewModel.tipLiveData.setValue(tip("1", "1", 6, "新学期开始"));
        main.viewModel.tipLiveData.setValue(tip("1", "0", 7, "不显示"));
        main.viewModel.tipLiveData.setValue(tip("0", "0", 8, "不显示"));
        main.viewModel.tipLiveData.setValue(null);
        assertNull(shownTip());
        assertEquals(6, PrefsStore.getInt(app, "APP_TIP"));
        assertFalse(main.isFinishing());

        // Status other than "1" with isShow "1": the app is closed for use; OK finishes.
        main.viewModel.tipLiveData.setValue(tip("0", "1", 1, "系统维护中"));
        assertEquals("系统维护中", message(shownTip()));
        shownTip().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void backTwiceWithinTwoSecondsExitsAndSignsOut() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Signing in after MainActivity is built gives the exit path a session to log out.
        UserInfoBean user = TestServer.signIn("lisi");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first press is consumed and only shows the toast.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        // The app reads the wall clock: a press 2.5 s after the last one asks again, the next exits.
        main.lastBackPressTime -= 2500;
        ShadowToast.reset();
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(main.isFinishing());
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        // This press falls within 2 s of the previous one, so the app finishes.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
        // The logout reply clears the user; the server has ended the session.
        await(() -> !UserSession.isLoggedIn(), 5000);
        // The server's sessions map is keyed by the user's mobileTokenId.
        assertFalse(((Map<?, ?>) TestServer.stored("sessions")).containsKey(user.getMobileTokenId()));
    }

    @Test
    public void runStateIsReportedOnForegroundAndBackgroundWhileLoggedIn() throws Exception {
        Map<?, ?> runStates = (Map<?, ?>) TestServer.stored("runStates");
        // Removing any earlier report for u1003 means the waits see only this run's states.
        runStates.remove("u1003");
        TestServer.signIn("wangwu");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Being in the foreground reports runState "0", and pause plus stop reports "1".
        await(() -> String.valueOf(runStates.get("u1003")).contains("\"runState\":\"0\""), 5000);
        controller.pause().stop();
        await(() -> String.valueOf(runStates.get("u1003")).contains("\"runState\":\"1\""), 5000);
    }

    @Test
    public void htmlSpecialIsTheFirstValueOfItsDictionaryType() throws Exception {
        // "?" is a marker that the await below watches until the load replaces it.
        MyApplication.htmlSpecialValue = "?";
        ((MyApplication) app).loadHtmlSpecialValue();
        await(() -> !"?".equals(MyApplication.htmlSpecialValue), 5000);
        // dict.json's htmlSpecial row; rows of other types sort before it.
        assertEquals("0", MyApplication.htmlSpecialValue);
    }

    // ---- helpers ----

    private void agreedBefore(int tipSerial) {
        PrefsStore.putBoolean(app, "USER_PRIVACY", true);
        PrefsStore.putInt(app, "APP_TIP", tipSerial);
    }

    /**
     * Builds a TipBean to post straight into tipLiveData, with no server round trip.
     */
    private static TipBean tip(String status, String isShow, int serial, String content) {
        TipBean t = new TipBean();
        t.setStatus(status);
        t.setIsShow(isShow);
        t.setSerialNumber(serial);
        t.setContent(content);
        return t;
    }

    /** The privacy dialog, showing (loading dialogs of the tabs come and go beside it). */
    private static PrivacyDialog privacyDialog() {
        // ShadowDialog keeps every dialog that was shown, so this filters by type and by still
        // showing.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof PrivacyDialog && d.isShowing()) {
                return (PrivacyDialog) d;
            }
        }
        throw new AssertionError("no privacy dialog");
    }

    private static AlertDialog shownTip() {
        // Returns the latest AlertDialog only while it is showing; a dismissed one gives null.
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        return d != null && d.isShowing() ? d : null;
    }

    private static String message(AlertDialog d) {
        // android.R.id.message is the message view of a standard AlertDialog.
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    private static boolean onScreen(View v) {
        // Requires a non-null view that is shown and not fully clipped out of the window.
        return v != null && v.isShown() && v.getGlobalVisibleRect(new Rect());
    }

    /**
     * Unlike Quiz.texts, this collects trimmed texts of shown TextViews into a list.
     */
    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView && v.isShown()) {
            out.add(((TextView) v).getText().toString().trim());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    private static String serverData() throws Exception {
        StringBuilder all = new StringBuilder();
        try (Stream<Path> files = Files.list(Paths.get("stubs/server/data"))) {
            // Reads only .json files that sit directly in the folder; the cast to Iterable lets
            // the stream feed a for-each loop.
            for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".json"))::iterator) {
                all.append(Files.readString(f));
            }
        }
        return all.toString();
    }

    /** Lets replies from the server reach the main looper for about ms. */
    private static void settle(long ms) throws InterruptedException {
        // Each step gives 50 ms of looper time and 20 ms of real sleep, so server threads can post
        // their replies; ms = 120 runs three steps.
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** Runs the main looper until done holds, failing after about ms. */
    private static void await(BooleanSupplier done, long ms) throws InterruptedException {
        // t counts looper time in 50 ms steps, so the failure comes after a little more than ms.
        for (long t = 0; !done.getAsBoolean(); t += 50) {
            if (t > ms) {
                throw new AssertionError("not reached within " + ms + " ms");
            }
            settle(50);
        }
    }
}

/*
 * Robolectric tests that start MainActivity and check its home fragment against what ApiClient's
 * service returns for the same queries, then click each home entry and check which activity it
 * launches. The home helper holds each test back until the course adapter has items and the notice
 * text is non-empty. The courses helper turns either the grid's data or a direct recommend query
 * into a list of names, so the two can be compared with equals. UserSession and
 * MyApplication.htmlSpecialValue are static state that outlives one test, so reset clears the user
 * and puts the grey flag back to "0" after each test.
 */
package com.obberix.gbjy.home;

import static com.obberix.gbjy.home.Screens.*;
import static run.TestServer.pull;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.obberix.gbjy.MainActivity;
import com.obberix.gbjy.MyApplication;
import com.obberix.gbjy.databinding.FragmentHomeBindingImpl;
import com.obberix.gbjy.home.model.bean.CourseBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import api.ApiClient;
import app.util.UserSession;
import run.TestServer;

/** The home tab as the app starts it (MainActivity), filled from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    @After
    public void reset() {
        UserSession.clearUser();
        MyApplication.htmlSpecialValue = "0";
    }

    /**
     * Returns the binding only once the adapter exists, holds at least one item and tvNotice has
     * text, so the assertions that follow don't read a half-loaded screen; both casts expect
     * FragmentHomeBindingImpl as the binding's runtime class.
     */
    private static FragmentHomeBindingImpl home(MainActivity main) throws InterruptedException {
        HomeFragment home = main.homeFragment;
        await(() -> home.courseAdapter != null && home.courseAdapter.getItemCount() > 0
                && ((FragmentHomeBindingImpl) home.binding).tvNotice.length() > 0);
        return (FragmentHomeBindingImpl) home.binding;
    }

    /** The recommended courses of a type as the server lists them, or as the grid shows them (null type). */
    private static List<String> courses(MainActivity main, String type) {
        List<String> out = new ArrayList<>();
        // A null type reads the adapter's data instead of the server, so courses(main, null)
        // against courses(main, "t2") compares what the grid shows with what the server lists.
        if (type == null) {
            main.homeFragment.courseAdapter.datas.forEach(c -> out.add(c.courseName));
        } else {
            // Asks for page 1 of at most ten courses of the type with recommend "1"; blockingFirst
            // takes the first emission, so the call finishes on the test thread before the list is
            // returned.
            for (CourseBean.DataBean c : ApiClient.getService().getCourses(params("courseTypeId", type, "recommend", "1",
                    "pageNum", 1, "pageSize", 10)).blockingFirst().getData()) {
                out.add(c.getCourseName());
            }
        }
        return out;
    }

    @Test
    public void homeTabShowsTheServersContent() throws Exception {
        MainActivity main = start(MainActivity.class);
        FragmentHomeBindingImpl b = home(main);
        assertEquals("关于完成2026年度网络学习学分的通知", b.tvNotice.getText().toString());
        // The labels are read from tabLayout0's parent, so every tab is checked in order, the
        // first one included.
        assertEquals(List.of("全部", "政治理论", "党性教育", "政策法规"), texts((View) b.tabLayout0.getParent()));
        // On start the grid holds the "zuixin" list, the same one the first tab must show again
        // after each refresh below.
        assertEquals(courses(main, "zuixin"), courses(main, null));
        // The banner may be on any page when it is read, so its title only has to be one of the
        // three.
        await(() -> b.bannerTitle.length() > 0);
        assertTrue(List.of("市委组织部部署2026年度干部教育培训工作", "党纪学习教育专题网页", "干部网络学院新版移动端上线")
                .contains(b.bannerTitle.getText().toString()));

        // A type tab shows that type's courses; pulling to refresh goes back to the first tab, each time.
        for (int pulls = 0; pulls < 2; pulls++) {
            // tabLayout2 is the tab whose courses the server lists under "t2"; choosing it must
            // hide tabIcon0 as INVISIBLE rather than GONE. The loop runs twice to show the tab
            // click still works after a refresh.
            b.tabLayout2.performClick();
            await(() -> courses(main, null).equals(courses(main, "t2")));
            assertEquals(View.INVISIBLE, b.tabIcon0.getVisibility());
            pull(b.refreshLayout, false);
            // A pull down must set mTabIndex back to 0, show tabIcon0 again and reload the
            // "zuixin" list; all three are in one condition because they may arrive in any order.
            await(() -> b.mTabIndex == 0 && b.tabIcon0.getVisibility() == View.VISIBLE
                    && courses(main, null).equals(courses(main, "zuixin")));
        }

        b.tvNotify.performClick();
        // The "more" link switches MainActivity's pager rather than starting an activity, so the
        // pager index is checked, not the next intent.
        assertEquals("more opens the course tab", 1, main.binding.viewPager.getCurrentItem());
        assertTrue(onlyLocalHosts());
    }

    @Test
    public void homeEntriesOpenTheirScreens() throws Exception {
        MainActivity main = start(MainActivity.class);
        FragmentHomeBindingImpl b = home(main);
        // entries and screens are parallel arrays, so entries[i] must open screens[i]; changing
        // the order of one needs the same change in the other.
        View[] entries = {b.tvMenu0, b.tvMenu1, b.tvMenu2, b.tvSearch, b.tenYearsView, b.ivSpecial,
            b.tvMenu3, b.tvMenu4, b.tvMenu3b, b.tvMenu4b, b.ivIcon, b.syytView, b.recyclerView.getChildAt(0)};
        String[] screens = {"home.OrderActivity", "home.InformationActivity", "home.NoticeActivity", "home.SearchActivity",
            "home.TenYearsActivity", "home.SpecialActivity", "mine.MyAnswerActivity", "exam.ExamActivity",
            "mine.MyAnswerActivity", "exam.ExamActivity", "home.GbjtActivity", "home.SYYTActivity", "course.Course"};
        for (int signedIn = 0; signedIn < 2; signedIn++) {
            // Index 12 is the first course row, and its first child is clicked rather than the
            // row. startsWith lets "course.Course" match both course detail classes.
            for (int i = 0; i < entries.length; i++) {
                (i == 12 ? ((ViewGroup) entries[i]).getChildAt(0) : entries[i]).performClick();
                // Signed out, every entry from index 6 on opens login and the first six open their
                // own screens; for example i = 7 expects mine.LoginActivity on the first pass and
                // exam.ExamActivity on the second.
                String expected = signedIn == 0 && i > 5 ? "mine.LoginActivity" : screens[i];
                assertTrue(expected, next(main).startsWith("com.obberix.gbjy." + expected));
            }
            // Signing in between the passes makes the second pass check the signed-in targets, and
            // the user stays signed in for the row and banner checks below.
            TestServer.signIn("zhangsan");
        }
        // A course opens the three-pane detail when its standard is 三分屏, else the plain one.
        for (int i = 0; i < b.recyclerView.getChildCount(); i++) {
            tapRow(b.recyclerView, i);
            Intent course = nextIntent(main);
            // The row's own text picks the expected detail class, and data1 must carry the
            // courseId held by the adapter at the same position.
            boolean three = texts(b.recyclerView.getChildAt(i)).contains("三分屏");
            assertEquals(three, course.getComponent().getClassName().endsWith("CourseThreeDetailActivity"));
            assertEquals(main.homeFragment.courseAdapter.datas.get(i).courseId, course.getStringExtra("data1"));
        }
        b.noticeLayout.performClick();
        Intent notice = nextIntent(main);
        assertEquals(List.of("NOTICE", "n01"), List.of(notice.getStringExtra("data1"), notice.getStringExtra("data2")));

        // The banner page shown opens its article inline (a01, a03), or its address (a02).
        View page = ((ViewGroup) b.banner.getViewPager2().getChildAt(0)).getChildAt(0);
        // banner_pos_key gives the data position of the page on screen, whichever ViewPager2 child
        // it is. Position 1 must send INFORMATION_URL with its address in data2; any other sends
        // INFORMATION with the id in data3, e.g. pos 2 gives "a03".
        int pos = (Integer) page.getTag(com.youth.banner.R.id.banner_pos_key);
        page.performClick();
        Intent banner = nextIntent(main);
        assertEquals(pos == 1 ? "INFORMATION_URL" : "INFORMATION", banner.getStringExtra("data1"));
        assertEquals(pos == 1 ? "https://www.learning.example/special/djxx" : "a0" + (pos + 1),
                banner.getStringExtra(pos == 1 ? "data2" : "data3"));
    }

    @Test
    public void greyModeFollowsTheDictionary() throws Exception {
        MainActivity plain = start(MainActivity.class);
        home(plain);
        // With htmlSpecialValue at "0" the decor view has no layer; setting "1" before the next
        // start must give that new activity a hardware layer, and reset puts the flag back
        // afterwards.
        assertEquals(View.LAYER_TYPE_NONE, plain.getWindow().getDecorView().getLayerType());
        MyApplication.htmlSpecialValue = "1";
        MainActivity grey = start(MainActivity.class);
        assertEquals(View.LAYER_TYPE_HARDWARE, grey.getWindow().getDecorView().getLayerType());
    }
}

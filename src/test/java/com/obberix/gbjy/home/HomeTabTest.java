package com.obberix.gbjy.home;

import static com.obberix.gbjy.home.Screens.await;
import static com.obberix.gbjy.home.Screens.next;
import static com.obberix.gbjy.home.Screens.tapRow;
import static com.obberix.gbjy.home.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obberix.gbjy.MainActivity;
import com.obberix.gbjy.MyApplication;
import com.obberix.gbjy.course.CourseDetailActivity;
import com.obberix.gbjy.course.CourseThreeDetailActivity;
import com.obberix.gbjy.databinding.FragmentHomeBindingImpl;
import com.obberix.gbjy.exam.ExamActivity;
import com.obberix.gbjy.home.model.bean.CourseBean;
import com.obberix.gbjy.mine.LoginActivity;
import com.obberix.gbjy.mine.MyAnswerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiClient;
import app.util.RequestSigner;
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

    private static HomeFragment home(MainActivity main) throws InterruptedException {
        HomeFragment home = main.homeFragment;
        await(() -> home.courseAdapter != null && home.courseAdapter.getItemCount() > 0
                && ((FragmentHomeBindingImpl) home.binding).tvNotice.getText().length() > 0);
        return home;
    }

    /** The names of the recommended courses of one type, as the server lists them. */
    private static List<String> recommended(String typeId) {
        Map<String, Object> p = new HashMap<>();
        p.put("courseTypeId", typeId);
        p.put("recommend", "1");
        p.put("pageNum", 1);
        p.put("pageSize", 10);
        List<String> names = new ArrayList<>();
        for (CourseBean.DataBean c : ApiClient.getService().getCourses(RequestSigner.sign(p)).blockingFirst().getData()) {
            names.add(c.getCourseName());
        }
        return names;
    }

    private static List<String> shownCourses(HomeFragment home) {
        List<String> names = new ArrayList<>();
        home.courseAdapter.datas.forEach(c -> names.add(c.courseName));
        return names;
    }

    @Test
    public void homeTabShowsTheServersContent() throws Exception {
        MainActivity main = Screens.start(MainActivity.class);
        HomeFragment home = home(main);
        FragmentHomeBindingImpl b = (FragmentHomeBindingImpl) home.binding;
        assertEquals("关于完成2026年度网络学习学分的通知", b.tvNotice.getText().toString());
        assertEquals(List.of("全部", "政治理论", "党性教育", "政策法规"),
                List.of(b.tabText0.getText().toString(), b.tabText1.getText().toString(),
                        b.tabText2.getText().toString(), b.tabText3.getText().toString()));
        assertEquals(recommended("zuixin"), shownCourses(home));
        await(() -> b.bannerTitle.getText().length() > 0);
        assertTrue(List.of("市委组织部部署2026年度干部教育培训工作", "党纪学习教育专题网页", "干部网络学院新版移动端上线")
                .contains(b.bannerTitle.getText().toString()));

        // A type tab shows that type's courses; pulling to refresh goes back to the first tab.
        b.tabLayout2.performClick();
        await(() -> shownCourses(home).equals(recommended("t2")));
        assertEquals(2, b.mTabIndex);
        assertEquals(View.INVISIBLE, b.tabIcon0.getVisibility());
        Screens.pull(b.refreshLayout, false);
        await(() -> b.mTabIndex == 0);
        assertEquals(View.VISIBLE, b.tabIcon0.getVisibility());

        // "More" opens the course tab.
        b.tvNotify.performClick();
        assertEquals(1, main.binding.viewPager.getCurrentItem());
        assertTrue(Screens.onlyLocalHosts());
    }

    @Test
    public void homeEntriesOpenTheirScreens() throws Exception {
        MainActivity main = Screens.start(MainActivity.class);
        HomeFragment home = home(main);
        FragmentHomeBindingImpl b = (FragmentHomeBindingImpl) home.binding;
        View[] entries = {b.tvMenu0, b.tvMenu1, b.tvMenu2, b.tvMenu3, b.tvMenu4, b.tvSearch, b.tenYearsView, b.ivSpecial,
            b.ivIcon, b.syytView, b.tvMenu3b, b.tvMenu4b};
        String[] anonymous = {"OrderActivity", "InformationActivity", "NoticeActivity", "LoginActivity", "LoginActivity",
            "SearchActivity", "TenYearsActivity", "SpecialActivity", "LoginActivity", "LoginActivity", "LoginActivity", "LoginActivity"};
        for (int i = 0; i < entries.length; i++) {
            entries[i].performClick();
            assertTrue(anonymous[i], next(main).endsWith("." + anonymous[i]));
        }
        // A course needs a signed-in user; then its standard picks the detail screen.
        RecyclerView grid = b.recyclerView;
        tapRow(grid, 0);
        assertEquals(LoginActivity.class.getName(), next(main));
        b.noticeLayout.performClick();
        Intent notice = Screens.nextIntent(main);
        assertEquals("NOTICE", notice.getStringExtra("data1"));
        assertEquals("n01", notice.getStringExtra("data2"));

        TestServer.signIn("zhangsan");
        String[] signedIn = {"GbjtActivity", "SYYTActivity", MyAnswerActivity.class.getSimpleName(), ExamActivity.class.getSimpleName()};
        View[] guarded = {b.ivIcon, b.syytView, b.tvMenu3, b.tvMenu4};
        for (int i = 0; i < guarded.length; i++) {
            guarded[i].performClick();
            assertTrue(signedIn[i], next(main).endsWith("." + signedIn[i]));
        }
        boolean single = false;
        boolean three = false;
        for (int i = 0; i < grid.getChildCount(); i++) {
            boolean threePane = texts(grid.getChildAt(i)).contains("三分屏");
            tapRow(grid, i);
            Intent course = Screens.nextIntent(main);
            assertEquals((threePane ? CourseThreeDetailActivity.class : CourseDetailActivity.class).getName(),
                    course.getComponent().getClassName());
            assertEquals(home.courseAdapter.datas.get(i).courseId, course.getStringExtra("data1"));
            single |= !threePane;
            three |= threePane;
        }
        assertTrue(single && three);

        // The banner page shown opens its article inline, or its address.
        ViewGroup pages = (ViewGroup) b.banner.getViewPager2().getChildAt(0);
        View page = pages.getChildAt(0);
        int pos = (Integer) page.getTag(com.youth.banner.R.id.banner_pos_key);
        page.performClick();
        Intent banner = Screens.nextIntent(main);
        assertEquals(pos == 1 ? "INFORMATION_URL" : "INFORMATION", banner.getStringExtra("data1"));
        assertEquals(pos == 1 ? "https://www.learning.example/special/djxx" : "a0" + (pos + 1),
                pos == 1 ? banner.getStringExtra("data2") : banner.getStringExtra("data3"));
    }

    @Test
    public void greyModeFollowsTheDictionary() throws Exception {
        MainActivity plain = Screens.start(MainActivity.class);
        home(plain);
        assertEquals(View.LAYER_TYPE_NONE, plain.getWindow().getDecorView().getLayerType());
        MyApplication.htmlSpecialValue = "1";
        MainActivity grey = Screens.start(MainActivity.class);
        assertFalse(grey.isFinishing());
        assertEquals(View.LAYER_TYPE_HARDWARE, grey.getWindow().getDecorView().getLayerType());
    }
}

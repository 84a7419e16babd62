/*
 * Robolectric tests for OrderActivity's ranking, GbjtActivity's lecture posters, SpecialActivity's
 * columns and SpecialCourseActivity's course list, plus the failure path of the column categories.
 * Server lists come from ApiClient with blockingFirst and are compared row by row with each
 * adapter's data. TestServer.route sets the handler for a path and returns the one it replaced;
 * the failure test sets null and puts the old handler back in finally, so later tests see the
 * normal route even if an assertion fails.
 */
package com.obberix.gbjy.home;

import static com.obberix.gbjy.home.Screens.*;
import static run.TestServer.restoredPage;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obberix.gbjy.databinding.BackLayoutWhiteBinding;
import com.obberix.gbjy.databinding.ItemGbjtBinding;
import com.obberix.gbjy.home.adapter.HomeCourseAdapter;
import com.obberix.gbjy.home.model.bean.CourseBean;
import com.obberix.gbjy.home.model.bean.OrderBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import api.ApiClient;
import app.util.UserSession;
import dialog.ImageDialog;
import run.TestServer;

/** The ranking, the lecture hall and the special columns down to a column's courses. */
@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    @After
    public void signOut() {
        UserSession.clearUser();
    }

    @Test
    public void rankingListsCoursesByTimesPlayed() throws Exception {
        OrderActivity order = start(OrderActivity.class);
        await(() -> order.adapter.getItemCount() > 0);
        // Ranking type "2" is the list the screen must match, in the same order and length.
        List<OrderBean> server = ApiClient.getService().getRankingCollect(params("type", "2")).blockingFirst().getData();
        assertEquals(server.size(), order.adapter.getItemCount());
        for (int i = 0; i < server.size(); i++) {
            // i + 1 is added as a number before any string joins, so row 0 must read "1" followed
            // by the server's name and num; each pos is the row's 1-based place.
            assertEquals(i + 1 + server.get(i).getName() + server.get(i).getNum(),
                    order.adapter.datas.get(i).pos + order.adapter.datas.get(i).name + order.adapter.datas.get(i).num);
        }
        order.binding.iconRight.performClick();
        assertTrue(order.isFinishing());
    }

    @Test
    public void lectureHallShowsPostersWithTimesAndOpensTheImage() throws Exception {
        GbjtActivity hall = start(GbjtActivity.class);
        RecyclerView list = hall.binding.fragmentCommonList.recyclerView;
        // Needs three items in the adapter and at least two laid-out rows; only laid-out rows are
        // checked, since getChildCount counts views, not items.
        await(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() > 1);
        String[] times = {"开播时间：2026-12-20 14:30:00-2026-12-20 17:00:00", "开播时间：2026-11-18 14:30:00-2026-11-18 17:00:00",
            "开播时间：2026-10-16 09:00:00-2026-10-16 11:30:00"};
        for (int i = 0; i < list.getChildCount(); i++) {
            ItemGbjtBinding row = DataBindingUtil.getBinding(((ViewGroup) list.getChildAt(i)).getChildAt(0));
            assertEquals(times[i], row.timeText.getText().toString());
            // Row 0 is exempt; every later laid-out row must have mSelected set.
            assertTrue("ended lectures are marked", i == 0 || row.mSelected);
        }
        tapRow(list, 0);
        ImageDialog dialog = (ImageDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The poster address is the server base with its trailing "/app/" cut off, plus the upload
        // path.
        assertEquals(List.of(TestServer.url().replaceFirst("/app/$", "") + "/upload/live/l01_poster.jpg"), dialog.urls);
        await(() -> true); // lets the preview's image load start
        assertTrue(onlyLocalHosts());
    }

    @Test
    public void specialColumnsOpenTheirOwnCourses() throws Exception {
        SpecialActivity special = start(SpecialActivity.class);
        // Holds off until all three columns exist and the first shows two items.
        await(() -> special.fragments.size() == 3 && special.fragments.get(0).adapter != null
                && special.fragments.get(0).adapter.getItemCount() == 2);
        assertEquals(List.of("主题教育", "党纪学习教育", "专题培训"), special.titles);
        SpecialListFragment first = special.fragments.get(0);
        // After the system ended the process, the page that it brings back still lists its own columns.
        SpecialListFragment again = (SpecialListFragment) restoredPage(Robolectric.buildActivity(SpecialActivity.class).setup(), 0);
        // The page rebuilt after process death must show the same rows as the original first page.
        await(() -> again.adapter != null && again.binding.recyclerView.getChildCount() == 2);
        assertEquals(texts(first.binding.recyclerView), texts(again.binding.recyclerView));
        // Signed out, a column opens login; after signIn the same tap opens SpecialCourseActivity
        // with the column id in data1.
        tapRow(first.binding.recyclerView, 0);
        assertEquals("com.obberix.gbjy.mine.LoginActivity", next(special));
        TestServer.signIn("zhangsan");
        tapRow(first.binding.recyclerView, 0);
        Intent open = nextIntent(special);
        assertEquals(List.of(SpecialCourseActivity.class.getName(), "s01"), List.of(open.getComponent().getClassName(), open.getStringExtra("data1")));

        // Started with data1 "s01" directly, so the course list is checked without going through
        // the column tap.
        SpecialCourseActivity courses = start(SpecialCourseActivity.class, "data1", "s01");
        HomeCourseAdapter adapter = (HomeCourseAdapter) courses.binding.listBinding.recyclerView.getAdapter();
        await(() -> adapter.getItemCount() > 0);
        List<CourseBean.DataBean> server = ApiClient.getService().getAppSpecialCourse(params("categoryId", "s01")).blockingFirst().getData();
        assertEquals(server.size(), adapter.getItemCount());
        for (int i = 0; i < server.size(); i++) {
            // This adapter keeps the speaker line in courseProgress, so name plus "主讲人:" plus
            // teacher must match row by row.
            assertEquals(server.get(i).getCourseName() + "主讲人:" + server.get(i).getCourseTeacher(),
                    adapter.datas.get(i).courseName + adapter.datas.get(i).courseProgress);
        }
        BackLayoutWhiteBinding header = DataBindingUtil.getBinding(((ViewGroup) courses.binding.getRoot()).getChildAt(0));
        header.leftIcon.performClick();
        assertTrue(courses.isFinishing());
    }

    @Test
    public void specialColumnsSaySoWhenTheirCategoriesFailToLoad() throws Exception {
        // Removing the categories route makes the load fail; the screen must show "加载失败" and keep
        // no titles.
        Object categories = TestServer.route("qdgbjy/getZtzlList", null);
        try {
            SpecialActivity special = start(SpecialActivity.class);
            await(() -> "加载失败".equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(special.titles.isEmpty());
        } finally {
            TestServer.route("qdgbjy/getZtzlList", categories);
        }
    }
}

package com.obberix.gbjy.home;

import static com.obberix.gbjy.home.Screens.await;
import static com.obberix.gbjy.home.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obberix.gbjy.databinding.BackLayoutWhiteBinding;
import com.obberix.gbjy.databinding.ItemGbjtBinding;
import com.obberix.gbjy.home.adapter.HomeCourseAdapter;
import com.obberix.gbjy.home.model.bean.CourseBean;
import com.obberix.gbjy.home.model.bean.OrderBean;
import com.obberix.gbjy.mine.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiClient;
import app.util.RequestSigner;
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

    private static Map<String, Object> params(String key, Object value) {
        Map<String, Object> p = new HashMap<>();
        p.put(key, value);
        return RequestSigner.sign(p);
    }

    @Test
    public void rankingListsCoursesByTimesPlayed() throws Exception {
        OrderActivity order = Screens.start(OrderActivity.class);
        await(() -> order.adapter.getItemCount() > 0);
        List<OrderBean> server = ApiClient.getService().getRankingCollect(params("type", "2")).blockingFirst().getData();
        assertEquals(server.size(), order.adapter.getItemCount());
        for (int i = 0; i < server.size(); i++) {
            assertEquals(i + 1, order.adapter.datas.get(i).pos);
            assertEquals(server.get(i).getName(), order.adapter.datas.get(i).name);
            assertEquals(server.get(i).getNum(), order.adapter.datas.get(i).num);
        }
        assertEquals("党的二十届三中全会精神解读", order.adapter.datas.get(0).name);
        order.binding.iconRight.performClick();
        assertTrue(order.isFinishing());
    }

    @Test
    public void lectureHallShowsPostersWithTimesAndOpensTheImage() throws Exception {
        GbjtActivity hall = Screens.start(GbjtActivity.class);
        RecyclerView list = hall.binding.fragmentCommonList.recyclerView;
        await(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() > 1);
        String[] times = {"开播时间：2026-12-20 14:30:00-2026-12-20 17:00:00", "开播时间：2026-11-18 14:30:00-2026-11-18 17:00:00",
            "开播时间：2026-10-16 09:00:00-2026-10-16 11:30:00"};
        for (int i = 0; i < list.getChildCount(); i++) {
            ItemGbjtBinding row = DataBindingUtil.getBinding(((ViewGroup) list.getChildAt(i)).getChildAt(0));
            assertEquals(times[i], row.timeText.getText().toString());
            if (i > 0) {
                assertTrue("ended lectures are marked", row.mSelected);
            }
        }
        tapRow(list, 0);
        ImageDialog dialog = (ImageDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(List.of(TestServer.url().replaceFirst("/app/$", "") + "/upload/live/l01_poster.jpg"), dialog.urls);
        await(() -> true);
        assertTrue(Screens.onlyLocalHosts());
    }

    @Test
    public void specialColumnsOpenTheirOwnCourses() throws Exception {
        SpecialActivity special = Screens.start(SpecialActivity.class);
        await(() -> special.fragments.size() == 3 && special.fragments.get(0).adapter != null
                && special.fragments.get(0).adapter.getItemCount() == 2);
        assertEquals(List.of("主题教育", "党纪学习教育", "专题培训"), special.titles);
        SpecialListFragment first = special.fragments.get(0);
        assertEquals("s01", first.adapter.datas.get(0).categoryId);
        tapRow(first.binding.recyclerView, 0);
        assertEquals(LoginActivity.class.getName(), Screens.next(special));
        TestServer.signIn("zhangsan");
        tapRow(first.binding.recyclerView, 0);
        Intent open = Screens.nextIntent(special);
        assertEquals(SpecialCourseActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("s01", open.getStringExtra("data1"));

        SpecialCourseActivity courses = Screens.start(SpecialCourseActivity.class, "data1", "s01");
        HomeCourseAdapter adapter = (HomeCourseAdapter) courses.binding.listBinding.recyclerView.getAdapter();
        await(() -> adapter.getItemCount() > 0);
        List<String> expected = new ArrayList<>();
        List<String> shown = new ArrayList<>();
        for (CourseBean.DataBean c : ApiClient.getService().getAppSpecialCourse(params("categoryId", "s01")).blockingFirst().getData()) {
            expected.add(c.getCourseName());
            shown.add("主讲人:" + c.getCourseTeacher());
        }
        assertEquals(expected.size(), adapter.getItemCount());
        for (int i = 0; i < expected.size(); i++) {
            assertEquals(expected.get(i), adapter.datas.get(i).courseName);
            assertEquals(shown.get(i), adapter.datas.get(i).courseProgress);
        }
        BackLayoutWhiteBinding header = DataBindingUtil.getBinding(((ViewGroup) courses.binding.getRoot()).getChildAt(0));
        header.leftIcon.performClick();
        assertTrue(courses.isFinishing());
    }
}

/*
 * Robolectric tests for SYYTActivity's four resource pages, TenYearsActivity's film and picture
 * dialog, and the intelligent analysis entry and detail screens. Each screen is compared with
 * ApiClient service results fetched with blockingFirst. Where a tap is supposed to log something,
 * a server counter is read before the tap and polled afterwards until it changes. restoredPage
 * rebuilds an activity as after process death, so pages brought back by the fragment manager are
 * checked as well as freshly made ones. signOut clears UserSession after each test, because signIn
 * sets a user that stays in place otherwise.
 */
package com.obberix.gbjy.home;

import static com.obberix.gbjy.home.Screens.*;
import static run.TestServer.pull;
import static run.TestServer.restoredPage;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obberix.gbjy.ViewStatus;
import com.obberix.gbjy.databinding.ItemBarchartBinding;
import com.obberix.gbjy.home.adapter.CityAdapter;
import com.obberix.gbjy.home.model.bean.DimensionBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import api.ApiClient;
import app.util.UserSession;
import dialog.ImageDialog;
import run.TestServer;

/** The resource library (三有一特 and the teaching bases), ten years, and the intelligent analysis. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    @After
    public void signOut() {
        UserSession.clearUser();
    }

    private static int visits() {
        // Visit number of the first article whose title matches the query, read before and after a
        // tap to show that the tap itself was logged.
        return ApiClient.getService().getArticleList(params("title", "组织路线")).blockingFirst().getData().get(0).getVisitNumber();
    }

    private static List<String> bases(YTListFragment yt) {
        // Gives an empty list while the adapter or its data is still null, so size conditions can
        // be polled before the first load without a NullPointerException.
        List<String> out = new ArrayList<>();
        if (yt.adapter != null && yt.adapter.datas != null) {
            yt.adapter.datas.forEach(d -> out.add(d.title));
        }
        return out;
    }

    @Test
    public void resourceLibraryLogsClicksAndFiltersTeachingBases() throws Exception {
        TestServer.signIn("zhangsan");
        SYYTActivity library = start(SYYTActivity.class);
        // Holds off until all four pages exist and the first page shows two items, so the titles
        // and rows read next are complete.
        await(() -> library.fragments.size() == 4 && ((SYListFragment) library.fragments.get(0)).adapter != null
                && ((SYListFragment) library.fragments.get(0)).adapter.getItemCount() == 2);
        assertEquals(List.of("优秀课程", "优秀师资", "优秀案例", "特色教学点"), library.titles);
        SYListFragment courses = (SYListFragment) library.fragments.get(0);
        assertTrue(texts(courses.binding.recyclerView).contains("主讲人:王建国"));
        int before = visits();
        // Opening the first course must put "s101" in data3 and raise the server's visit count by
        // exactly one; the count is polled because the logging call can finish after the intent is
        // sent.
        courses.binding.recyclerView.getChildAt(0).performClick();
        assertEquals("s101", nextIntent(library).getStringExtra("data3"));
        await(() -> visits() == before + 1);

        // Page 3 holds the teaching bases, with the districts in secondRecyclerView: five entries,
        // "全部" first, and five bases while no district is picked.
        library.binding.viewPager.setCurrentItem(3);
        YTListFragment yt = (YTListFragment) library.fragments.get(3);
        RecyclerView districts = yt.binding.secondRecyclerView;
        await(() -> bases(yt).size() == 5 && districts.getChildCount() == 5);
        List<String> labels = new ArrayList<>();
        ((CityAdapter) districts.getAdapter()).datas.forEach(d -> labels.add(d.getDictLabel()));
        assertEquals(List.of("全部", "市南区", "市北区", "黄岛区", "崂山区"), labels);
        // Child 1 is the first real district; picking it narrows the list to two bases and marks
        // the row's first child as selected.
        districts.getChildAt(1).performClick();
        await(() -> bases(yt).equals(List.of("青岛党史纪念馆", "八大关历史文化街区")));
        assertTrue(((ViewGroup) districts.getChildAt(1)).getChildAt(0).isSelected());
        // Loading more under the filter must end in NO_MORE_DATA without adding rows, so the count
        // stays at 2.
        pull(yt.binding.refreshLayout, true);
        await(() -> yt.viewModel.status.getValue() == ViewStatus.NO_MORE_DATA);
        assertEquals(2, bases(yt).size());
        yt.binding.recyclerView.getChildAt(0).performClick();
        Intent open = nextIntent(library);
        // A base opens with its id in data3 and its HTML body in data2.
        assertEquals(List.of("tb01", "<p>青岛党史纪念馆是全市党性教育重要基地。</p>"), List.of(open.getStringExtra("data3"), open.getStringExtra("data2")));
        // Child 0 is "全部", which lifts the filter and brings back all five bases.
        districts.getChildAt(0).performClick();
        await(() -> bases(yt).size() == 5);

        // After the system ended the process, the pages that it brings back still list their own items.
        SYListFragment restored = (SYListFragment) restoredPage(Robolectric.buildActivity(SYYTActivity.class).setup(), 0);
        SYYTActivity again = (SYYTActivity) restored.requireActivity();
        // The base page is looked up by tag "f3" through the fragment manager rather than through
        // again.fragments, so the check uses the instance that was restored.
        YTListFragment restoredBases = (YTListFragment) again.getSupportFragmentManager().findFragmentByTag("f3");
        await(() -> restored.adapter != null && restored.binding.recyclerView.getChildCount() == 2);
        // The restored page must show the same rows as the original first page, not another
        // category's.
        assertEquals(texts(courses.binding.recyclerView), texts(restored.binding.recyclerView));
        again.binding.viewPager.setCurrentItem(3);
        await(() -> restoredBases.adapter != null && bases(restoredBases).size() == 5);
    }

    @Test
    public void tenYearsPlaysTheFilmAndEnlargesItsPictures() throws Exception {
        TenYearsActivity ten = start(TenYearsActivity.class);
        assertEquals("https://cdn.edu-portal.example/qwy%20czsc-syyt/qwy-szn-xcp/20231030sznxcp.mp4", ten.binding.videoPlayer.getUrl());
        // The views are listed in gallery order, not name order: pictures[i] must open the
        // six-picture dialog at page i, e.g. image6 opens page 1.
        View[] pictures = {ten.binding.image3, ten.binding.image6, ten.binding.image5, ten.binding.image2, ten.binding.image1, ten.binding.image4};
        for (int i = 0; i < pictures.length; i++) {
            pictures[i].performClick();
            ImageDialog dialog = (ImageDialog) ShadowDialog.getLatestDialog();
            assertEquals(6, dialog.drawables.size());
            assertEquals(i, dialog.binding.photoPager.getCurrentItem());
            // Dismissed each time so the next getLatestDialog returns the dialog opened by the
            // next click.
            dialog.dismiss();
        }
    }

    @Test
    public void intelligentAnalysisDrawsTheUsersDimensions() throws Exception {
        IntelligentActivity entry = start(IntelligentActivity.class);
        entry.binding.subtitleView.performClick();
        assertEquals(IntelligentIntroActivity.class.getName(), next(entry));
        entry.binding.headerLayout.performClick();
        assertEquals(IntelligentDeatilActivity.class.getName(), next(entry));

        // The same checks run for two users whose data differ, so the charts are compared with
        // each user's own server answer, not with fixed values.
        for (String name : new String[] {"zhangsan", "wangwu"}) {
            String id = TestServer.signIn(name).getUserId();
            IntelligentDeatilActivity detail = start(IntelligentDeatilActivity.class);
            await(() -> detail.dimensionList != null);
            DimensionBean dims = ApiClient.getService().getDimension(params("sysUserId", id)).blockingFirst().getData();
            List<String> names = new ArrayList<>();
            List<Double> counts = new ArrayList<>();
            dims.getDimensionList().forEach(d -> {
                names.add(d.getDimensionName());
                // Counts are widened to double because the radar chart's data list is compared
                // with List.equals, and an Integer never equals a Double.
                counts.add((double) d.getDimensionCourseCount());
            });
            assertEquals(List.of("政治理论", "党性教育", "政策法规", "履职能力", "知识素养"), names);
            assertEquals(names, detail.binding.radarChart.titles);
            assertEquals(counts, detail.binding.radarChart.data);
            assertEquals(dims.getMaxDimensionName(), detail.binding.maxDimensionText.getText().toString());
            List<String> withCredits = new ArrayList<>();
            ApiClient.getService().getTypeForUser(params("sysUserId", id)).blockingFirst().getData().getCourseDimensionList()
                    .forEach(d -> {
                        // Only dimensions with a non-empty course user map get a bar, so
                        // courseCount, the number of bars and their labels all follow this
                        // filtered list in server order.
                        if (!d.getCourseUserMap().isEmpty()) {
                            withCredits.add(d.getDimensionName());
                        }
                    });
            await(() -> detail.courseCount == withCredits.size());
            detail.binding.listTab.performClick();
            // The list tab shows the empty view only when no dimension has credits, and otherwise
            // one chart child per dimension.
            assertEquals(withCredits.isEmpty() ? View.VISIBLE : View.GONE, detail.binding.emptyView.getVisibility());
            assertEquals(withCredits.size(), detail.binding.chartContainer.getChildCount());
            for (int i = 0; i < withCredits.size(); i++) {
                ItemBarchartBinding bars = DataBindingUtil.getBinding(detail.binding.chartContainer.getChildAt(i));
                assertEquals(withCredits.get(i), bars.valueText.getText().toString());
            }
        }

        // A user with no dimensions yet gets an empty radar, not a crash.
        TestServer.signIn("zhangsan");
        // Waits for both the radar data and the bars, so the values pushed below replace loaded
        // data instead of being overwritten by a late load.
        IntelligentDeatilActivity detail = start(IntelligentDeatilActivity.class);
        await(() -> detail.dimensionList != null && detail.courseCount > 0);
        DimensionBean none = new DimensionBean();
        none.setDimensionList(new ArrayList<>());
        // An empty DimensionBean set straight into detailLiveData must leave the radar with zero
        // points.
        detail.viewModel.detailLiveData.setValue(none);
        assertEquals(0, detail.binding.radarChart.count);
        // Bars that arrive while the list tab shows take the place of its empty view.
        detail.viewModel.dimensionBarsLiveData.setValue(new ArrayList<>());
        // An empty bar list with the list tab open must show the empty view; loadDimensionBars
        // then fetches again, and the bars that arrive must hide it and show chartContainer.
        detail.binding.listTab.performClick();
        assertEquals(View.VISIBLE, detail.binding.emptyView.getVisibility());
        detail.viewModel.loadDimensionBars();
        await(() -> detail.courseCount > 0);
        assertEquals(View.GONE, detail.binding.emptyView.getVisibility());
        assertEquals(View.VISIBLE, detail.binding.chartContainer.getVisibility());
    }
}

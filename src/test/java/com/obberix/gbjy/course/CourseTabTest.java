/*
 * Tests the course tab from MainActivity against the test server. The tab shows fixed channels,
 * the user's saved channels and the remaining types, and the home tab can jump to a channel. A
 * channel page filters by sub-type, pages ten at a time and opens a course only after login. The
 * channel popup changes the pager only when closing is confirmed. Search fills the list or shows
 * the empty view.
 */
package com.obberix.gbjy.course;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obberix.gbjy.MainActivity;
import com.obberix.gbjy.ViewStatus;
import com.obberix.gbjy.databinding.FragmentCourseBindingImpl;
import com.obberix.gbjy.home.model.bean.CourseTypeBean;
import com.obberix.gbjy.home.viewmodel.viewdata.CourseDataViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import app.util.UserSession;
import prefs.PrefsStore;
import run.TestServer;

/** The course tab from the app's start: channels, a channel's page, arranging channels, search. */
@RunWith(RobolectricTestRunner.class)
public class CourseTabTest {

    @After
    public void signOut() {
        UserSession.clearUser();
    }

    /**
     * Starts the test server connection before MainActivity so the first type request can reach
     * it, then switches to the course tab.
     */
    private static MainActivity courseTab() throws Exception {
        TestServer.url();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.courseTab.performClick();
        TestServer.settle(main, 1500);
        return main;
    }

    private static List<String> names(List<CourseTypeBean> types) {
        return types.stream().map(CourseTypeBean::getTypeName).collect(Collectors.toList());
    }

    private static List<String> courses(CourseListFragment page) {
        return page.viewModel.courseList.stream().map(c -> c.courseId).collect(Collectors.toList());
    }

    /**
     * Returns the item view; the row must already be laid out, or the holder is null.
     */
    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void tabShowsTheFixedAndFourChannelsAndFollowsTheHomeTab() throws Exception {
        TestServer.url();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Picking a type on the home tab opens the course tab on that channel. It is the fourth
        // title here, so pager index 3.
        main.homeFragment.listener.onSelected("t2");
        TestServer.settle(main, 1500);
        CourseFragment course = main.courseFragment;
        assertEquals(List.of("最新课程", "热门课程", "政治理论", "党性教育"), course.titles);
        // Types not among the user's channels are offered as more types.
        assertEquals(List.of("政策法规", "履职能力", "知识素养"), names(course.moreTypes));
        assertEquals(3, course.binding.viewPager.getCurrentItem());

        ((FragmentCourseBindingImpl) course.binding).firstImage.performClick();
        // firstImage opens SearchCourseActivity.
        assertEquals(SearchCourseActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void savedChannelsGetTheFixedOnesFirstOnceAndTypesArrivingAgainRebuildThePager() throws Exception {
        CourseTypeBean hot = new CourseTypeBean();
        hot.setId("remen");
        hot.setTypeName("热门课程");
        CourseTypeBean politics = new CourseTypeBean();
        politics.setId("t1");
        politics.setTypeName("政治理论");
        // Saved channels are stored as a list under the "CHANNLE" key.
        PrefsStore.putList(RuntimeEnvironment.getApplication(), "CHANNLE", List.of(hot, politics));
        CourseFragment course = courseTab().courseFragment;
        List<String> shown = List.of("最新课程", "热门课程", "政治理论");
        // The fixed newest channel is put first once, and the saved hot channel is not added
        // twice.
        assertEquals(shown, course.titles);
        course.viewModel.loadCourseTypes();
        TestServer.settle(course.getActivity(), 800);
        assertEquals(shown, course.titles);
        // Loading the types again rebuilds the pager to the same three titles and pages, with
        // nothing duplicated.
        assertEquals(3, course.fragments.size());
    }

    @Test
    public void channelPageFiltersBySubTypePagesAndOpensCoursesAfterLogin() throws Exception {
        MainActivity main = courseTab();
        CourseFragment course = main.courseFragment;
        course.binding.viewPager.setCurrentItem(2);
        TestServer.settle(main, 1500);
        CourseListFragment politics = course.fragments.get(2);
        // The first entry, 全部, stands for every sub-type, so the page starts with all three
        // courses.
        assertEquals(List.of("全部", "新时代思想", "马克思主义基本原理"), names(politics.viewModel.courseTypes.getValue()));
        assertEquals(List.of("c03", "c01", "c02"), courses(politics));
        View typeRow = row(politics.binding.pagerRecycler, 1);
        typeRow.performClick();
        // After the first tap the adapter changes and the row reports no position, so the second
        // tap is ignored.
        typeRow.performClick(); // before the next layout pass the row has no position: ignored
        TestServer.settle(main, 800);
        assertEquals(List.of("c01"), courses(politics));

        // newest first, 10 a page; pulling up brings the last 2 and then says there are no more
        course.binding.viewPager.setCurrentItem(0);
        TestServer.settle(main, 500);
        CourseListFragment newest = course.fragments.get(0);
        // 10 per page: the first load gives 10 and one load more gives the last 2. A further load
        // more sets NO_MORE_DATA.
        assertEquals(10, newest.viewModel.courseList.size());
        newest.binding.refreshLayout.autoLoadMore();
        TestServer.settle(main, 1500);
        assertEquals(12, newest.viewModel.courseList.size());
        newest.binding.refreshLayout.autoLoadMore();
        TestServer.settle(main, 1500);
        assertEquals(ViewStatus.NO_MORE_DATA, newest.viewModel.viewStatus.getValue());

        // signed out a tap asks for login; signed in it opens the screen the course's standard needs
        RecyclerView grid = newest.binding.recyclerView;
        List<CourseDataViewModel> shown = newest.viewModel.courseList;
        ((ViewGroup) row(grid, 0)).getChildAt(0).performClick();
        // Signed out, a course tap opens LoginActivity.
        assertEquals("com.obberix.gbjy.mine.LoginActivity", shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        TestServer.signIn("zhangsan");
        ((ViewGroup) row(grid, 0)).getChildAt(0).performClick();
        Intent video = shadowOf(main).getNextStartedActivity();
        // Signed in, a course opens CourseDetailActivity with its id in "data1".
        assertEquals(CourseDetailActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(shown.get(0).courseId, video.getStringExtra("data1"));
        int three = 0;
        // Searches for the first three-pane course; the list must hold one, or the index runs past
        // the end.
        while (!"三分屏".equals(shown.get(three).courseStandard)) {
            three++;
        }
        ((ViewGroup) row(grid, three)).getChildAt(0).performClick();
        // A three-pane course opens CourseThreeDetailActivity.
        assertEquals(CourseThreeDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void arrangingChannelsSavesOnlyOnSaveAndTapJumps() throws Exception {
        MainActivity main = courseTab();
        CourseFragment course = main.courseFragment;
        FragmentCourseBindingImpl bar = (FragmentCourseBindingImpl) course.binding;

        // add 履职能力, drag it before 政治理论, close and save
        bar.secondImage.performClick();
        // The popup is found as the application's latest PopupWindow.
        CourseChannelPopup popup = (CourseChannelPopup) shadowOf(main.getApplication()).getLatestPopupWindow();
        TestServer.settle(main, 300);
        // Row 0 is the header and rows 1-4 are my four channels, so row 7 is the second of the
        // more types, 履职能力. Tapping it appends it as row 5, and moving 5 to 3 gives 最新, 热门, 履职能力,
        // 政治理论, 党性教育.
        row(popup.recyclerView, 7).performClick();
        popup.channelAdapter.onItemMove(5, 3);
        popup.closeButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestServer.settle(main, 500);
        List<String> saved = List.of("最新课程", "热门课程", "履职能力", "政治理论", "党性教育");
        // Confirming the close dialog updates the titles, the saved list and the pager's five
        // pages together.
        assertEquals(saved, course.titles);
        assertEquals(saved, names(PrefsStore.getList(main, "CHANNLE", CourseTypeBean.class)));
        assertEquals(5, course.binding.viewPager.getAdapter().getItemCount());

        // remove 履职能力 while editing, close and cancel: nothing changes
        bar.secondImage.performClick();
        popup = (CourseChannelPopup) shadowOf(main.getApplication()).getLatestPopupWindow();
        TestServer.settle(main, 300);
        // The header's edit button puts the popup into edit mode, where a tap removes a channel
        // instead of jumping to it.
        row(popup.recyclerView, 0).findViewById(com.obberix.gbjy.R.id.channel_header_edit).performClick();
        TestServer.settle(main, 200);
        row(popup.recyclerView, 3).performClick();
        popup.closeButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        TestServer.settle(main, 300);
        // Cancelling the close dialog drops the removal of 履职能力 from both the titles and the saved
        // list.
        assertEquals(saved, course.titles);
        assertEquals(saved, names(PrefsStore.getList(main, "CHANNLE", CourseTypeBean.class)));

        // a tap on one of my channels jumps to it
        bar.secondImage.performClick();
        popup = (CourseChannelPopup) shadowOf(main.getApplication()).getLatestPopupWindow();
        TestServer.settle(main, 300);
        row(popup.recyclerView, 4).performClick();
        TestServer.settle(main, 400);
        // Row 4 is 政治理论, index 3 in the saved order, so the pager jumps there.
        assertEquals(3, course.binding.viewPager.getCurrentItem());
    }

    @Test
    public void searchFindsCoursesByNameOrShowsEmpty() throws Exception {
        TestServer.url();
        SearchCourseActivity search = Robolectric.buildActivity(SearchCourseActivity.class).setup().get();
        search.binding.clearButton.performClick();
        // With empty input, clearButton only shows a toast asking for a keyword.
        assertEquals("请输入关键词", ShadowToast.getTextOfLatestToast());

        search.binding.searchInput.setText("党");
        search.binding.clearButton.performClick();
        TestServer.settle(search, 1000);
        // The three matching courses come back in the server's order.
        assertEquals(List.of("c03", "c05", "c04"),
                search.viewModel.courseList.stream().map(c -> c.courseId).collect(Collectors.toList()));
        assertEquals(View.GONE, search.binding.emptyView.getVisibility());

        search.binding.searchInput.setText("没有这门课");
        search.binding.clearButton.performClick();
        TestServer.settle(search, 1000);
        assertEquals(View.VISIBLE, search.binding.emptyView.getVisibility());
        // With no match, the empty view shows and the result list is hidden.
        assertEquals(View.GONE, search.binding.commonList.getRoot().getVisibility());
    }
}

/*
 * Walks the training office's screens at a fixed screen size, signed in via TestServer before each
 * test and cleared after. start() builds a screen with the data1 extra that the screens read as a
 * type or an id. opened() checks the next started screen and returns its data1, and until() pumps
 * the main looper through TestServer so server replies arrive. The tests cover the home menu, the
 * sub-menu's entries per type, trainee tabs per batch with grouped lists, paged search with name
 * filtering, trainee detail with its fallbacks, and paged training info.
 */
package com.obberix.gbjy.sxb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obberix.gbjy.ViewStatus;
import com.obberix.gbjy.databinding.ActivitySxbItemBindingImpl;
import com.obberix.gbjy.databinding.ActivitySxbSxdyBindingImpl;
import com.obberix.gbjy.databinding.ActivitySxbSxdyDetailBindingImpl;
import com.obberix.gbjy.databinding.ActivitySxbSxxxBindingImpl;
import com.obberix.gbjy.databinding.ItemSxdySearchBinding;
import com.obberix.gbjy.databinding.ItemSxdySearchBindingImpl;
import com.obberix.gbjy.sxb.adapter.view.SxbSxdySearchView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.util.UserSession;
import run.TestServer;

/** The training office: menu, sub-menu, trainees by batch, search, detail and training info. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SxbTest {

    /** The office's requests carry the user's id, as after the app's sign-in. */
    @Before
    public void signIn() {
        // Each test's requests carry this user, set fresh before every test.
        TestServer.signIn("zhangsan");
    }

    @After
    public void signOut() {
        // Clearing the user keeps one test's session from leaking into the next.
        UserSession.clearUser();
    }

    /** Runs the main looper until done holds (8 s at most), so server replies reach the screen. */
    static void until(BooleanSupplier done) throws InterruptedException {
        // Every wait in this class is capped at 8 s.
        TestServer.until(done, 8000);
    }

    static <T extends Activity> T start(Class<T> type, String data1) {
        TestServer.url();
        // data1 is null for the home screen, and the other screens get a type such as "3" or a
        // trainee id.
        return Robolectric.buildActivity(type, new Intent().putExtra("data1", data1)).setup().get();
    }

    /** The screen the last click started, checked by class, with its data1 extra. */
    static String opened(Activity a, Class<?> type) {
        // Takes the next started intent; if nothing was started, the next line fails on null.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        return i.getStringExtra("data1");
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    @Test
    public void menuBuildsTwoItemsAndOpensTheSubMenuForTypesThreeAndFour() {
        SxbHomeActivity home = start(SxbHomeActivity.class, null);
        // The root's children at indexes 1 to 4 are the menu items, in screen order.
        ViewGroup page = (ViewGroup) home.binding.getRoot();
        // The items in screen order: the first two are still being built.
        page.getChildAt(1).performClick();
        assertEquals("相关功能正在建设中...", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        page.getChildAt(2).performClick();
        assertEquals("相关功能正在建设中...", ShadowToast.getTextOfLatestToast());
        // Neither of the first two clicks started a screen.
        assertNull(shadowOf(home).getNextStartedActivity());
        page.getChildAt(3).performClick();
        // Items 3 and 4 open SxbItemActivity, with the type as data1.
        assertEquals("3", opened(home, SxbItemActivity.class));
        page.getChildAt(4).performClick();
        assertEquals("4", opened(home, SxbItemActivity.class));
    }

    @Test
    public void subMenuShowsTheTypesEntriesAndOpensTraineesAndTrainingInfo() {
        SxbItemActivity three = start(SxbItemActivity.class, "3");
        // The cast to the generated Impl reaches the mboundView fields, which have no id of their
        // own.
        ActivitySxbItemBindingImpl b = (ActivitySxbItemBindingImpl) three.binding;
        assertEquals(View.VISIBLE, b.mboundView6.getVisibility());
        assertEquals(View.VISIBLE, b.mboundView11.getVisibility());
        // Type 3 shows views 6 and 11 and hides 14; type 4 below hides 6 and shows 14.
        assertEquals(View.GONE, b.mboundView14.getVisibility());
        b.mboundView2.performClick();
        assertEquals("3", opened(three, SxbSxxxActivity.class));
        b.mboundView3.performClick();
        assertEquals("3", opened(three, SxbSxdyActivity.class));
        // The other entries do nothing, as written.
        b.mboundView4.performClick();
        b.mboundView12.performClick();
        assertNull(shadowOf(three).getNextStartedActivity());

        ActivitySxbItemBindingImpl four = (ActivitySxbItemBindingImpl) start(SxbItemActivity.class, "4").binding;
        assertEquals(View.GONE, four.mboundView6.getVisibility());
        assertEquals(View.VISIBLE, four.mboundView14.getVisibility());
    }

    @Test
    public void traineesShowATabPerBatchLeadersAndGroupsAndOpenDetailAndSearch() throws Exception {
        SxbSxdyActivity a = start(SxbSxdyActivity.class, "3");
        ActivitySxbSxdyBindingImpl b = (ActivitySxbSxdyBindingImpl) a.binding;
        // Two tabs appear once the batches have loaded.
        until(() -> a.binding.tabLayout.getTabCount() == 2);
        assertEquals("实训队员12人", text(b.mboundView1));
        assertEquals("[第一批, 第二批]", a.titles.toString());
        SxdyFragment first = a.fragments.get(0);
        until(() -> first.adapter != null);
        // memberList holds the batch's leaders, here 2, while the adapter groups the rest: 2
        // groups, with 3 in the first.
        assertEquals(2, first.viewModel.memberList.getValue().size());
        assertEquals("陈建国", first.viewModel.memberList.getValue().get(0).name);
        assertEquals(2, first.adapter.getGroupCount());
        assertEquals("第一组", first.adapter.getGroup(0));
        assertEquals(3, first.adapter.getChildrenCount(0));
        // The child row is built straight from the adapter with no recycled view, and clicking it
        // opens the detail with the trainee's id.
        View row = first.adapter.getChildView(0, 0, false, null, first.binding.expandableList);
        row.performClick();
        assertEquals("t3103", opened(a, SxbSxdyDetailActivity.class));

        // A second reply replaces the leaders instead of adding to them.
        first.adapter = null;
        first.viewModel.loadOverview(first.deptId);
        until(() -> first.adapter != null);
        // Still 2 after the reload, so the leaders were replaced rather than added to.
        assertEquals(2, first.viewModel.memberList.getValue().size());

        // Selecting tab 1 makes the second fragment load its own batch.
        a.binding.tabLayout.getTabAt(1).select();
        SxdyFragment second = a.fragments.get(1);
        until(() -> second.adapter != null);
        assertEquals("[第一组, 第二组]", second.adapter.groups.toString());
        assertEquals("郑伟", second.viewModel.memberList.getValue().get(0).name);

        a.binding.team.performClick();
        assertEquals("3", opened(a, SxbSxdySearchActivity.class));

        // After the system ended the process, the tab that it brings back still shows its own batch.
        SxdyFragment again = (SxdyFragment) TestServer.restoredPage(Robolectric.buildActivity(SxbSxdyActivity.class, new Intent().putExtra("data1", "3")).setup(), 0);
        until(() -> again.adapter != null);
        assertEquals("陈建国", again.viewModel.memberList.getValue().get(0).name);
    }

    @Test
    public void searchPagesFiltersByNameAndOpensTheDetail() throws Exception {
        SxbSxdySearchActivity a = start(SxbSxdySearchActivity.class, "3");
        // Pages hold 10: the first page gives 10, load-more gives 12, and one more load reports
        // NO_MORE_DATA.
        until(() -> a.viewModel.items.size() == 10);
        a.binding.listBinding.refreshLayout.autoLoadMore();
        until(() -> a.viewModel.items.size() == 12);
        a.viewModel.loadNextPage();
        until(() -> a.viewModel.statusLiveData.getValue() == ViewStatus.NO_MORE_DATA);

        a.binding.searchInput.setText("王");
        // The IME search action runs a new search, and "王" matches 2 trainees across both batches.
        a.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        until(() -> a.viewModel.items.size() == 2);
        assertEquals("王磊", a.viewModel.items.get(0).name);
        assertEquals("第二批", a.viewModel.items.get(1).batchName);
        RecyclerView list = a.binding.listBinding.recyclerView;
        // The wait lets the RecyclerView lay out row 0 before its view holder is read.
        until(() -> !list.hasPendingAdapterUpdates() && list.findViewHolderForAdapterPosition(0) != null);
        ItemSxdySearchBinding rb = ((SxbSxdySearchView) list.findViewHolderForAdapterPosition(0).itemView).getDataBinding();
        assertEquals("现工作单位：市发展和改革委员会", text(((ItemSxdySearchBindingImpl) rb).unitText));
        // A click on the row's root starts nothing; only extraText opens the detail.
        rb.getRoot().performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        rb.extraText.performClick();
        assertEquals("t3103", opened(a, SxbSxdyDetailActivity.class));

        a.binding.searchInput.setText("没有此人");
        a.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // No match gives EMPTY status, a visible empty view and a cleared list.
        until(() -> a.viewModel.statusLiveData.getValue() == ViewStatus.EMPTY);
        assertEquals(View.VISIBLE, a.binding.emptyView.getVisibility());
        assertEquals(0, a.viewModel.items.size());
    }

    @Test
    public void detailShowsTheFieldsAndNumberedAttachments() throws Exception {
        SxbSxdyDetailActivity a = start(SxbSxdyDetailActivity.class, "t3103");
        ActivitySxbSxdyDetailBindingImpl b = (ActivitySxbSxdyDetailBindingImpl) a.binding;
        // rootLayout ends with two children, the second labelled as attachment number 2.
        until(() -> a.binding.rootLayout.getChildCount() == 2);
        assertEquals("王磊", text(b.name));
        // The time field shows only asterisks.
        assertEquals("***********", text(b.time));
        assertEquals("浦东新区发展和改革委员会", text(b.type));
        assertEquals("陈建国（领队）", text(b.unit));
        assertEquals("2024-03-01 至 2024-08-31", text(b.mboundView10));
        assertEquals("附件2", text(a.binding.rootLayout.getChildAt(1)));

        // No evaluation and no report: the fallbacks show.
        SxbSxdyDetailActivity none = start(SxbSxdyDetailActivity.class, "t3202");
        until(() -> none.binding.rootLayout.getChildCount() == 1);
        assertEquals("暂无报告", text(none.binding.rootLayout.getChildAt(0)));
        assertEquals("暂无信息", text(((ActivitySxbSxdyDetailBindingImpl) none.binding).zhaobiao));

        ShadowToast.reset();
        // An unknown id only shows the not-found toast.
        start(SxbSxdyDetailActivity.class, "t9999");
        until(() -> "实训队员不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void trainingInfoPagesTheTypesNewsNewestFirst() throws Exception {
        SxbSxxxActivity a = start(SxbSxxxActivity.class, "3");
        assertEquals("实训信息", text(((ActivitySxbSxxxBindingImpl) a.binding).backLayoutSxb.subtitleText));
        // The list is newest first: item 0 is the second batch's news and item 11 the first
        // batch's.
        until(() -> a.viewModel.items.size() == 10);
        assertEquals("第二批挂职干部岗前培训举行", a.viewModel.items.get(0).name);
        a.binding.listBinding.refreshLayout.autoLoadMore();
        until(() -> a.viewModel.items.size() == 12);
        assertEquals("第一批挂职锻炼干部动员会召开", a.viewModel.items.get(11).name);
        a.viewModel.loadNextPage();
        until(() -> a.viewModel.statusLiveData.getValue() == ViewStatus.NO_MORE_DATA);

        SxbSxxxActivity four = start(SxbSxxxActivity.class, "4");
        // Type 4 has 2 items, one short page, so the wait is for SHOW_CONTENT rather than a count.
        until(() -> four.viewModel.statusLiveData.getValue() == ViewStatus.SHOW_CONTENT);
        assertEquals(2, four.viewModel.items.size());
        // The title bar's back icon closes the screen.
        ((ActivitySxbSxxxBindingImpl) four.binding).backLayoutSxb.backIcon.performClick();
        assertTrue(four.isFinishing());
    }
}

/*
 * Drives the e-book home fragment, the category screen and the search screen under Robolectric
 * against TestServer's books, and waits on the main looper through Wait.until before each check.
 * The home test hosts EBookFragment in a bare AppCompatActivity and counts emissions of
 * homeLiveData to know when a load or a refresh has landed. It then taps views and reads each
 * started intent from the host's shadow. The category and search tests read titles straight out of
 * the EBookAdapter's datas list through the titles helper. The signed-in user lives in
 * UserSession, so the @After method clears it after each test.
 */
package com.obberix.gbjy.ebooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obberix.gbjy.ebooks.viewmodel.viewdata.EBookDataViewModel;
import com.obberix.gbjy.ebooks.adapter.EBookAdapter;
import com.obberix.gbjy.ebooks.adapter.EBookHomeAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.util.UserSession;
import run.TestServer;

/** The e-book home, browsing by category and searching, on the stand-in server's books. */
@RunWith(RobolectricTestRunner.class)
public class EBookBrowseTest {

    /**
     * Runs after each test so a user signed in through TestServer.signIn does not carry over,
     * because the home test needs to start signed out to see a book tap open the login.
     */
    @After
    public void signOut() {
        UserSession.clearUser();
    }

    /**
     * Works only for lists whose adapter is an EBookAdapter, because of the cast. A null datas,
     * meaning nothing has arrived yet, gives an empty list instead of throwing, so Wait.until can
     * poll it before the first reply.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        List<EBookDataViewModel> datas = ((EBookAdapter) list.getAdapter()).datas;
        if (datas != null) {
            datas.forEach(d -> out.add(d.title));
        }
        return out;
    }

    @Test
    public void homeShowsEachCategoryWithItsBooksAndARefreshReplacesThem() throws Exception {
        // commitNow attaches the fragment synchronously, so its binding and viewModel already
        // exist when the next lines read them.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        EBookFragment home = new EBookFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        EBookHomeAdapter adapter = (EBookHomeAdapter) home.binding.recyclerView.getAdapter();
        // Each value posted to homeLiveData is appended, so the size counts finished loads: 1
        // after the first load and 2 after the refresh. observeForever needs no lifecycle owner,
        // so the observer stays active for the whole test.
        List<Object> loads = new ArrayList<>();
        home.viewModel.homeLiveData.observeForever(loads::add);
        Wait.until(() -> loads.size() == 1, 5000);
        assertEquals(4, adapter.getItemCount());
        assertEquals("党史学习", adapter.datas.get(0).categoryName);
        assertEquals(2, adapter.datas.get(0).bookList.size());
        // Wait.texts joins the visible non-empty text views depth first, one per line, so the
        // substring fixes both the order and the adjacency of the header, its link and the first
        // two titles.
        String shown = Wait.texts(home.getView());
        assertTrue(shown, shown.contains("党史学习\n更多 >\n中国共产党简史\n红色家书选读"));

        // If the refresh appended instead of replacing, the count checked below would be 8, not 4.
        home.binding.refreshLayout.autoRefresh();
        Wait.until(() -> loads.size() == 2, 5000);
        assertEquals("a refresh replaces the categories", 4, adapter.getItemCount());

        // the search bar opens the search; a book opens the login first, then its detail
        home.binding.textView.performClick();
        assertEquals(EBookSearchActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // Relies on Robolectric having laid out the first category row, so that getChildAt(0)
        // returns a view and not null.
        RecyclerView firstGrid = ((EBookHomeItemView) home.binding.recyclerView.getChildAt(0)).getDataBinding().list;
        View secondBook = ((EBookItemView) firstGrid.getChildAt(1)).getDataBinding().getRoot();
        secondBook.performClick();
        // getNextStartedActivity consumes the intent, so each check reads only what the click just
        // before it started.
        assertEquals("com.obberix.gbjy.mine.LoginActivity", shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        TestServer.signIn("zhangsan");
        secondBook.performClick();
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(EBookDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail receives the tapped book's id under data1, here "2" for the second book of
        // the first category.
        assertEquals("2", detail.getStringExtra("data1"));
        // "更多" opens the category
        ((EBookHomeItemView) home.binding.recyclerView.getChildAt(0)).getDataBinding().headerView.performClick();
        Intent category = shadowOf(host).getNextStartedActivity();
        assertEquals(EBookCategoryActivity.class.getName(), category.getComponent().getClassName());
        assertEquals("1", category.getStringExtra("data1"));
    }

    @Test
    public void categoryListsTheBooksOfTheCategoryAskedAndOfTheOneTapped() throws Exception {
        // The category to show arrives as a string id under data1.
        Intent intent = new Intent().putExtra("data1", "3");
        EBookCategoryActivity screen = Robolectric.buildActivity(EBookCategoryActivity.class, intent).setup().get();
        Wait.until(() -> screen.binding.recyclerView.getAdapter().getItemCount() > 0, 5000);
        // The side list holds the four categories that can be tapped.
        assertEquals(4, screen.binding.listView.getCount());
        assertEquals("the first page of category 3", List.of("公共管理基础", "数字经济概论"), titles(screen.binding.recyclerView));

        // The view argument is null and both position and id are 3, which selects the fourth
        // entry.
        screen.binding.listView.performItemClick(null, 3, 3);
        // The test waits for a title of the tapped category and then checks that it is the only
        // one, which shows the earlier page was replaced and not extended.
        Wait.until(() -> titles(screen.binding.recyclerView).contains("中华优秀传统文化读本"), 5000);
        assertEquals(List.of("中华优秀传统文化读本"), titles(screen.binding.recyclerView));
        assertTrue(Wait.texts(screen.binding.getRoot()).contains("中华优秀传统文化读本"));
    }

    @Test
    public void searchListsAllBooksThenThoseMatchingTheKeyword() throws Exception {
        EBookSearchActivity screen = Robolectric.buildActivity(EBookSearchActivity.class).setup().get();
        // With no keyword, the search screen lists all 7 books.
        Wait.until(() -> titles(screen.binding.resultList).size() == 7, 5000);

        // The surrounding spaces must not stop the single match expected below.
        screen.binding.searchInput.setText("  经济 ");
        // onEditorAction with IME_ACTION_SEARCH takes the same path as the keyboard's search key.
        screen.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Wait.until(() -> titles(screen.binding.resultList).size() == 1, 5000);
        assertEquals(List.of("数字经济概论"), titles(screen.binding.resultList));

        // a keyword nothing matches empties the list; the author counts too
        screen.search("没有这本书");
        Wait.until(() -> titles(screen.binding.resultList).isEmpty(), 5000);
        assertEquals(View.VISIBLE, screen.binding.emptyView.getVisibility());
        screen.search("陈华");
        // contains is used rather than equals, so other books by the same author would not fail
        // the check.
        Wait.until(() -> titles(screen.binding.resultList).contains("数字经济概论"), 5000);

        // the clear icon empties the field; searching nothing asks for a keyword
        screen.binding.searchButton.performClick();
        assertEquals("", screen.binding.searchInput.getText().toString());
        // The toast is checked with no wait, so the prompt has to appear synchronously on the
        // action, with no request sent.
        screen.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入关键词", ShadowToast.getTextOfLatestToast());
    }
}

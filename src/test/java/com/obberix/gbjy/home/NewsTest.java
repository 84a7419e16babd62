/*
 * Robolectric tests for InformationActivity's three news categories, NoticeActivity,
 * WebViewActivity's content kinds, and EnhanceTabLayout's text sizes in dp. Lists are checked
 * against ApiClient results, and read or visit logging is checked by polling the server until its
 * counter or flag changes. The web tests send the same intent extras the list screens build: data1
 * the kind, then data2 as content, address or notice id, data3 the article id and data4 a push log
 * id. Those keys must stay in step with the screens that create the intents.
 */
package com.obberix.gbjy.home;

import static com.obberix.gbjy.home.Screens.*;
import static run.TestServer.pull;
import static run.TestServer.restoredPage;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.obberix.gbjy.R;
import com.obberix.gbjy.ViewStatus;
import com.obberix.gbjy.databinding.BackLayoutBinding;
import com.obberix.gbjy.home.adapter.InformationAdapter;
import com.obberix.gbjy.home.adapter.NoticeAdapter;
import com.obberix.gbjy.home.model.bean.InformationBean;
import com.obberix.gbjy.widget.EnhanceTabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

import api.ApiClient;
import app.util.UserSession;
import run.TestServer;

/** The news centre, the notices and the web page that shows an article, notice or push message. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    @After
    public void signOut() {
        UserSession.clearUser();
    }

    private static List<String> titles(List<InformationBean> beans) {
        List<String> out = new ArrayList<>();
        beans.forEach(b -> out.add(b.getTitle()));
        return out;
    }

    @Test
    public void newsCentrePagesEachCategoryAndOpensArticles() throws Exception {
        InformationActivity news = start(InformationActivity.class);
        await(() -> news.fragments.size() == 3 && news.fragments.get(0).adapter != null
                && news.fragments.get(0).adapter.getItemCount() > 0);
        assertEquals(List.of("工作动态", "理论学习", "基层风采"), news.titles);
        InformationListFragment first = news.fragments.get(0);
        InformationAdapter adapter = first.adapter;
        // The first load shows ten rows, one full page.
        assertEquals(10, adapter.getItemCount());
        // Two pulls down in a row each reload the first page; a pull up then loads the next one.
        List<ViewStatus> seen = new ArrayList<>();
        // observeForever hands over the value LiveData already holds, so the list is cleared after
        // subscribing to count only the statuses caused by the pulls.
        first.viewModel.statusLiveData.observeForever(seen::add);
        seen.clear();
        pull(first.binding.refreshLayout, false);
        await(() -> seen.size() == 1);
        pull(first.binding.refreshLayout, false);
        await(() -> seen.size() == 2);
        // Each pull down must end in SHOW_CONTENT and still show ten rows, so a reload replaces
        // the first page instead of appending to it.
        assertEquals(List.of(ViewStatus.SHOW_CONTENT, ViewStatus.SHOW_CONTENT), seen);
        assertEquals(10, adapter.getItemCount());
        pull(first.binding.refreshLayout, true);
        // Loading more adds the remaining two rows, 12 in all, in the same order as the full
        // "zx01" list from the server.
        await(() -> adapter.getItemCount() == 12);
        List<String> shown = new ArrayList<>();
        adapter.datas.forEach(d -> shown.add(d.title));
        assertEquals(titles(ApiClient.getService().getArticleList(params("categoryId", "zx01")).blockingFirst().getData()), shown);
        pull(first.binding.refreshLayout, true);
        // A second load more finds nothing left and must end in NO_MORE_DATA without changing the
        // count.
        await(() -> first.viewModel.statusLiveData.getValue() == ViewStatus.NO_MORE_DATA);
        assertEquals(12, adapter.getItemCount());
        // The pull up scrolled the new rows in: back to the top before the first row is tapped.
        first.binding.recyclerView.scrollToPosition(0);
        // Waits for row 0 to be laid out again, since tapRow needs its view.
        await(() -> first.binding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        tapRow(first.binding.recyclerView, 0);
        assertEquals("z101", nextIntent(news).getStringExtra("data3"));

        // The header's search icon opens the search, its back icon closes the screen.
        BackLayoutBinding header = DataBindingUtil.getBinding(((ViewGroup) news.binding.getRoot()).getChildAt(0));
        // The header's first child of the root carries the screen title "资讯中心" and its search and
        // back icons.
        assertEquals("资讯中心", header.subtitleText.getText().toString());
        assertEquals(View.VISIBLE, header.subtitleText.getVisibility());
        header.menuIcon.performClick();
        assertEquals(SearchActivity.class.getName(), next(news));
        header.backIcon.performClick();
        assertTrue(news.isFinishing());

        // After the system ended the process, the page that it brings back still lists its own category.
        InformationListFragment again = (InformationListFragment) restoredPage(Robolectric.buildActivity(InformationActivity.class).setup(), 0);
        await(() -> again.adapter != null && again.adapter.getItemCount() == 10);
        List<String> restored = new ArrayList<>();
        again.adapter.datas.forEach(d -> restored.add(d.title));
        assertEquals(shown.subList(0, 10), restored);
    }

    @Test
    public void noticesListAndOpenWithTheirReadCount() throws Exception {
        TestServer.signIn("lisi");
        NoticeActivity notices = start(NoticeActivity.class);
        NoticeAdapter adapter = (NoticeAdapter) notices.binding.commonList.recyclerView.getAdapter();
        await(() -> adapter.getItemCount() > 0);
        List<String> shown = new ArrayList<>();
        adapter.datas.forEach(d -> shown.add(d.title));
        assertEquals(titles(ApiClient.getService().getNoticeList(params()).blockingFirst().getData()), shown);
        // Row 1 is tapped, and the notice screen must get that row's noticeId in data2.
        tapRow(notices.binding.commonList.recyclerView, 1);
        String id = adapter.datas.get(1).noticeId;
        assertEquals(id, nextIntent(notices).getStringExtra("data2"));

        // The visit number is read before the page opens, so the later check shows that opening it
        // added exactly one.
        int before = ApiClient.getService().getNoticeById(params("noticeId", id)).blockingFirst().getData().getVisitNumber();
        WebViewActivity page = start(WebViewActivity.class, "data1", "NOTICE", "data2", id);
        ShadowWebView web = shadowOf(page.binding.webView);
        // Notices are loaded as HTML through loadDataWithBaseURL, so that call's data holds the
        // notice body.
        await(() -> web.getLastLoadDataWithBaseURL() != null);
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("系统升级维护"));
        await(() -> ApiClient.getService().getNoticeById(params("noticeId", id)).blockingFirst().getData().getVisitNumber() == before + 1);
    }

    @Test
    public void webPageShowsEachKindAndLogsTheRead() throws Exception {
        TestServer.signIn("wangwu");
        // An article opened without a push log id (data4) is still logged as read.
        WebViewActivity article = start(WebViewActivity.class, "data1", "INFORMATION", "data2", "<p>正文<img src=a.png></p>", "data3", "z105");
        assertTrue(shadowOf(article.binding.webView).getLastLoadDataWithBaseURL().data.contains("<img style=\"max-width:100%"));
        await(() -> ApiClient.getService().getArticleList(params("title", "区县干部教育")).blockingFirst().getData().get(0).getIsRead().equals("1"));
        // Opening a push message with data4 "9" must bring getUserIsReadPushInfo's number down to
        // 0.
        start(WebViewActivity.class, "data1", "PUSH_INFO", "data2", "<p>新课程</p>", "data3", "p02", "data4", "9");
        await(() -> ((Number) ApiClient.getService().getUserIsReadPushInfo(params()).blockingFirst().getData()).intValue() == 0);

        // privacy_policy ignores data2 and loads "APP-yszc.html"; INFORMATION_URL loads a file
        // address as given.
        String[][] pages = {{"privacy_policy", "APP-yszc.html"}, {"INFORMATION_URL", "file:///android_asset/x.html"}};
        for (String[] p : pages) {
            WebViewActivity w = start(WebViewActivity.class, "data1", p[0], "data2", "file:///android_asset/x.html");
            assertTrue(shadowOf(w.binding.webView).getLastLoadedUrl().endsWith(p[1]));
        }
        // An http address is handed to another app with ACTION_VIEW instead of loading in the
        // page, and the screen closes itself.
        WebViewActivity link = start(WebViewActivity.class, "data1", "INFORMATION_URL", "data2", "https://www.learning.example/news/plan");
        Intent view = nextIntent(link);
        assertEquals(List.of(Intent.ACTION_VIEW, "https://www.learning.example/news/plan"), List.of(view.getAction(), view.getDataString()));
        assertTrue(link.isFinishing());
        assertTrue(onlyLocalHosts());
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void tabTextSizesGivenInDpShowAtThatSize() throws Exception {
        InformationActivity news = start(InformationActivity.class);
        // At xxhdpi the density is 3, so "13dp" must give 39 px on the tab left unselected and
        // "16dp" 48 px on the selected tab 1, within 0.5 px.
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.enhance_selectedTextSize, "16dp")
                .addAttribute(R.attr.enhance_unselectedTextSize, "13dp").build();
        EnhanceTabLayout tabs = new EnhanceTabLayout(news, attrs);
        for (String title : List.of("工作动态", "理论学习")) {
            TabLayout.Tab tab = tabs.newTab();
            tabs.addTextTab(tab, title);
            tabs.addTab(tab, false);
        }
        tabs.getTabAt(1).select();
        float density = news.getResources().getDisplayMetrics().density;
        assertEquals(3f, density, 0f);
        assertEquals(13 * density, ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tv_text)).getTextSize(), 0.5f);
        assertEquals(16 * density, ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tv_text)).getTextSize(), 0.5f);
    }
}

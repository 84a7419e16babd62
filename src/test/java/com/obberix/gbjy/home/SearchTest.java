package com.obberix.gbjy.home;

import static com.obberix.gbjy.home.Screens.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.obberix.gbjy.home.adapter.InformationAdapter;
import com.obberix.gbjy.home.model.bean.InformationBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import api.ApiClient;
import app.util.UserSession;
import run.TestServer;

/** Search: keywords or history tags, up to five keywords kept, results opening the article. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @After
    public void signOut() {
        UserSession.clearUser();
    }

    private static List<String> found(String keyword) {
        List<String> out = new ArrayList<>();
        for (InformationBean b : ApiClient.getService().getArticleList(params("title", keyword)).blockingFirst().getData()) {
            out.add(b.getTitle());
        }
        return out;
    }

    private static List<String> shown(SearchActivity s) {
        List<String> out = new ArrayList<>();
        InformationAdapter a = (InformationAdapter) s.binding.commonList.recyclerView.getAdapter();
        if (a.datas != null) {
            a.datas.forEach(d -> out.add(d.title));
        }
        return out;
    }

    private static void search(SearchActivity s, String keyword) throws InterruptedException {
        s.binding.searchInput.setText(keyword);
        s.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> s.binding.hotTitle.getText().toString().equals(keyword) && s.viewModel.statusLiveData.getValue() != null);
    }

    private static void history(SearchActivity s, String... tags) throws InterruptedException {
        s.binding.historyTitle.performClick();
        await(() -> s.binding.historyLayout.getVisibility() == View.VISIBLE);
        assertEquals(List.of(tags), texts(s.binding.tagLayout));
    }

    @Test
    public void searchShowsResultsAndKeepsFiveKeywords() throws Exception {
        TestServer.signIn("wangwu");
        SearchActivity s = start(SearchActivity.class);
        assertEquals(View.GONE, s.binding.resultLayout.getVisibility());
        search(s, "培训");
        await(() -> shown(s).equals(found("培训")));
        assertEquals(View.GONE, s.binding.historyLayout.getVisibility());
        assertEquals(View.VISIBLE, s.binding.resultLayout.getVisibility());
        assertEquals(View.GONE, s.binding.emptyView.getVisibility());
        tapRow(s.binding.commonList.recyclerView, 0);
        Intent article = nextIntent(s);
        assertEquals("INFORMATION", article.getStringExtra("data1"));
        assertEquals("<p>座谈会总结了2026年度干部教育培训工作，部署明年重点任务。</p>", article.getStringExtra("data2"));
        // The result carries its article id, so opening it logs the read.
        InformationBean first = ApiClient.getService().getArticleList(params("title", "培训")).blockingFirst().getData().get(0);
        assertEquals(first.getArticleId(), article.getStringExtra("data3"));
        assertNotEquals("1", first.getIsRead());
        Robolectric.buildActivity(WebViewActivity.class, article).setup();
        await(() -> ApiClient.getService().getArticleList(params("title", "培训")).blockingFirst().getData().get(0).getIsRead().equals("1"));

        search(s, "没有这篇文章");
        await(() -> s.binding.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, s.binding.commonList.getRoot().getVisibility());
        for (String k : new String[] {"党校", "师资", "干部", "数字"}) {
            search(s, k);
        }
        history(s, "数字", "干部", "师资", "党校", "没有这篇文章");
        // A repeated keyword moves to the front; a blank one is refused and not kept.
        search(s, "党校");
        s.binding.searchInput.setText("  ");
        s.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入关键词", ShadowToast.getTextOfLatestToast());
        history(s, "党校", "数字", "干部", "师资", "没有这篇文章");

        SearchActivity again = start(SearchActivity.class);
        assertEquals(List.of("党校", "数字", "干部", "师资", "没有这篇文章"), texts(again.binding.tagLayout));
        again.binding.tagLayout.getChildAt(2).performClick();
        await(() -> shown(again).equals(found("干部")));
    }
}

package com.obberix.gbjy.home;

import static com.obberix.gbjy.home.Screens.await;
import static com.obberix.gbjy.home.Screens.tapRow;
import static com.obberix.gbjy.home.Screens.texts;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.obberix.gbjy.home.model.bean.InformationBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiClient;
import app.util.RequestSigner;

/** Search: keywords or history tags, up to five keywords kept, results opening the article. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private static List<String> titles(String keyword) {
        Map<String, Object> p = new HashMap<>();
        p.put("title", keyword);
        List<String> out = new ArrayList<>();
        for (InformationBean b : ApiClient.getService().getArticleList(RequestSigner.sign(p)).blockingFirst().getData()) {
            out.add(b.getTitle());
        }
        return out;
    }

    private static List<String> shown(SearchActivity s) {
        List<String> out = new ArrayList<>();
        RecyclerView list = s.binding.commonList.recyclerView;
        List<com.obberix.gbjy.home.viewmodel.viewdata.InformationDataViewModel> rows =
                ((com.obberix.gbjy.home.adapter.InformationAdapter) list.getAdapter()).datas;
        if (rows != null) {
            rows.forEach(d -> out.add(d.title));
        }
        return out;
    }

    private static void type(SearchActivity s, String keyword) throws InterruptedException {
        s.binding.searchInput.setText(keyword);
        s.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> s.binding.hotTitle.getText().toString().equals(keyword) && s.viewModel.statusLiveData.getValue() != null);
    }

    private static List<String> tags(SearchActivity s) {
        return texts(s.binding.tagLayout);
    }

    @Test
    public void searchShowsResultsAndKeepsFiveKeywords() throws Exception {
        SearchActivity s = Screens.start(SearchActivity.class);
        assertEquals(View.VISIBLE, s.binding.historyLayout.getVisibility());
        assertEquals(View.GONE, s.binding.resultLayout.getVisibility());
        type(s, "培训");
        await(() -> shown(s).equals(titles("培训")));
        assertEquals(View.GONE, s.binding.historyLayout.getVisibility());
        assertEquals(View.VISIBLE, s.binding.resultLayout.getVisibility());
        assertEquals(View.VISIBLE, s.binding.commonList.getRoot().getVisibility());
        assertEquals(View.GONE, s.binding.emptyView.getVisibility());
        tapRow(s.binding.commonList.recyclerView, 0);
        Intent article = Screens.nextIntent(s);
        assertEquals(WebViewActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("INFORMATION", article.getStringExtra("data1"));
        assertEquals("<p>座谈会总结了2026年度干部教育培训工作，部署明年重点任务。</p>", article.getStringExtra("data2"));

        // Nothing found: the empty view replaces the list.
        type(s, "没有这篇文章");
        await(() -> s.binding.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, s.binding.commonList.getRoot().getVisibility());

        for (String k : new String[] {"党校", "师资", "干部", "数字"}) {
            type(s, k);
        }
        s.binding.historyTitle.performClick();
        await(() -> s.binding.historyLayout.getVisibility() == View.VISIBLE);
        assertEquals(List.of("数字", "干部", "师资", "党校", "没有这篇文章"), tags(s));
        // A repeated keyword moves to the front; a blank one is refused and not kept.
        type(s, "党校");
        s.binding.searchInput.setText("  ");
        s.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入关键词", ShadowToast.getTextOfLatestToast());
        s.binding.historyTitle.performClick();
        await(() -> s.binding.historyLayout.getVisibility() == View.VISIBLE);
        assertEquals(List.of("党校", "数字", "干部", "师资", "没有这篇文章"), tags(s));

        // A tag searches again, from a new start of the screen too.
        SearchActivity again = Screens.start(SearchActivity.class);
        assertEquals(List.of("党校", "数字", "干部", "师资", "没有这篇文章"), tags(again));
        again.binding.tagLayout.getChildAt(2).performClick();
        assertEquals("干部", again.binding.searchInput.getText().toString());
        await(() -> shown(again).equals(titles("干部")));
    }
}

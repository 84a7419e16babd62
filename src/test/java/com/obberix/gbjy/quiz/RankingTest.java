/*
 * Opens the points ranking from the hub and checks the adapter's rows. Names must be unique, pos
 * must run 1, 2, 3 and so on, and num must never increase down the list. It then asks the view
 * model to load again and checks that the row count is unchanged.
 */
package com.obberix.gbjy.quiz;

import com.obberix.gbjy.home.adapter.OrderAdapter;
import com.obberix.gbjy.home.viewmodel.viewdata.OrderDataViewModel;
import com.obberix.gbjy.mine.JfOrderActivity;
import com.obberix.gbjy.mine.MyAnswerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import run.TestServer;

import static com.obberix.gbjy.quiz.Quiz.next;
import static com.obberix.gbjy.quiz.Quiz.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Hub → points ranking: every user once, most points first, also after a reload. */
@RunWith(RobolectricTestRunner.class)
public class RankingTest {

    @Test
    public void rankingListsEachUserOnce() throws Exception {
        TestServer.signIn("wangwu");
        MyAnswerActivity hub = Robolectric.buildActivity(MyAnswerActivity.class).setup().get();
        hub.binding.tvAnswering.performClick();
        JfOrderActivity rank = next(hub, JfOrderActivity.class);
        OrderAdapter adapter = (OrderAdapter) rank.binding.orderList.getAdapter();
        until(() -> adapter.getItemCount() > 0, 5000);
        List<OrderDataViewModel> rows = adapter.datas;
        int count = rows.size();
        // The distinct-name count equals the row count only if no name repeats.
        assertEquals(count, rows.stream().map(r -> r.name).distinct().count());
        for (int i = 0; i < rows.size(); i++) {
            assertEquals(i + 1, rows.get(i).pos);
            // num is parsed as an int, and each row's value must be at most the one above it.
            assertTrue(i == 0 || Integer.parseInt(rows.get(i - 1).num) >= Integer.parseInt(rows.get(i).num));
        }

        int[] replies = new int[1];
        // observeForever delivers the LiveData's current value at once, so replies becomes 1 here
        // and 2 only after the reload's reply.
        rank.viewModel.rankLiveData.observeForever(list -> replies[0]++);
        rank.viewModel.loadRank();
        until(() -> replies[0] == 2, 5000);
        // The same count after the reload shows the rows were replaced, not appended.
        assertEquals(count, adapter.getItemCount());
    }
}

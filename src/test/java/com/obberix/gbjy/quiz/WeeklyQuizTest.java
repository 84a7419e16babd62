/*
 * Signs in, opens the week list and picks the first unanswered week row by its title. It answers
 * that week's quiz with every question right except the second and checks the points. It then
 * opens a fresh week list, where the row must read answered with its points, and tapping it must
 * only show a toast. rows() finds week rows by their visible text through Quiz.bindings.
 */
package com.obberix.gbjy.quiz;

import com.obberix.gbjy.databinding.ItemWeekBinding;
import com.obberix.gbjy.mine.AnswerActivity;
import com.obberix.gbjy.mine.AnswerResultActivity;
import com.obberix.gbjy.mine.MyAnswerActivity;
import com.obberix.gbjy.mine.WeekListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import run.TestServer;

import static com.obberix.gbjy.quiz.Quiz.bindings;
import static com.obberix.gbjy.quiz.Quiz.next;
import static com.obberix.gbjy.quiz.Quiz.texts;
import static com.obberix.gbjy.quiz.Quiz.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Week list → a week's quiz → answered with its points, and refused a second time. */
@RunWith(RobolectricTestRunner.class)
public class WeeklyQuizTest {

    /**
     * Collects every ItemWeekBinding under the list whose visible texts contain text; the result
     * is empty until the rows are bound.
     */
    static List<ItemWeekBinding> rows(WeekListActivity weeks, String text) {
        return bindings(weeks.binding.recyclerView, ItemWeekBinding.class).stream()
                .filter(b -> texts(b.getRoot()).contains(text)).collect(Collectors.toList());
    }

    @Test
    public void weekIsAnsweredOnce() throws Exception {
        TestServer.signIn("zhangsan");
        MyAnswerActivity hub = Robolectric.buildActivity(MyAnswerActivity.class).setup().get();
        hub.binding.weekListEntry.performClick();
        WeekListActivity weeks = next(hub, WeekListActivity.class);
        until(() -> !rows(weeks, "未作答").isEmpty(), 5000);
        // The title, not the status text, is what finds the same week again once its status
        // changes to answered.
        String title = rows(weeks, "未作答").get(0).titleView.getText().toString();
        rows(weeks, title).get(0).getRoot().performClick();

        AnswerActivity quiz = next(weeks, AnswerActivity.class);
        // type "week" marks this AnswerActivity as running a weekly quiz.
        assertEquals("week", quiz.type);
        // i != 1 makes only the second question wrong.
        DailyQuizTest.answerAll(quiz, i -> i != 1);
        AnswerResultActivity result = next(quiz, AnswerResultActivity.class);
        assertTrue(texts(result.binding.getRoot()).contains("积分：+8"));

        // A new WeekListActivity loads the list again, so the row shows the server's updated
        // state.
        WeekListActivity again = Robolectric.buildActivity(WeekListActivity.class).setup().get();
        until(() -> !rows(again, title).isEmpty(), 5000);
        String row = texts(rows(again, title).get(0).getRoot());
        assertTrue(row, row.contains("已作答") && row.contains("+8积分"));
        rows(again, title).get(0).getRoot().performClick();
        // A week already answered gives only this toast, and the next line checks that no screen
        // was started.
        until(() -> "本周已答题，请选择其他周".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertNull(shadowOf(again).getNextStartedActivity());
    }
}

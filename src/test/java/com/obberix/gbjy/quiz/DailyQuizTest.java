/*
 * Drives the daily quiz end to end against TestServer: it signs in, reads the hub's
 * answered-question and points counters, and answers one group with alternating right and wrong
 * picks. It then checks the result screen, restarts for a second group answered all right, and
 * checks the records list and the hub counters. answerAll is shared with WeeklyQuizTest. Every
 * step waits through Quiz.until, and every screen change goes through Quiz.next, so fields are
 * read only after the server's reply has reached the main looper.
 */
package com.obberix.gbjy.quiz;

import com.obberix.gbjy.exam.model.bean.ExamAnswerBean.ExamInfoListBean;
import com.obberix.gbjy.exam.model.bean.ExamAnswerBean.ExamInfoListBean.ExamOptionBean;
import com.obberix.gbjy.mine.AnswerActivity;
import com.obberix.gbjy.mine.AnswerRecordActivity;
import com.obberix.gbjy.mine.AnswerResultActivity;
import com.obberix.gbjy.mine.MyAnswerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.IntPredicate;

import run.TestServer;

import static com.obberix.gbjy.quiz.Quiz.next;
import static com.obberix.gbjy.quiz.Quiz.texts;
import static com.obberix.gbjy.quiz.Quiz.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Quiz hub → daily quiz → result → "再来一组" → records, on the server's questions. */
@RunWith(RobolectricTestRunner.class)
public class DailyQuizTest {

    /**
     * Answers every question through the option views: right(i) picks the stored answer (the
     * options of a multiple-choice one in reverse order), else the first other option.
     */
    static void answerAll(AnswerActivity quiz, IntPredicate right) throws InterruptedException {
        // The question list arrives from the server later; the loop bound on the next line reads
        // its size, so it must be set first.
        until(() -> quiz.answerBean != null, 5000);
        for (int q = 1; q <= quiz.answerBean.size(); q++) {
            int number = q;
            // questionNumber is 1-based and must reach q with isChecked set before this question's
            // fields are read; each pass expects it to advance by exactly one.
            until(() -> quiz.questionNumber == number && quiz.isChecked, 5000);
            ExamInfoListBean bean = quiz.examInfoListBean;
            // The stored answer is a comma-separated list of option letters, with one entry per
            // correct option.
            List<String> answer = Arrays.asList(bean.getAnswer().split(","));
            List<ExamOptionBean> options = bean.getExamOption();
            List<Integer> picks = new ArrayList<>();
            // Walks the options from last to first and keeps an index when its membership in the
            // answer matches whether this question should be right. A right question keeps every
            // correct option, in reverse order; a wrong one keeps every other option. Example:
            // with four options and answer "A,C", right gives picks [2, 0].
            for (int i = options.size() - 1; i >= 0; i--) {
                if (answer.contains(options.get(i).getEoption()) == right.test(q - 1)) {
                    picks.add(i);
                }
            }
            // A wrong question clicks only the last pick, which the reverse walk makes the
            // lowest-index incorrect option. For answer "A,C" and four options, picks are [3, 1]
            // and index 1 is clicked.
            for (int i : right.test(q - 1) ? picks : picks.subList(picks.size() - 1, picks.size())) {
                quiz.itemAnswerBinding.get(i).optionContainer.performClick();
            }
            // Holds the current result object so the wait below can tell, by identity, when the
            // server has replied to this answer.
            Object before = quiz.result;
            quiz.binding.confirmButton.performClick();
            if (!right.test(q - 1)) {
                // A wrong answer shows the right one and waits for "下一题"/"完成".
                assertTrue(quiz.binding.correctAnswerText.getText().toString().endsWith(bean.getAnswer()));
                // Only after the reply changes result does a second confirm act as the
                // next-question or finish button.
                until(() -> quiz.result != before, 5000);
                quiz.binding.confirmButton.performClick();
            }
        }
    }

    @Test
    public void dailyQuizIsScoredAndRecorded() throws Exception {
        // The hub's requests need a signed-in session.
        TestServer.signIn("zhangsan");
        ActivityController<MyAnswerActivity> hubController = Robolectric.buildActivity(MyAnswerActivity.class).setup();
        MyAnswerActivity hub = hubController.get();
        // The counters are read only after myAnswer has loaded, so they hold the server's values
        // rather than the layout's defaults.
        until(() -> hub.viewModel.myAnswer.getValue() != null, 5000);
        int answered = Integer.parseInt(hub.binding.tvAnswerNumber.getText().toString());
        int points = Integer.parseInt(hub.binding.tvJfNumber.getText().toString());

        hub.binding.dailyAnswerEntry.performClick();
        AnswerActivity quiz = next(hub, AnswerActivity.class);
        // i % 2 == 0 makes questions 1, 3 and 5 right and 2 and 4 wrong: 3 right, 2 wrong, 60%, as
        // asserted below.
        answerAll(quiz, i -> i % 2 == 0);
        AnswerResultActivity result = next(quiz, AnswerResultActivity.class);
        assertEquals("3", result.binding.correctNumText.getText().toString());
        String shown = texts(result.binding.getRoot());
        // Passing the screen text as the message shows everything on screen if the check fails.
        assertTrue(shown, shown.contains("错题数：2") && shown.contains("正确率：60%") && shown.contains("积分：+3"));

        // "再来一组" gives the next group (with multiple-choice questions, answered here in reverse order).
        String firstTitle = quiz.answerBean.get(0).getTitle();
        result.binding.restartButton.performClick();
        AnswerActivity again = next(result, AnswerActivity.class);
        // All five right gives the "5" checked below.
        answerAll(again, i -> true);
        assertNotEquals(firstTitle, again.answerBean.get(0).getTitle());
        assertTrue(again.answerBean.stream().anyMatch(b -> "3".equals(b.getExamType())));
        AnswerResultActivity result2 = next(again, AnswerResultActivity.class);
        assertEquals("5", result2.binding.correctNumText.getText().toString());

        // Both groups are in the records, newest first, and the hub counts them.
        hub.binding.answerRecordEntry.performClick();
        AnswerRecordActivity records = next(hub, AnswerRecordActivity.class);
        // Records load asynchronously, so this waits for the first group's row before reading the
        // list.
        until(() -> texts(records.binding.recordList.recyclerView).contains("3/5"), 5000);
        String list = texts(records.binding.recordList.recyclerView);
        // indexOf order puts the second group (5/5) above the first (3/5), which is newest first.
        assertTrue(list, list.indexOf("5/5") < list.indexOf("3/5") && list.contains("+5"));
        // The second tab lists by week; the wait checks that a week row appears.
        records.binding.secondTab.performClick();
        until(() -> texts(records.binding.recordList.recyclerView).contains("2026年11月第2周答题"), 5000);

        // Pausing and resuming the hub brings in new counter values without rebuilding the
        // activity.
        hubController.pause().resume();
        // Two groups of five questions add 10 answered; points add 3 + 5 = 8.
        until(() -> Integer.parseInt(hub.binding.tvAnswerNumber.getText().toString()) == answered + 10, 5000);
        assertEquals(points + 8, Integer.parseInt(hub.binding.tvJfNumber.getText().toString()));
    }
}

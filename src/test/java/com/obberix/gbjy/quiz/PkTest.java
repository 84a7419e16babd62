/*
 * Plays one whole PK match. The test opens PK from the hub, taps the score view to start matching
 * and waits for the opponent's name in the bottom layout. On each question it clicks the correct
 * option and waits for the opponent's score. It then checks both scores, the result text, and that
 * the rematch button reopens PKActivity.
 */
package com.obberix.gbjy.quiz;

import android.view.View;

import com.obberix.gbjy.mine.MyAnswerActivity;
import com.obberix.gbjy.mine.PKActivity;
import com.obberix.gbjy.mine.PKAnswerActivity;
import com.obberix.gbjy.mine.PKReslutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import run.TestServer;

import static com.obberix.gbjy.quiz.Quiz.next;
import static com.obberix.gbjy.quiz.Quiz.texts;
import static com.obberix.gbjy.quiz.Quiz.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Hub → PK: matched over the push channel with the server's stand-in opponent (right on odd
 * questions), each answer exchanged, the result shown, and a rematch.
 */
@RunWith(RobolectricTestRunner.class)
public class PkTest {

    @Test
    public void matchRunsToItsResult() throws Exception {
        TestServer.signIn("lisi");
        MyAnswerActivity hub = Robolectric.buildActivity(MyAnswerActivity.class).setup().get();
        hub.binding.pkEntry.performClick();
        PKActivity pk = next(hub, PKActivity.class);
        // The tap starts matching, and the bottom layout is already visible before any opponent is
        // found.
        pk.binding.tvScore.performClick();
        assertEquals(View.VISIBLE, pk.binding.layoutBottom.getVisibility());
        // Matching comes over the push channel, so this wait allows 10 s.
        until(() -> texts(pk.binding.layoutBottom).contains("答题小助手"), 10000);

        PKAnswerActivity game = next(pk, PKAnswerActivity.class);
        int count = game.questions.size();
        for (int q = 1; q <= count; q++) {
            int number = q;
            // questionIndex is 1-based; answered being false means the new question is ready for a
            // click.
            until(() -> game.questionIndex == number && !game.answered, 8000);
            for (int i = 0; i < game.options.size(); i++) {
                // Clicks every option whose letter equals correctAnswer, so exactly the right
                // option or options are chosen.
                if (game.correctAnswer.equals(game.options.get(i).getEoption())) {
                    game.optionBindings.get(i).contentLayout.performClick();
                }
            }
            if (q < count) {
                // Each question is worth 100 / count (integer division), and an opponent right on
                // odd questions has (q + 1) / 2 of them after question q. With 5 questions, after
                // q = 3 that is 20 * 2 = 40.
                String others = String.valueOf(100 / count * ((q + 1) / 2));
                until(() -> others.equals(game.binding.othersScoreText.getText().toString()), 5000);
            }
        }
        // All right scores 100 / count * count, e.g. 100 for 5 questions, but 99 for 3.
        assertEquals(String.valueOf(100 / count * count), game.binding.scoreText.getText().toString());

        PKReslutActivity result = next(game, PKReslutActivity.class);
        String shown = texts(result.binding.getRoot());
        // A win, 5 points and the opponent's name must all be on the result screen.
        assertTrue(shown, shown.contains("获得胜利") && shown.contains("积分+5") && shown.contains("答题小助手"));
        result.binding.rematchButton.performClick();
        next(result, PKActivity.class);
    }
}

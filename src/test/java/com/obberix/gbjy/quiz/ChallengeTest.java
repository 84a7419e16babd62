/*
 * Drives the challenge path through the real screens against the test server. It signs in, opens
 * the level map from the hub, and checks that level 2 refuses with a toast. It then passes level 1
 * by choosing every right option and fails level 2 by choosing wrong ones. A freshly built map
 * must still stop at level 2. Between clicks, play waits on the game's questionIndex and answered
 * fields, and it takes the newest shown dialog as the result.
 */
package com.obberix.gbjy.quiz;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.obberix.gbjy.R;
import com.obberix.gbjy.mine.CGActivity;
import com.obberix.gbjy.mine.CGAnswerActivity;
import com.obberix.gbjy.mine.MyAnswerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import dialog.ResultDialog;
import run.TestServer;

import static com.obberix.gbjy.quiz.Quiz.next;
import static com.obberix.gbjy.quiz.Quiz.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Hub → level map → a level passed opens the next one; a level failed stays as it was. */
@RunWith(RobolectricTestRunner.class)
public class ChallengeTest {

    /**
     * n counts from 1, so level 1 is child 0 of the hotspot container, and its icon view is the
     * one that takes the click.
     */
    static View level(CGActivity map, int n) {
        return ((ViewGroup) map.binding.imageLayout.hotspotContainer.getChildAt(n - 1)).findViewById(R.id.iv_icon);
    }

    /** Plays the loaded level: the right option of each question, or the first wrong one; returns its dialog. */
    static ResultDialog play(CGAnswerActivity game, boolean right) throws InterruptedException {
        // Kept so the wait at the end needs a dialog other than this one; when level 2 is played,
        // the level 1 result dialog is still the latest until the new one appears.
        Dialog before = ShadowDialog.getLatestDialog();
        until(() -> game.questionIndex == 1 && !game.answered, 5000);
        for (int q = 1; q <= game.questions.size(); q++) {
            int number = q;
            // Each click moves the game on asynchronously, so question q is answered only once it
            // is current and not yet answered.
            until(() -> game.questionIndex == number && !game.answered, 8000);
            for (int i = 0; i < game.options.size(); i++) {
                // With right true this picks the option whose text equals correctAnswer; with
                // right false it picks the first option that differs. The break allows one click
                // per question. If no option qualifies, nothing is clicked and the next wait times
                // out.
                if (game.correctAnswer.equals(game.options.get(i).getEoption()) == right) {
                    game.optionViews.get(i).contentLayout.performClick();
                    break;
                }
            }
        }
        until(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing(), 8000);
        return (ResultDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void passedLevelOpensTheNext() throws Exception {
        TestServer.signIn("wangwu");
        MyAnswerActivity hub = Robolectric.buildActivity(MyAnswerActivity.class).setup().get();
        hub.binding.cgEntry.performClick();
        CGActivity map = next(hub, CGActivity.class);
        until(() -> map.unlockedHurdle == 1, 5000);
        level(map, 2).performClick();
        assertEquals("该关卡未解锁哦！", ShadowToast.getTextOfLatestToast());
        // A locked level shows only the toast and starts no screen.
        assertNull(shadowOf(map).getNextStartedActivity());

        level(map, 1).performClick();
        CGAnswerActivity game = next(map, CGAnswerActivity.class);
        ResultDialog passed = play(game, true);
        // The first question's title is kept so the reload of questions for level 2 can be
        // detected.
        String levelOne = game.questions.get(0).getTitle();
        assertEquals("恭喜您，闯关成功！", passed.binding.resultTitle.getText().toString());
        assertEquals("+5", passed.binding.scoreValue.getText().toString());

        // "继续闯关" loads level 2's questions; failing it keeps the map at level 2.
        passed.binding.resultTxt.performClick();
        // Continuing reloads questions in the same activity instead of starting a new one, so the
        // test waits until the first title differs from level 1's.
        until(() -> game.questions != null && !levelOne.equals(game.questions.get(0).getTitle()), 5000);
        assertEquals("2", game.hurdle);
        ResultDialog failed = play(game, false);
        assertEquals("很遗憾，闯关失败...", failed.binding.resultTitle.getText().toString());
        assertEquals("重新挑战", failed.binding.resultTxt.getText().toString());
        assertNotEquals(passed, failed);

        // The map is built directly so it reads the stored progress again; an unlocked level still
        // at 2 shows the failed attempt opened nothing further.
        CGActivity again = Robolectric.buildActivity(CGActivity.class).setup().get();
        until(() -> again.unlockedHurdle == 2, 5000);
    }
}

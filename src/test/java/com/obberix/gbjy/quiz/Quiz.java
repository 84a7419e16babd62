package com.obberix.gbjy.quiz;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the quiz tests: wait for the app, follow the screens it starts, find views. */
final class Quiz {
    private Quiz() {
    }

    /**
     * Runs the main looper (and lets the server answer) until cond holds, at most ms of real time.
     * Frames follow the looper's clock (a running countdown would otherwise jump it to its end).
     */
    static void until(BooleanSupplier cond, long ms) throws InterruptedException {
        ShadowChoreographer.setPaused(true);
        long end = System.currentTimeMillis() + ms;
        while (!cond.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(15);
        }
    }

    /** Waits for `from` to start a screen of the given type and starts it as Android would. */
    static <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
        Intent[] started = new Intent[1];
        until(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null, 8000);
        assertTrue(started[0].getComponent().getClassName(), started[0].getComponent().getClassName().equals(type.getName()));
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    /** The bindings of the given type under root, in layout order. */
    static <B extends ViewDataBinding> List<B> bindings(View root, Class<B> type) {
        List<B> out = new ArrayList<>();
        ViewDataBinding b = DataBindingUtil.getBinding(root);
        if (type.isInstance(b)) {
            out.add(type.cast(b));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(bindings(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return out;
    }

    /** All visible texts under root, one a line. */
    static String texts(View root) {
        StringBuilder b = new StringBuilder();
        if (root.getVisibility() == View.VISIBLE) {
            if (root instanceof TextView) {
                b.append(((TextView) root).getText()).append('\n');
            }
            if (root instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                    b.append(texts(((ViewGroup) root).getChildAt(i)));
                }
            }
        }
        return b.toString();
    }
}

package com.obberix.gbjy.ebooks;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Lets replies reach the main looper until a condition holds, and reads what a screen shows. */
final class Wait {
    private Wait() {
    }

    /** Idles the main looper in short steps until done holds (at most ms), then checks it. */
    static void until(BooleanSupplier done, long ms) throws InterruptedException {
        run.TestServer.until(done, ms);
    }

    /** The texts of the visible text views under view, one per line. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}

package run;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obberix.gbjy.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;

import loading.LoadingDialog;

import prefs.PrefsStore;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): starts the stand-in server, runs the app as Android would
 * (LauncherActivity, then what it opens) or the activity named by -Dstart.activity with the
 * extras of -Dstart.extras (key=value,key=value), and writes the visible texts and a PNG of the
 * screen to -Dstart.out (default target/screen).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        TestServer.url();
        String name = System.getProperty("start.activity", LauncherActivity.class.getName());
        Intent intent = new Intent();
        String extras = System.getProperty("start.extras", "");
        for (String pair : extras.split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                // key=value is a string extra (am start --es); key:int=, key:long=, key:boolean= as --ei, --el, --ez
                String key = pair.substring(0, eq).trim();
                String value = pair.substring(eq + 1).trim();
                if (key.endsWith(":int")) {
                    intent.putExtra(key.substring(0, key.length() - 4), Integer.parseInt(value));
                } else if (key.endsWith(":long")) {
                    intent.putExtra(key.substring(0, key.length() - 5), Long.parseLong(value));
                } else if (key.endsWith(":boolean")) {
                    intent.putExtra(key.substring(0, key.length() - 8), Boolean.parseBoolean(value));
                } else {
                    intent.putExtra(key, value);
                }
            }
        }
        // -Dstart.prefs=USER_PRIVACY=true,APP_TIP=1: the app's stored settings, as on a device where it ran before
        for (String pair : System.getProperty("start.prefs", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                String key = pair.substring(0, eq).trim();
                String value = pair.substring(eq + 1).trim();
                if (value.equals("true") || value.equals("false")) {
                    PrefsStore.putBoolean(RuntimeEnvironment.getApplication(), key, Boolean.parseBoolean(value));
                } else if (value.matches("-?\\d+")) {
                    PrefsStore.putInt(RuntimeEnvironment.getApplication(), key, Integer.parseInt(value));
                } else {
                    PrefsStore.putString(RuntimeEnvironment.getApplication(), key, value);
                }
            }
        }
        // -Dstart.user=zhangsan: signed in through the app's API first (LauncherActivity clears it again, as the app does)
        if (!System.getProperty("start.user", "").isEmpty()) {
            TestServer.signIn(System.getProperty("start.user"));
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        activity = TestServer.settle(activity, 6000);
        // A cold JVM is slow: go on while a request's loading dialog shows, until 2 s pass without one (30 s at most).
        long quiet = System.currentTimeMillis();
        long end = quiet + 30000;
        while (System.currentTimeMillis() - quiet < 2000 && System.currentTimeMillis() < end) {
            activity = TestServer.settle(activity, 200);
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog instanceof LoadingDialog && dialog.isShowing()) {
                    quiet = System.currentTimeMillis();
                }
            }
        }
        File out = new File(System.getProperty("start.out", "target/screen"));
        out.mkdirs();
        try (PrintWriter texts = new PrintWriter(new File(out, "texts.txt"), StandardCharsets.UTF_8.name())) {
            texts.println("# " + activity.getClass().getName());
            View root = activity.getWindow().getDecorView();
            collect(root, texts);
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            root.draw(canvas);
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (!dialog.isShowing()) {
                    continue;
                }
                texts.println("# dialog");
                View dialogView = dialog.getWindow().getDecorView();
                collect(dialogView, texts);
                canvas.drawColor(0x99000000);
                canvas.save();
                canvas.translate((root.getWidth() - dialogView.getWidth()) / 2f,
                        (root.getHeight() - dialogView.getHeight()) / 2f);
                dialogView.draw(canvas);
                canvas.restore();
            }
            try (FileOutputStream png = new FileOutputStream(new File(out, "screen.png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen written to " + out.getAbsolutePath());
    }

    private static void collect(View view, PrintWriter texts) {
        // Only what is on screen: views scrolled or paged out of sight have no visible rectangle.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.println(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}

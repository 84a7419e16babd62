package run;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obberix.gbjy.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;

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
                intent.putExtra(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
            }
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        activity = TestServer.settle(activity, 6000);
        File out = new File(System.getProperty("start.out", "target/screen"));
        out.mkdirs();
        try (PrintWriter texts = new PrintWriter(new File(out, "texts.txt"), StandardCharsets.UTF_8.name())) {
            texts.println("# " + activity.getClass().getName());
            View root = activity.getWindow().getDecorView();
            collect(root, texts);
            Dialog dialog = ShadowDialog.getLatestDialog();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            root.draw(canvas);
            if (dialog != null && dialog.isShowing()) {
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
        if (view.getVisibility() != View.VISIBLE) {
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

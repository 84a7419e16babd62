package com.obberix.gbjy.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import com.obberix.gbjy.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeDebugTmp {
    static void idle(int n) throws Exception {
        for (int i = 0; i < n; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }

    static void shot(View root, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        try (FileOutputStream png = new FileOutputStream("/tmp/b-home/shot-" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }

    @Test
    public void debug() throws Exception {
        String only = System.getProperty("shot", "");
        if (only.isEmpty() || only.equals("home")) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            idl(main);
            HomeFragment home = main.homeFragment;
            View root = home.binding.getRoot();
            shot(main.getWindow().getDecorView(), "home1");
            // the scroll content
            View content = ((android.view.ViewGroup) home.binding.refreshLayout.getChildAt(0)).getChildAt(0);
            System.out.println("DBG content h=" + content.getHeight());
            shot(content, "home2");
        }
        int k = 0;
        for (String spec : System.getProperty("acts", "").split(";")) {
            if (spec.isEmpty()) continue;
            String[] parts = spec.split("\\|");
            String act = parts[0];
            k++;
            if (System.getProperty("user") != null) run.TestServer.signIn(System.getProperty("user"));
            Intent intent = new Intent();
            for (String pair : (parts.length > 1 ? parts[1] : "").split(",")) {
                int eq = pair.indexOf('=');
                if (eq > 0) intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
            }
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(act);
            Activity a = Robolectric.buildActivity(type, intent).setup().get();
            idle(30);
            shot(a.getWindow().getDecorView(), act.substring(act.lastIndexOf('.') + 1) + k);
        }
    }

    static void idl(Activity a) throws Exception { idle(40); }
}

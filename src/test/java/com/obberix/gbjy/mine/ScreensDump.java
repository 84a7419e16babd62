package com.obberix.gbjy.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import run.TestServer;

/** Temporary: PNGs of the mine screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScreensDump {
    static void idle(long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }

    static void png(View root, String name) throws Exception {
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(Color.WHITE);
        root.draw(c);
        try (FileOutputStream o = new FileOutputStream(new File("/tmp/mine-dump", name + ".png"))) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
    }

    @Test
    public void dump() throws Exception {
        String only = System.getProperty("dump.only", "");
        TestServer.signIn("zhangsan");
        Class<?>[] types = {ScoreActivity.class, FilesActivity.class, MyCourseActivity.class, MyExamActivity.class, PushActivity.class,
            ConfigActivity.class, AboutActivity.class, ChangePasswordActivity.class, LoginActivity.class};
        for (Class<?> t : types) {
            if (!only.isEmpty() && !t.getSimpleName().startsWith(only)) continue;
            @SuppressWarnings("unchecked")
            Activity a = Robolectric.buildActivity((Class<? extends Activity>) t, new Intent()).setup().get();
            idle(2500);
            png(a.getWindow().getDecorView(), t.getSimpleName());
            if (a instanceof FilesActivity) {
                ((FilesActivity) a).binding.tvYear.performClick();
                idle(300);
                Dialog d = ShadowDialog.getLatestDialog();
                png(d.getWindow().getDecorView(), "YearDialog");
                d.dismiss();
                ((FilesActivity) a).binding.tvStudyType.performClick();
                idle(300);
                png(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "TypeDialog");
            }
            if (a instanceof LoginActivity) {
                ((LoginActivity) a).binding.privacyDialogText.performClick();
                idle(300);
                png(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "ContactDialog");
            }
        }
        if (only.isEmpty() || only.equals("Main")) {
            com.obberix.gbjy.MainActivity m = Robolectric.buildActivity(com.obberix.gbjy.MainActivity.class).setup().get();
            ShadowDialog.getLatestDialog().dismiss();
            m.binding.mineTab.performClick();
            idle(3000);
            png(m.getWindow().getDecorView(), "MineTab");
        }
    }
}

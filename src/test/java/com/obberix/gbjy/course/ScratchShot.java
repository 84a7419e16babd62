package com.obberix.gbjy.course;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obberix.gbjy.MainActivity;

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

import run.TestServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScratchShot {
    @Test
    public void shot() throws Exception {
        TestServer.url();
        String what = System.getProperty("shot", "tab");
        if (!what.equals("tab")) TestServer.signIn(System.getProperty("shot.user", "zhangsan"));
        Activity a;
        if (what.equals("tab")) {
            MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
            m.binding.courseTab.performClick();
            a = TestServer.settle(m, 4000);
            if (System.getProperty("shot.page") != null) { m.courseFragment.binding.viewPager.setCurrentItem(Integer.parseInt(System.getProperty("shot.page"))); a = TestServer.settle(m, 1500); }
            if (System.getProperty("shot.popup") != null) {
                ((com.obberix.gbjy.databinding.FragmentCourseBindingImpl) m.courseFragment.binding).secondImage.performClick();
                TestServer.settle(m, 500);
                CourseChannelPopup p = (CourseChannelPopup) org.robolectric.Shadows.shadowOf(m.getApplication()).getLatestPopupWindow();
                View cv = p.getContentView();
                File out = new File("/tmp/screen-course-popup"); out.mkdirs();
                Bitmap b = Bitmap.createBitmap(Math.max(1, cv.getWidth()), Math.max(1, cv.getHeight()), Bitmap.Config.ARGB_8888);
                cv.draw(new Canvas(b));
                try (FileOutputStream f = new FileOutputStream(new File(out, "screen.png"))) { b.compress(Bitmap.CompressFormat.PNG, 100, f); }
            }
        } else {
            Intent i = new Intent();
            i.setClassName("com.obberix.gbjy", what);
            i.putExtra("data1", System.getProperty("shot.course", "c01"));
            a = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(what), i).setup().get();
            a = TestServer.settle(a, 3000);
            if (a instanceof SearchCourseActivity) {
                ((SearchCourseActivity) a).binding.searchInput.setText("党");
                ((SearchCourseActivity) a).binding.clearButton.performClick();
                a = TestServer.settle(a, 1500);
            }
            if (System.getProperty("shot.click") != null) {
                a.getWindow().getDecorView().findViewWithTag(null);
                View v = find(a.getWindow().getDecorView(), System.getProperty("shot.click"));
                if (v != null) { ((View) v.getParent()).performClick(); v.performClick(); }
                a = TestServer.settle(a, 2000);
            }
        }
        File out = new File("/tmp/screen-course-" + System.getProperty("shot.name", "x"));
        out.mkdirs();
        View root = a.getWindow().getDecorView();
        try (PrintWriter t = new PrintWriter(new File(out, "texts.txt"), "UTF-8")) {
            collect(root, t);
            Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            c.drawColor(Color.WHITE);
            root.draw(c);
            Dialog d = ShadowDialog.getLatestDialog();
            if (d != null && d.isShowing()) { t.println("# dialog"); collect(d.getWindow().getDecorView(), t); }
            try (FileOutputStream f = new FileOutputStream(new File(out, "screen.png"))) {
                b.compress(Bitmap.CompressFormat.PNG, 100, f);
            }
        }
    }

    static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    static void collect(View v, PrintWriter t) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().length() > 0) t.println(((TextView) v).getText());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), t);
    }
}

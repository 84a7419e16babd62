package com.obberix.gbjy.exam;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

/** Temporary: screenshots of the exam screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShotsTmp {

    static void shot(Activity a, String name) throws Exception {
        File out = new File("/tmp/screen-exam");
        out.mkdirs();
        View root = a.getWindow().getDecorView();
        try (PrintWriter texts = new PrintWriter(new File(out, name + ".txt"), "UTF-8")) {
            collect(root, texts);
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            root.draw(canvas);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                texts.println("# dialog");
                View dv = dialog.getWindow().getDecorView();
                collect(dv, texts);
                canvas.drawColor(0x99000000);
                canvas.save();
                canvas.translate((root.getWidth() - dv.getWidth()) / 2f, (root.getHeight() - dv.getHeight()) / 2f);
                dv.draw(canvas);
                canvas.restore();
            }
            try (FileOutputStream png = new FileOutputStream(new File(out, name + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
        }
    }

    static void collect(View v, PrintWriter t) {
        dump(v, t, "");
    }

    static void dump(View v, PrintWriter t, String ind) {
        int[] loc = new int[2];
        v.getLocationInWindow(loc);
        String id = "";
        try { if (v.getId() > 0) id = v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { }
        t.println(ind + v.getClass().getSimpleName() + " " + id + " vis=" + v.getVisibility() + " [" + loc[0] + "," + loc[1] + " " + v.getWidth() + "x" + v.getHeight() + "]"
                + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), t, ind + "  ");
    }

    static Activity start(Class<? extends Activity> c, String... extras) {
        Intent i = new Intent();
        for (int k = 0; k + 1 < extras.length; k += 2) i.putExtra(extras[k], extras[k + 1]);
        return Robolectric.buildActivity(c, i).setup().get();
    }

    @Test
    public void shots() throws Exception {
        TestServer.signIn(System.getProperty("shot.user", "zhangsan"));
        Activity a = TestServer.settle(start(ExamActivity.class), 2500);
        shot(a, "centre");
        a = TestServer.settle(start(ExamDetailActivity.class, "data1", "em01", "data2", "EXAM_CENTER"), 2500);
        shot(a, "detail");
        a = TestServer.settle(start(ExamingActivity.class, "data1", "em01", "data2", "30", "data3", "2"), 2500);
        shot(a, "examing");
        ExamingActivity e = (ExamingActivity) a;
        ExamTest.answer(e, "A");
        View opt = e.binding.optionContainer.getChildAt(1);
        ((com.obberix.gbjy.databinding.ItemExamingBinding) androidx.databinding.DataBindingUtil.getBinding(opt)).container.performClick();
        ExamTest.idle(300);
        shot(e, "examing2");
        ExamTest.answer(e, "B"); ExamTest.answer(e, "C"); ExamTest.answer(e, "A"); ExamTest.answer(e, "AB");
        ExamTest.idle(300);
        shot(e, "result");
        ExamActivity c = (ExamActivity) TestServer.settle(start(ExamActivity.class), 1500);
        c.binding.tabLayout.getTabAt(1).select();
        TestServer.settle(c, 1500);
        shot(c, "centre2");
        a = TestServer.settle(start(SearchExamActivity.class), 1500);
        ((SearchExamActivity) a).binding.searchInput.setText("党纪");
        ((SearchExamActivity) a).binding.clearButton.performClick();
        ExamTest.idle(800);
        shot(a, "search");
        a = TestServer.settle(start(ExamDetailActivity.class, "data1", "te01", "data2", "EXAM_TRAIN"), 1500);
        shot(a, "detail_train");
    }
}

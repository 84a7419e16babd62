/*
 * Draws the full-width rounded background first, then a rounded rectangle of the same height from
 * the left edge whose width is proportional to progress out of max. Each setter invalidates so the
 * bar redraws with the new values.
 */
package com.obberix.gbjy.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A flat rounded bar filled to progress out of max, e.g. the credits earned against the credits
 * required. Progress above max fills the bar.
 */
public class ProgressBarView extends View {

    public final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF rect = new RectF();
    public int max = 100;
    public int progress;

    public ProgressBarView(Context context) {
        this(context, null);
    }

    public ProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        backPaint.setColor(Color.parseColor("#FFEEEEEE"));
        progressPaint.setColor(Color.parseColor("#FFC62828"));
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // A radius of half the height makes both ends semicircular.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, backPaint);
        // Nothing is filled when max is zero or less, which also avoids dividing by zero, or when
        // progress is zero or less.
        if (max <= 0 || progress <= 0) {
            return;
        }
        // For example, width 300, progress 30 and max 120 give 300 * 30 / 120f = 75px.
        rect.right = getWidth() * Math.min(progress, max) / (float) max;
        canvas.drawRoundRect(rect, radius, radius, progressPaint);
    }
}

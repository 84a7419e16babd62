/*
 * Draws a full background ring, then an arc starting at the top and going clockwise whose sweep is
 * proportional to progress. Progress changes either directly through setProgress or through a
 * linear ValueAnimator that stop and reset cancel. Detaching the view from the window cancels any
 * run.
 */
package com.obberix.gbjy.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A countdown ring: start runs the progress from its current value up to a target over a given
 * time, and the listener hears every step. stop halts it where it is, reset halts it and empties
 * the ring. Progress goes from 0 to 100.
 */
public class CircularProgressView extends View {

    public final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF oval = new RectF();
    public int progress;
    public ValueAnimator animator;
    public OnProgressListener progressListener;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stroke width is 4dp turned into pixels, e.g. 12px at density 3.
        float stroke = 4 * getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(stroke);
        backPaint.setColor(Color.parseColor("#33FFFFFF"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#FFF5A623"));
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setOnProgressListener(OnProgressListener listener) {
        this.progressListener = listener;
    }

    /**
     * Runs the progress to target over duration milliseconds, replacing a run in progress.
     */
    public void start(int target, long duration) {
        stop();
        // The run starts from the current progress, so start after stop continues from where it
        // halted; call reset first to begin at 0.
        animator = ValueAnimator.ofInt(progress, target);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            // Update callbacks arrive every frame, and the int value often repeats across frames,
            // so repeats are skipped. Over a short run frames can also jump past some integers, so
            // the listener hears each distinct value at most once.
            if (value != progress) {
                setProgress(value);
                if (progressListener != null) {
                    progressListener.onProgress(value);
                }
            }
        });
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
            // A null animator marks that no run is active, so stop and reset can be called at any
            // time.
            animator = null;
        }
    }

    public void reset() {
        stop();
        setProgress(0);
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancelling here keeps the animator from calling back into a view that is no longer on
        // screen.
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The oval is inset by half the stroke so the ring's outer edge is not clipped at the
        // view's bounds.
        float half = progressPaint.getStrokeWidth() / 2;
        oval.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(oval, 0, 360, false, backPaint);
        // Sweep is 360 * progress / 100 in float, e.g. progress 25 gives 90°, a quarter ring from
        // the top.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, progressPaint);
    }

    public interface OnProgressListener {
        void onProgress(int progress);
    }
}

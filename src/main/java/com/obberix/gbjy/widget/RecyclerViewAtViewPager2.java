/*
 * A RecyclerView for use inside a pager that decides, gesture by gesture, whether its parent may
 * intercept touches. A press blocks interception. Each move then finds the dominant drag axis and
 * keeps blocking only while this list can still scroll that way. Lifting or cancelling releases
 * the parent, and every event then goes on to the normal RecyclerView dispatch.
 */
package com.obberix.gbjy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewAtViewPager2 extends RecyclerView {

    /**
     * Press position, kept for the whole gesture so that each move is measured from it.
     */
    public int startX;
    public int startY;

    public RecyclerViewAtViewPager2(@NonNull Context context) {
        super(context);
    }

    public RecyclerViewAtViewPager2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewAtViewPager2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = (int) event.getX();
                startY = (int) event.getY();
                // Blocking on the press keeps the parent from taking the first moves before the
                // direction is known.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int endX = (int) event.getX();
                int endY = (int) event.getY();
                int disX = Math.abs(endX - startX);
                int disY = Math.abs(endY - startY);

                // 只在自身还能沿滑动方向滚动时阻止父容器拦截
                if (disX > disY) {
                    // startX minus the current x is positive when the finger moves left: start
                    // 300, now 200 gives 100, which asks whether the content can scroll further
                    // toward its end. When both distances are equal, the vertical check is used.
                    getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(startX-(int)event.getX()));

                } else {
                    getParent().requestDisallowInterceptTouchEvent(canScrollVertically(startY-(int)event.getY()));
                }

                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }
}

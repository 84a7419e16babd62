/*
 * ViewPager whose swipe paging can be switched off and starts switched off. While scrollEnabled is
 * false, the pager neither intercepts its children's touches nor handles touches itself. Pages
 * then change only from code, and children still receive their touches through dispatchTouchEvent.
 */
package com.obberix.gbjy.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScollViewPager extends ViewPager {

    public NoScollViewPager(Context context) {
        super(context);
    }

    public NoScollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
    * 是否可以滑动
    */
    public boolean scrollEnabled = false;


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false leaves touch sequences with the child views instead of letting the pager
        // take them over for a drag.
        if(scrollEnabled){
            return super.onInterceptTouchEvent(event);
        }else{
            return false;
        }
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(scrollEnabled){
            return super.onTouchEvent(event);
        }else{
            // consume the touch so the pager does not page while scrolling is disabled
            return  true;
        }
    }
    /**
     * This only sets the flag. It takes effect from the next touch event the pager receives.
     */
    public  void setScroll(boolean scrollEnabled){
    this.scrollEnabled = scrollEnabled;
    }
}

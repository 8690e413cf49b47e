/*
 * A ViewPager whose swipe paging can be switched off at runtime through setScrollable.
 */
package com.valvidex.file.app.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {

    private boolean scrollable = true;

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When disabled, returning false here and in onTouchEvent means the pager neither steals
        // touches from its pages nor consumes drags, so pages still get taps but swipes never turn
        // pages.
        return scrollable ? super.onInterceptTouchEvent(event) : scrollable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return scrollable ? super.onTouchEvent(event) : scrollable;
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}

/*
 * A ViewPager whose touch paging can be switched off. When swipeEnabled is false, both touch hooks
 * return false without calling the base class, so drags neither start nor continue a page change.
 */
package com.miralio.android.pa.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ExViewPager extends ViewPager {

    public ExViewPager(Context context) {
        super(context);
    }

    /**
     * As a boolean field this starts false, so swipe paging is off until setSwipeEnabled(true) is
     * called.
     */
    public boolean swipeEnabled;

    public ExViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (swipeEnabled) {
            return super.onInterceptTouchEvent(ev);
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (swipeEnabled) {
            return super.onTouchEvent(ev);
        } else {
            return false;
        }
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }
}

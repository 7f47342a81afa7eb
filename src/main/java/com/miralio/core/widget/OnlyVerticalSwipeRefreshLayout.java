package com.miralio.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Implementation of {@link SwipeRefreshLayout} that allow to pull refresh layout only on vertical scrolls.
 * Usually it`s a quite common behaviour when you use horizontal scroll elements inside {@link SwipeRefreshLayout} element.
 * <p>
 * Also we block the scroll to avoid conflict between horizontal and vertical swipes.
 */
public class OnlyVerticalSwipeRefreshLayout extends SwipeRefreshLayout {

    private final int touchSlop;

    private float downX;

    private boolean scrollBlocked;

    public OnlyVerticalSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                // Each new gesture starts unblocked, so a block from the previous gesture never
                // carries over.
                scrollBlocked = false;
                break;

            case MotionEvent.ACTION_MOVE:
                float deltaX = Math.abs(ev.getX() - downX);
                // Once horizontal travel passes the touch slop, the rest of the gesture is never
                // intercepted, even if the finger later moves vertically. The child keeps handling
                // it and no refresh starts.
                if (scrollBlocked || deltaX > touchSlop) {
                    scrollBlocked = true;
                    return false;
                }
        }
        return super.onInterceptTouchEvent(ev);
    }
}

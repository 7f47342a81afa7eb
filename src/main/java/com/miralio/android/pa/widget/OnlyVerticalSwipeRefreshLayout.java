/*
 * Restricts pull-to-refresh to vertical gestures. It records where each touch begins and stops
 * intercepting once horizontal travel passes the system touch slop, which leaves the gesture to
 * the child.
 */
package com.miralio.android.pa.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class OnlyVerticalSwipeRefreshLayout extends SwipeRefreshLayout {

  public float startX;
  public boolean dragStarted;
  public int touchSlop;

  public OnlyVerticalSwipeRefreshLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
  }

  @Override
  public boolean onInterceptTouchEvent(final MotionEvent ev) {
    switch (ev.getAction()) {
      case MotionEvent.ACTION_DOWN:
        startX = ev.getX();
        dragStarted = false;
        break;
      case MotionEvent.ACTION_MOVE:
        // Once the finger has moved horizontally past the touch slop, stop intercepting for the rest of the gesture
        final float dx = Math.abs(ev.getX() - startX);
        // With a slop of 16 px, starting at x=100 and moving to x=120 gives dx 20, so this move
        // and all later moves go to the child.
        if (dragStarted || dx > touchSlop) {
          dragStarted = true;
          return false;
        }
        break;
    }
    return super.onInterceptTouchEvent(ev);
  }
}

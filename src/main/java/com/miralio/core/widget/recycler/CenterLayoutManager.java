/*
 * A linear layout manager whose smooth scrolls end with the target item centred in the
 * RecyclerView. `smoothScrollToPosition` starts a CenterSmoothScroller, which overrides the snap
 * offset to align centres and slows the scroll speed.
 */
package com.miralio.core.widget.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A {@link LinearLayoutManager} that centers the anchor view on scrolling
 */
public class CenterLayoutManager extends LinearLayoutManager {

    public CenterLayoutManager(Context context) {
        super(context);
    }

    public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
        // A new scroller is made for each call, since a smooth scroller is used for one run only.
        LinearSmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    public static class CenterSmoothScroller extends LinearSmoothScroller {

        public CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boundsStart, int boundsEnd, int snapPreference) {
            // Returns the parent's centre minus the view's centre, and ignores snapPreference. For
            // bounds 0 to 1000 and a view from 100 to 300, this gives 500 − 200 = 300 px of shift.
            // Integer division may drop half a pixel.
            return (boundsStart + (boundsEnd - boundsStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }

        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // This is milliseconds per pixel. At 400 dpi it gives 0.25 ms per pixel, so a 1000 px
            // scroll takes about 250 ms.
            return 100f / displayMetrics.densityDpi;
        }
    }
}

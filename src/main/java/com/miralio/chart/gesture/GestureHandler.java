/*
 * Turns touches on the chart into changes of the shared ViewPort: drags and flings move its left
 * edge, pinches change its horizontal range, and taps, presses and moves are passed to a
 * GestureStateListener. Positions are converted between data units and a pixel scroll offset,
 * which is the viewport's left edge measured from dataSet.getMinX() across scrollExtent.x, the
 * pixel width of the whole data range at the current zoom. measureScrollExtent must refresh
 * scrollExtent before computeScrollOffset or computeMaxScroll are read. Animated scrolls, flings
 * and spring-backs run on the OverScroller and take effect only when computeScroll is called,
 * which maps the scroller's X back into data and passes it through applyScrollPosition. Every
 * touch reaches the listener without a null check, so setGestureStateListener must come before the
 * first touch.
 */
package com.miralio.chart.gesture;

import android.graphics.Point;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.OverScroller;

import com.miralio.chart.CandleChart;
import com.miralio.chart.ViewPort;
import com.miralio.chart.dataset.CandleDataSet;

/**
 * Handles all touch events and gestures inside the chart's content area.
 */
public class GestureHandler {
    public static final String TAG = "GestureHandler";

    public final CandleChart chart;
    public final ViewPort viewPort;
    public final CandleDataSet dataSet;

    public final OverScroller scroller;
    public final ScaleGestureDetector scaleDetector;
    public final GestureDetector gestureDetector;

    /**
     * Pixel size of the full data range at the current zoom, shared by every scroll computation
     * and refreshed by measureScrollExtent.
     */
    public final Point scrollExtent = new Point();
    public GestureStateListener listener;
    /**
     * Set by onLongPress and cleared in endGesture; while it is true, move events are offered to
     * onLongMotion before onMotion.
     */
    public boolean longPressed = false;
    /**
     * These flags make onReachRight and onReachLeft fire once per trip past an end, and they limit
     * further overscroll in applyScrollPosition.
     */
    public boolean atRightEdge;
    public boolean atLeftEdge;

    public GestureHandler(CandleChart chart, ViewPort viewPort, CandleDataSet dataSet) {
        this.chart = chart;
        this.viewPort = viewPort;
        this.dataSet = dataSet;

        this.scroller = new OverScroller(chart.getContext());
        this.gestureDetector = new GestureDetector(chart.getContext(), new ChartGestureListener());
        this.scaleDetector = new ScaleGestureDetector(chart.getContext(), new ScaleListener());
    }

    /**
     * Steps an active scroller animation and applies its current pixel X as a data position: with
     * minX 0, rangeX 200, extent 4000 and current X 2000, left becomes 100. Does nothing once the
     * scroller has finished.
     */
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            measureScrollExtent(scrollExtent);
            int scrolled = scroller.getCurrX();
            float left = dataSet.getMinX() + dataSet.getRangeX() * scrolled / scrollExtent.x;
            applyScrollPosition(left);
        }
    }

    public final void measureScrollExtent(Point scrollExtent) {
        // Scales the content width by how many viewport widths fit in the data range: a 1000 px
        // content area, rangeX 200 and viewport width 50 give 4000 px.
        int width = (int) (chart.getContentRect().width() * dataSet.getRangeX() / viewPort.getWidth());
        int height = (int) (chart.getContentRect().height() * dataSet.getRangeY() / viewPort.getHeight());
        scrollExtent.set(width, height);
    }

    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = false;
        final int what = event.getActionMasked();

        // move events go to the listener first; the detectors only see them when the listener declines
        if ((what == MotionEvent.ACTION_MOVE
                && (longPressed && listener.onLongMotion(event.getX(), event.getY()) || listener.onMotion(event.getX(), event.getY())))
                || scaleDetector.onTouchEvent(event) | gestureDetector.onTouchEvent(event)) {
            // The single | between the detector calls makes both detectors see every event, even
            // when the scale detector already reports it handled.
            handled = true;
        }

        // Runs after the detectors, so a fling started by this same up event is replaced by a
        // spring-back if the position is already out of range.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            endGesture();
        }

        return handled;
    }

    public final float computeVisibleWidth() {
        // Used as the overscroll allowance: scrolling and pinch zooming stop at one visible width
        // past either end.
        return chart.getWidth() - chart.getRightOffset();
    }

    public final int computeMaxScroll() {
        // Largest in-range offset, where the data end sits at the right edge plus the right
        // offset: extent 4000, content 1000 and right offset 50 give 3050.
        return scrollExtent.x - chart.getContentRect().width() + chart.getRightOffset();
    }

    public final int computeScrollOffset() {
        // Negative when the viewport starts before minX; with left 100, minX 0, rangeX 200 and
        // extent 4000 the result is 2000.
        return (int) (scrollExtent.x * (viewPort.getLeft() - dataSet.getMinX()) / dataSet.getRangeX());
    }

    public final void mapTouchToData(float x, float y, PointF outPoint) {
        // A point outside the content area leaves outPoint unchanged, so the caller keeps whatever
        // it held before.
        if (!chart.getContentRect().contains((int) x, (int) y)) {
            return;
        }

        // Linear map across the content rect: left 0, width 1000, viewport left 100 and width 50
        // map x 500 to 125.
        float dataX = viewPort.getLeft() + viewPort.getWidth() * (x - chart.getContentRect().left) / chart.getContentRect().width();
        // Y is measured up from the content bottom, so the bottom edge maps to viewPort.getTop()
        // and the top edge to getTop() plus getHeight().
        float dataY = viewPort.getTop() + viewPort.getHeight() * (y - chart.getContentRect().bottom) / -chart.getContentRect().height();
        outPoint.set(dataX, dataY);
    }

    /**
     * Centers the viewport on data X dx: with viewport width 50, dx 130 gives left 105, which is
     * clamped to [minX, maxX], turned into pixels (2100 with minX 0, rangeX 200 and extent 4000)
     * and capped at computeMaxScroll.
     */
    public void scrollTo(float dx, boolean animated) {
        // Zero content width makes the extent zero, and the pixel-to-data conversions below divide
        // by it.
        if (chart.getContentRect().width() == 0) {
            return;
        }

        measureScrollExtent(scrollExtent);

        // retrieve scroll position in pixels
        final int initialScrollPosition = computeScrollOffset();

        // calc scrollTo in pixels
        float center = viewPort.getWidth() / 2f;
        float dataScrollPosition = dx - center;
        dataScrollPosition = Math.max(dataScrollPosition, dataSet.getMinX());
        dataScrollPosition = Math.min(dataScrollPosition, dataSet.getMaxX());
        int pxScrollPosition = (int) ((dataScrollPosition - dataSet.getMinX()) / dataSet.getRangeX() * scrollExtent.x);
        pxScrollPosition = Math.min(pxScrollPosition, computeMaxScroll());

        // Nothing to do when the target equals the current offset.
        if (initialScrollPosition == pxScrollPosition) {
            return;
        }

        if (animated) {
            // scroll animated
            scroller.forceFinished(true);
            // Runs for 1000 ms; the viewport moves only as computeScroll is called.
            scroller.startScroll(initialScrollPosition, 0, pxScrollPosition - initialScrollPosition, 0, 1000);
        } else {
            // scroll instantly
            float left = dataSet.getMinX() + dataSet.getRangeX() * pxScrollPosition / scrollExtent.x;
            // The instant path sets the left edge directly and skips applyScrollPosition, so no
            // onScroll or edge callbacks fire.
            viewPort.setLeft(left);
        }
    }

    /**
     * Moves to computeMaxScroll, where the last data meets the right edge. It only moves forward,
     * so a viewport already past that point stays where it is.
     */
    public void scrollToEnd(boolean animate) {
        if (chart.getContentRect().width() == 0) {
            return;
        }

        measureScrollExtent(scrollExtent);

        // retrieve scroll position in pixels
        final int initialScrollPosition = computeScrollOffset();
        final int finalScroll = computeMaxScroll();

        if (initialScrollPosition == finalScroll) {
            return;
        }

        if (initialScrollPosition < finalScroll) {
            if (animate) {
                // scroll animated
                scroller.forceFinished(true);
                // Uses the scroller's default duration, unlike the fixed 1000 ms in scrollTo.
                scroller.startScroll(initialScrollPosition, 0, finalScroll - initialScrollPosition, 0);
            } else {
                // scroll instantly
                float left = dataSet.getMinX() + dataSet.getRangeX() * finalScroll / scrollExtent.x;
                viewPort.setLeft(left);
            }
        }
    }

    public void setGestureStateListener(GestureStateListener listener) {
        this.listener = listener;
    }

    /**
     * Called on every ACTION_UP. It ends long-press mode, springs an overscrolled offset back into
     * [0, maxScroll], then notifies the listener.
     */
    public final void endGesture() {
        longPressed = false;

        measureScrollExtent(scrollExtent);
        int scrollPosition = computeScrollOffset();
        int maxScroll = computeMaxScroll();
        if (scrollPosition < 0 || scrollPosition > maxScroll) {
            scroller.forceFinished(true);
            scroller.springBack(scrollPosition, 0, 0, maxScroll, 0, 0);
        }
        listener.onGestureEnded();
    }

    public final void applyScrollPosition(float dataScrollPosition) {
        // The move is refused only when the viewport is already a full visible width beyond an
        // edge it has reached and the requested position does not move back toward the data. The
        // offsets here are read before the move.
        if ((!atRightEdge || (computeScrollOffset() < computeMaxScroll() + computeVisibleWidth()) || (dataScrollPosition < viewPort.getLeft()))
                && ((!atLeftEdge || (computeScrollOffset() > -computeVisibleWidth()) || (dataScrollPosition > viewPort.getLeft())))) {
            viewPort.setLeft(dataScrollPosition);
        }

        // Fires even when the move above was refused.
        listener.onScroll();

        // The left test uses the requested position, while the right test uses the offset after
        // the move.
        if (dataScrollPosition < dataSet.getMinX()) {
            if (!atLeftEdge) {
                listener.onReachLeft();
                atLeftEdge = true;
            }
        } else if (computeScrollOffset() > computeMaxScroll()) {
            if (!atRightEdge) {
                listener.onReachRight();
                atRightEdge = true;
            }
        } else {
            // Both conditions here hold whenever this branch runs, so both flags are cleared and
            // the next crossing fires its callback again.
            if (dataScrollPosition >= dataSet.getMinX()) {
                atLeftEdge = false;
            }
            if (computeScrollOffset() <= computeMaxScroll()) {
                atRightEdge = false;
            }
        }
    }

    public class ChartGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            // Stops any fling or animation as soon as a finger touches down.
            scroller.forceFinished(true);
            return listener.onDown(e.getX(), e.getY());
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return listener.onSingleTapUp(e.getX(), e.getY());
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            measureScrollExtent(scrollExtent);
            int initialScrollPosition = computeScrollOffset();
            int maxScroll = computeMaxScroll();

            scroller.forceFinished(true);
            // Velocity is negated because a rightward fling must reduce the offset. The bounds [0,
            // maxScroll] with no overscroll keep the fling in range.
            scroller.fling(initialScrollPosition, 0, (int) -velocityX, 0, 0, maxScroll, 0, 0);
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // distanceX is the previous finger X minus the current one, so dragging left gives a
            // positive value and moves the viewport to later data. With viewport width 50 over
            // 1000 px, 20 px is 1 data unit.
            float dataDifferenceX = distanceX * viewPort.getWidth() / chart.getContentRect().width();

            // measure viewport scroll extent in pixels
            measureScrollExtent(scrollExtent);
            applyScrollPosition(viewPort.getLeft() + dataDifferenceX);
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            // Reports the press position first, then routes later move events to long-motion
            // handling.
            listener.onLongMotion(e.getX(), e.getY());
            longPressed = true;
        }
    }

    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        /**
         * Output target for mapTouchToData, reused on every scale step.
         */
        public final PointF focusPoint = new PointF();
        /**
         * The last accepted range, restored when a step is rejected.
         */
        public float savedMinX = 0;
        public float savedMaxX = 0;

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            savedMinX = viewPort.getLeft();
            savedMaxX = viewPort.getLeft() + viewPort.getWidth();
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {

            float rangeX = detector.getCurrentSpan();
            // Spreading fingers grow the span and shrink the width: spans of 200 then 250 give
            // ratio 0.8, which turns width 50 into 40.
            float scaleRatio = detector.getPreviousSpan() / rangeX;
            float scaledWidth = scaleRatio * viewPort.getWidth();

            // find focus point
            float focusX = scaleDetector.getFocusX();
            float focusY = scaleDetector.getFocusY();
            // If the focus lies outside the content area, focusPoint keeps the previous step's
            // value.
            mapTouchToData(focusX, focusY, focusPoint);

            // find new left and right
            float left = focusPoint.x - scaledWidth * (focusX - chart.getContentRect().left) / chart.getContentRect().width();
            // left keeps the data point under the focus at the same screen X: focus data 125 at
            // half the content width gives left 125 - 40 * 0.5 = 105 and right 145. right is fixed
            // before left is clamped to minX, so the clamp narrows the range instead of shifting
            // it.
            float right = left + scaledWidth;

            // don't allow left to be < minX
            left = Math.max(left, dataSet.getMinX());
            // A zoom step is accepted only while the offset, read from the current viewport and
            // the last measured extent, stays within one visible width beyond either end.
            float minScroll = -computeVisibleWidth();
            float maxScroll = computeMaxScroll() + computeVisibleWidth();

            // apply only while the scroll position stays within bounds and the range is wide enough
            if (computeScrollOffset() < maxScroll && computeScrollOffset() > minScroll && (right - left) > 5) {
                // The minimum width of 5 is in data units. A rejected step restores savedMinX and
                // savedMaxX.
                viewPort.setRange(left, right);
                savedMinX = left;
                savedMaxX = right;
            } else {
                // reset
                viewPort.setRange(savedMinX, savedMaxX);
            }

            return true;
        }
    }
}

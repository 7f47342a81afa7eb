package com.miralio.chart.gesture;

/**
 * Callback to wire events to higher level component
 */
public interface GestureStateListener {
    void onScroll();

    boolean onDown(float x, float y);

    boolean onSingleTapUp(float x, float y);

    void onReachLeft();

    void onReachRight();

    /**
     * Returning true keeps the move event from the gesture detectors.
     */
    boolean onMotion(float x, float y);

    boolean onLongMotion(float x, float y);

    void onGestureEnded();
}

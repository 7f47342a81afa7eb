/*
 * Callbacks for viewport moves and scrolls with deltas, plus one for gesture end.
 */
package app.chart.gesture;

import app.animation.ViewPort;

public interface ChartGestureListener {
    void onMove(ViewPort viewport, float dx, float dy);
    boolean onScroll(ViewPort viewport, float dx, float dy);
    void onEnd();
}

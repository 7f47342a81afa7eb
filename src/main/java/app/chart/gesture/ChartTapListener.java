/*
 * Callback for a single tap at x, y over the chart viewport.
 */
package app.chart.gesture;

import app.animation.ViewPort;

public interface ChartTapListener {
    boolean onSingleTap(ViewPort viewport, float x, float y);
}

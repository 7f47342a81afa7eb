package chart.render;

import android.graphics.Canvas;
import android.graphics.Rect;

import app.animation.ViewPort;
import app.chart.model.ExpCurve;
import app.performance.model.BarChartModel;

public interface Renderer {
    /**
     * Returns the value range this renderer needs, or null when it adds none.
     */
    ExpCurve computeBounds(BarChartModel barChartModel, Float f, Float f2);

    void draw(Canvas canvas, ViewPort viewPort, Rect rect, BarChartModel barChartModel);

    boolean isEnabled();
}

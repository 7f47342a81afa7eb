/*
 * Contract for a chart layer: report a value range for a bar span, draw onto a canvas, and say
 * whether it is enabled.
 */
package chart.render;

import android.graphics.Canvas;
import android.graphics.Rect;

import app.animation.ViewPort;
import app.chart.model.ExpCurve;
import com.miralio.chart.dataset.CandleDataSet;

public interface Renderer {
    ExpCurve computeBounds(CandleDataSet barChartModel, Float f, Float f2);

    void draw(Canvas canvas, ViewPort viewPort, Rect rect, CandleDataSet barChartModel);

    boolean isEnabled();
}

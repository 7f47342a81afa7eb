/*
 * Draws a vertical arrow at the right edge of the content area, from the pixel Y of a Period's
 * start value to that of its end value, and skips drawing while the period is unset. measure
 * always returns null and isScaleEnabled false.
 */
package com.miralio.chart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.miralio.chart.ViewPort;
import com.miralio.chart.data.Period;
import com.miralio.chart.dataset.CandleDataSet;

public class ArrowRenderer implements SimpleRenderer {
    public Paint paint = new Paint();
    public Period period = new Period();
    public float offset = 0;
    public float arrowHeight = 6f;

    public Paint getPaint() {
        return paint;
    }

    @Override
    public boolean isScaleEnabled() {
        return false;
    }

    @Override
    public Size measure(CandleDataSet dataSet, Float minX, Float maxX) {
        return null;
    }

    @Override
    public void render(Canvas canvas, ViewPort viewPort, Rect contentRect, CandleDataSet dataSet) {
        if (!period.isSet()) {
            // ignore empty period
            return;
        }

        float fromY = viewPort.mapPointY(period.getFrom());
        float toY = viewPort.mapPointY(period.getTo());
        float x = contentRect.right;

        // draw arrow head and shaft pointing from "from" to "to"
        float direction = fromY < toY ? 1f : -1f;
        // Canvas Y grows downward, so direction 1 makes the arrow point down. Each head stroke
        // starts arrowHeight to the side of the tip at toY and arrowHeight back along the shaft.
        canvas.drawLine(x - arrowHeight, toY - arrowHeight * direction, x, toY, paint);
        canvas.drawLine(x + arrowHeight, toY - arrowHeight * direction, x, toY, paint);
        // The shaft starts offset pixels past fromY, toward the tip.
        canvas.drawLine(x, fromY + offset * direction, x, toY, paint);
    }

    public void setArrowHeight(float arrowHeight) {
        this.arrowHeight = arrowHeight;
    }

    public void setOffset(float offset) {
        this.offset = offset;
    }

    public void setPaint(Paint paint) {
        // Stores the caller's Paint itself, so later changes to it show in the arrow.
        this.paint = paint;
    }

    public void setPeriod(Period period) {
        this.period = period;
    }
}

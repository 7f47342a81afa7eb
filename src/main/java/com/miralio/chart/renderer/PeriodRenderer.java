/*
 * Draws a vertical double-headed bracket at the plot's right edge spanning the period's two
 * values, sorted so the order of from and to does not matter. Nothing is drawn until both bounds
 * are set.
 */
package com.miralio.chart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.miralio.chart.ViewPort;
import com.miralio.chart.data.Period;
import com.miralio.chart.dataset.CandleDataSet;

public class PeriodRenderer implements SimpleRenderer {
    public Paint paint = new Paint();
    public Period period = new Period();
    public float arrowHeight = 6f;

    public PeriodRenderer() {
    }

    public boolean isScaleEnabled() {
        return false;
    }

    @Override
    public Size measure(CandleDataSet dataSet, Float xMin, Float xMax) {
        return null;
    }

    @Override
    public void render(Canvas canvas, ViewPort viewPort, Rect rect, CandleDataSet dataSet) {
        if (period.getFrom() == null || period.getTo() == null) {
            return;
        }

        float y1 = viewPort.mapPointY(Math.min(period.getFrom().floatValue(), period.getTo().floatValue()));
        float y2 = viewPort.mapPointY(Math.max(period.getFrom().floatValue(), period.getTo().floatValue()));
        float x = rect.right;

        // Two diagonal strokes of arrowHeight meet at each end point to form an arrowhead; the
        // pair at y1 opens toward y1 minus arrowHeight and the pair at y2 toward y2 plus it.
        canvas.drawLine(x - arrowHeight, y1 - arrowHeight, x, y1, paint);
        canvas.drawLine(x + arrowHeight, y1 - arrowHeight, x, y1, paint);

        canvas.drawLine(x - arrowHeight, y2 + arrowHeight, x, y2, paint);
        canvas.drawLine(x + arrowHeight, y2 + arrowHeight, x, y2, paint);

        canvas.drawLine(x, y1, x,  y2, paint);
    }

    public Paint getPaint() {
        return paint;
    }

    public void setPeriod(Period period) {
        this.period = period;
    }

    public void setPaint(Paint paint) {
        // Keeps the given Paint itself, so later changes to it affect the next draw; getPaint
        // likewise returns the live instance.
        this.paint = paint;
    }

    public void setArrowHeight(float arrowHeight) {
        this.arrowHeight = arrowHeight;
    }
}

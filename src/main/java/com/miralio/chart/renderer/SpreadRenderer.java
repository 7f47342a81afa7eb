/*
 * Shades a band between the period's two values, starting at the last candle's x and running to
 * the canvas's right edge, past the plot. It draws nothing when the last candle is at or past the
 * plot's right edge or when either bound is missing.
 */
package com.miralio.chart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.miralio.chart.CandleChart;
import com.miralio.chart.ViewPort;
import com.miralio.chart.data.Period;
import com.miralio.chart.dataset.CandleDataSet;

public class SpreadRenderer implements SimpleRenderer {
    public Paint paint = new Paint();
    public Period period = new Period();
    public CandleChart chart;

    public SpreadRenderer(CandleChart chart) {
        this.chart = chart;
    }

    public boolean isScaleEnabled() {
        return false;
    }

    public void set(Period period) {
        this.period = period;
    }

    @Override
    public Size measure(CandleDataSet dataSet, Float xMin, Float xMax) {
        return null;
    }

    @Override
    public void render(Canvas canvas, ViewPort viewPort, Rect rect, CandleDataSet dataSet) {
        float x = viewPort.mapPointX(chart.getLastCandleX());
        float stopX = canvas.getWidth();

        // The negated comparison also returns when x is NaN.
        if (!(x < rect.right) || period.getFrom() == null || period.getTo() == null) {
            return;
        }

        canvas.drawRect(
                x,
                viewPort.mapPointY(period.getTo().floatValue()),
                stopX,
                viewPort.mapPointY(period.getFrom().floatValue()),
                paint
        );
    }

    public Paint getPaint() {
        return paint;
    }

    public void setPaint(Paint paint) {
        // Keeps the caller's Paint itself, so later changes to it show on the next draw.
        this.paint = paint;
    }
}

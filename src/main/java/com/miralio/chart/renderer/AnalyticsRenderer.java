/*
 * Draws horizontal lines across the content area for three resistance values, three support values
 * and a pivot taken from an Analytics object, each optionally captioned in its own line color at
 * the right end. setAnalytics stores the object and caches the smallest and largest of the seven
 * values. measure returns that cached Size whatever range it is asked about, or null when no
 * analytics are set. render does nothing until setAnalytics receives a non-null value. Each paint
 * setter copies the given Paint into the renderer's own instance, so later edits to the argument
 * do not reach it.
 */
package com.miralio.chart.renderer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.miralio.chart.Utils;
import com.miralio.chart.ViewPort;
import com.miralio.chart.data.Analytics;
import com.miralio.chart.dataset.CandleDataSet;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AnalyticsRenderer implements SimpleRenderer {
    public static final String TAG = "AnalyticsRenderer";
    public Paint resistance1Paint = new Paint();
    public Paint resistance2Paint = new Paint();
    public Paint resistance3Paint = new Paint();
    public Paint support1Paint = new Paint();
    public Paint support2Paint = new Paint();
    public Paint support3Paint = new Paint();
    public Paint pivotPaint = new Paint();
    public Paint textPaint = new Paint();
    public boolean drawCaption = true;
    /**
     * Replaced in the constructor by Utils.convertToPx(2f, context).
     */
    public float captionGap = 5f;
    public Analytics analytics;
    /**
     * Cached bounds of the current analytics values, rebuilt by setAnalytics and returned by
     * measure.
     */
    public Size level;

    public AnalyticsRenderer(Context context) {
        captionGap = Utils.convertToPx(2f, context);

        resistance1Paint.setColor(0xFF00FF00);
        resistance1Paint.setStyle(Paint.Style.STROKE);
        resistance1Paint.setStrokeWidth(2f);

        // Resistance levels 2 and 3 start as copies of level 1's paint, and support levels 2 and 3
        // are set up the same way below.
        resistance2Paint.set(resistance1Paint);
        resistance3Paint.set(resistance1Paint);

        support1Paint.setColor(0xFFFF0000);
        support1Paint.setStyle(Paint.Style.STROKE);
        support1Paint.setStrokeWidth(2f);

        support2Paint.set(support1Paint);
        support3Paint.set(support1Paint);

        pivotPaint.setColor(0xFFFFFFFF);
        pivotPaint.setStyle(Paint.Style.STROKE);
        pivotPaint.setStrokeWidth(2f);

        textPaint.setTextSize(32f);
        textPaint.setAntiAlias(true);
    }

    /**
     * level is already a canvas Y in pixels, not a data value.
     */
    public final void drawLevel(Canvas canvas, Rect contentRect, float level, String caption, Paint paint) {
        // draw line
        canvas.drawLine(contentRect.left, level, contentRect.right, level, paint);

        if (drawCaption) {
            // The caption ends at the right edge, and its baseline sits above the line by the
            // stroke width plus captionGap: level 300, stroke 2 and gap 4 put it at 294.
            float length = Utils.calcTextWidth(textPaint, caption);

            // draw text caption
            textPaint.setColor(paint.getColor());
            // textPaint's color was just overwritten with the line's color, so a color set through
            // setTextPaint does not last past a draw.
            canvas.drawText(caption, contentRect.right - length, level - paint.getStrokeWidth() - captionGap, textPaint);
        }
    }

    @Override
    public boolean isScaleEnabled() {
        return true;
    }

    @Override
    public Size measure(CandleDataSet dataSet, Float minX, Float maxX) {
        return level;
    }

    @Override
    public void render(Canvas canvas, ViewPort viewPort, Rect contentRect, CandleDataSet dataSet) {
        if (analytics == null) {
            return;
        }

        // Each value is converted to a pixel Y with viewPort.mapPointY before drawing.
        float level1r = viewPort.mapPointY(analytics.getResistance1());
        drawLevel(canvas, contentRect, level1r, analytics.getResistance1Caption(), resistance1Paint);

        float level2r = viewPort.mapPointY(analytics.getResistance2());
        drawLevel(canvas, contentRect, level2r, analytics.getResistance2Caption(), resistance2Paint);

        float level3r = viewPort.mapPointY(analytics.getResistance3());
        drawLevel(canvas, contentRect, level3r, analytics.getResistance3Caption(), resistance3Paint);

        float level1s = viewPort.mapPointY(analytics.getSupport1());
        drawLevel(canvas, contentRect, level1s, analytics.getSupport1Caption(), support1Paint);

        float level2s = viewPort.mapPointY(analytics.getSupport2());
        drawLevel(canvas, contentRect, level2s, analytics.getSupport2Caption(), support2Paint);

        float level3s = viewPort.mapPointY(analytics.getSupport3());
        drawLevel(canvas, contentRect, level3s, analytics.getSupport3Caption(), support3Paint);

        // The pivot is drawn last, so it lies on top wherever lines coincide.
        float pivot = viewPort.mapPointY(analytics.getPivot());
        drawLevel(canvas, contentRect, pivot, analytics.getPivotCaption(), pivotPaint);
    }

    public void setAnalytics(Analytics analytics) {
        this.analytics = analytics;

        if (analytics == null) {
            level = null;
        } else {
            // The seven values are boxed into a list so Collections.min and max can give the
            // bounds. For example, values ranging from 0.8 to 1.4 give a Size built from 0.8 and
            // 1.4.
            List<Float> numbers = Arrays.asList(analytics.getResistance1(), analytics.getResistance2(), analytics.getResistance3(),
                    analytics.getPivot(),
                    analytics.getSupport1(), analytics.getSupport2(), analytics.getSupport3());
            level = new Size(Collections.min(numbers), Collections.max(numbers));
        }
    }

    public void setDrawCaption(boolean drawCaption) {
        this.drawCaption = drawCaption;
    }

    public void setPivotPaint(Paint pivotPaint) {
        this.pivotPaint.set(pivotPaint);
    }

    public void setResistance1Paint(Paint resistance1Paint) {
        this.resistance1Paint.set(resistance1Paint);
    }

    public void setResistance2Paint(Paint resistance2Paint) {
        this.resistance2Paint.set(resistance2Paint);
    }

    public void setResistance3Paint(Paint resistance3Paint) {
        this.resistance3Paint.set(resistance3Paint);
    }

    /**
     * Copies one paint into all three resistance paints, which stay separate objects.
     */
    public void setResistancePaint(Paint paint) {
        setResistance1Paint(paint);
        setResistance2Paint(paint);
        setResistance3Paint(paint);
    }

    public void setSupport1Paint(Paint support1Paint) {
        this.support1Paint.set(support1Paint);
    }

    public void setSupport2Paint(Paint support2Paint) {
        this.support2Paint.set(support2Paint);
    }

    public void setSupport3Paint(Paint support3Paint) {
        this.support3Paint.set(support3Paint);
    }

    public void setSupportPaint(Paint paint) {
        setSupport1Paint(paint);
        setSupport2Paint(paint);
        setSupport3Paint(paint);
    }

    public void setTextPaint(Paint textPaint) {
        this.textPaint.set(textPaint);
    }
}

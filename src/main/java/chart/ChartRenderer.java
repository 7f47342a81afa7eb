/*
 * Base for chart data renderers: holds the data provider and three paints set up once in the
 * constructor, a solid fill, centered dark grey label text sized by ChartUtils.dpToPixels(9.0f)
 * and a 2-wide stroke, and leaves drawing of data, values, highlights and extras, plus buffer
 * setup, to subclasses.
 */
package chart;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import app.measurement.RouterProvider;

import provider.ChartDataProvider;

import chartview.ChartView;

import dataset.DataSetStyle;

import highlight.Highlight;

import chartutil.ChartUtils;
import chartutil.ChartViewport;

public abstract class ChartRenderer extends RouterProvider {
    public final ChartDataProvider dataProvider;
    public final Paint fillPaint;
    public final Paint labelPaint;
    public Paint strokePaint;

    public abstract void drawData(Canvas canvas);

    public abstract void drawExtras(Canvas canvas);

    public abstract void drawHighlighted(Canvas canvas, Highlight[] highlights);

    public abstract void drawValues(Canvas canvas);

    public abstract void initBuffers();

    public ChartRenderer(ChartDataProvider dataProvider, ChartViewport viewport) {
        super(viewport);
        this.dataProvider = dataProvider;
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.fillPaint.setStyle(Paint.Style.FILL);
        new Paint(Paint.DITHER_FLAG);
        this.labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.labelPaint.setColor(Color.rgb(63, 63, 63));
        this.labelPaint.setTextAlign(Paint.Align.CENTER);
        this.labelPaint.setTextSize(ChartUtils.dpToPixels(9.0f));
        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeWidth(2.0f);
        this.strokePaint.setColor(Color.rgb(255, 187, 115));
    }

    public final boolean isInBoundsX(ChartView chartView) {
        // True when the entry count is below maxVisibleCount scaled by the viewport's
        // visibleRatio; 80 entries, a maximum of 100 and ratio 0.5 give 80 < 50, so false.
        return ((float) chartView.getData().getEntryCount()) < ((float) chartView.getMaxVisibleCount()) * ((ChartViewport) this.viewport).visibleRatio;
    }

    public final void applyValueTextStyle(DataSetStyle style) {
        // Passing null clears any earlier typeface; the text size comes from the data set style.
        this.labelPaint.setTypeface(null);
        this.labelPaint.setTextSize(style.textSize);
    }
}

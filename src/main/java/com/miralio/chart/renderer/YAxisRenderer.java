/*
 * Draws the price axis: each tick value becomes a horizontal grid line across the content
 * rectangle and a text label to its right, with y mapped through the shared ViewPort. drawLabels
 * reformats the label strings only when the inherited needsUpdate flag is set and otherwise
 * redraws the strings from the last update. The formatter falls back to plain String.valueOf when
 * none is set.
 */
package com.miralio.chart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.miralio.chart.CandleChart;
import com.miralio.chart.ViewPort;

/**
 * A class that gets ticks and renders y-axis labels
 */
public class YAxisRenderer extends AxisRenderer {
    public static final String TAG = "YAxisRenderer";

    public ViewPort viewPort;

    public CandleChart chart;

    /**
     * Reused between frames; replaced only when more ticks arrive than it can hold, so it may be
     * longer than the current tick count.
     */
    public String[] labels = new String[0];

    public int index;

    public ValueFormatter formatter;

    public final ValueFormatter defaultFormatter = new ValueFormatter() {
        @Override
        public String format(float value) {
            return String.valueOf(value);
        }
    };

    public YAxisRenderer(CandleChart chart, ViewPort viewPort) {
        super(chart.getContext());
        this.chart = chart;
        this.viewPort = viewPort;

        // Labels start at the x passed to drawText, which drawLabels puts just right of the
        // content rectangle.
        this.labelPaint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    public void fillGridLines(float[] lines, Stops ticks) {

        for (index = 0; index < ticks.numStops; index++) {
            lines[4 * index] = chart.getContentRect().left;
            lines[4 * index + 1] = viewPort.mapPointY(ticks.stops[index]);
            lines[4 * index + 2] = chart.getContentRect().right;
            lines[4 * index + 3] = viewPort.mapPointY(ticks.stops[index]);
        }
    }

    @Override
    public float getMaxValue() {
        return viewPort.getTop();
    }

    @Override
    public float getMinValue() {
        return viewPort.getBottom();
    }

    /**
     * Width reserved beside the chart: the label width plus the extra padding.
     */
    @Override
    public int getSize() {
        return (int) (getLabelWidth() + extraOffset);
    }

    /**
     * Returns the formatter used for formatting the y-axis labels.
     *
     * @return The formatter of the y-axis
     */
    public ValueFormatter getValueFormatter() {
        return formatter != null ? formatter : defaultFormatter;
    }

    @Override
    public void drawLabels(Canvas c, Paint p, Stops ticks) {
        // Update the label strings if we have to.
        if (needsUpdate) {
            // With needsUpdate false and more ticks than stored strings, the draw loop below would
            // index past the array.
            if (labels.length < ticks.numStops) {
                labels = new String[ticks.numStops];
            }

            for (index = 0; index < ticks.numStops; index++) {
                labels[index] = getValueFormatter().format(ticks.stops[index]);
            }
        }

        // loop over all ticks; index is a field shared with fillGridLines
        for (index = 0; index < ticks.numStops; index++) {
            float left = chart.getContentRect().right + extraOffset / 2;
            // The baseline is lowered by a third of the label height so the text sits near the
            // grid line rather than fully above it.
            float top = viewPort.mapPointY(ticks.stops[index]) + getLabelHeight() / 3.0F;

            c.drawText(labels[index], left, top, p);
        }
    }

    public void setValueFormatter(ValueFormatter formatter) {
        this.formatter = formatter;
    }
}

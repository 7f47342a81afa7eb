/*
 * Base for chart axes: subclasses supply the value range and the placement of grid lines and
 * labels, and render draws the axis line, grid and labels in that order. Before each draw,
 * updateStops picks evenly spaced round values across the range, and recomputes them only when the
 * min or max has changed since the last draw. Grid line coordinates are cached in gridLines and
 * refilled only after the stops change. Label width and height come from measuring a fixed sample
 * string and are refreshed when the text size changes.
 */
package com.miralio.chart.renderer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.ColorInt;

import java.util.Arrays;

/**
 * Abstraction for basic axis operations like:
 * <ul>
 * <li>Drawing axis line</li>
 * <li>Draw measurement grids</li>
 * <li>Draw measurement labels</li>
 * </ul>
 */
public abstract class AxisRenderer {
    public static final String TAG = "AxisRenderer";
    public Paint gridPaint = new Paint();
    public Paint axisPaint = new Paint();
    public Paint labelPaint = new Paint();
    public float labelWidth;
    public float labelHeight;
    public final Stops stops = new Stops();
    public int extraOffset;
    public float[] gridLines = new float[]{};
    public boolean drawAxisLine = true;
    public boolean drawGridLine = true;
    public boolean drawLabels = true;
    public boolean needsUpdate = true;
    /**
     * Stays true after a stops change until the grid lines are actually refilled, so a grid turned
     * on later is still refilled after needsUpdate has gone false.
     */
    private boolean gridLinesStale = true;

    /**
     * Both start at 0, so a range of exactly 0 to 0 on the first draw computes no stops.
     */
    public float lastMin = 0;
    public float lastMax = 0;

    public AxisRenderer(Context context) {
        labelPaint.setAntiAlias(true);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        // Scales 12 by the display density; extraOffset below scales 10 the same way.
        labelPaint.setTextSize(context.getResources().getDisplayMetrics().density * 12f);
        labelPaint.setColor(Color.GRAY);

        axisPaint.setStrokeWidth(1);
        axisPaint.setColor(Color.GRAY);
        axisPaint.setStyle(Paint.Style.STROKE);

        gridPaint.setStrokeWidth(1);
        gridPaint.setColor(Color.GRAY);
        gridPaint.setStyle(Paint.Style.STROKE);

        extraOffset = (int) (context.getResources().getDisplayMetrics().density * 10f);
        measureLabels();
    }

    public final void updateStops() {
        // check if axis properties changed;
        if (lastMin == getMinValue() && lastMax == getMaxValue()) {
            // no changes. ignore
            needsUpdate = false;
            return;
        }

        // Always asks for four segments.
        computeStops(getMinValue(), getMaxValue(), 4, stops);

        lastMin = getMinValue();
        lastMax = getMaxValue();
        // needsUpdate stays true only until the next draw with an unchanged range.
        needsUpdate = true;
        gridLinesStale = true;
    }

    /**
     * For min 0 and max 37, the rough step 9.25 becomes 9, is raised to 10, and gives stops 0, 10,
     * 20 and 30. A zero segment count or an empty or inverted range yields no stops.
     */
    public final void computeStops(float minValue, float maxValue, int segmentCount, Stops outStops) {
        double range = maxValue - minValue;

        if (segmentCount == 0 || range <= 0.0d) {
            outStops.numStops = 0;
            return;
        }

        double roughStep = range / segmentCount;
        // Round step to one significant digit
        double step = niceStep(roughStep);

        // Leading digit of step
        double normRoughStep = step / Math.pow(10, Math.floor(Math.log10(step)));
        // For a step of 7, the floor of log10 is 0, the ratio 7 exceeds 5, and the step becomes 10.
        if (Math.round(normRoughStep) > 5) {
            step = 10 * Math.pow(10, Math.floor(Math.log10(step)));
        }

        // first is the lowest multiple of step at or above minValue, and last is the highest at or
        // below maxValue.
        double first = Math.ceil(minValue / step) * step;
        // Math.nextUp widens last by one ulp, so a stop that lands a hair above it from added-up
        // steps is still counted.
        double last = Math.nextUp(Math.floor(maxValue / step) * step);

        // Get step count
        int numStops = 0;
        // Counts with the same additions the fill loop uses, so both agree on the values.
        for (double value = first; value <= last; value += step) {
            numStops++;
        }

        outStops.numStops = numStops;

        // The array only grows, so entries past numStops are leftovers.
        if (outStops.stops.length < numStops) {
            // Ensure stops contains at least numStops elements.
            outStops.stops = new float[numStops];
        }

        for (int i = 0; i < numStops; i++) {
            outStops.stops[i] = (float) first;
            first += step;
        }
    }

    public float getLabelHeight() {
        return labelHeight;
    }

    public float getLabelWidth() {
        return labelWidth;
    }

    public int getExtraOffset() {
        return extraOffset;
    }

    public int getLabelColor() {
        return labelPaint.getColor();
    }

    public float getLabelSize() {
        return labelPaint.getTextSize();
    }

    public final void measureLabels() {
        // The width of a fixed seven-character sample number sets the space reserved for each
        // label.
        labelWidth = labelPaint.measureText("0.00000");
        // The height is the absolute font top, truncated to a whole number.
        labelHeight = (int) Math.abs(labelPaint.getFontMetrics().top);
    }

    public abstract float getMinValue();

    public abstract float getMaxValue();

    public abstract int getSize();

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public boolean isDrawGridLineEnabled() {
        return drawGridLine;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public void drawAxisLine(Canvas canvas, Paint axisPaint) {
    }

    public void drawGridLines(Canvas canvas, Paint gridPaint) {
        if (needsUpdate || gridLinesStale) {
            gridLinesStale = false;
            // Each line needs four floats (x0, y0, x1, y1), and the array only grows.
            if (gridLines.length < stops.numStops * 4) {
                gridLines = new float[stops.numStops * 4];
            }

            // calculate line coordinates
            fillGridLines(gridLines, stops);
        }

        // Draws only the first numStops lines, even when the array holds more.
        canvas.drawLines(gridLines, 0, stops.numStops * 4, gridPaint);
    }

    /**
     * Fill array of coordinates (x0, y0, x1, y1) to draw grid lines
     *
     * @param outLines array of line coordinates. Capacity is at least numStops * 4
     * @param stops    stops data to create grid lines from
     */
    public abstract void fillGridLines(float[] outLines, Stops stops);

    /**
     * Keeps just the leading digit: 9.25 gives exponent 1 and multiplier 1, so 9; 12 gives
     * exponent 2 and multiplier 0.1, so 10; 0.0123 gives exponent -1 and multiplier 100, so 0.01.
     * A negative step uses its absolute value for the exponent.
     */
    public final float niceStep(double step) {
        // decompose step
        int exponent = (int) (float) Math.ceil((float) Math.log10(step < 0 ? -step : step));
        float power = (float) Math.pow(10, 1 - exponent);
        return Math.round(step * power) / power;
    }

    public abstract void drawLabels(Canvas canvas, Paint labelPaint, Stops stops);

    public final void render(Canvas canvas) {
        // Must run first so the grid and labels see current stops.
        updateStops();

        if (isDrawAxisLineEnabled()) {
            drawAxisLine(canvas, axisPaint);
        }
        if (isDrawGridLineEnabled()) {
            drawGridLines(canvas, gridPaint);
        }
        if (isDrawLabelsEnabled()) {
            drawLabels(canvas, labelPaint, stops);
        }
    }

    public void setAxisPaint(Paint paint) {
        this.axisPaint.set(paint);
    }

    public void setDrawAxisLineEnabled(boolean drawAxisLine) {
        this.drawAxisLine = drawAxisLine;
    }

    public void setDrawGridLineEnabled(boolean drawGridLine) {
        this.drawGridLine = drawGridLine;
    }

    public void setDrawLabels(boolean showLabels) {
        this.drawLabels = showLabels;
    }

    public void setExtraOffset(int extraOffset) {
        this.extraOffset = extraOffset;
    }

    public void setGridPaint(Paint gridPaint) {
        this.gridPaint.set(gridPaint);
    }

    public void setLabelColor(@ColorInt int color) {
        labelPaint.setColor(color);
    }

    public void setLabelSize(float textSize) {
        labelPaint.setTextSize(textSize);
        // A new text size changes label width and height, so both are measured again; a color
        // change does not need this.
        measureLabels();
    }

    /**
     * Axis grid stops. Defines where to draw line grid
     */
    public static class Stops {
        /**
         * Capacity may exceed numStops. Only the first numStops entries are current, though
         * toString prints them all.
         */
        public float[] stops = new float[]{};
        public int numStops;

        @Override
        public String toString() {
            return "AxisStops{" +
                    "stops=" + Arrays.toString(stops) +
                    ", numStops=" + numStops +
                    '}';
        }
    }
}

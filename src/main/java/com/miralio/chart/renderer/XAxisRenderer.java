/*
 * Draws the time axis of a candle chart: tick positions become vertical grid lines and timestamp
 * labels below the content rectangle, mapped to screen x by the shared ViewPort. drawLabels looks
 * up the candle under each tick and passes its timestamp to drawLabel. drawLabel formats the
 * timestamp through a cache and skips text that would overlap the previous label. After the ticks,
 * five more labels are placed past the last found candle, with timestamps extrapolated from the
 * data set's period.
 */
package com.miralio.chart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.LongSparseArray;

import com.miralio.chart.CandleChart;
import com.miralio.chart.ViewPort;
import com.miralio.chart.data.Candle;
import com.miralio.chart.dataset.CandleDataSet;

/**
 * A class that gets ticks and renders x-axis labels
 */
public class XAxisRenderer extends AxisRenderer {
    public static final String TAG = "XAxisRenderer";

    public CandleDataSet dataSet;

    public ViewPort viewPort;

    public CandleChart chart;

    /**
     * Loop counter shared by fillGridLines and drawLabels rather than a local, so after either
     * call it holds the last loop bound.
     */
    public int index;

    public TimestampFormatter formatter;

    // Formatted labels by timestamp, cleared once it grows past 100 entries.
    public LongSparseArray labelCache = new LongSparseArray<>();
    /**
     * Data x of the last tick that found a candle, kept across calls; the trailing labels start
     * from it, so a frame whose ticks find no candle reuses the previous frame's value.
     */
    public float lastCandleX = 0.0F;

    public final TimestampFormatter defaultFormatter = new TimestampFormatter() {

        @Override
        public String format(long time) {
            return String.valueOf(time);
        }
    };

    public XAxisRenderer(CandleChart chart, ViewPort viewPort, CandleDataSet dataSet) {
        super(chart.getContext());
        this.chart = chart;
        this.viewPort = viewPort;
        this.dataSet = dataSet;
    }

    /**
     * Writes four floats per tick (x, top, x, bottom), so lines needs at least 4 * numStops
     * entries; x is floored to a whole pixel.
     */
    @Override
    public void fillGridLines(float[] lines, Stops ticks) {

        for (index = 0; index < ticks.numStops; index++) {
            lines[4 * index] = (float) Math.floor(viewPort.mapPointX(ticks.stops[index]));
            lines[4 * index + 1] = chart.getContentRect().top;
            lines[4 * index + 2] = (float) Math.floor(viewPort.mapPointX(ticks.stops[index]));
            lines[4 * index + 3] = chart.getContentRect().bottom;
        }
    }

    public void clear() {
        labelCache.clear();
    }

    @Override
    public float getMaxValue() {
        return viewPort.getRight();
    }

    @Override
    public float getMinValue() {
        return viewPort.getLeft();
    }

    /**
     * Height reserved below the chart: one label line plus the extra padding.
     */
    @Override
    public int getSize() {
        return (int) (getLabelHeight() + extraOffset);
    }

    public TimestampFormatter getValueFormatter() {
        return formatter != null ? formatter : defaultFormatter;
    }

    /**
     * right carries the screen x where the last drawn label ended, starting at 0, so a label whose
     * left edge is at or before 0 is skipped.
     */
    @Override
    public void drawLabels(Canvas c, Paint labelPaint, Stops ticks) {
        Candle candle;
        long timestamp;

        float right = 0.0F;

        Candle lastCandle = dataSet.getLastCandle();

        for (index = 0; index < ticks.numStops; index++) {
            candle = dataSet.findCandle(ticks.stops[index]);

            if (candle != null) {
                timestamp = candle.getTimestamp();
                right = drawLabel(c, labelPaint, ticks.stops[index], timestamp, right);
                lastCandleX = candle.getX();
            }
        }

        // labels for up to five steps past the last found candle
        float tickX;
        float stepX;

        // Needs two ticks to measure the step and a non-empty data set to extrapolate from.
        if (ticks.numStops > 1 && lastCandle != null) {
            stepX = ticks.stops[1] - ticks.stops[0];

            for (index = 1; index <= 5; index++) {
                // With ticks at 4 and 6 and the last candle at x 10, the extra ticks fall at 12,
                // 14, 16, 18 and 20.
                tickX = lastCandleX + index * stepX;

                candle = dataSet.findCandle(tickX);

                // beyond the data the timestamp is extrapolated from the last candle and the period
                timestamp = candle != null ? (candle.getTimestamp()) : (lastCandle.getTimestamp() + (long) ((tickX - lastCandle.getX()) * dataSet.getPeriod()));

                right = drawLabel(c, labelPaint, tickX, timestamp, right);
            }
        }
    }

    public final float drawLabel(Canvas c, Paint labelPaint, float tickX, long timestamp, float right) {

        if (labelCache.get(timestamp) == null) {
            // Size is checked before inserting, so the cache holds at most 102 entries before it
            // is emptied.
            if (labelCache.size() > 100) {
                labelCache.clear();
            }
            labelCache.put(timestamp, getValueFormatter().format(timestamp));
        }

        float left = viewPort.mapPointX(tickX);
        // Baseline sits one label height plus half the padding below the content bottom.
        float top = chart.getContentRect().bottom + getLabelHeight() + extraOffset / 2;

        // skip labels that would overlap the previous one
        if (right < left) {
            c.drawText((String) labelCache.get(timestamp), left, top, labelPaint);

            return left + labelPaint.measureText((String) labelCache.get(timestamp));
        }
        return right;
    }

    public void setValueFormatter(TimestampFormatter formatter) {
        this.formatter = formatter;
    }
}

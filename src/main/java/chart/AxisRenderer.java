/*
 * Base for axis renderers that turn a value span into labels on a ChartAxis. computeRange may
 * replace the caller's bounds with values the transformer derives from the viewport's content
 * area, then computeLabels picks a step, fills entries and entryCount, sets decimalDigits and,
 * when the axis has visible entries, fills entryPositions.
 */
package chart;

import android.graphics.Paint;

import app.measurement.RouterProvider;
import app.chart.axis.ChartAxis;

import config.CheckConfig;

import chartutil.ChartUtils;
import chartutil.ChartViewport;
import chartutil.PointD;

public abstract class AxisRenderer extends RouterProvider {
    public Paint axisLinePaint;
    public final ChartAxis axis;
    public Paint fillPaint;
    public Paint gridPaint;
    public final CheckConfig transformer;

    public AxisRenderer(ChartViewport viewport, CheckConfig transformer, ChartAxis axis) {
        super(viewport);
        this.transformer = transformer;
        this.axis = axis;
        // With a null viewport no paints are made, so fillPaint, gridPaint and axisLinePaint stay
        // null.
        if (viewport != null) {
            this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.gridPaint = new Paint();
            this.gridPaint.setColor(-7829368);
            this.gridPaint.setStrokeWidth(1.0f);
            this.gridPaint.setStyle(Paint.Style.STROKE);
            this.gridPaint.setAlpha(90);
            this.axisLinePaint = new Paint();
            this.axisLinePaint.setColor(-16777216);
            this.axisLinePaint.setStrokeWidth(1.0f);
            this.axisLinePaint.setStyle(Paint.Style.STROKE);
            new Paint(Paint.ANTI_ALIAS_FLAG).setStyle(Paint.Style.STROKE);
        }
    }

    public void computeRange(float min, float max) {
        ChartViewport viewport = (ChartViewport) this.viewport;
        // Bounds are replaced only if the content area is wider than 10 and the zoom exceeds its
        // minimum or that minimum exceeds 1; otherwise they pass through unchanged.
        if (viewport != null && viewport.contentRect.width() > 10.0f && (viewport.zoomScale > viewport.minZoomScale || viewport.minZoomScale > 1.0f)) {
            PointD position = PointD.obtain(0.0d, 0.0d);
            this.transformer.getPixelForValues(viewport.contentRect.left, viewport.contentRect.top, position);
            PointD position2 = PointD.obtain(0.0d, 0.0d);
            this.transformer.getPixelForValues(viewport.contentRect.left, viewport.contentRect.bottom, position2);
            min = (float) position2.y;
            max = (float) position.y;
            PointD.recycle(position);
            PointD.recycle(position2);
        }
        computeLabels(min, max);
    }

    public void computeLabels(float from, float to) {
        int reqEntryCount = this.axis.labelCount;
        double range = Math.abs(to - from);
        // Zero requested labels, or an empty or infinite span, leaves the axis with empty arrays
        // and no entries.
        if (reqEntryCount == 0 || range <= 0.0d || Double.isInfinite(range)) {
            this.axis.entries = new float[0];
            this.axis.entryPositions = new float[0];
            this.axis.entryCount = 0;
            return;
        }
        double rawStep = ChartUtils.niceNumber(range / reqEntryCount);
        if (this.axis.minIntervalEnabled) {
            double minInterval = this.axis.minInterval;
            if (rawStep < minInterval) {
                rawStep = minInterval;
            }
        }
        // The (int) cast truncates toward zero, so a step of 0.25 gives a power of 1. If the
        // magnitude is 10 and the step 70, the leading digit 7 exceeds 5 and the step becomes 100.
        double intervalMagnitude = ChartUtils.niceNumber(Math.pow(10.0d, (int) Math.log10(rawStep)));
        int intervalSigDigit = (int) (rawStep / intervalMagnitude);
        if (intervalSigDigit > 5) {
            rawStep = Math.floor(10.0d * intervalMagnitude);
        }
        int iterations = this.axis.hasVisibleEntries() ? 1 : 0;
        double interval = rawStep;
        if (this.axis.forceLabels) {
            // Forced labels split the span evenly: 0 to 100 with 5 labels gives interval 25 and
            // entries 0, 25, 50, 75, 100. Arrays are only grown, so slots past entryCount may keep
            // older values.
            interval = (float) range / (reqEntryCount - 1);
            this.axis.entryCount = reqEntryCount;
            if (this.axis.entries.length < reqEntryCount) {
                this.axis.entries = new float[reqEntryCount];
            }
            float f = from;
            for (int i2 = 0; i2 < reqEntryCount; i2++) {
                this.axis.entries[i2] = f;
                f = (float) (f + interval);
            }
        } else {
            // Without visible entries, from 3, to 11 and interval 2 give first 4 and res 10, so
            // the loop counts 4, 6, 8 and 10.
            double first = interval == 0.0d ? 0.0d : Math.ceil(from / interval) * interval;
            if (this.axis.hasVisibleEntries()) {
                first -= interval;
            }
            double res;
            if (interval == 0.0d) {
                res = 0.0d;
            } else {
                res = Math.floor(to / interval) * interval;
                // The one-ulp nudge lets a last multiple that lands a hair above res pass the <=
                // test; adding 0.0 first turns -0.0 into 0.0 so the nudge goes upward.
                if (res != Double.POSITIVE_INFINITY) {
                    // Steps to the next representable value above res.
                    double shifted = res + 0.0d;
                    long value = Double.doubleToRawLongBits(shifted) + (shifted >= 0.0d ? 1L : -1L);
                    res = Double.longBitsToDouble(value);
                }
            }
            if (interval != 0.0d) {
                for (double i = first; i <= res; i += interval) {
                    iterations++;
                }
            }
            reqEntryCount = iterations;
            this.axis.entryCount = reqEntryCount;
            if (this.axis.entries.length < reqEntryCount) {
                this.axis.entries = new float[reqEntryCount];
            }
            for (int i2 = 0; i2 < reqEntryCount; i2++) {
                // Turns -0.0 into 0.0.
                if (first == 0.0d) {
                    first = 0.0d;
                }
                this.axis.entries[i2] = (float) first;
                first += interval;
            }
        }
        if (interval < 1.0d) {
            // For steps below 1 the digit count is ceil(-log10(interval)): 0.25 gives 1 and 0.05
            // gives 2.
            this.axis.decimalDigits = (int) Math.ceil(-Math.log10(interval));
        } else {
            this.axis.decimalDigits = 0;
        }
        if (this.axis.hasVisibleEntries()) {
            if (this.axis.entryPositions.length < reqEntryCount) {
                this.axis.entryPositions = new float[reqEntryCount];
            }
            // Each position sits half a step past its entry, so entries 4, 6, 8 with step 2 give
            // 5, 7, 9.
            float offset = ((float) interval) / 2.0f;
            int i3 = 0;
            while (i3 < reqEntryCount) {
                this.axis.entryPositions[i3] = this.axis.entries[i3] + offset;
                i3++;
            }
        }
    }
}

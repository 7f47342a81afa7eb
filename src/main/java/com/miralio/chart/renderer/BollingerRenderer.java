/*
 * Draws Bollinger-style bands over the candles in view: a moving average of the selected price,
 * plus two lines set off from it by a multiple of the standard deviation, all moved right by shift
 * positions. render rebuilds the three SmoothPaths from scratch in data coordinates and records
 * their vertical extent in bounds and size. It then maps the paths to pixels and strokes them with
 * one shared paint. measure and isScaleEnabled only report what the last render left in size and
 * bounds, so they reflect the previous frame.
 */
package com.miralio.chart.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.miralio.chart.SmoothPath;
import com.miralio.chart.ViewPort;
import com.miralio.chart.data.Candle;
import com.miralio.chart.dataset.CandleDataSet;

/**
 * Renderer for Bollinger Bands part.
 */
public class BollingerRenderer implements SimpleRenderer {

    /**
     * Apply to price selector.
     */
    public enum ApplyTo {
        HIGH,
        LOW,
        CLOSE,
        OPEN
    }

    public static final String TAG = DataLineRenderer.class.getSimpleName();

    /**
     * One paint strokes all three lines; setLinePaint copies settings into this object rather than
     * replacing it.
     */
    public Paint linePaint;

    public SmoothPath middlePath;

    public SmoothPath upperPath;

    public SmoothPath lowerPath;

    /**
     * Number of earlier candles in each window. It must be at least 1: with 0 the average loop is
     * skipped and the result is 0/0.
     */
    public int period;

    /**
     * Multiplier on the standard deviation that places the upper and lower lines. render copies it
     * into moveRatio because a local variable named deviation hides this field there.
     */
    public float deviation;

    /**
     * Horizontal offset in candle positions: render reads data shift positions to the left and
     * draws each point shift positions to the right.
     */
    public int shift;

    /**
     * Vertical range of the last rendered bands, returned as is by measure.
     */
    public Size size;

    public RectF upperBounds;

    public RectF lowerBounds;

    /**
     * Union of upperBounds and lowerBounds in data units; it stays empty when nothing was plotted,
     * which turns isScaleEnabled off.
     */
    public RectF bounds;

    public ApplyTo applyTo;

    /**
     * Default constructor.
     */
    public BollingerRenderer() {
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        middlePath = new SmoothPath();
        upperPath = new SmoothPath();
        lowerPath = new SmoothPath();

        period = 5;
        shift = 5;
        deviation = 1.0f;
        size = new Size(0, 0);
        upperBounds = new RectF();
        lowerBounds = new RectF();
        bounds = new RectF();
        applyTo = ApplyTo.CLOSE;

        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(2);
    }

    /**
     * Computes moving average.
     * @param shiftedPosition candle position
     * @param dataSet data set
     * @return moving average
     */
    public final float computeAverage(float shiftedPosition, CandleDataSet dataSet) {
        // Averages the period candles just before shiftedPosition, not the one at it: with period
        // 5 and position 10 it reads positions 9 down to 5.
        double sum = 0;

        for (int i = 1; i <= period; i++) {
            Candle candle = dataSet.findCandle(shiftedPosition - i);
            if (candle != null) {
                sum += selectPrice(candle);
            } else {
                // -1 marks an incomplete window. Any missing earlier candle aborts the average,
                // and render then skips that position.
                return -1;
            }
        }

        return (float) ((sum / period) * 1);
    }

    /**
     * Computes deviation.
     * @param shiftedPosition candle position
     * @param average            moving average
     * @param dataSet            data set
     * @return deviation
     */
    public final float computeDeviation(float shiftedPosition, float average,
                                   CandleDataSet dataSet) {
        // Population standard deviation of the same window around the given average: squared
        // differences are summed, divided by period and square-rooted. Missing candles are passed
        // over here instead of aborting.
        float sum = 0.0f;

        for (int i = 1; i <= period; i++) {
            Candle candle = dataSet.findCandle(shiftedPosition - i);
            if (candle != null) {
                sum += Math.pow(selectPrice(candle) - average, 2);
            }
        }

        return (float) Math.sqrt((sum / period) * 1f);
    }

    /**
     * Selects price for computing.
     * @param candle candle
     * @return processed price
     */
    public final float selectPrice(Candle candle) {

        // A null applyTo makes this switch throw NullPointerException; the default branch falls
        // back to the close price, as CLOSE does.
        switch (applyTo) {
            case CLOSE:
                return candle.getClose();
            case OPEN:
                return candle.getOpen();
            case LOW:
                return candle.getLow();
            case HIGH:
                return candle.getHigh();
            default:
                return candle.getClose();
        }
    }

    @Override
    public void render(Canvas canvas, ViewPort viewPort,
                       Rect contentRect, CandleDataSet dataSet) {

        // Clearing first makes each frame start empty; otherwise points and bounds from earlier
        // frames would stay in the paths.
        middlePath.reset();
        upperPath.reset();
        lowerPath.reset();
        bounds.setEmpty();

        // The visible range is clamped to the data and moved left by shift, and the int cast
        // truncates the start. With left 20.7, minX 0 and shift 5, start is 15, and the candle at
        // 15 is plotted at x 20.
        int start = (int) (Math.max(viewPort.getLeft(), dataSet.getMinX()) - shift);
        float end = Math.min(viewPort.getRight() + 2, dataSet.getMaxX()) - shift;

        for (int pos = start; pos <= end; pos++) {
            // Positions for which findCandle returns no candle are skipped.
            if (pos >= 0 && pos <= dataSet.getMaxX()) {
                Candle candle = dataSet.findCandle(pos);
                if (candle == null) {
                    continue;
                }

                float originalPosition = candle.getX();
                float average = computeAverage(pos, dataSet);

                // Positions whose earlier window is incomplete, such as the first period candles,
                // produce no point on any of the three lines.
                if (average == -1) {
                    continue;
                }

                float deviation = computeDeviation(originalPosition, average, dataSet);
                float moveRatio = this.deviation;

                middlePath.addPoint(originalPosition + shift, average);
                // With an average of 100, a deviation of 2 and a multiplier of 1.0, the upper
                // point sits at 102 and the lower at 98.
                upperPath.addPoint(originalPosition + shift, average + moveRatio * deviation);
                lowerPath.addPoint(originalPosition + shift, average - moveRatio * deviation);
            }
        }

        // Bounds are taken before mapPath converts the paths to pixels, so size holds price
        // values, with top as the lowest and bottom as the highest.
        upperPath.getPath().computeBounds(upperBounds, false);
        lowerPath.getPath().computeBounds(lowerBounds, false);

        bounds.union(upperBounds);
        bounds.union(lowerBounds);

        size.setMin(bounds.top);
        size.setMax(bounds.bottom);

        middlePath.finish();
        upperPath.finish();
        lowerPath.finish();

        viewPort.mapPath(middlePath.getPath());
        viewPort.mapPath(upperPath.getPath());
        viewPort.mapPath(lowerPath.getPath());

        canvas.drawPath(middlePath.getPath(), linePaint);
        canvas.drawPath(upperPath.getPath(), linePaint);
        canvas.drawPath(lowerPath.getPath(), linePaint);

    }

    @Override
    public boolean isScaleEnabled() {
        // True only when the last render left bounds with positive width and height.
        return !bounds.isEmpty();
    }

    @Override
    public Size measure(CandleDataSet dataSet, Float minX, Float maxX) {
        // Ignores its arguments and returns the same Size object that render updates, so callers
        // see the last frame's range.
        return size;
    }

    /**
     * Sets line paint.
     * @param paint paint
     */
    public void setLinePaint(Paint paint) {
        this.linePaint.set(paint);
    }

    /**
     * Sets period.
     * @param period period
     */
    public void setPeriod(int period) {
        this.period = period;
    }

    /**
     * Sets horizontal shift.
     * @param shift shift
     */
    public void setShift(int shift) {
        this.shift = shift;
    }

    /**
     * Sets deviation.
     * @param deviation deviation
     */
    public void setDeviation(float deviation) {
        this.deviation = deviation;
    }

    /**
     * Sets apply to value to calculations.
     * @param applyTo apply to: high, low, open, close
     */
    public void setApplyTo(ApplyTo applyTo) {
        this.applyTo = applyTo;
    }
}

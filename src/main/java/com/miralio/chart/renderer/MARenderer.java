/*
 * Draws a moving average of candle prices as one smoothed path, using either a simple average over
 * the preceding period candles or an exponential average seeded from that simple average. render
 * walks candle indices across the visible range, computes a value per index, and collects points
 * in data coordinates. It then maps the finished path to screen space in one step. priceOf picks
 * which candle price feeds both methods, and shift moves the whole line right by that many
 * candles.
 */
package com.miralio.chart.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.miralio.chart.SmoothPath;
import com.miralio.chart.ViewPort;
import com.miralio.chart.data.Candle;
import com.miralio.chart.dataset.CandleDataSet;

public class MARenderer implements SimpleRenderer {
    public static final String TAG = "MARenderer";

    public enum ApplyTo {
        HIGH,
        LOW,
        CLOSE,
        OPEN
    }

    public enum Method {
        SIMPLE,
        EXPONENTIAL
    }

    public Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public int period = 14;
    public int shift = 0;

    public ApplyTo applyTo = ApplyTo.CLOSE;
    public Method method = Method.SIMPLE;

    public SmoothPath smoothPath = new SmoothPath();
    public float pointX;
    public float pointValue;
    public float smoothedValue;

    public MARenderer() {
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(2f);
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
        smoothPath.reset();
        // Zero marks the exponential average as not yet seeded.
        smoothedValue = 0f;

        // Indices are shifted left by shift so that, once plotted at candle x plus shift, the line
        // still covers the visible range; the +2 lets it run past the right edge.
        for (int i = (int) (Math.max(viewPort.getLeft(), dataSet.getMinX()) - shift); i <= Math.min(viewPort.getRight() + 2, dataSet.getMaxX()) - shift; i++) {
            if (i < 0) {
                continue;
            }
            if (i > dataSet.getMaxX()) {
                break;
            }
            Candle candle = dataSet.findCandle(i);
            pointX = candle.getX() + shift;
            pointValue = 0f;
            switch (method) {
                case SIMPLE:
                    pointValue = computeSimpleAverage(i, dataSet);
                    break;
                case EXPONENTIAL:
                    // The first index with a full period of history seeds the average; if history
                    // is short, the seed is reset to zero so the next index tries again.
                    if (smoothedValue == 0) {
                        // calculate first value using simple average
                        smoothedValue = computeSimpleAverage(i, dataSet);
                        if (smoothedValue == -1) {
                            smoothedValue = 0f;
                            pointValue = -1;
                            break;
                        }
                    }
                    smoothedValue = nextEma(smoothedValue, candle);
                    pointValue = smoothedValue;
                    break;
            }
            // -1 marks an index without enough history, and that index is left out of the path.
            if (pointValue != -1) {
                smoothPath.addPoint(pointX, pointValue);
            }
        }

        smoothPath.finish();
        // Points were added in data units, so the whole path is mapped to pixels once here.
        viewPort.mapPath(smoothPath.getPath());

        canvas.drawPath(smoothPath.getPath(), linePaint);
    }

    public void setLinePaint(Paint paint) {
        linePaint.set(paint);
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public void setShift(int shift) {
        this.shift = shift;
    }

    public void setApplyTo(ApplyTo applyTo) {
        this.applyTo = applyTo;
    }

    public void setMethod(Method method) {
        this.method = method;
    }

    public final float computeSimpleAverage(float x, CandleDataSet dataSet) {
        double average = 0.0;
        int missedValues = 0;
        // Averages the period candles before x, not x itself; with period 3 and prices 10, 11 and
        // 12 before x, the result is 11.
        for (int j = 1; j <= period; j++) {
            Candle lastCandle = dataSet.findCandle(x - j);
            if (lastCandle == null) {
                // One missing candle voids the whole average.
                missedValues = period;
                break;
            }
            average += priceOf(lastCandle);
        }
        if (missedValues != 0) {
            average = -1f;
        } else {
            average = average / period * 1.0;
        }
        return (float) average;
    }

    public final float nextEma(float ema, Candle candle) {
        float price = priceOf(candle);
        // Smoothing factor is 2 / (period + 1); with period 14 and ema 100, a price of 115 gives
        // 100 + 15 * 2/15 = 102.
        ema = (price - ema) * 2f / (period + 1) + ema;
        return ema;
    }

    public final float priceOf(Candle candle) {
        switch (applyTo) {
            case HIGH:
                return candle.getHigh();
            case LOW:
                return candle.getLow();
            case OPEN:
                return candle.getOpen();
            case CLOSE:
            default:
                return candle.getClose();
        }
    }
}

/*
 * Draws one dot per candle at a trailing stop level that follows price from below while rising and
 * from above while falling, flipping sides when a candle crosses it. ep holds the extreme price of
 * the current side and af the factor pulling the level toward it. The level is recomputed from
 * scratch on every render, so the loop starts up to 20 candles before the visible range to let it
 * settle.
 */
package com.miralio.chart.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.miralio.chart.ViewPort;
import com.miralio.chart.data.Candle;
import com.miralio.chart.dataset.CandleDataSet;

public class SARRenderer implements SimpleRenderer {
    public static final String TAG = "SARRenderer";

    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float step = 0.02f;
    public float maximum = 0.2f;
    public float radius = 5f;
    public float[] point = new float[2];

    public SARRenderer() {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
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
        float sar = 0f;
        float ep = 0f;
        float af = 0f;
        // longPosition picks the side being tracked, and longTrade flags the first step, which
        // seeds the level.
        boolean longPosition = true;
        boolean longTrade = true;

        Candle cachedCandle = null;

        for (int i = (int) (Math.max(viewPort.getLeft(), dataSet.getMinX()) - 20); i <= Math.min(viewPort.getRight() + 2, dataSet.getMaxX()); i++) {
            if (i < 0) {
                continue;
            }
            if (i > dataSet.getMaxX()) {
                break;
            }
            Candle candle = dataSet.findCandle(i);
            // The first existing candle only seeds the state and gets no dot.
            if (cachedCandle == null) {
                if (candle != null) {
                    cachedCandle = candle;
                }
                continue;
            }
            if (longPosition) {
                if (longTrade) {
                    // Seed: the level starts at the previous candle's low and the extreme at the
                    // higher of both highs.
                    sar = cachedCandle.getLow();
                    ep = Math.max(candle.getHigh(), cachedCandle.getHigh());
                    longTrade = false;
                } else {
                    // A low beneath the level flips to the falling side: the level jumps to the
                    // extreme high and af restarts at step.
                    if (sar > candle.getLow()) {
                        longPosition = false;
                        af = step;
                        sar = ep;
                        ep = candle.getLow();
                    } else {
                        if (candle.getHigh() > ep) {
                            // A new high raises af by step up to maximum; after a flip af starts
                            // at 0.02 and, with the defaults, reaches 0.2 after nine new extremes.
                            af = Math.min(af + step, maximum);
                        }
                        // The level closes a fraction af of its gap to the extreme; level 100,
                        // extreme 110 and af 0.04 give 100.4.
                        sar = sar + af * (ep - sar);
                        ep = Math.max(ep, candle.getHigh());
                    }
                }
            } else {
                if (sar < candle.getHigh()) {
                    longPosition = true;
                    af = step;
                    sar = ep;
                    ep = candle.getHigh();
                } else {
                    if (candle.getLow() < ep) {
                        af = Math.min(af + step, maximum);
                    }
                    // Mirror of the rising case: the level drops a fraction af of its gap toward
                    // the lowest low.
                    sar = sar - af * (sar - ep);
                    ep = Math.min(ep, candle.getLow());
                }
            }
            point[0] = candle.getX();
            point[1] = sar;
            viewPort.mapPoints(point);
            canvas.drawCircle(point[0], point[1], radius, paint);
        }

    }

    public void setPaint(Paint paint) {
        this.paint.set(paint);
    }

    public void setStep(float step) {
        this.step = step;
    }

    public void setMaximum(float maximum) {
        this.maximum = maximum;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

}

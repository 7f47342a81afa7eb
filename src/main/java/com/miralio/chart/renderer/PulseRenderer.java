/*
 * Draws a pulsing dot on the last candle's close: a solid inner dot plus a halo whose radius grows
 * and shrinks with the wall clock. Each render derives the animation phase from the current time,
 * so the pulse advances only as often as the chart is redrawn. The halo grows during the first
 * pulseFactor of each period and shrinks during the rest, and the interpolator eases both phases.
 */
package com.miralio.chart.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import com.miralio.chart.ViewPort;
import com.miralio.chart.data.Candle;
import com.miralio.chart.dataset.CandleDataSet;

public class PulseRenderer implements SimpleRenderer {
    public static final String TAG = "PulseRenderer";

    public long lastTimestamp = 0;
    public float[] point = new float[2];
    public Paint dotPaint = new Paint();
    public Paint pulseDotPaint = new Paint();
    public float dotRadius = 6;
    public float pulseDotRadius = 30;
    public int pulsePeriod = 800;
    public float pulseFactor = 0.7f;

    public Interpolator interpolator = new AccelerateDecelerateInterpolator();

    public PulseRenderer() {
        dotPaint.setColor(Color.WHITE);
        dotPaint.setAntiAlias(true);

        pulseDotPaint.setColor(Color.WHITE);
        pulseDotPaint.setAlpha(180);
        pulseDotPaint.setAntiAlias(true);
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
        Candle lastCandle = dataSet.getLastCandle();
        if (lastCandle == null) {
            return;
        }

        lastTimestamp = System.currentTimeMillis();

        point[0] = lastCandle.getX();
        point[1] = lastCandle.getClose();
        viewPort.mapPoints(point);
        // Fraction of the current period elapsed, in [0, 1); a period of 800 at millisecond 280
        // gives 0.35.
        float factor = (float) (lastTimestamp % pulsePeriod) / pulsePeriod;
        float p;
        // Rescales each phase to [0, 1]: with pulseFactor 0.7, factor 0.35 while growing and 0.85
        // while shrinking both give 0.5, which the default easing keeps at 0.5, a radius of 18
        // between 6 and 30.
        if (factor < pulseFactor) {
            p = interpolator.getInterpolation(factor / pulseFactor);
        } else {
            p = interpolator.getInterpolation((1 - factor) / (1 - pulseFactor));
        }
        float r = dotRadius + p * (pulseDotRadius - dotRadius);
        // A new gradient each frame, centred on the dot and sized to the current radius, fades the
        // halo colour to fully transparent at its rim.
        pulseDotPaint.setShader(new RadialGradient(point[0], point[1], r, pulseDotPaint.getColor(), 0, Shader.TileMode.CLAMP));
        final int saveCount = canvas.save();
        canvas.clipRect(rect);
        canvas.drawCircle(point[0], point[1], r, pulseDotPaint);
        canvas.drawCircle(point[0], point[1], dotRadius, dotPaint);
        canvas.restoreToCount(saveCount);
    }

    public void setDotRadius(float dotRadius) {
        this.dotRadius = dotRadius;
    }

    public void setPulseDotRadius(float pulseDotRadius) {
        this.pulseDotRadius = pulseDotRadius;
    }

    /**
     * Stores the given Paint itself, so the renderer shares it with the caller; the pulse paint
     * setter does the same.
     */
    public void setDotPaint(Paint dotPaint) {
        this.dotPaint = dotPaint;
    }

    public void setPulseDotPaint(Paint pulseDotPaint) {
        this.pulseDotPaint = pulseDotPaint;
    }

    public void setPulsePeriod(int pulsePeriod) {
        this.pulsePeriod = pulsePeriod;
    }

    public void setPulseFactor(float pulseFactor) {
        this.pulseFactor = pulseFactor;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }
}

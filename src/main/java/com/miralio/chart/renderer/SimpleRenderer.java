/*
 * Renderer contract for candle data: measure returns the value range a renderer wants included in
 * the scale, or null to add nothing, and render receives the plot rect. Its Size is a separate
 * class from Renderer.Size.
 */
package com.miralio.chart.renderer;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.miralio.chart.ViewPort;
import com.miralio.chart.dataset.CandleDataSet;

public interface SimpleRenderer {
    Size measure(CandleDataSet dataset, Float xLimitMin, Float xLimitMax);

    void render(Canvas canvas, ViewPort viewPort, Rect clipRect, CandleDataSet dataSet);

    boolean isScaleEnabled();

    class Size {
        public float min;
        public float max;

        public Size(float min, float max) {
            this.min = min;
            this.max = max;
        }

        public float getMin() {
            return min;
        }

        public float getMax() {
            return max;
        }

        public void setMin(float min) {
            this.min = min;
        }

        public void setMax(float max) {
            this.max = max;
        }
    }
}

/*
 * Generic renderer contract over any data-set type: measure reports a value range to fit into the
 * scale, render draws into a canvas through a view port without a clip rect, and Size holds that
 * range.
 */
package com.miralio.chart.renderer;

import android.graphics.Canvas;

import com.miralio.chart.ViewPort;

public interface Renderer<T> {
    Size measure(T dataset, Float xMin, Float xMax);

    void render(Canvas canvas, ViewPort viewPort, T dataSet);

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

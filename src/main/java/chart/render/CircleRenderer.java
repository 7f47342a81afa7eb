/*
 * Plots one dot per bar that trails price from below while the trend rises and from above while it
 * falls, switching sides when a bar crosses the last dot. draw walks the bars from left to right
 * and carries the last dot, the running extreme, the direction and an acceleration factor from one
 * bar to the next. computeBounds adds no range, and isEnabled reports false.
 */
package chart.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import app.animation.ViewPort;
import app.chart.model.Candle;
import app.chart.model.ExpCurve;
import com.miralio.chart.dataset.CandleDataSet;

import text.StringUtils;

public final class CircleRenderer implements Renderer {
    public Paint paint;
    public float stepSize;
    public float maxOffset;
    public float radius;
    /**
     * Reused scratch pair: draw writes the bar x and the dot value into slots 0 and 1, and
     * drawCircle reads them after viewPort.mapPoints, so the array must hold at least two floats.
     */
    public float[] point;

    @Override
    public final ExpCurve computeBounds(CandleDataSet barChartModel, Float f, Float f2) {
        return null;
    }

    /**
     * Draws one dot per visible bar; the step toward the extreme grows by stepSize up to maxOffset
     * and resets when the trend flips.
     */
    @Override
    public final void draw(Canvas canvas, ViewPort viewPort, Rect rect, CandleDataSet barChartModel) {
        float[] point = this.point;
        // Starting 20 bars left of the visible edge builds the trend state from earlier bars, so
        // the first visible dot does not restart from the seed; negative indices are skipped.
        int index = (int) (Math.max(viewPort.rect.left, barChartModel.getMinX()) - 20.0f);
        float lastValue = 0.0f;
        float acceleration = 0.0f;
        int firstStep = 1;
        int rising = 1;
        Candle firstCandle = null;
        // At the top of each step, current holds the extreme carried from the previous bar; after
        // the step it holds the new dot value. lastValue is the previously drawn dot.
        float current = 0.0f;
        while (true) {
            float x = index;
            if (!(x <= Math.min(viewPort.rect.right + 2.0f, barChartModel.getMaxX()))) {
                return;
            }
            if (index >= 0 && x <= barChartModel.getMaxX()) {
                Candle candle = barChartModel.getBarAt(x);
                // The first usable bar only seeds the state and gets no dot, and the second bar's
                // dot is the first bar's low.
                if (firstCandle == null) {
                    firstCandle = candle;
                } else {
                    float extreme;
                    if (firstStep != 0) {
                        current = firstCandle.low;
                        extreme = Math.max(candle.high, firstCandle.high);
                        firstStep = 0;
                    } else {
                        float next;
                        if (rising != 0) {
                            extreme = candle.low;
                            // When this bar's low drops below the last dot, the trend turns
                            // falling: the dot is drawn at the carried extreme and acceleration
                            // restarts at stepSize.
                            if (!(lastValue > extreme)) {
                                if (candle.high > current) {
                                    acceleration = Math.min(acceleration + this.stepSize, this.maxOffset);
                                }
                                next = StringUtils.interpolate(current, lastValue, acceleration, lastValue);
                                extreme = Math.max(current, candle.high);
                                current = next;
                            } else {
                                acceleration = this.stepSize;
                                rising = 0;
                            }
                        } else {
                            extreme = candle.high;
                            if (!(lastValue < extreme)) {
                                if (candle.low < current) {
                                    acceleration = Math.min(acceleration + this.stepSize, this.maxOffset);
                                }
                                // Example: lastValue 10, extreme 8 and acceleration 0.04 give 10 -
                                // 2 × 0.04 = 9.92, so the dot moves toward the extreme by that
                                // fraction of the gap.
                                next = lastValue - (lastValue - current) * acceleration;
                                extreme = Math.min(current, candle.low);
                                current = next;
                            } else {
                                acceleration = this.stepSize;
                                rising = 1;
                            }
                        }
                    }
                    point[0] = candle.x;
                    point[1] = current;
                    viewPort.mapPoints(point);
                    canvas.drawCircle(point[0], point[1], this.radius, this.paint);
                    lastValue = current;
                    current = extreme;
                }
            }
            index++;
        }
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }
}

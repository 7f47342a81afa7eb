/*
 * Axis variant that pads the data range by a fixed percentage on each side and measures the width
 * of its widest label. The padding and the width cap are final fields, and yOffset starts at zero.
 */
package app.chart.axis;

import android.content.res.Resources;
import android.graphics.Paint;
import android.util.DisplayMetrics;

import com.github.mikephil.charting.utils.Utils;

public final class PaddedAxis extends ChartAxis {
    public final float bottomPadding = 10.0f;
    public final float topPadding = 10.0f;
    public int granularity = 1;
    public final boolean invertedAxis = true;
    public final boolean scaled = true;
    public final float maxValue = Float.POSITIVE_INFINITY;
    public final int axisSide;

    public PaddedAxis(int axisSide) {
        this.axisSide = axisSide;
        this.yOffset = 0.0f;
    }

    @Override // app.chart.axis.ChartAxis
    public final void computeAxisValues(float f, float f2) {
        if (Math.abs(f2 - f) == 0.0f) {
            f2 += 1.0f;
            f -= 1.0f;
        }
        float abs = Math.abs(f2 - f);
        float f3 = this.customMinSet ? this.axisMin : f - ((abs / 100.0f) * this.bottomPadding);
        this.axisMin = f3;
        float f4 = this.customMaxSet ? this.axisMax : f2 + ((abs / 100.0f) * this.topPadding);
        this.axisMax = f4;
        this.range = Math.abs(f3 - f4);
    }

    /**
     * Returns the longest label's pixel width, truncated to an int, plus twice xOffset. Because
     * maxValue is infinite, the cap never applies, and the result is never below zero.
     */
    public final float measureLongestLabel(Paint paint) {
        paint.setTextSize(this.textSize);
        String longestLabel = getLongestLabel();
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float measureText = (int) paint.measureText(longestLabel);
        float f = this.xOffset * 2.0f;
        float f2 = this.maxValue;
        if (f2 > 0.0f && f2 != Float.POSITIVE_INFINITY) {
            f2 = Utils.convertDpToPixel(f2);
        }
        float f3 = measureText + f;
        return Math.max(0.0f, Math.min(f3, f2 > 0.0f ? f2 : f3));
    }
}

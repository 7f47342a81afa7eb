/*
 * Numeric axis model that stores drawing style, the visible min, max and range, and the label
 * entries, and turns entry values into text. computeAxisValues fills axisMin, axisMax and range
 * from data bounds, keeping user-set limits. getLongestLabel formats each entry through
 * getValueFormatter, which builds a grouped decimal formatter on demand to match decimalDigits.
 * Subclasses such as PaddedAxis replace the range calculation.
 */
package app.chart.axis;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.utils.Utils;

import app.format2.DecimalFloatFormatter;
import app.format2.FloatFormatter;

import java.text.DecimalFormat;
import java.util.ArrayList;

public abstract class ChartAxis extends AxisBase {
    public final ArrayList limitLines;
    public final boolean inverted = true;
    public final boolean drawGridLines = true;
    public boolean entriesEnabled = false;
    public DashPathEffect gridDash = null;
    public int gridColor = -7829368;
    public float gridWidth = 1.0f;
    public int axisColor = -7829368;
    public float axisWidth = 1.0f;
    public float minOffset = 0.0f;
    public float maxOffset = 0.0f;
    public boolean customMinSet = false;
    public boolean customMaxSet = false;
    public float axisMin = 0.0f;
    public float axisMax = 0.0f;
    public float range = 0.0f;
    public float[] entries = new float[0];
    public int entryCount;
    public float[] entryPositions = new float[0];
    public int labelCount = 6;
    public float labelSpacing = 1.0f;
    public FloatFormatter formatter;
    public boolean drawOuterLines = false;
    public boolean forceLabels = false;
    public boolean drawLabels = true;
    public boolean drawAxisLine = true;
    public int decimalDigits;

    /**
     * Converts text size and both offsets from dp to pixels again and creates the limit line list;
     * that list instance is never replaced because the field is final.
     */
    public ChartAxis() {
        this.textSize = Utils.convertDpToPixel(10.0f);
        this.xOffset = Utils.convertDpToPixel(5.0f);
        this.yOffset = Utils.convertDpToPixel(5.0f);
        this.limitLines = new ArrayList();
    }

    /**
     * Custom limits are used as stored; otherwise the data bounds are padded by minOffset and
     * maxOffset. A zero-width result is widened by one on each side, so min 5 and max 5 become 4
     * and 6 with range 2.
     */
    public void computeAxisValues(float f, float f2) {
        float f3 = this.customMinSet ? this.axisMin : f - this.minOffset;
        float f4 = this.customMaxSet ? this.axisMax : f2 + this.maxOffset;
        if (Math.abs(f4 - f3) == 0.0f) {
            f4 += 1.0f;
            f3 -= 1.0f;
        }
        this.axisMin = f3;
        this.axisMax = f4;
        this.range = Math.abs(f4 - f3);
    }

    /**
     * Returns the formatted entry with the most characters; on ties the earlier entry stays, and
     * an empty entries array yields the empty string.
     */
    public final String getLongestLabel() {
        String str = "";
        int i = 0;
        while (true) {
            float[] fArr = this.entries;
            if (i >= fArr.length) {
                return str;
            }
            String label = (i >= 0 && i < fArr.length) ? getValueFormatter().format(this.entries[i]) : "";
            if (label != null && str.length() < label.length()) {
                str = label;
            }
            i++;
        }
    }

    public final FloatFormatter getValueFormatter() {
        FloatFormatter floatFormatter = this.formatter;
        // Rebuilds the formatter when none is set, or when a decimal formatter's precision differs
        // from decimalDigits; a formatter of any other type is kept.
        if (floatFormatter == null || ((floatFormatter instanceof DecimalFloatFormatter) && ((DecimalFloatFormatter) floatFormatter).precision != this.decimalDigits)) {
            int digits = this.decimalDigits;
            DecimalFloatFormatter decimalFormatter = new DecimalFloatFormatter();
            decimalFormatter.precision = digits;
            // grouped pattern followed by the configured number of fraction digits
            StringBuffer buffer = new StringBuffer();
            // For 2 digits this appends .00, giving the pattern ###,###,###,##0.00; zero or
            // negative digits add no decimal point.
            for (int i = 0; i < digits; i++) {
                if (i == 0) {
                    buffer.append(".");
                }
                buffer.append("0");
            }
            String pattern = "###,###,###,##0" + buffer.toString();
            decimalFormatter.format = new DecimalFormat(pattern);
            this.formatter = decimalFormatter;
        }
        return this.formatter;
    }

    public final boolean hasVisibleEntries() {
        return this.entriesEnabled && this.entryCount > 0;
    }

    /**
     * Clamps to the range 2 to 25, so 1 becomes 2 and 40 becomes 25, and always clears
     * forceLabels.
     */
    public final void setLabelCount(int i) {
        if (i > 25) {
            i = 25;
        }
        if (i < 2) {
            i = 2;
        }
        this.labelCount = i;
        this.forceLabels = false;
    }
}

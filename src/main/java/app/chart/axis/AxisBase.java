/*
 * Holds the enable flag, text offsets, size and colour shared by every chart axis, with sizes
 * converted from dp to pixels; resetLabelSize sets text size to 12 dp.
 */
package app.chart.axis;

import com.github.mikephil.charting.utils.Utils;

public abstract class AxisBase {
    public boolean enabled = true;
    public float xOffset = 5.0f;
    public float yOffset = 5.0f;
    public float textSize = Utils.convertDpToPixel(10.0f);
    public int textColor = -16777216;

    public final void resetLabelSize() {
        this.textSize = Utils.convertDpToPixel(12.0f);
    }
}

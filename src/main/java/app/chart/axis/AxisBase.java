package app.chart.axis;

import chartutils.ChartUtils;

public abstract class AxisBase {
    public boolean enabled = true;
    public float xOffset = 5.0f;
    public float yOffset = 5.0f;
    public float textSize = ChartUtils.dpToPx(10.0f);
    public int textColor = -16777216;

    public final void resetLabelSize() {
        // Resets to 12 dp, not the 10 dp set at construction.
        this.textSize = ChartUtils.dpToPx(12.0f);
    }
}

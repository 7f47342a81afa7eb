package app.chart.axis;

import android.graphics.Paint;

/**
 * Axis text settings plus a title label and its paint alignment.
 */
public final class AxisTitle extends AxisBase {
    public String label;
    public Paint.Align alignment;
}

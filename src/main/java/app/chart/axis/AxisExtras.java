package app.chart.axis;

/**
 * Axis settings with a tail flag, tail length and label precision added.
 */
public final class AxisExtras extends ChartAxis {
    public boolean hasTail;
    public int labelPrecision;
    public int tailLength;
}

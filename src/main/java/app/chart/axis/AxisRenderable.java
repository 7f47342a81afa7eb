package app.chart.axis;

/**
 * Marker interface with no methods; CrosshairBase implements it.
 */
public interface AxisRenderable {
}

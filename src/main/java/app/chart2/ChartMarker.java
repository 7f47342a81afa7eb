/*
 * Declares an empty marker interface; implementing it, as RangeLabelParser does, adds no methods.
 */
package app.chart2;

public interface ChartMarker {

}

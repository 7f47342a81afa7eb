/*
 * Turns a numeric axis value into its label text for AxisLabelRenderer.
 */
package chart.render;

public interface LabelFormatter2 {
    String format3(float value);
}

/*
 * Maps a long value to its display label through getLabel.
 */
package chart.render;

public interface LabelFormatter {
    String getLabel(long j);
}

/*
 * Contract turning a numeric value into display text.
 */
package com.miralio.chart.renderer;

public interface ValueFormatter {
    String format(float value);
}

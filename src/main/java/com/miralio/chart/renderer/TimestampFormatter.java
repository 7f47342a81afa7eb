/*
 * Contract turning a timestamp into display text.
 */
package com.miralio.chart.renderer;

public interface TimestampFormatter {
    String format(long ts);
}

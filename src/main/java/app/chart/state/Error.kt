/*
 * ChartState variant carrying a Throwable; data class equality compares that throwable.
 */
package app.chart.state

internal data class Error(
    val throwable: Throwable,
) : ChartState

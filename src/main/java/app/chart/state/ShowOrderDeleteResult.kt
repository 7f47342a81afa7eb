/*
 * Chart command carrying a ChartState, such as the Error or Success variants.
 */
package app.chart.state

internal data class ShowOrderDeleteResult(
    val state: ChartState,
) : ChartCommand

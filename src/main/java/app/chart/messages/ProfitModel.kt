/*
 * ChartColorScheme value keyed by Long ticket and time; profit is nullable, so readers must handle
 * null.
 */
package app.chart.messages

data class ProfitModel(
    val ticket: Long,
    val time: Long,
    val profit: Double?
) : ChartColorScheme

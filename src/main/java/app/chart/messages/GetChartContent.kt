/*
 * Request message naming a chart by numeric id and symbol; equality compares both.
 */
package app.chart.messages

data class GetChartContent(
    val id: Int,
    val symbol: String
) : ChartRequest

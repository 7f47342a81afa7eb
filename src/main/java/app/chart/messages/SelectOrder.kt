/*
 * ChartRequest naming one ticket; tp, sl and pendingPrice default to null, so callers may omit
 * them.
 */
package app.chart.messages

data class SelectOrder(
    val ticket: Long,
    val tp: Double? = null,
    val sl: Double? = null,
    val pendingPrice: Double? = null
) : ChartRequest

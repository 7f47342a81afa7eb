/*
 * ChartRequest naming one alert by a String id, the same type as PriceAlertModel.id.
 */
package app.chart.messages

data class SelectPriceAlert(
    val alertId: String
) : ChartRequest

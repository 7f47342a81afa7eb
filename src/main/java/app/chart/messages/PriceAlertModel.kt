/*
 * Immutable ChartColorScheme value pairing a String id with a selection flag and a Double price.
 */
package app.chart.messages

data class PriceAlertModel(
    val id: String,
    val isSelected: Boolean,
    val price: Double
) : ChartColorScheme

/*
 * Immutable alert with id, label, trigger price and selection flag.
 */
package app.chart.model

data class PriceAlert(
    val id: String,
    val label: String,
    val price: Float,
    val selected: Boolean
)

/*
 * Holds buy and sell values for one symbol, and toString prints all three fields in declaration
 * order.
 */
package app.chart.messages

data class PipValueModel(
    val symbol: String,
    val buyValue: Double,
    val sellValue: Double
) : ChartColorScheme {
    override fun toString(): String {
        return "PipValueModel(symbol=" + symbol + ", buyValue=" + buyValue + ", sellValue=" + sellValue + ")"
    }
}

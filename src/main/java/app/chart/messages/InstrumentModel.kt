/*
 * Holds one instrument's name, ticker, price scale and SymbolInfo, and adds a fixed set of
 * descriptive properties that every instance shares. Only the four constructor values take part in
 * the generated equals, hashCode, copy and component functions.
 */
package app.chart.messages

data class InstrumentModel(
    val name: String,
    val ticker: String,
    val priceScale: Long,
    val symbolInfo: SymbolInfo
) : ChartColorScheme {
    /**
     * These body properties are not constructor parameters, so callers cannot set them, and copy()
     * always yields the same fixed values.
     */
    val description: String = ""
    val type: String = "crypto"
    val session: String = "24x7"
    val timezone: String = "Etc/UTC"
    val minmov: Int = 1
    val hasIntraday: Boolean = true
    val hasWeeklyAndMonthly: Boolean = true
    val volumePrecision: Int = 8
    val dataStatus: String = "streaming"
    val supportedResolutions: List<String> =
        listOf("1", "5", "15", "30", "60", "240", "1D", "1W", "1M")

    /**
     * The hand-written toString also prints the fixed body properties, which the generated one
     * would omit, and places them between the constructor values.
     */
    override fun toString(): String {
        return "InstrumentModel(name=" + name + ", description=" + this.description + ", type=" + this.type + ", session=" + this.session + ", timezone=" + this.timezone + ", ticker=" + this.ticker + ", minmov=" + this.minmov + ", priceScale=" + this.priceScale + ", hasIntraday=" + this.hasIntraday + ", hasWeeklyAndMonthly=" + this.hasWeeklyAndMonthly + ", volumePrecision=" + this.volumePrecision + ", dataStatus=" + this.dataStatus + ", supportedResolutions=" + this.supportedResolutions + ", symbolInfo=" + this.symbolInfo + ")"
    }
}

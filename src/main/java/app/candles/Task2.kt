/*
 * Serves as a map key for a candle load, keyed by timeframe, symbol and bid flag; the
 * CandleSeriesLoader extensions use it to look up a Mutex, so equal keys share one lock.
 */
package app.candles

// Ключ задачи загрузки свечей: символ, таймфрейм и тип цены.
class Task2(
    val timeframe: Int,
    val symbol: String,
    val isBidPrice: Boolean
) {
    /**
     * Example: the same symbol and timeframe with different isBidPrice values are unequal, so bid
     * and ask loads get separate mutexes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Task2) return false
        if (symbol != other.symbol) return false
        if (timeframe != other.timeframe) return false
        return isBidPrice == other.isBidPrice
    }

    override fun hashCode(): Int {
        return (symbol.hashCode() * 31 + timeframe) * 31 + isBidPrice.hashCode()
    }

    override fun toString(): String {
        return "Task(symbol=$symbol, timeframe=$timeframe, isBidPrice=$isBidPrice)"
    }
}

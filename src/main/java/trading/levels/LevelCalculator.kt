/*
 * Derives price bounds either from a quote or from a given price, using the integer kind to choose
 * the rule. levelsFromQuote returns null for kinds 1 and 4. upperLevels and lowerLevels use the
 * quote for kinds 1 and 4 and the given price for every other kind, and any kind above 4 falls to
 * the else branch.
 */
package trading.levels

import app.flow28.PriceBounds
import com.miralio.terminal.connection.model.Instrument
import app.instrument.Quote

class LevelCalculator(val kind: Int) {

    constructor(instrument: Instrument, kind: Int) : this(kind)

    fun levelsFromQuote(quote: Quote): PriceBounds? =
        when (kind) {
            // With ask 1.25 and bid 1.24, kind 0 yields PriceBounds(1.25, 0.0, 1.25) and kind 3
            // yields PriceBounds(1.24, 1.24, null).
            0 -> PriceBounds(quote.ask, 0.0, quote.ask)
            1 -> null
            2 -> PriceBounds(quote.ask, quote.ask, null)
            3 -> PriceBounds(quote.bid, quote.bid, null)
            4 -> null
            else -> PriceBounds(quote.bid, 0.0, quote.bid)
        }

    fun upperLevels(price: Double, quote: Quote): PriceBounds =
        when (kind) {
            0 -> PriceBounds(price, 0.0, price)
            1 -> PriceBounds(quote.bid, 0.0, quote.bid)
            2 -> PriceBounds(price, 0.0, price)
            3 -> PriceBounds(price, price, null)
            4 -> PriceBounds(quote.ask, quote.ask, null)
            else -> PriceBounds(price, price, null)
        }

    fun lowerLevels(price: Double, quote: Quote): PriceBounds =
        when (kind) {
            0 -> PriceBounds(price, price, null)
            1 -> PriceBounds(quote.bid, quote.bid, null)
            2 -> PriceBounds(price, price, null)
            3 -> PriceBounds(price, 0.0, price)
            4 -> PriceBounds(quote.ask, 0.0, quote.ask)
            else -> PriceBounds(price, 0.0, price)
        }
}

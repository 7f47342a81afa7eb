/*
 * Orders instruments by where their normalized symbol sits in a given symbol list, reversing those
 * positions when descending.
 */
package app.feed.flow

import com.miralio.terminal.connection.model.Instrument
import app.symbols.normalizeSymbol
import kotlin.Comparator

internal class InstrumentOrderComparator(
    private val list: List<String>,
    private val ascending: Boolean
) : Comparator<Instrument> {

    override fun compare(i1: Instrument, i2: Instrument) = compareValues(
        positionOf(i1),
        positionOf(i2)
    )

    // Symbols missing from the list always sort last.
    private fun positionOf(instrument: Instrument): Int {
        // The lookup uses the normalized symbol, so list entries must already be in normalized
        // form to match.
        val symbol = normalizeSymbol(instrument.symbol)
        val position = list.indexOf(symbol)

        return when {
            position == -1 -> Int.MAX_VALUE
            // In a five-item list, position 0 becomes 4 and position 4 becomes 0.
            !ascending -> list.size - position - 1
            else -> position
        }
    }

}

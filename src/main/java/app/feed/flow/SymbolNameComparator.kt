/*
 * Compares instruments by their raw symbol strings in natural order, negating the result for
 * descending order.
 */
package app.feed.flow

import com.miralio.terminal.connection.model.Instrument
import kotlin.Comparator

internal class SymbolNameComparator(ascending: Boolean) : Comparator<Instrument> {

    private val direction = if (ascending) 1 else -1

    override fun compare(i1: Instrument, i2: Instrument) = direction *
            i1.symbol.compareTo(i2.symbol)

}

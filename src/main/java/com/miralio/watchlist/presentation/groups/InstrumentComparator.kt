/*
 * Orders instruments by plain String comparison of their symbols, ascending or reversed.
 */
package com.miralio.watchlist.presentation.groups

import com.miralio.terminal.connection.model.Instrument

class InstrumentComparator(orderByAsc: Boolean = true) : Comparator<Instrument> {

    val direction = if (orderByAsc) 1 else -1

    override fun compare(i1: Instrument, i2: Instrument): Int {
        // Multiplying by -1 flips the comparison's sign to reverse the order.
        return direction * (i1.symbol.compareTo(i2.symbol))
    }
}

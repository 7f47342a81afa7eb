/*
 * Orders instruments by where their symbol, after clearIndex, appears in a given symbol list,
 * either in list order or reversed.
 */
package com.miralio.watchlist.presentation.groups

import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.utils.clearIndex

class InstrumentByListComparator(
    private val symbolOrder: List<String>,
    private val orderByAsc: Boolean = true
) : Comparator<Instrument> {

    // Instruments missing from the list are placed after all listed ones
    private fun getPosition(instrument: Instrument): Int {
        return symbolOrder.indexOf(instrument.symbol.clearIndex())
            .takeIf { it != -1 }
            ?.let { if (orderByAsc) it else symbolOrder.size - it - 1 }
            ?: Int.MAX_VALUE
    }

    override fun compare(i1: Instrument, i2: Instrument): Int {
        return getPosition(i1).compareTo(getPosition(i2))
    }
}

/*
 * Adapts the Instrument, price and symbol extension functions from the terminal utils package to
 * the InstrumentFormatter interface so they can be injected; each override only forwards its
 * arguments.
 */
package com.miralio.android.pa.utils

import com.miralio.android.pa.terminal.utils.getDescription
import com.miralio.android.pa.terminal.utils.getName
import com.miralio.android.pa.terminal.utils.getPriceFormat
import com.miralio.android.pa.terminal.utils.getSymbolFormat
import com.miralio.android.pa.terminal.utils.isSuitableTo
import com.miralio.android.pa.terminal.utils.toPriceFormat
import com.miralio.android.pa.terminal.utils.toSymbolFormat
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.utils.InstrumentFormatter
import javax.inject.Inject

class InstrumentFormatterImpl @Inject constructor() : InstrumentFormatter {
    override fun getDescription(instrument: Instrument): String? {
        return instrument.getDescription()
    }

    override fun getName(instrument: Instrument): String {
        return instrument.getName()
    }

    /**
     * Synchronous price formatting, deprecated as blocking; getPriceFormat is the suspending
     * counterpart taking the same inputs.
     */
    @Deprecated("Blocking Operation")
    override fun toPriceFormat(price: Double, symbol: String): String {
        return price.toPriceFormat(symbol)
    }

    @Deprecated("Blocking Operation")
    override fun toSymbolFormat(symbol: String): String {
        return symbol.toSymbolFormat()
    }

    override suspend fun getPriceFormat(price: Double, symbol: String): String {
        return price.getPriceFormat(symbol)
    }

    /**
     * Unlike the blocking toSymbolFormat, this suspending variant may return null.
     */
    override suspend fun getSymbolFormat(symbol: String): String? {
        return symbol.getSymbolFormat()
    }

    /**
     * Delegates matching an instrument against a search query.
     */
    override fun isSuitableTo(instrument: Instrument, query: String): Boolean {
        return instrument.isSuitableTo(query)
    }
}

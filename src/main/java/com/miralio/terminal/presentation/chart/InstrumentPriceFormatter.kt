/*
 * Binds one Instrument at construction and formats every price with the instrument-aware
 * toPriceFormat overload, giving a plain (Number) -> String.
 */
package com.miralio.terminal.presentation.chart

import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.utils.toPriceFormat

class InstrumentPriceFormatter(private val instrument: Instrument) : (Number) -> String {
    override fun invoke(price: Number): String {
        return price.toPriceFormat(instrument)
    }
}

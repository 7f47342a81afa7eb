/*
 * Formats any Number as a price using toPriceFormat, without any Instrument.
 */
package com.miralio.terminal.presentation.chart

import com.miralio.core.utils.toPriceFormat

object DefaultPriceFormatter : (Number) -> String {
    override fun invoke(price: Number): String {
        return price.toPriceFormat()
    }
}

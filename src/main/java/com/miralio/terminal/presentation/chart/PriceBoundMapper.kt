/*
 * Asks the calculator, if one is present, for the quote's price bound and wraps the result. A
 * missing calculator or a null bound gives an empty Optional.
 */
package com.miralio.terminal.presentation.chart

import com.miralio.android.pa.api.utils.Optional
import com.miralio.terminal.connection.model.Quote
import com.miralio.terminal.data.market.BoundsCalculator

internal object PriceBoundMapper : (Optional<BoundsCalculator>, Quote) -> Optional<*> {
    override fun invoke(calculator: Optional<BoundsCalculator>, quote: Quote): Optional<*> {
        return Optional.ofNullable(calculator.getOrNull()?.getPriceBound(quote))
    }
}

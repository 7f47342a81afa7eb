/*
 * Computes a price bound for a quote from an optional BoundsCalculator. The result is empty when
 * no calculator is present; otherwise it holds the calculator's getPriceBound result for the
 * quote.
 */
package com.miralio.terminal.presentation.chart.web

import com.miralio.android.pa.api.utils.Optional
import com.miralio.terminal.connection.model.Quote
import com.miralio.terminal.data.market.BoundsCalculator

object QuoteBoundResolver {
    fun resolvePriceBound(
        calculator: Optional<BoundsCalculator>,
        quote: Quote,
    ): Optional<Double> {
        return Optional.ofNullable(calculator.orNull?.getPriceBound(quote))
    }
}

/*
 * Derives optional price bounds for a quote from an optional bounds calculator, usable as a
 * two-argument function.
 */
package com.miralio.features.terminal.impl.presentation.chart.base.presenters

import com.miralio.android.pa.api.utils.Optional
import com.miralio.features.terminal.impl.domain.calculator.BoundsCalculator
import com.miralio.terminal.connection.market.PriceBounds
import com.miralio.terminal.connection.model.Quote

internal object PriceBoundMapper : (Optional<BoundsCalculator>, Quote) -> Optional<PriceBounds> {
    fun mapToPriceBound(calculator: Optional<BoundsCalculator>, quote: Quote) =
        Optional.ofNullable<PriceBounds>(calculator.getOrNull()?.getPriceBound(quote))

    override fun invoke(p1: Optional<BoundsCalculator>, p2: Quote): Optional<PriceBounds> {
        return mapToPriceBound(p1, p2)
    }
}

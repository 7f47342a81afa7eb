/*
 * Pairs a price with whether a price bound accepts it, as a suspend function value.
 */
package com.miralio.terminal.presentation.chart.web

import com.miralio.terminal.connection.market.SimplePriceBound
import com.miralio.terminal.connection.market.isValid
import com.miralio.terminal.presentation.chart.model.PriceLevelState

internal object PriceLevelStateCalculator : suspend (SimplePriceBound?, Double?) -> PriceLevelState? {
    override suspend operator fun invoke(bound: SimplePriceBound?, price: Double?): PriceLevelState? {
        return when {
            // A missing bound or price gives null instead of a state.
            bound == null || price == null -> null
            else -> PriceLevelState(price, bound.isValid(price))
        }
    }
}

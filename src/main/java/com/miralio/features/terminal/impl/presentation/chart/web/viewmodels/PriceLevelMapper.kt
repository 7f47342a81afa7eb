/*
 * Pairs a price with whether it is valid against the given bounds.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels

import com.miralio.features.terminal.impl.domain.models.PriceLevelState
import com.miralio.terminal.connection.market.PriceBounds

internal class PriceLevelMapper {
    operator fun invoke(priceBounds: PriceBounds?, price: Double?): PriceLevelState? {
        // Both inputs are required: a missing bound or price gives null. A zero price still maps,
        // with its validity taken from isValid.
        return if (priceBounds != null && price != null) {
            PriceLevelState(price, priceBounds.isValid(price))
        } else {
            null
        }
    }
}

/*
 * Builds a BoundsCalculator for the instrument from whichever order type is known, or returns an
 * empty Optional.
 */
package com.miralio.terminal.presentation.chart

import com.miralio.android.pa.api.utils.Optional
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.data.market.BoundsCalculator

object BoundsTypeResolver {
    fun resolveBounds(
        currentOrder: Optional<Order>,
        editedOrderType: Optional<Order.Type>,
        instrument: Instrument
    ): Optional<*> {
        // The current order's type wins; the edited type is used only when that order is absent or
        // its type is null.
        val targetOrderType = currentOrder.getOrNull()?.type ?: editedOrderType.getOrNull()
        return Optional.ofNullable(targetOrderType?.let { BoundsCalculator(instrument, it) })
    }
}

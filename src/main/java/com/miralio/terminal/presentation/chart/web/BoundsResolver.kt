/*
 * Builds an optional BoundsCalculator for the instrument from an order type. The Optional is empty
 * when neither the order nor the separate type argument supplies one.
 */
package com.miralio.terminal.presentation.chart.web

import com.miralio.android.pa.api.utils.Optional
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.data.market.BoundsCalculator

object BoundsResolver {
    fun resolveBounds(
        order: Optional<Order>,
        type: Optional<Order.Type>,
        instrument: Instrument,
    ): Optional<BoundsCalculator> {
        // When an order is present, its type is used even if the type argument is also set.
        val orderType = order.orNull?.type ?: type.orNull
        return Optional.ofNullable(
            if (orderType != null) BoundsCalculator(instrument, orderType) else null
        )
    }
}

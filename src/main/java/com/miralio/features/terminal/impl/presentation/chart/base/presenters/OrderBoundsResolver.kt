/*
 * Picks an order type and, when one is found, builds a BoundsCalculator for the instrument and
 * that type and wraps it in an Optional. The declared return type is Optional<*>, so callers must
 * cast the content themselves.
 */
package com.miralio.features.terminal.impl.presentation.chart.base.presenters

import com.miralio.android.pa.api.utils.Optional
import com.miralio.features.terminal.impl.domain.calculator.BoundsCalculator
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order

internal object OrderBoundsResolver : (Optional<Order>, Optional<Order.Type>, Instrument) -> Optional<*> {
    private fun resolveBounds(
        order: Optional<Order>,
        type: Optional<Order.Type>,
        instrument: Instrument
    ): Optional<*> {
        // The order's own type wins over the separately selected type
        val orderType = order.getOrNull()?.type ?: type.getOrNull()
        // If the order is absent or has a null type, and no type was selected either, no
        // calculator is built and null is passed to ofNullable.
        val resolvedBounds = orderType?.let { trigger: Order.Type ->
            BoundsCalculator(
                instrument,
                trigger
            )
        }
        return Optional.ofNullable(resolvedBounds)
    }

    override operator fun invoke(
        order: Optional<Order>,
        type: Optional<Order.Type>,
        instrument: Instrument
    ): Optional<*> {
        return resolveBounds(order, type, instrument)
    }
}

/*
 * Builds an optional BoundsCalculator for an instrument from either an order or a bare order type.
 * The object is also a three-argument function, so it can be passed wherever such a lambda is
 * expected.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels

import com.miralio.android.pa.api.utils.Optional
import com.miralio.features.terminal.impl.domain.calculator.BoundsCalculator
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order

object OrderBoundsResolver : (Optional<Order>, Optional<Order.Type>, Instrument) -> Optional<*> {

    override fun invoke(
        order: Optional<Order>,
        type: Optional<Order.Type>,
        instrument: Instrument
    ): Optional<*> = resolveBounds(order, type, instrument)

    fun resolveBounds(
        order: Optional<Order>,
        type: Optional<Order.Type>,
        instrument: Instrument
    ): Optional<*> {
        // An existing order's own type wins over the separately supplied type: an order of type X
        // with type holding Y gives X. If both are empty, the result is an empty Optional.
        val orderOrType = order.orNull?.type ?: type.orNull
        return Optional.ofNullable(orderOrType?.let { BoundsCalculator(instrument, it) })
    }
}

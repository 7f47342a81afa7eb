/*
 * Builds a BoundsModel from a Quote. The first field is always null, and the other two are the
 * take-profit and stop-loss bounds taken from BoundsCalculator.
 */
package com.miralio.features.terminal.impl.presentation.order.group.viewmodels

import com.miralio.features.terminal.impl.domain.calculator.BoundsCalculator
import com.miralio.features.terminal.impl.domain.models.BoundsModel
import com.miralio.terminal.connection.model.Quote

internal class BoundsModelLambda(private val calculator: BoundsCalculator) {

    fun toBoundsModel(it: Quote): BoundsModel {
        // Both bound calls get 0.0 as their first argument and the same quote as their second.
        return BoundsModel(
            null,
            calculator.getTakeProfitBound(0.0, it),
            calculator.getStopLossBound(0.0, it)
        )
    }
}

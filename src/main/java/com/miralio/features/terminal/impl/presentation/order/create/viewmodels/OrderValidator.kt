/*
 * Decides whether an order can be submitted: the answer is false while loading or without a
 * calculation, and otherwise every supplied value must pass its bound.
 */
package com.miralio.features.terminal.impl.presentation.order.create.viewmodels

import com.miralio.core.presentation.state.ViewStatus
import com.miralio.features.terminal.impl.domain.models.CalculationModel

internal class OrderValidator {
    suspend operator fun invoke(
        status: ViewStatus,
        takeProfit: Double?,
        stopLoss: Double?,
        calculation: CalculationModel?
    ): Boolean {
        if (status == ViewStatus.Loading || calculation == null) return false
        val constraints = calculation.bounds
        val price = constraints.price
        // Open price is checked only when the bounds define a price constraint, and a null
        // take-profit or stop-loss skips its check.
        if (price != null && !price.isValid(calculation.openPrice)) return false
        if (takeProfit != null && !constraints.takeProfit.isValid(takeProfit)) return false
        return stopLoss == null || constraints.stopLoss.isValid(stopLoss)
    }
}

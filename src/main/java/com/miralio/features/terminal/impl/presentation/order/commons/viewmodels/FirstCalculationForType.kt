/*
 * Suspends until the edit form's calculation flow emits a non-null model of the requested order
 * type, then returns that model.
 */
package com.miralio.features.terminal.impl.presentation.order.commons.viewmodels

import com.miralio.features.terminal.impl.domain.models.CalculationModel
import com.miralio.terminal.connection.model.Order

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

class FirstCalculationForType(
    private val orderEditForm: OrderEditForm
) {
    /**
     * first() stops collecting after one match, and it throws if the flow ends without one.
     */
    suspend operator fun invoke(type: Order.Type) : CalculationModel {
        return TypedCalculationFlow(
            flow = orderEditForm.calculationFlow.filterNotNull(),
            type = type
        ).first()
    }
}

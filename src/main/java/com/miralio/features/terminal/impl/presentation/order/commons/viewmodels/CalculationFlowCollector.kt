/*
 * Collector step that stores each calculation, including null, into the form's calculationFlow,
 * replacing whatever value it held.
 */
package com.miralio.features.terminal.impl.presentation.order.commons.viewmodels

import com.miralio.features.terminal.impl.domain.models.CalculationModel

internal class CalculationFlowCollector(private val form: OrderEditForm) : suspend (CalculationModel?) -> Unit {
    override suspend fun invoke(calculation: CalculationModel?) {
        form.calculationFlow.value = calculation
    }
}

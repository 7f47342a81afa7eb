/*
 * Filters a calculation flow down to the models of one order type, emitting matches in order and
 * dropping the rest.
 */
package com.miralio.features.terminal.impl.presentation.order.commons.viewmodels

import com.miralio.features.terminal.impl.domain.models.CalculationModel
import com.miralio.terminal.connection.model.Order

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TypedCalculationFlow(
    private val flow: Flow<CalculationModel>,
    private val type: Order.Type
)  : Flow<CalculationModel> {
    override suspend fun collect(collector: FlowCollector<CalculationModel>) {
        // Every collection subscribes to the source again, and it completes when the source
        // completes.
        flow.collect {
            if (it.type == type) {
                collector.emit(it)
            }
        }
    }

}

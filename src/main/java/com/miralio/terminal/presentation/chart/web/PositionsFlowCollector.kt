/*
 * Unwraps each optional position order and emits it as a nullable Order.
 */
package com.miralio.terminal.presentation.chart.web

import com.miralio.android.pa.api.utils.Optional
import com.miralio.terminal.connection.model.Order
import kotlinx.coroutines.flow.FlowCollector

class PositionsFlowCollector<T: Any?>(private val downstream: FlowCollector<Order?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        val optionalValue = value as Optional<Order?>
        downstream.emit(optionalValue.getOrNull())
    }
}

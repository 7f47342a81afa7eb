/*
 * Unwraps each optional order type and emits it as a nullable value.
 */
package com.miralio.terminal.presentation.chart.web

import com.miralio.android.pa.api.utils.Optional
import com.miralio.terminal.connection.model.Order
import kotlinx.coroutines.flow.FlowCollector

class OrderTypeFlowCollector<T: Any>(private val downstream: FlowCollector<Order.Type?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        val optionalValue = value as Optional<Order.Type>
        // Whatever getOrNull returns is forwarded unchanged, so downstream must handle null where
        // no type is present.
        downstream.emit(optionalValue.getOrNull())
    }
}

/*
 * Unwraps each optional pending-order price into a nullable Double for downstream collectors.
 */
package com.miralio.terminal.presentation.chart.web

import com.miralio.android.pa.api.utils.Optional
import kotlinx.coroutines.flow.FlowCollector

class PendingOrderFlowCollector<T : Any>(private val downstream: FlowCollector<Double?>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        val optionalValue = value as Optional<Double>
        // Forwards getOrNull's result directly, so null reaches downstream as a value.
        downstream.emit(optionalValue.getOrNull())
    }
}

/*
 * Unwraps each optional order type into a nullable value, so an empty optional becomes null.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels

import com.miralio.android.pa.api.utils.Optional
import com.miralio.terminal.connection.model.Order
import kotlinx.coroutines.flow.FlowCollector

class OrderTypeMapCollector(
    private val collector: FlowCollector<Order.Type?>
) : FlowCollector<Optional<Order.Type>> {
    override suspend fun emit(value: Optional<Order.Type>) {
        // Nothing is filtered: every source emission is forwarded, whether it is empty or not.
        collector.emit(value.orNull)
    }
}

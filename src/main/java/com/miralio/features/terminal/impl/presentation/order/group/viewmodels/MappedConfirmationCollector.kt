package com.miralio.features.terminal.impl.presentation.order.group.viewmodels

import com.miralio.terminal.connection.model.Order
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds a fixed orders list and flag; every upstream emission sends that same pair, repeats
 * included.
 */
internal class MappedConfirmationCollector(
    private val collector: FlowCollector<Pair<List<Order>, Boolean>>,
    private val list: List<Order>,
    private val confirmed: Boolean
) : FlowCollector<Boolean> {
    // The incoming value is ignored; each emission is replaced by the captured pair
    override suspend fun emit(value: Boolean) {
        collector.emit(Pair(list, confirmed))
    }
}

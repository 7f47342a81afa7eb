/*
 * Each time this flow is collected, it collects the Boolean source through
 * MappedConfirmationCollector. Every source value, true or false, becomes the fixed list-and-flag
 * pair passed to the constructor.
 */
package com.miralio.features.terminal.impl.presentation.order.group.viewmodels

import com.miralio.terminal.connection.model.Order
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappedConfirmationFlow(
    private val flow: Flow<Boolean>,
    private val list: List<Order>,
    private val confirmed: Boolean
) : Flow<Pair<List<Order>, Boolean>> {
    override suspend fun collect(collector: FlowCollector<Pair<List<Order>, Boolean>>) {
        flow.collect(MappedConfirmationCollector(collector, list, confirmed))
    }
}

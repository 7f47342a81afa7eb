/*
 * Each collection re-collects the source flow through PendingPriceFilterCollector, so collectors
 * see only null prices.
 */
package com.miralio.features.terminal.impl.presentation.order.create.viewmodels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PendingPriceFilterFlow(private val flow: Flow<Double?>) : Flow<Double?> {

    override suspend fun collect(collector: FlowCollector<Double?>) {
        flow.collect(PendingPriceFilterCollector(collector))
    }
}

/*
 * A cold Flow of open prices built on a Flow of Quote; each collection starts its own collection
 * of the upstream quotes.
 */
package com.miralio.features.terminal.impl.presentation.order.create.views

import com.miralio.features.terminal.impl.presentation.order.create.models.OrderParams
import com.miralio.terminal.connection.model.Quote
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OpenPriceFlow(
    private val flow: Flow<Quote>,
    private val params: OrderParams
) : Flow<Double> {
    override suspend fun collect(collector: FlowCollector<Double>) {
        // Each collect call wraps the downstream collector in a fresh OpenPriceCollector, so one
        // quote yields one price, emitted in the caller's coroutine.
        flow.collect(
            collector = OpenPriceCollector(
                collector = collector,
                params = params
            )
        )
    }
}

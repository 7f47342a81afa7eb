/*
 * Adapts a flow of Optional orders into a flow of nullable orders: each call to collect starts a
 * new collection of the source and passes every value through PositionsOrderCollector.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels

import com.miralio.android.pa.api.utils.Optional
import com.miralio.terminal.connection.model.Order

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PositionsOrderFlow(private val source: Flow<Optional<Order>>) : Flow<Order?> {
    override suspend fun collect(collector: FlowCollector<Order?>) {
        source.collect(PositionsOrderCollector(collector))
    }
}

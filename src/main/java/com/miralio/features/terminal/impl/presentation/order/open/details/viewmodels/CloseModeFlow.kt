/*
 * Presents an order flow as a flow of BasicMode values; each collect re-collects the source flow
 * through a CloseModeCollector, so nothing is cached or shared.
 */
package com.miralio.features.terminal.impl.presentation.order.open.details.viewmodels

import com.miralio.features.terminal.impl.presentation.order.commons.viewmodels.OrderCloseMode
import com.miralio.terminal.connection.model.Order
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CloseModeFlow(
    private val flow: Flow<Order>,
) : Flow<OrderCloseMode.BasicMode> {

    override suspend fun collect(collector: FlowCollector<OrderCloseMode.BasicMode>) {
        flow.collect(CloseModeCollector(collector))
    }
}

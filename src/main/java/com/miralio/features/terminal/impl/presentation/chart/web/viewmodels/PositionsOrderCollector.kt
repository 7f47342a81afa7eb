/*
 * Forwards each Optional order downstream as the nullable value from getOrNull, so every source
 * emission yields exactly one downstream emission.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels

import com.miralio.android.pa.api.utils.Optional
import com.miralio.terminal.connection.model.Order

import kotlinx.coroutines.flow.FlowCollector

class PositionsOrderCollector(private val collector: FlowCollector<Order?>) :
    FlowCollector<Optional<Order>> {
    override suspend fun emit(value: Optional<Order>) {
        collector.emit(value.getOrNull())
    }
}

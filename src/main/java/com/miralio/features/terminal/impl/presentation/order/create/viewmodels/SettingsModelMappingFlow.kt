/*
 * Adapts an order-type flow into a settings-model flow; each collection re-collects the source
 * through SettingsModelMappingCollector, mapping every type, null included, one-to-one and in
 * order.
 */
package com.miralio.features.terminal.impl.presentation.order.create.viewmodels

import com.miralio.terminal.connection.model.Order
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.miralio.features.terminal.impl.presentation.order.create.models.SettingsModel

class SettingsModelMappingFlow(private val flow: Flow<Order.Type?>) : Flow<SettingsModel?> {
    override suspend fun collect(collector: FlowCollector<SettingsModel?>) {
        flow.collect(SettingsModelMappingCollector(collector))
    }
}

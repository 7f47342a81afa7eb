/*
 * Maps each order type to a settings model that lists the three same-side types the user may
 * switch between, plus the current type.
 */
package com.miralio.features.terminal.impl.presentation.order.create.viewmodels

import com.miralio.features.terminal.impl.presentation.order.create.models.SettingsModel
import com.miralio.terminal.connection.model.Order
import kotlinx.coroutines.flow.FlowCollector

class SettingsModelMappingCollector(private val collector: FlowCollector<SettingsModel?>) : FlowCollector<Order.Type?> {

    override suspend fun emit(value: Order.Type?) {
        // Null passes through as null; for example, BuyLimit yields SettingsModel([BUY, BuyLimit,
        // BuyStop], BuyLimit).
        collector.emit(value?.let {
            val availableTypesForChange = if (it.isBuyType) {
                listOf(Order.Type.BUY, Order.Type.BuyLimit, Order.Type.BuyStop)
            } else {
                listOf(Order.Type.SELL, Order.Type.SellLimit, Order.Type.SellStop)
            }
            SettingsModel(availableTypesForChange, it)
        })
    }
}

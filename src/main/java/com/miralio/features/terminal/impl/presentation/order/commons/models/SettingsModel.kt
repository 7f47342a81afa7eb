package com.miralio.features.terminal.impl.presentation.order.commons.models

import com.miralio.terminal.connection.market.PriceBounds
import com.miralio.terminal.connection.model.Order

/**
 * The extra field the order params show (the open price of a pending order, the deviation of an
 * instant-execution order, or none), with the order type, its price bounds and the price that the
 * open-price field starts from.
 */
data class SettingsModel(
    val showField: Field?,
    val orderType: Order.Type,
    val priceBounds: PriceBounds?,
    val defaultPrice: Double?,
) {
    enum class Field {
        OpenPrice,
        Deviation,
    }
}

/*
 * Pairs the order types offered for selection with the currently chosen one.
 */
package com.miralio.features.terminal.impl.presentation.order.create.models

import com.miralio.terminal.connection.model.Order

data class SettingsModel(
    val orderTypeValues: List<Order.Type>,
    val orderType: Order.Type
)

/*
 * Holds the order types on offer together with the one now selected.
 */
package com.miralio.terminal.presentation.trade.order

import com.miralio.terminal.connection.model.Order

data class SettingsModel(
    val orderTypeValues: List<Order.Type>,
    val orderType: Order.Type,
)

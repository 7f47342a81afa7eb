/*
 * Initial settings for a new order: only type is required, and every other field defaults to null.
 */
package com.miralio.features.terminal.impl.presentation.order.create.models

import com.miralio.terminal.connection.model.Order

data class NewOrderConfig(
    val type: Order.Type,
    val volume: Double? = null,
    val takeProfit: TpSlValue? = null,
    val stopLoss: TpSlValue? = null,
    val pendingPrice: Double? = null,
)

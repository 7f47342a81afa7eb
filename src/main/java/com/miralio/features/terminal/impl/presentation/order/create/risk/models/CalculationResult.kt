/*
 * Carries one computed order setup as an immutable value: the volume, optional stop-loss and
 * pending prices, the order type, two modes and a stop-loss value.
 */
package com.miralio.features.terminal.impl.presentation.order.create.risk.models

import com.miralio.features.terminal.impl.presentation.order.create.models.TpSlValue
import com.miralio.terminal.connection.model.Order

data class CalculationResult(
    val volume: Double,
    val stopLossPrice: Double?,
    val pendingPrice: Double?,
    val orderType: Order.Type,
    val riskMode: DefaultMode,
    val stopLossMode: DefaultMode,
    val stopLossValue: TpSlValue?
)

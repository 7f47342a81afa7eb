/*
 * Holds one order's requested terms alongside derived costs such as fees, margin and pip value.
 */
package com.miralio.features.terminal.impl.presentation.order.create.models

import com.miralio.terminal.connection.model.Order

data class OrderParams(
    val fees: Double,
    val margin: Double,
    val volume: Double,
    val volumeMode: VolumeMode,
    val pipValue: Double,
    val orderType: Order.Type,
    val openPrice: Double,
    val takeProfit: Double?,
    val stopLoss: Double?,
    val deviation: Int,
    val hasHighMarginRequirements: Boolean,
    val leverage: Int
)

/*
 * Holds one snapshot of the open-orders screen; totalProfit is nullable, so consumers must handle
 * a missing profit stream.
 */
package com.miralio.features.terminal.impl.presentation.order.open.list.viewmodels

import kotlinx.coroutines.flow.Flow

data class ScreenState(
    val isEvlaLorEnabled: Boolean,
    val isHideBalanceEnabled: Boolean,
    val orders: List<GroupModel>,
    val totalProfit: Flow<Double>?,
    val currency: String,
)

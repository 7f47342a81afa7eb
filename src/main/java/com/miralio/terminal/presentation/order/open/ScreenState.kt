/*
 * Data for the open-orders screen: grouped orders, an optional total-profit stream and a currency.
 */
package com.miralio.terminal.presentation.order.open

import kotlinx.coroutines.flow.Flow

data class ScreenState(
    val isEvlaLorEnabled: Boolean,
    val orders: List<GroupModel>,
    val totalProfit: Flow<Double>?,
    val currency: String,
)

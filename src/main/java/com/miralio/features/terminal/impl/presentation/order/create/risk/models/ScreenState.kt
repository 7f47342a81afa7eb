/*
 * Groups the risk, stop-loss and price field states, while results arrive through a flow rather
 * than a fixed value.
 */
package com.miralio.features.terminal.impl.presentation.order.create.risk.models

import kotlinx.coroutines.flow.Flow

data class ScreenState(
    val riskFieldState: FieldState,
    val stopLossFieldState: FieldState,
    val priceFieldState: PriceFieldState,
    val resultStateFlow: Flow<ResultState>
)

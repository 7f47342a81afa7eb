/*
 * Links a close mode to a predicate over OrderProfitModel and to a mutable profit holder that
 * starts empty.
 */
package com.miralio.features.terminal.impl.presentation.order.confirmation.evlalor.models

import com.miralio.terminal.connection.model.CloseMode
import kotlinx.coroutines.flow.MutableStateFlow

data class ProfitFilter(
    val mode: CloseMode,
    val profit: MutableStateFlow<CloseModeProfit> = MutableStateFlow(CloseModeProfit()),
    val filter: (OrderProfitModel) -> Boolean,
)

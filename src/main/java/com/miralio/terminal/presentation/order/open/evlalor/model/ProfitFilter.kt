/*
 * Binds a close mode to a predicate on OrderProfitModel and a writable profit state.
 */
package com.miralio.terminal.presentation.order.open.evlalor.model

import com.miralio.terminal.connection.model.CloseMode
import kotlinx.coroutines.flow.MutableStateFlow

data class ProfitFilter(
    val mode: CloseMode,
    val profit: MutableStateFlow<CloseModeProfit> = MutableStateFlow(CloseModeProfit()),
    val filter: (OrderProfitModel) -> Boolean,
)

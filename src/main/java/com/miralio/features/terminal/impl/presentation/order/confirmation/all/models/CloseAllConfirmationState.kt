/*
 * UI state for the close-all confirmation. Profit, quote and result arrive as flows, while swap,
 * symbol and currency are fixed, and quote may be absent.
 */
package com.miralio.features.terminal.impl.presentation.order.confirmation.all.models

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

data class CloseAllConfirmationState(
    val profit: Flow<Double>,
    val swap: Double,
    val symbolName: String?,
    val quote: Flow<String>?,
    val currency: String,
    val resultState: Flow<CloseAllResultState>,
    val isHideBalanceEnabled: StateFlow<Boolean>,
)

/*
 * Bundles the order being closed with live quote, profit and profit-hiding streams plus formatting
 * data, so a requote confirmation can show current values and hand back the chosen volume through
 * onConfirm.
 */
package com.miralio.features.terminal.impl.presentation.message

import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.utils.InstrumentFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

data class CloseRequoteAttrs(
    val order: Order,
    val volume: Double?,
    val quote: StateFlow<Double>,
    val profit: Flow<Double>,
    val isProfitHidden: Flow<Boolean>,
    val currency: String,
    val formatter: InstrumentFormatter,
    val onConfirm: (volume: Double) -> Unit
)

/*
 * Carries what a close requote needs: the order, an optional volume, live quote and profit
 * streams, formatting inputs, and a callback that receives a Double on confirm.
 */
package com.miralio.terminal.presentation.trade.message

import androidx.lifecycle.LiveData
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.utils.InstrumentFormatter

data class CloseRequoteAttrs(
    val order: Order,
    val volume: Double?,
    val quote: LiveData<Double>,
    val profit: LiveData<Double>,
    val currency: String,
    val formatter: InstrumentFormatter,
    val onConfirm: (Double) -> Unit
)

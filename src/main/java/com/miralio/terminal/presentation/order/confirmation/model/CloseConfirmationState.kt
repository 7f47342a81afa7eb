/*
 * Gathers what a single-order close confirmation needs: quote, profit and result as flows, beside
 * the order, an optional opposite order and volume, swap, loss warning, instrument and currency.
 */
package com.miralio.terminal.presentation.order.confirmation.model

import com.miralio.terminal.api.model.LossWarningModel
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.model.Quote
import kotlinx.coroutines.flow.Flow

data class CloseConfirmationState(
    val quote: Flow<Quote>,
    val profit: Flow<Double>,
    val order: Order,
    val oppositeOrder: Order?,
    val volume: Double?,
    val swap: Double,
    val lossWarning: LossWarningModel,
    val instrument: Instrument,
    val currency: String,
    val resultState: Flow<CloseResultState>
)

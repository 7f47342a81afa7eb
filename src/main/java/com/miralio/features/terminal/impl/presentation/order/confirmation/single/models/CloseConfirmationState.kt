/*
 * Holds what the close confirmation shows: fixed order, instrument, swap, currency and
 * loss-warning data, plus flows for the live quote, profit, close result and hide-balance setting.
 */
package com.miralio.features.terminal.impl.presentation.order.confirmation.single.models

import com.miralio.features.terminal.api.domain.model.LossWarningModel
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.model.Quote
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * isHideBalanceEnabled is a StateFlow, so unlike the other flows it always holds a current value
 * that can be read directly.
 */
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
    val resultState: Flow<CloseResultState>,
    val isHideBalanceEnabled: StateFlow<Boolean>
)

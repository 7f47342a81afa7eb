/*
 * Holds the display data for one closed order: identifiers, prices, volume, profit, commission,
 * swap, open and close times, take-profit and stop-loss values with flags for whether each was set
 * or triggered, plus account and order type. Equity and margin level each carry their own none,
 * loading or loaded state.
 */
package com.miralio.terminal.presentation.order.closed.models

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.instrument.widget.instrument.InstrumentFlagState
import com.miralio.android.pa.terminal.data.instrument.Category
import com.miralio.terminal.connection.model.Order

/**
 * As a data class, equals and copy cover every field, so one loaded value can be set with
 * copy(equity = ...) while the other fields stay the same.
 */
data class ClosedOrderModel(
    val ticket: Long,
    val profit: Double,
    val volume: Double,
    val symbol: String,
    val category: Category?,
    val commission: Double,
    val formattedSymbol: String,
    val openTime: Long,
    val closeTime: Long,
    val flagState: InstrumentFlagState,
    val currency: String,
    val openPrice: Double,
    val closePrice: Double,
    val digits: Int,
    val swap: Double,
    val equity: ClosedOrderDetailsModel,
    val marginLevel: ClosedOrderDetailsModel,
    val takeProfit: Double,
    val stopLoss: Double,
    val isTakeProfitSet: Boolean,
    val hasCloseReason: Boolean,
    val isClosedByTakeProfit: Boolean,
    val isStopLossSet: Boolean,
    val isClosedByStopLoss: Boolean,
    val isClosedByCymeNex: Boolean,
    val account: AccountModel,
    val type: Order.Type,
    val closeBy: String?
)

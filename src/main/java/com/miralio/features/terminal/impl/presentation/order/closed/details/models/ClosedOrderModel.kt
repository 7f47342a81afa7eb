/*
 * Gathers the figures and flags needed to show one closed order in a single immutable data class.
 * Profit, prices, swap and volume are plain Doubles. Commission, equity and margin level use
 * ClosedOrderDetailsModel, so each can be absent or still loading. Boolean flags record whether
 * take profit and stop loss were set and which close reason applied, alongside the account, order
 * type and a hide-balance switch.
 */
package com.miralio.features.terminal.impl.presentation.order.closed.details.models

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.instrument.widget.instrument.InstrumentFlagState
import com.miralio.android.pa.terminal.data.instrument.Category
import com.miralio.terminal.connection.model.Order

data class ClosedOrderModel(
    val ticket: Long,
    val profit: Double,
    val volume: Double,
    val symbol: String,
    val category: Category?,
    val commission: ClosedOrderDetailsModel,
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
    val closeBy: String?,
    val isHideBalanceEnabled: Boolean,
)

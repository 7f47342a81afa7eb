/*
 * Builds the first ClosedOrderModel for a closed order's detail screen by merging fields from the
 * Order, its Instrument and the AccountModel. Equity, commission and margin level are set to
 * ClosedOrderDetailsModel.Loading rather than real values, so any later update has to replace
 * those three fields. InstrumentFormatter supplies the display symbol, and
 * InstrumentFlagStateFactory supplies the flag state from the instrument.
 */
package com.miralio.features.terminal.impl.presentation.order.closed.details.viewmodels.factories

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.features.terminal.impl.presentation.order.closed.details.models.ClosedOrderDetailsModel
import com.miralio.features.terminal.impl.presentation.order.closed.details.models.ClosedOrderModel
import com.miralio.instrument.widget.instrument.InstrumentFlagStateFactory
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.utils.InstrumentFormatter
import javax.inject.Inject

/**
 * Some fields are derived rather than copied. formattedSymbol falls back to order.symbol when the
 * formatter returns null. hasCloseReason is true whenever closeReason is non-null, whatever its
 * value. closeBy keeps the whole comment only if it contains the case-sensitive text "by #": a
 * comment of "close by #123" is kept as is, while "manual" gives null. Because create is suspend,
 * it must be called from a coroutine.
 */
class ClosedOrderModelFactory @Inject constructor(
    private val instrumentFormatter: InstrumentFormatter,
    private val flagStateFactory: InstrumentFlagStateFactory
) {

    /**
     * Details, commission and cymeNex start as Loading here; every other field comes from the
     * order, instrument and account passed in.
     */
    suspend fun create(
        account: AccountModel,
        order: Order,
        instrument: Instrument,
        isHideBalanceEnabled: Boolean,
    ): ClosedOrderModel = ClosedOrderModel(
        ticket = order.ticket,
        profit = order.profit,
        volume = order.volume,
        symbol = order.symbol,
        category = instrument.category,
        equity = ClosedOrderDetailsModel.Loading,
        formattedSymbol = instrumentFormatter.getSymbolFormat(order.symbol) ?: order.symbol,
        openTime = order.openTime,
        closeTime = order.closeTime,
        openPrice = order.openPrice,
        closePrice = order.closePrice,
        flagState = flagStateFactory.create(instrument),
        currency = account.currency,
        digits = instrument.digits,
        swap = order.swap,
        commission = ClosedOrderDetailsModel.Loading,
        marginLevel = ClosedOrderDetailsModel.Loading,
        takeProfit = order.tp,
        stopLoss = order.sl,
        isTakeProfitSet = order.isTakeProfitSet,
        hasCloseReason = order.closeReason != null,
        isClosedByTakeProfit = order.isClosedByTakeProfit,
        isStopLossSet = order.isStopLossSet,
        isClosedByStopLoss = order.isClosedByStopLoss,
        isClosedByCymeNex = order.isClosedByCymeNex,
        account = account,
        type = order.type,
        closeBy = if (order.comment.contains("by #")) order.comment else null,
        isHideBalanceEnabled = isHideBalanceEnabled
    )
}

/*
 * Builds a ClosedOrderModel from an Order, the Instrument it trades and the owning account. Most
 * fields are copied straight from the order. Category and digits come from the instrument, and
 * currency from the account. The two injected helpers add a formatted symbol and a flag state.
 */
package com.miralio.terminal.presentation.order.closed.details

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.instrument.widget.instrument.InstrumentFlagStateFactory
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.utils.InstrumentFormatter
import com.miralio.terminal.presentation.order.closed.models.ClosedOrderDetailsModel
import com.miralio.terminal.presentation.order.closed.models.ClosedOrderModel
import javax.inject.Inject

class ClosedOrderModelFactory @Inject constructor(
    private val instrumentFormatter: InstrumentFormatter,
    private val flagStateFactory: InstrumentFlagStateFactory
) {

    /**
     * Nothing checks that the order, instrument and account belong together. The symbol comes from
     * the order, but category and digits come from the instrument, so a mismatched instrument
     * yields mixed values. hasCloseReason is true for any non-null closeReason, and profit, swap
     * and commission pass through unformatted.
     */
    @Suppress("LongMethod")
    suspend fun create(account: AccountModel, order: Order, instrument: Instrument): ClosedOrderModel {
        // Both detail sections start as Loading and are filled in later. An order type id matching
        // no Order.Type becomes Unknown. closeBy keeps the comment only when it contains "by #",
        // otherwise it is null.
        return ClosedOrderModel(
            ticket = order.ticket,
            profit = order.profit,
            volume = order.volume,
            symbol = order.symbol,
            category = instrument.category,
            commission = order.commission,
            formattedSymbol = instrumentFormatter.toSymbolFormat(order.symbol),
            openTime = order.openTime,
            closeTime = order.closeTime,
            flagState = flagStateFactory.create(instrument),
            currency = account.currency,
            openPrice = order.openPrice,
            closePrice = order.closePrice,
            digits = instrument.digits,
            swap = order.swap,
            equity = ClosedOrderDetailsModel.Loading,
            marginLevel = ClosedOrderDetailsModel.Loading,
            takeProfit = order.tp,
            stopLoss = order.sl,
            isTakeProfitSet = order.isTakeProfitSet,
            hasCloseReason = order.closeReason != null,
            isStopLossSet = order.isStopLossSet,
            isClosedByStopLoss = order.isClosedByStopLoss,
            isClosedByTakeProfit = order.isClosedByTakeProfit,
            isClosedByCymeNex = order.isClosedByCymeNex,
            account = account,
            type = order.type,
            closeBy = order.comment.takeIf { it.contains("by #") }
        )
    }

}

/*
 * Converts one CymeNexEventOrder and its account into the CymeNexOrderModel that an orders row
 * displays. map looks up the instrument for the order's symbol through the provider passed in. It
 * builds a flag state and takes the price digits from that instrument, takes the currency from the
 * account, and copies the other order fields across unchanged.
 */
package com.miralio.features.cymenex.presentation.orders.viewmodels.factories

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.features.cymenex.domain.models.orders.CymeNexEventOrder
import com.miralio.features.cymenex.presentation.orders.models.CymeNexOrderModel
import com.miralio.features.cymenex.presentation.orders.utils.CymeNexInstrumentProvider
import com.miralio.instrument.widget.instrument.InstrumentFlagStateFactory
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.utils.InstrumentFormatter

import javax.inject.Inject

internal class CymeNexOrderFactory @Inject constructor(
    private val instrumentFormatter: InstrumentFormatter,
    private val instrumentFlagStateFactory: InstrumentFlagStateFactory
) {

    suspend fun map(
        order: CymeNexEventOrder,
        account: AccountModel,
        instrumentProvider: CymeNexInstrumentProvider
    ): CymeNexOrderModel {
        val symbol = order.symbol
        val instrumentModel = instrumentProvider.get(symbol)
        val instrumentFlagState = instrumentFlagStateFactory.create(instrumentModel)
        val ticket = order.ticket
        val profit = order.profit
        val volume = order.volume
        // If the formatter returns null, the raw symbol is used, so formattedSymbol is never null.
        // The raw symbol is still passed to the model as its own field.
        val formattedSymbol = instrumentFormatter.getSymbolFormat(symbol) ?: symbol
        val currency = account.currency
        val openPrice = order.openPrice
        val closePrice = order.closePrice
        val digit = instrumentModel.digits
        // Direction is upper-cased before matching, so "buy" and "Buy" both become BUY. Any other
        // text, including an empty string, becomes Unknown.
        val orderType = when (order.direction.uppercase()) {
            "BUY" -> Order.Type.BUY
            "SELL" -> Order.Type.SELL
            else -> Order.Type.Unknown
        }

        // Only presence is kept, not the level. A stop loss or take profit of zero or below counts
        // as not set: sl = 0.0 gives false and sl = 1.2345 gives true.
        val sl = order.sl > 0
        val tp = order.tp > 0

        return CymeNexOrderModel(
            order,
            ticket,
            formattedSymbol,
            digit,
            instrumentFlagState,
            currency,
            orderType,
            openPrice,
            closePrice,
            profit,
            symbol,
            sl,
            tp,
            volume
        )
    }
}

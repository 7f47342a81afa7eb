/*
 * Holds one order group on an instrument: fixed values such as open price, volume, swap and
 * commission, plus LiveData for the edit form, profit, quote and market state, which change over
 * time.
 */
package com.miralio.terminal.presentation.order.group

import androidx.lifecycle.LiveData
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.model.Quote
import com.miralio.terminal.connection.utils.MarketState

data class OrdersGroup(
    val currency: String,
    val instrument: Instrument,
    val openTime: Long,
    val openPrice: Double,
    val type: Order.Type,
    val volume: Double,
    val swap: Double,
    val commission: Double,
    val allHaveStopLoss: Boolean,
    val allHaveTakeProfit: Boolean,
    val form: LiveData<Form>,
    val profit: LiveData<Double>,
    val quote: LiveData<Quote>,
    val marketState: LiveData<MarketState>
)

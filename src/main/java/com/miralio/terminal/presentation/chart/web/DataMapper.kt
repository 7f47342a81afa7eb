/*
 * Converts trading models and price alerts into the chart's web models through extension functions
 * usable where DataMapper is in scope. Most fields pass across unchanged; tick size is derived
 * from digits, and orders and alerts take a flag from the caller. The object holds no state.
 */
package com.miralio.terminal.presentation.chart.web

import com.miralio.android.pa.api.model.PriceAlert
import com.miralio.terminal.connection.model.Candle
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.model.Quote
import android.util.Range
import com.miralio.terminal.presentation.chart.web.model.CandleModel
import com.miralio.terminal.presentation.chart.web.model.HmrRageModel
import com.miralio.terminal.presentation.chart.web.model.InstrumentModel
import com.miralio.terminal.presentation.chart.web.model.OrderModel
import com.miralio.terminal.presentation.chart.web.model.PriceAlertModel
import com.miralio.terminal.presentation.chart.web.model.QuoteModel
import kotlin.math.pow

object DataMapper {
    fun Instrument.map(): InstrumentModel = InstrumentModel(
        name = symbol,
        tickSize = (10.0.pow(digits)).toLong(),
        symbol = symbol
    )

    /**
     * Arguments are positional, so CandleModel's parameter order, with low before high, must
     * match.
     */
    fun Candle.map(): CandleModel = CandleModel(time, low, high, open, close, volume)

    /**
     * Profit is always copied, and visibility defaults to hidden when the caller omits the flag.
     */
    fun Order.map(isProfitVisible: Boolean = false): OrderModel = OrderModel(
        ticket = ticket,
        type = type,
        price = price,
        volume = volume,
        instrument = symbol,
        sl = sl,
        tp = tp,
        comment = comment,
        commission = commission,
        swap = swap,
        state = state,
        isProfitVisible = isProfitVisible,
        profit = profit,
        marginRate = marginRate,
        openPrice = openPrice,
        openTime = openTime,
        closeTime = closeTime,
        closePrice = closePrice
    )

    fun Quote.map(): QuoteModel = QuoteModel(symbol, bid, ask, time)

    fun PriceAlert.map(selected: Boolean): PriceAlertModel = PriceAlertModel(
        id = id,
        selected = selected,
        price = price,
    )

    /**
     * Passes the bounds positionally, lower first and then upper.
     */
    fun Range<Long>.map(): HmrRageModel = HmrRageModel(this.lower, this.upper)
}

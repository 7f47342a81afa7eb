/*
 * Streams suggested take-profit and stop-loss prices for an instrument, built from online quotes
 * and an ATR indicator. Once both sources have emitted, each new value from either one combines
 * the latest quote and ATR. The distance is the largest of the stop level, the spread and the
 * multiplier times ATR, plus one pip. That distance is applied from the open price, then pushed
 * out to at least the market's close bound for the order's direction.
 */
package com.miralio.terminal.domain.usecases

import com.miralio.terminal.connection.market.Market
import com.miralio.terminal.connection.market.closeBoundSL
import com.miralio.terminal.connection.market.closeBoundTP
import com.miralio.terminal.connection.market.getOpenPrice
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.provider.quote.QuotesProvider
import com.miralio.terminal.presentation.chart.layers.indicators.ATRIndicator
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.rx2.asFlow

class DefaultTPSLCalculation @Inject constructor(
    private val quotesProvider: QuotesProvider,
    private val atrIndicator: ATRIndicator,
    private val market: Market
) {

    fun calculate(
        instrument: Instrument,
        orderType: Order.Type,
        openPrice: Double?,
        tpAtrMultiplier: Double,
        slAtrMultiplier: Double
    ): Flow<TPSLValues> {
        // Bounds are looked up by direction only, so every buy-side type maps to BUY and all
        // others map to SELL.
        val orderClass = if (orderType.isBuyType) Order.Type.BUY else Order.Type.SELL
        val instrumentPipValue = instrument.pipSize

        val onlineQuote = quotesProvider.online(instrument.symbol).asFlow()
        val atr = atrIndicator.init(instrument.symbol).toObservable().asFlow()

        return onlineQuote.combine(atr) { quote, atr ->
            // Only the Bid/Ask spread is taken as the minimum distance from the open price
            val spread = quote.ask - quote.bid

            val bounds = market.calculateBounds(instrument, quote, openPrice)

            val price = openPrice ?: quote.getOpenPrice(orderType)

            // For example, with stop level 0.0002, spread 0.0001, ATR 0.0010 and multiplier 1, the
            // distance is 0.0010 plus a pip of 0.0001, giving 0.0011.
            val atrTpDistance =
                max(instrument.stopLevelValue, max(spread, tpAtrMultiplier * atr)) + instrumentPipValue
            val atrSlDistance =
                max(instrument.stopLevelValue, max(spread, slAtrMultiplier * atr)) + instrumentPipValue

            val tpLimit = bounds.closeBoundTP(orderClass)
            val slLimit = bounds.closeBoundSL(orderClass)

            val tpAtr = if (orderType.isBuyType) {
                // For buys, the farther of price plus distance and the TP bound wins: 1.1000 +
                // 0.0011 = 1.1011, unless the bound is higher.
                max(price + atrTpDistance, tpLimit)
            } else {
                min(price - atrTpDistance, tpLimit)
            }

            val slAtr = if (orderType.isBuyType) {
                min(price - atrSlDistance, slLimit)
            } else {
                max(price + atrSlDistance, slLimit)
            }

            TPSLValues(tp = tpAtr, sl = slAtr)
        }
    }
}

/*
 * Produces a live stream of take-profit and stop-loss prices for an instrument. It first suspends
 * until the terminal connection is ready. It then subscribes to that connection's online quotes
 * for the symbol and pairs each quote with an ATR value from GetATRIndicatorValue. Each quote
 * produces a new TPSLValues.
 */
package com.miralio.features.terminal.impl.domain.usecases

import com.miralio.terminal.connection.market.getClosePrice
import com.miralio.terminal.connection.market.getOpenPrice
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.provider.TerminalConnection
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx2.asFlow

internal class DefaultTPSLCalculation @Inject constructor(
    private val connection: TerminalConnection,
    private val atrIndicatorValue: GetATRIndicatorValue
) {

    /**
     * calculate value TP and SL.
     *
     * */
    fun calculate(
        instrument: Instrument,
        orderType: Order.Type,
        pendingPrice: Double?,
        tpK: Double,
        slK: Double
    ): Flow<TPSLValues> {

        val pipSize = instrument.pipSize

        return flow {
            emit(connection.awaitConnection())
        }.flatMapLatest { connectionProvider ->
            val quote = connectionProvider.quoteProvider().online(instrument.symbol).asFlow()

            // combine emits only once both sources have produced a value. The ATR flow emits a
            // single value, so every later quote is computed against that same ATR. A non-null
            // pendingPrice replaces both the open and close prices.
            combine(
                quote,
                flow { emit(atrIndicatorValue(instrument.symbol)) },
                transform = { quoteModel, atrValue ->

                    val openPriceValue = pendingPrice ?: quoteModel.getOpenPrice(orderType)
                    val closePriceValue = pendingPrice ?: quoteModel.getClosePrice(orderType)

                    val tp = tpK * atrValue + pipSize
                    val sl = slK * atrValue + pipSize

                    val tpValue = if (orderType.isBuyType) {
                        // The distance is the coefficient times ATR plus one pip, and the result
                        // is kept on the profitable side of the close price. Example for a buy:
                        // open 1.1000, close 1.0998, tpK 2, ATR 0.0010 and pip 0.0001 give tp
                        // 0.0021, and max(1.1021, 1.0998) = 1.1021.
                        max(openPriceValue + tp, closePriceValue)
                    } else {
                        min(openPriceValue - tp, closePriceValue)
                    }

                    val slValue = if (orderType.isBuyType) {
                        // The stop-loss mirrors this: for buys it is capped at the close price,
                        // and for sells it is at least the close price.
                        min(openPriceValue - sl, closePriceValue)
                    } else {
                        max(openPriceValue + sl, closePriceValue)
                    }

                    TPSLValues(
                        tp = tpValue,
                        sl = slValue
                    )
                })
        }
    }
}

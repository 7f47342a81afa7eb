/*
 * Computes a PriceModel of two level prices for an instrument from its first quote. It uses an
 * open position or else an order type, plus an optional price.
 */
package app.chart3

import app.flow28.pickOppositePrice
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import kotlinx.coroutines.flow.first
import trading.levels.CalculatorFactory

class RecommendationPriceSuspendLambda(val viewModel: ChartViewModel) {
    suspend operator fun invoke(value1: Instrument, value2: Order.Type?, value3: Order?, value4: Double?): PriceModel? {
        val instrument = value1
        val orderType = value2
        val positionOpen = value3
        val flow = viewModel.quotesProvider.quoteFlow(instrument.symbol, 200L)
        val quote = flow.first()
        // An open position's type wins over the passed type; with neither, the method returns
        // null.
        val targetOrderType = if (positionOpen != null) positionOpen.orderType else orderType ?: return null
        // The passed price is used only for pending types; otherwise the position's open price is
        // used, or else the quote's opposite price.
        val openPrice = if (targetOrderType.isPending && value4 != null) value4 else
            positionOpen?.openPrice ?: quote.pickOppositePrice(targetOrderType)
        val calculator = CalculatorFactory.create(instrument, targetOrderType)
        // Each level moves one pip. For a buy type with pip 0.0001, a lower level of 1.1000
        // becomes 1.1001 and an upper level of 1.1050 becomes 1.1049; sell types shift the other
        // way.
        val stopLossAmount = calculator.lowerLevels(openPrice, quote).let { price -> price.price + instrument.pipSize * if (targetOrderType.isBuyType) 1 else -1 }
        val stopTakeAmount = calculator.upperLevels(openPrice, quote).let { price -> price.price + instrument.pipSize * if (targetOrderType.isBuyType) -1 else 1 }
        return PriceModel(stopTakeAmount, stopLossAmount)
    }
}

package app.flow28

import com.miralio.terminal.connection.model.CalcMode
import app.instrument.ConvertMode
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import app.instrument.Quote

class ProfitCalculator {

    /**
     * Points are signed so a buy gains as price rises and a sell as it falls. Buy at 1.1000,
     * current 1.1050, contract 100000, volume 0.5 gives 250.
     */
    fun profit(type: Order.Type, position: Double, current: Double, volume: Double, instrument: Instrument): Double {
        val points = if (type.isBuyType) {
            current - position
        } else {
            position - current
        }
        return points * instrument.contractSize * volume
    }

    fun selectQuote(instrument: Instrument, convertQuote: Quote, type: Order.Type, loss: Double): Double {
        return when (instrument.calcMode) {
            CalcMode.Forex, CalcMode.ForexNoLeverage -> {
                // for forex it depends on the Convert Profit parameter of the instrument
                if (instrument.convertProfit == ConvertMode.ByDeal) {
                    // ByDeal ignores the sign of loss: buys convert at ask, sells at bid.
                    convertQuote.pickOppositePrice(type)
                } else {
                    // otherwise select the price the same way as for the other calc modes
                    if (loss < 0) convertQuote.ask else convertQuote.bid
                }
            }

            else -> {
                // a negative value takes the ask, anything else the bid
                if (loss < 0) convertQuote.ask else convertQuote.bid
            }
        }
    }
}

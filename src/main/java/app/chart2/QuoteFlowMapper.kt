package app.chart2

import app.instrument.OrderType
import app.instrument.Quote
import kotlinx.coroutines.flow.FlowCollector
import app.flow28.QuoteSelector

class QuoteFlowMapper(
        private val parent: FlowCollector<Double?>,
        private val orderType: OrderType,
        private val tpSl: Int
) : FlowCollector<Quote> {
    override suspend fun emit(value: Quote) {
        // Any tpSl other than 0 or 5 delegates to QuoteSelector.pickOppositePrice.
        when (tpSl) {
            // tpSl 0: buy orders get ask, sell orders get bid.
            0 -> parent.emit(if (orderType.isBuy) value.ask else value.bid)
            // tpSl 5 reverses it: buy gets bid, sell gets ask.
            5 -> parent.emit(if (orderType.isBuy) value.bid else value.ask)
            else -> parent.emit(QuoteSelector.pickOppositePrice(value, orderType))
        }
    }
}

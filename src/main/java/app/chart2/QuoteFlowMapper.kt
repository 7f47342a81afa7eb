/*
 * Turns each incoming Quote into a single price and passes it to the parent collector, so a quote
 * flow becomes a price flow.
 */
package app.chart2

import com.miralio.terminal.connection.model.Order
import app.instrument.Quote
import kotlinx.coroutines.flow.FlowCollector
import app.flow28.pickOppositePrice

class QuoteFlowMapper(
        private val parent: FlowCollector<Double?>,
        private val orderType: Order.Type,
        private val tpSl: Int
) : FlowCollector<Quote> {
    override suspend fun emit(value: Quote) {
        // Mode 0 gives ask for buy types and bid otherwise, mode 5 swaps the two, and any other
        // value defers to pickOppositePrice.
        when (tpSl) {
            0 -> parent.emit(if (orderType.isBuyType) value.ask else value.bid)
            5 -> parent.emit(if (orderType.isBuyType) value.bid else value.ask)
            else -> parent.emit(value.pickOppositePrice(orderType))
        }
    }
}

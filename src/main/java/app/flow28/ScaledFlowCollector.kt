package app.flow28

import com.miralio.terminal.connection.model.Order
import app.instrument.Quote
import kotlinx.coroutines.flow.FlowCollector

// emits the opposite price of every quote multiplied by the scale

class ScaledFlowCollector(
    private val downstream: FlowCollector<Double>,
    private val type: Order.Type,
    private val scale: Double
) : FlowCollector<Quote> {
    override suspend fun emit(value: Quote) {
        // Buy scales the ask and sell the bid, so ask 1.2 with scale 2 emits 2.4.
        val v = value.pickOppositePrice(type) * scale
        downstream.emit(v)
    }
}

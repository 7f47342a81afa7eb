/*
 * Flow collector that turns each incoming Quote into the calculator's selected quote for a fixed
 * instrument, order type and rate, then emits that result to the delegate collector.
 */
package app.flow28

import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import app.instrument.Quote
import kotlinx.coroutines.flow.FlowCollector

class EquityReturnCollector(
    val delegate: FlowCollector<Any?>,
    val calculatorHolder: TradingContext,
    val settings: Instrument,
    val snapshotProvider: Order,
    val rate: Double,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is not a Quote throws ClassCastException here, which fails the collecting
        // flow.
        val quote = value as Quote
        delegate.emit(
            calculatorHolder.calculator.selectQuote(
                settings,
                quote,
                snapshotProvider.orderType,
                rate,
            ),
        )
    }
}

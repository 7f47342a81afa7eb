/*
 * Adapts a collector of Double to accept quotes. Each quote is mapped to one number and forwarded
 * to the wrapped upstream collector straight away, with no buffering and no state kept between
 * quotes.
 */
package app.flow7

import app.instrument.Quote
import kotlinx.coroutines.flow.FlowCollector

/** Turns each quote into the group's profit and passes it on. */
class PnlCollector(
    private val upstream: FlowCollector<Double>,
    private val skipCalculation: Boolean,
    private val factorA: Double,
    private val factorB: Double,
    private val divisor: Double
) : FlowCollector<Quote> {

    override suspend fun emit(value: Quote) {
        upstream.emit(
            when {
                // A true skipCalculation turns every quote into 0.0. Otherwise the result is
                // (bid·factorA − ask·factorB)/divisor. For example, bid 2, ask 1, factors 3 and 1,
                // and divisor 5 give (6 − 1)/5 = 1.0.
                skipCalculation -> 0.0
                else -> {
                    ((value.bid * factorA) - (value.ask * factorB)) / divisor
                }
            }
        )
    }
}

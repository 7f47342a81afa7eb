package app.flow28

import kotlinx.coroutines.flow.FlowCollector

// rounds every value to cents before passing it on

class RoundingCollector(
    private val downstream: FlowCollector<Double>,
    private val ctx: TradingContext,
    private val mode: Int
) : FlowCollector<Double> {

    /**
     * Rounded per value, but NaN or infinite values pass through unrounded.
     */
    override suspend fun emit(value: Double) {
        downstream.emit(ctx.roundToCents(value))
    }
}

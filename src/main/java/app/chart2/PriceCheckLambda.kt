package app.chart2

import app.async.DispatcherHolder2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.async.FlowUtils
import app.async.internal.CombineSupport
import app.compose.lambdas.CoroutineTask
import app.di8.TerminalComponent
import kotlinx.coroutines.flow.flow
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import app.paging.SuspendBlock
import com.google.android.gms.internal.measurement.i3_2

/**
 * Combines the quote stream of an instrument with a flow built from the default TP/SL
 * calculation and emits the combined values into the collector.
 *
 * @property instrument This is the trading instrument.
 * @property calculation This is the default TP/SL calculation.
 * @property price This is the current price, if known.
 * @property type This is the order type.
 */
class PriceCheckLambda(
    private val instrument: Instrument,
    private val calculation: i3_2,
    private val price: Double?,
    private val type: Order.Type,
    private val stopLevel: Double,
    private val freezeLevel: Double
) {
    /**
     * Combines the streams and emits into the collector.
     *
     * @param collector The collector to emit results to.
     * @param value The terminal component the streams are taken from.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // Throws ClassCastException if value is not a TerminalComponent.
        val quoteStream = value as TerminalComponent
        val stream = quoteStream.symbolCache.subscribe(instrument.symbol, 200)
        val priceRange = flow(CoroutineTask(calculation, instrument, null, 14))
        // The check gets the current price, which may be null, with the order type and the stop
        // and freeze levels.
        val check = PriceRangeCheck(price, type, stopLevel, freezeLevel, null)

        FlowUtils.ensureActive(collector)
        // The quote stream comes before the TP/SL flow in this array, so the check receives the
        // combined values in that order.
        CombineSupport.combineInternal(
            SuspendBlock(check, null, 21),
            collector,
            DispatcherHolder2.arrayFactory,
            arrayOf<Flow<*>>(stream, priceRange)
        )
    }
}

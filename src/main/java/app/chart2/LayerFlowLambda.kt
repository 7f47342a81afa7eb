package app.chart2

import app.compose.util.load
import app.dispatch.LeverageSuspendLambda
import kotlinx.coroutines.flow.flow
import app.factory3.OwnerEmitter
import com.miralio.terminal.connection.model.Instrument
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

/**
 * Flow steps for an instrument's layers, chosen by [kind]:
 * - 0 loads the source for the instrument's symbol, switches to its latest value with kind 1
 *   and hands each result to the owner.
 * - 1 emits the flow built from the received list.
 */
class LayerFlowLambda(
    private val kind: Int,
    private val `$this`: InstrumentStateSource,
    private val `$symbol`: Instrument
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    /**
     * Kind 0 ignores value.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) =
        when (kind) {
            0 -> {
                collector.emitAll(
                    `$this`.marketQuoteFlow.load(`$symbol`.symbol, false)
                        .transformLatest<Any?, Any?>(LayerFlowLambda(1, `$this`, `$symbol`))
                        .onEach(OwnerEmitter(`$this`, null, 10))
                )
            }
            else -> {
                // Throws when value is not a List.
                val specs = value as List<*>
                collector.emitAll(
                    flow(LeverageSuspendLambda(`$this`, specs, `$symbol`, null))
                )
            }
        }
}

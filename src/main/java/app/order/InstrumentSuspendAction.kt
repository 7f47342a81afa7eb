/*
 * Provides a suspending step that writes into a flow collector for the new order form view model,
 * with the behaviour picked by kind. One kind collects the form state into the given collector.
 * The other builds a flow from a calculation model's instrument, order, type and term, plus the
 * view model's market, and emits all of it.
 */
package app.order

import com.miralio.features.terminal.impl.domain.models.CalculationModel
import app.coroutines.SuspendBlock
import app.flow.mapping.MappingCollector
import app.flows.FlowBuilder
import app.flow28.MarginContinuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class InstrumentSuspendAction(private val kind: Int, private val viewModel: NewOrderFormViewModel) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(p1: FlowCollector<Any?>, p2: Any?) {
        // Kind 0 forwards the form state through a mapping collector; any other kind expects p2 to
        // be CalculationModel.
        when (kind) {
            0 -> {
                j22.u_2.v(p1)
                viewModel.formState.state.collect(MappingCollector(p1, 25))
            }
            else -> {
                p2 as CalculationModel

                val instrument = p2.instrument
                val order = p2.order
                val type = p2.type
                val term = p2.term
                // The market is read from the view model on each call, so each calculation model
                // uses the market current at that moment.
                val market = viewModel.market

                val finalFlow = j22.u_2.K(
                    FlowBuilder.create(MarginContinuation(market, instrument, order, type, term, null)),
                    SuspendBlock(null, market, instrument, order, 23)
                )

                // emitAll forwards every value of the built flow into the collector and suspends
                // until that flow completes.
                p1.emitAll(finalFlow)
            }
        }
    }
}

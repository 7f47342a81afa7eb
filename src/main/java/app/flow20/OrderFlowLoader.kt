/*
 * Nests three loading stages, selected by mode. The outer stage (any mode other than 0 or 1)
 * watches a mapped state on the background dispatcher and, on true, hands each distinct value to a
 * mode 1 stage. That stage, on true, hands a second mapped state to a mode 0 stage, which merges
 * every command producer's flow.
 */
package app.flow20

import combined.CombinedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transformLatest
import orderrefs.OrderStateReference
import orderstateflows.OrderStateFlow
import ordersteps.OrderStateStep
import stateflows.StateMappedFlow
import terminal.account.view.FlowKindWrapper

/**
 * Transformation steps that switch the order command flows depending on the
 * received flag.
 */
class OrderFlowLoader(
    val dependencies: OrderDependencies,
    val stateFlow: FlowKindWrapper,
    val mode: Int,
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // Each value must be a Boolean, or the cast throws. On false, modes 0 and other emit an
        // empty flow, while mode 1 emits the order state flow combined from instrument and price
        // source states.
        val flow: Flow<Any?> = when (mode) {
            0 -> if (value as Boolean) {
                merge(dependencies.commandProducers.map { it.asFlow(stateFlow) })
            } else {
                emptyFlow()
            }
            1 -> if (value as Boolean) {
                StateMappedFlow(stateFlow, 24).distinctUntilChanged()
                    .transformLatest(OrderFlowLoader(dependencies, stateFlow, 0)::invoke)
            } else {
                val instrumentState = FlowKindWrapper(dependencies.instrumentContext.state, 7)
                val priceSourceState = FlowKindWrapper(dependencies.priceSourceContext.state, 7)
                val reference = OrderStateReference(2, dependencies)
                val combined = CombinedFlow(instrumentState, priceSourceState, reference, 7)
                val step = OrderStateStep(dependencies, 11)
                OrderStateFlow(j22.o1_2(combined, step, 0), 1)
            }
            else -> if (value as Boolean) {
                StateMappedFlow(stateFlow, 25).distinctUntilChanged()
                    .transformLatest(OrderFlowLoader(dependencies, stateFlow, 1)::invoke)
                    .flowOn(dependencies.dispatchers.background())
            } else {
                emptyFlow()
            }
        }
        // emitAll suspends until the chosen flow completes or until the enclosing transformLatest
        // cancels it when the next value arrives.
        collector.emitAll(flow)
    }
}

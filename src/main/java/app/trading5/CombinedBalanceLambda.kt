/*
 * Runs once per upstream value and emits every value of a balance flow into the given collector,
 * with the flow chosen by kind. Kind 0 takes an instrument and combines its filtered log and
 * metric flows, a nested kind-1 lambda over the log values and the hide-balance state, using
 * InstrumentBalanceLambda as the combining function. Kind 1 turns each order into an open-orders
 * flow and feeds them through FlowArrayCollector and BalanceTransform on the view model's
 * computation context. The only shared state is the TradingViewModel passed in.
 */
package app.trading5

import app.async.BooleanFlow
import app.async.FlowBuilder
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import app.buffers.InstrumentFilterCoroutine
import app.factory3.CampaignStatus
import app.factory3.FlowArrayCollector
import app.functions.MarketPublisher
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order

// Kind 0 builds the balance flow for the selected instrument, kind 1 for a list of open orders.
class CombinedBalanceLambda(
    val kind: Int,
    val viewModel: TradingViewModel
) : MarketPublisher<Any?, Any?> {

    /**
     * Every kind other than 0 takes the orders branch, and the unchecked casts throw
     * ClassCastException if the value does not match the kind.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, it: Any?) {
        when (kind) {
            0 -> collectInstrumentBalance(collector, it as Instrument, viewModel)
            else -> collectOrdersBalance(collector, it as List<*>, viewModel)
        }
    }

    private suspend fun collectInstrumentBalance(
        collector: FlowCollector<Any?>,
        instrument: Instrument,
        viewModel: TradingViewModel
    ) {
        val orderProvider = viewModel.orderProvider
        // Both sources use the same instrument filter and differ only in its last argument.
        val logFlow = orderProvider.getLogFlow().map(InstrumentFilterCoroutine(instrument, null, 2))
        val metricFlow = orderProvider.getMetricFlow().map(InstrumentFilterCoroutine(instrument, null, 1))
        // combine waits until each of its four flows has emitted once, then re-runs
        // InstrumentBalanceLambda whenever any of them emits.
        collector.emitAll(
            combine(
                logFlow,
                metricFlow,
                logFlow.transformLatest(CombinedBalanceLambda(1, viewModel)),
                BooleanFlow(viewModel.hideBalanceContext.enabledState),
                InstrumentBalanceLambda(instrument, viewModel)
            )
        )
    }

    private suspend fun collectOrdersBalance(
        collector: FlowCollector<Any?>,
        orders: List<*>,
        viewModel: TradingViewModel
    ) {
        collector.emitAll(
            if (!orders.isEmpty()) {
                // Casts each element to Order, so any other element type throws.
                val openOrders = orders.asIterable().map { order -> viewModel.market.observeOpenOrders(order as Order, null) }
                FlowBuilder(
                        FlowArrayCollector(openOrders.toList().toTypedArray(), 3).map(
                            FlowRenderLambda(2)
                        ),
                        BalanceTransform(0, viewModel)
                    ).flowOn(
                    viewModel.computationContext
                )
            } else {
                // An empty list emits this fixed status instead of combining zero flows.
                CampaignStatus(20, 0.0)
            }
        )
    }
}

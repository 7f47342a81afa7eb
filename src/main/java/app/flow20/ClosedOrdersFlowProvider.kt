/*
 * Builds the closed orders flow from the instrument state. For each instrument it observes that
 * instrument's layers, and for each order list it collects the hide-balance state. The result is
 * then mapped and passed, with a ClosedOrdersStep built on this provider, into a final
 * combination.
 */
package app.flow20

import com.miralio.balancehiding.api.HideBalanceContext
import closedsteps.ClosedOrdersStep
import com.miralio.instrument.context.InstrumentContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transformLatest
import terminal.layers.LayerRepository
import app.measurement.AlertDataMapper
import app.position.sync.PositionHistorySyncer
import tracing.OperationTrace
import tracingutil.Tracing
import terminal.account.view.FlowKindWrapper

class ClosedOrdersFlowProvider(
    val instrumentContext: InstrumentContext,
    val layerRepository: LayerRepository,
    val positionHistoryRepository: PositionHistorySyncer,
    val hideBalanceContext: HideBalanceContext,
    val dataMapper: AlertDataMapper
) : FlowAdapter {

    val trace: OperationTrace = Tracing.named("SetClosedOrders")

    /**
     * The stateFlow argument is not read, so the result depends only on instrumentContext state
     * and the injected repositories.
     */
    override fun asFlow(stateFlow: FlowKindWrapper): Flow<*> {
        // Each transformLatest stage cancels its inner collection when a newer upstream value
        // arrives. A new instrument drops the old layer subscription, and a new order list
        // restarts the hide-balance collection. distinctUntilChanged then drops repeated equal
        // results.
        val closedOrders = FlowKindWrapper(instrumentContext.state, 7)
            .transformLatest(PositionFlowCollector(this, 0)::invoke)
            .transformLatest(PositionFlowCollector(this, 1)::invoke)
            .distinctUntilChanged()
        val mapped = OrderFlowMapper(closedOrders, 0)
        // The step receives the whole provider, so it can reach the trace, the data mapper, the
        // history syncer and the other constructor dependencies.
        val step = ClosedOrdersStep(this, 19)
        return j22.d0_2(mapped, step)
    }
}

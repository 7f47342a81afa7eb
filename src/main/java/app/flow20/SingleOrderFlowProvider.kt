/*
 * Builds a single order flow that follows the instrument state. Each instrument value restarts
 * InstrumentFlowStep, and flatMapLatest switches each value that step emits to the flow
 * SingleOrderStep returns, cancelling the previous one before the final mapping.
 */
package app.flow20

import com.miralio.instrument.context.InstrumentContext
import instrumentsteps.InstrumentFlowStep
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.transformLatest
import terminal.layers.LayerRepository
import mappedflows.MappedFlow
import app.measurement.AlertDataMapper
import orders.OrderProvider
import singleorder.ListenSingleOrderMode
import singlesteps.SingleOrderStep
import terminal.account.view.FlowKindWrapper

class SingleOrderFlowProvider(
    val instrumentContext: InstrumentContext,
    val orderProvider: OrderProvider,
    val layerRepository: LayerRepository,
    val dataMapper: AlertDataMapper,
    val listenSingleOrderMode: ListenSingleOrderMode
) : FlowAdapter {

    /**
     * stateFlow is not read. Both steps receive this provider, which gives them the order
     * provider, layer repository, data mapper and single order mode listener.
     */
    override fun asFlow(stateFlow: FlowKindWrapper): Flow<*> {
        val singleOrderFlow = FlowKindWrapper(instrumentContext.state, 7)
            .transformLatest(InstrumentFlowStep(this, 23))
            .flatMapLatest(SingleOrderStep(this, 11))
        return MappedFlow(singleOrderFlow, 20)
    }
}

/*
 * Builds a flow from the instrument context's state and runs a suspend step on each state, which
 * can use the injected layer, payment and mapper dependencies.
 */
package app.flow20

import app.chart2.FlowWrapperFactory
import app.measurement.AlertDataMapper
import app.symbol.PaymentService
import account.repository2.SuspendBody
import com.miralio.instrument.context.InstrumentContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.transformLatest
import terminal.account.view.FlowKindWrapper
import terminal.layers.LayerRepository

class InstrumentLayerFlowSource(val instrumentContext: InstrumentContext, val layerRepository: LayerRepository, val leverageProvider: PaymentService, val dataMapper: AlertDataMapper) : FlowAdapter {

    override fun asFlow(stateFlow: FlowKindWrapper): Flow<*> {

        // Throws ClassCastException if instrumentState is not an MutableStateFlow.
        val asyncFlowSource: MutableStateFlow<*> = instrumentContext.instrumentState as MutableStateFlow<*>
        // transformLatest cancels the running SuspendBody (tag 19) whenever a newer state arrives,
        // so only the latest state's work finishes.
        val flow = FlowKindWrapper(asyncFlowSource, 7).transformLatest(SuspendBody(null, this, 19))
        // The transformed flow is wrapped with kind 15 before it is returned.
        return FlowWrapperFactory(flow, 15)
    }
}

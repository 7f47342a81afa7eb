package app.flow20

import app.chart2.FlowWrapperFactory
import app.measurement.AlertDataMapper
import app.symbol.PaymentService
import account.repository2.SuspendBody
import instrument.InstrumentContext
import app.async.j
import app.async.o2_2
import app.async.u_2
import terminal.account.view.FlowKindWrapper
import terminal.layers.LayerRepository

class InstrumentLayerFlowSource(val instrumentContext: InstrumentContext, val layerRepository: LayerRepository, val leverageProvider: PaymentService, val dataMapper: AlertDataMapper) : FlowAdapter {

    override fun asFlow(stateFlow: FlowKindWrapper): j {

        // Throws ClassCastException if instrumentState is not an o2_2.
        val asyncFlowSource: o2_2<*> = instrumentContext.instrumentState as o2_2<*>
        // This source is passed to SuspendBody, so its body can reach the constructor
        // dependencies.
        val flow = u_2.K(FlowKindWrapper(asyncFlowSource, 7), SuspendBody(null, this, 19))
        return FlowWrapperFactory(flow, 15)
    }
}

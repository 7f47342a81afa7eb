/*
 * Holds the shared inputs for OrderFlowLoader. These are the set of FlowAdapter producers it
 * merges on true, the instrument and price source contexts it combines in mode 1 on false, and the
 * dispatchers whose background() dispatcher runs the outermost stage.
 */
package app.flow20

import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.MultiFactoryInjector2
import app.flow13.CoroutineDispatchers
import com.miralio.instrument.context.InstrumentContext
import orderstate.PriceSourceContext
import trading.ConnectionStateContext

class OrderDependencies(
    val commandProducers: Set<FlowAdapter>,
    val configFactory: MultiFactoryInjector2,
    val instrumentContext: InstrumentContext,
    val priceSourceContext: PriceSourceContext,
    val connectionStateContext: ConnectionStateContext,
    val dispatchers: CoroutineDispatchers
)

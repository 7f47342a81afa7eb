package app.flow20

import balances.BalanceCollector
import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.LayerStateStep
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import mappedflows.MappedFlow
import trading.TradingInstrument

/**
 * Transformation steps of the closed orders flow: the first one switches to the
 * layers of the current instrument, the second one collects the hide-balance state
 * together with the received order list.
 */
class PositionFlowCollector(
    val provider: ClosedOrdersFlowProvider,
    val mode: Int,
) {

    /**
     * Mode 0 expects a TradingInstrument and mode 1 a List. Any other value fails the cast.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (mode) {
            0 -> {
                val instrument = value as TradingInstrument
                val layers = provider.layerRepository.observeLayers(instrument.symbol)
                val layerStates = MappedFlow(layers, 14).distinctUntilChanged()
                    .transformLatest(LayerStateStep(provider, instrument, 18))
                // This runs under transformLatest, so a new instrument cancels this emitAll and
                // the layers of the previous symbol.
                collector.emitAll(layerStates)
            }
            else -> {
                val orders = value as List<*>
                // This suspends while the hide-balance state is collected. It ends when a newer
                // order list cancels it upstream.
                provider.hideBalanceContext.state.collect(BalanceCollector(collector, orders, 4))
            }
        }
    }
}

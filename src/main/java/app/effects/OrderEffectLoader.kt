/*
 * Acts as a flow transform: for each upstream value it forwards every item of one inner flow to
 * the collector. With kind 0 the value is checked only for null; any other kind reads it as
 * Schedules and observes the market state for the instrument's symbol.
 */
package app.effects

import com.miralio.terminal.connection.model.Instrument
import app.instrument.Schedules
import app.market2.CloseCountdownProvider
import app.market.flows.AlternateFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Emits, for each upstream value, the flow selected by kind.
class OrderEffectLoader(
    private val stateFactory: CloseCountdownProvider,
    private val instrument: Instrument,
    private val kind: Int
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (kind) {
            // emitAll suspends until the chosen inner flow completes, so a later upstream value is
            // handled only after that.
            0 -> collector.emitAll(
                if (value != null) {
                    AlternateFlow(20, null)
                } else {
                    stateFactory.createCountdown(instrument)
                }
            )
            else -> collector.emitAll(
                stateFactory.marketStateProvider.observeMarketState(
                    instrument.symbol,
                    value as Schedules
                )
            )
        }
    }
}

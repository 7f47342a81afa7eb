package app.chart2

import app.async.BooleanFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transformLatest
import app.diagnostics.Loggers
import app.flowmap.MappedFlow
import com.miralio.terminal.connection.model.Instrument
import app.instrument.StateHolder
import app.rewards.RewardsReducer
import app.symbol.PaymentService

// This class provides the state of a trading instrument.
class InstrumentStateSource(
    // Manages connection state for the instrument.
    val connectionStateContext: StateHolder,

    // Fetches leverage information for the instrument.
    val leverageProvider: PaymentService,

    // Gives the current date.
    val nowDateFactory: RewardsReducer
) {
    // Logger for this class.
    val logger = Loggers.forOwner(this)

    /**
     * Streams the state of the specified trading instrument, restarting on every
     * connection state change.
     *
     * @param instrument Trading instrument.
     * @return Flow of the instrument state.
     */
    fun streamInstrumentState(instrument: Instrument): Flow<*> {
        val connectionState = BooleanFlow(connectionStateContext.stateFlow)
        // transformLatest drops the state flow for the previous connection state whenever a new
        // one arrives. distinctUntilChanged then passes on only states that differ from the last
        // one emitted.
        return MappedFlow(connectionState, 1).transformLatest(
                LayerFlowLambda(null, this, instrument, 0)
            ).distinctUntilChanged()
    }
}

package app.flow7

import app.di8.TerminalComponent
import app.instrument.Holidays
import com.miralio.terminal.connection.model.Instrument
import app.instrument.Schedules
import app.instrument.WeekSchedule
import app.market3.CountdownSource
import com.miralio.terminal.connection.provider.market_state.BaseMarketStateProvider
import app.scheduling.loadSchedules
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

/**
 * Emits the next regular market session for a single instrument once a second
 * while the coroutine is active.
 *
 * Variant 0 reads the schedules from the repository and falls back to a default
 * weekly schedule; variant 1 loads them with [loadSchedules].
 */
suspend fun FlowCollector<CountdownSource>.emitPolling(
    variant: Int,
    source: TerminalComponent,
    request: Instrument
) {
    val symbol = request.symbol
    val repository = source.connectionProvider
    
    // Schedules are resolved once, before polling starts, so every tick reuses them and later
    // repository changes are not seen while this loop runs.
    val settings = if (variant == 0) {
        // Default schedule if missing
        repository.removeUser(symbol) ?: Schedules(
            regularHours = buildWeeklySchedule(),
            calendar = WeekSchedule(emptyList()),
            holidays = Holidays(emptyList())
        )
    } else {
        // Any variant other than 0 takes this branch, not only 1.
        repository.loadSchedules(symbol)
    }

    // Exits once the coroutine is cancelled; a cancel during delay also ends the loop by throwing.
    while (coroutineContext.isActive) {
        emit(
            BaseMarketStateProvider().currentMarketState(symbol, settings)
        )
        
        // Poll once per second
        delay(1_000)
    }
}

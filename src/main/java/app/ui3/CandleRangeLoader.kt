/*
 * Loads the candles for one symbol over its trading session and caches the result by symbol in the
 * view model's map. load returns a cached state when there is one. Otherwise it resolves the
 * session range for the instrument and reads candles between range.lower and range.upper at the
 * filter's period, converted to minutes. The state it builds carries the range as extras and is
 * stored before it is returned.
 */
package app.ui3

import app.compose5.toMinutes
import app.di8.TerminalComponent
import com.miralio.terminal.connection.model.Instrument
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.EmptyCoroutineContext

class CandleRangeLoader(private val viewModel: OpportunityViewModel2, private val symbol: String, private val component: TerminalComponent, private val instrument: Instrument) {

    suspend fun load(): MoversItemsState {
        val cached = viewModel.cache[symbol]
        if (cached != null) {
            return cached
        }

        // When no session range is found, the empty state is returned without being cached, so a
        // later call tries to resolve the session again.
        val range = runBlocking(
            EmptyCoroutineContext
        ) {
            viewModel.lastTimeMarketIsOpen.calculateTradingSession(
                instrument
            )
        } ?: return MoversItemsState(
            list = emptyList(),
            extras = null
        )

        val chunkReader = component.portfolioState

        val items = chunkReader.readChunk(
            symbol = symbol,
            interval = toMinutes(viewModel.filter.period),
            download = true,
            start = range.lower,
            end = range.upper
        )

        val state = MoversItemsState(
            list = items,
            extras = range
        )
        // Only states built from a resolved range reach the cache, and nothing in the view model
        // removes them.
        viewModel.cache[symbol] = state
        return state
    }
}

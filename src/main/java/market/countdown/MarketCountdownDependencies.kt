/*
 * Groups the market-state provider, instrument repository and date formatter; the countdown
 * emitter reads only dateFormatter from it.
 */
package market.countdown

import account.repository.RepositoryOperations
import com.miralio.commons.date.api.DateFormatter
import com.miralio.terminal.connection.provider.market_state.MarketStateProvider

class MarketCountdownDependencies(
    val marketStateProvider: MarketStateProvider,
    val instrumentProvider: RepositoryOperations,
    val dateFormatter: DateFormatter
)

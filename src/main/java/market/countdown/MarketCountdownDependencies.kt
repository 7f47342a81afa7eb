package market.countdown

import account.repository.RepositoryOperations
import com.miralio.commons.date.api.DateFormatter
import app.schedule2.MarketScheduleCalculator

/**
 * Bundle passed to CountdownEmitter, which formats remaining time with dateFormatter.
 */
class MarketCountdownDependencies(
    val marketStateProvider: MarketScheduleCalculator,
    val instrumentProvider: RepositoryOperations,
    val dateFormatter: DateFormatter
)

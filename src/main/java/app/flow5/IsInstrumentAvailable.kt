/*
 * Checks whether trading is allowed for a symbol. The value that removeUser(symbol) returns from
 * the current component's connection provider is the schedule that a new BaseMarketStateProvider
 * checks against.
 */
package app.flow5

import app.connection.AppConnectionManager
import app.connection.StateTag
import com.miralio.terminal.connection.provider.market_state.BaseMarketStateProvider

class IsInstrumentAvailable(
    private val terminal: StateTag
) : suspend (String) -> Boolean {
    override suspend operator fun invoke(symbol: String): Boolean {
        val connection = (terminal as AppConnectionManager).getCurrentComponent()
        val schedule = connection?.getConnectionProvider()?.removeUser(symbol)
        // The calculator only exists while there is a current connection
        val calculator = if (connection != null) BaseMarketStateProvider() else null
        // Any null along the chain gives false, and isTradingAllowed is then never called.
        return schedule != null && calculator != null &&
            calculator.isTradingAllowed(symbol, schedule)
    }
}

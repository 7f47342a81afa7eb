/*
 * Reads one snapshot of open-and-closed positions from the given component's position repository
 * and keeps only those closed by stop loss or take profit, returned as a set.
 */
package app.tabs5

import app.connection.StateTag
import app.demo.tutorial.JalnoLioGate
import app.di8.TerminalComponent
import app.flow13.CoroutineDispatchers
import com.miralio.terminal.connection.model.Order
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

class TutorialAccountLoader @Inject constructor(
    private val terminal: StateTag,
    private val config: JalnoLioGate,
    private val dispatchers: CoroutineDispatchers
) {
    suspend fun loadAvailableAccounts(terminalComponent: TerminalComponent): Set<Order> {
        // Only the first emission of the flow is used; if the flow completes without emitting, the
        // result is an empty set rather than null.
        return terminalComponent.getPositionRepository().observe(null).firstOrNull()
            ?.filter {
                it.closedByStopLoss() || it.closedByTakeProfit()
            }
            ?.toSet() ?: emptySet()
    }

}

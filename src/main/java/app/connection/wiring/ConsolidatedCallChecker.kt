/*
 * Reports whether the current experiment participation selects the consolidated-call account state
 * method.
 */
package app.connection.wiring

import com.miralio.terminal.connection.connectors.retail.experiment.TerminalPerformanceExperimentRepository
import terminal.performance.ConnectionInfo

class ConsolidatedCallChecker(
    val experimentSource: TerminalPerformanceExperimentRepository,
) {
    suspend fun isConsolidatedCall(): Boolean {
        val experiment = experimentSource.getExperimentParticipation(false)
        // A null participation compares unequal here, so the result is false.
        return experiment?.accountStateMethod ==
            ConnectionInfo.CONSOLIDATED_CALL
    }
}

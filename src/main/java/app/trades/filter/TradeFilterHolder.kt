package app.trades.filter

import app.profit.ProfitFilterFactory
import kotlinx.coroutines.Job

/**
 * Keeps the profit filter factory and the currently running filter job.
 */
internal class TradeFilterHolder(val profitFilterFactory: ProfitFilterFactory) : FlowRenderer {
    /**
     * Replaced on each load, after the previous job is cancelled.
     */
    var job: Job? = null
}

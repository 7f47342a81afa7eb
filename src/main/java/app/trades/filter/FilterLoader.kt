package app.trades.filter

import app.closeposition.state.ProfitFilter
import com.miralio.terminal.connection.model.CloseMode
import app.market.ActiveInstrumentState
import app.trades.flow.TradeFilterFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Builds the five filter states and publishes them through [filteredTrades]. Cancels the
 * holder's previous filter job and starts a new one on [scope].
 */
internal class FilterLoader(
    private val filteredTrades: Ref.ObjectRef<List<ProfitFilter>>,
    private val holder: TradeFilterHolder,
    private val instrumentId: String,
    private val activeSymbolFlow: ActiveInstrumentState,
    private val scope: CoroutineScope,
) {
    fun load() {
        val factory = holder.profitFilterFactory
        // List order follows predicate modes 0 to 4, so each mode number lines up with its
        // CloseMode.
        val all = listOf(
            ProfitFilter(CloseMode.All, TradeFilterPredicate(factory, instrumentId, 0)),
            ProfitFilter(CloseMode.Profit, TradeFilterPredicate(factory, instrumentId, 1)),
            ProfitFilter(CloseMode.Loss, TradeFilterPredicate(factory, instrumentId, 2)),
            ProfitFilter(CloseMode.Buy, TradeFilterPredicate(factory, instrumentId, 3)),
            ProfitFilter(CloseMode.Sell, TradeFilterPredicate(factory, instrumentId, 4)),
        )
        // Published before the job starts, so all five filters are visible before the flow first
        // runs.
        filteredTrades.element = all

        // Cancel first so only one filter flow per holder stays active.
        holder.job?.cancel(null)
        val filterFlow = TradeFilterFlow(holder, activeSymbolFlow, all)
        holder.job = scope.launch(block = filterFlow)
    }
}

/*
 * Runs as a suspend transform for a flow, chosen by mode. In mode 0 it collects the trading
 * savings context's first value through a mapping collector. In any other mode it turns each
 * account state into a fresh Pager and emits that pager's flow. BenefitViewModel uses mode 1 under
 * transformLatest, so a new state cancels the previous emitAll.
 */
package app.pdfviewer.state

import account.benefit.state.AccountSource
import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.dispatch2.DispatchingFunction0
import app.flow.mapping.MappingCollector
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

public class BenefitStatusCollector(
    private val viewModel: BenefitViewModel,
    mode: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    private val mode: Int

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (mode) {
            0 -> {
                val transform = MappingCollector(collector, 25)
                viewModel.tradingSavingsContext.first.collect(transform)
            }
            else -> {
                // Invalidates the paging source from the previous state so that its loads stop
                // before a new pager takes over.
                viewModel.pendingLoad?.invalidate()
                val items: AccountSource = value as AccountSource
                // First load asks for 40 items, which is two pages of 20; later loads ask for 20
                // each.
                val config = PagingConfig(pageSize = 20, initialLoadSize = 40)
                val source = DispatchingFunction0(13, viewModel, items)
                val pager = Pager(config = config, pagingSourceFactory = source)
                collector.emitAll(pager.flow)
            }
        }
    }

    init {
        this.mode = mode
    }
}

/*
 * Serves as a suspending coroutine block that ties the chart state and view work to a lifecycle
 * window of the owner.
 */
package app.ui.chartbinding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.dispatch.MultiCaseCoroutine
import com.miralio.features.cymenex.presentation.summary.chart.views.widgets.VellaToChartView
import kotlinx.coroutines.CoroutineScope
import terminal.account.view.FlowKindWrapper

/**
 * Runs the [chartState] collection for [view] each time [owner] reaches at least [state].
 */
class ChartStateCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val chartState: FlowKindWrapper,
    private val view: VellaToChartView,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle starts the block each time the owner reaches the state and cancels it
        // when the owner drops below it; it returns only once the owner is destroyed, so the scope
        // argument goes unused.
        owner.repeatOnLifecycle(
            state,
            MultiCaseCoroutine(chartState, null, view, 6)
        )
    }
}

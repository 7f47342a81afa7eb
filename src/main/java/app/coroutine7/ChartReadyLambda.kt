/*
 * Records chart timing metrics and sends a store action for one of two chart events chosen by
 * kind, then calls T(null) on deferred.
 */
package app.coroutine7

import app.chart.metrics.ChartLoadingMeasurer
import app.chart.state.ResetAction
import app.chart.state.ToggleAction
import store.Store

class ChartReadyLambda(val measurer: ChartLoadingMeasurer, val kind: Int) : suspend (Any, g22.r_2, Store) -> Unit {

    override suspend fun invoke(event: Any, deferred: g22.r_2, store: Store) {
        when (kind) {
            // Kind 0 records both timings and finishes the measurer before it sends ResetAction.
            0 -> {
                measurer.appAnalytics.recordElapsed("onCandlesShown")
                measurer.recordElapsed("candle_display_time")
                measurer.finish()
                val action = ResetAction
                store.sendAction(action)
                (deferred as g22.s_2).T(null)
            }
            else -> {
                // Any other kind sends ToggleAction first and records its timings afterwards, and
                // it never finishes the measurer.
                val action = ToggleAction()
                store.sendAction(action)
                measurer.appAnalytics.recordElapsed("onTradingViewChartReady")
                measurer.recordElapsed("tv_chart_ready_time")
                (deferred as g22.s_2).T(null)
            }
        }
    }
}

/*
 * Performs the first candle load for a symbol and period. It reads stored candles, merges the last
 * candle, converts them to chart candles, clears the chart with an empty event, seeds candle group
 * 0, starts a follow-up task in the given scope and then publishes the list.
 */
package app.chart3

import app.chartevents.CandlesEvent
import app.compose.lambdas.CoroutineTask
import app.ui.state.Period
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.model2.ChartAppearance

class LoadCandlesSuspendLambda(val loader: CandleChartLoader, val appearance: ChartAppearance, val symbol: String, val period: Period) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Only the Bid appearance sets secondary, which is both stored as initialLoad and passed
        // to the repository read.
        val secondary = appearance == ChartAppearance.Bid
        loader.initialLoad = secondary
        val minutes = period.minutes
        val serverTime = loader.serverTimeProvider.measureElapsed(null)
        val candles = loader.candleRepository.readChunkSized(symbol, minutes, secondary, serverTime, -200)
        CandleChartLoader.mergeLastCandle(loader, symbol, period, candles)
        val list = candles.map { candle -> loader.toChartCandle(candle) }
        loader.eventFlow.emit(CandlesEvent(emptyList()))
        loader.candleGroups.set(0, list.toMutableList())
        scope.launch(block = CoroutineTask(25, loader, symbol, period, candles, null))
        CandleChartLoader.publishCandles(loader, list)
    }
}

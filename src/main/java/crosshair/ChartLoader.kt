/*
 * Exposes the crosshair state for a chart as a StateFlow that starts as null. Each non-null
 * instrument is combined with the current candle, chart type, period and that instrument's hmr
 * ranges. Every combination goes through candleLoadingCoroutine, which returns an inner flow.
 * flatMapLatest then follows only the newest inner flow and cancels the previous one. loadCandles
 * turns a candle into CrossHairData, which is emitted once or again on each quote update.
 */
package crosshair

import androidx.lifecycle.viewModelScope
import app.base3.LifecycleDisposables
import app.volume.ChartEventBus
import app.chart.model.Candle
import charting.ChartTypeContext
import charting.PeriodContext
import app.startup.StartupConfig
import context.InstrumentContext
import com.miralio.terminal.connection.model.Instrument
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.stateIn
import app.symbol.PaymentService
import quotes.RealtimeFeed
import app.ui.state.ChartType
import app.ui.state.Period
import com.miralio.terminal.connection.provider.time.ServerTimeProvider

@Suppress("BooleanLiteralArgument", "MagicNumber", "UnnecessaryOptInAnnotation")
@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class ChartLoader(
  instrumentContext: InstrumentContext,
  candleContext: ChartEventBus,
  chartTypeContext: ChartTypeContext,
  periodContext: PeriodContext,
  quotesProvider: RealtimeFeed,
  serverTimeProvider: ServerTimeProvider,
  leverageProvider: PaymentService,
  appConfig: StartupConfig
): LifecycleDisposables() {

  /**
   * These are public so candleLoadingCoroutine can read the server time and config through the
   * loader.
   */
  val quotes = quotesProvider
  val serverTime = serverTimeProvider
  val leverage = leverageProvider
  val config = appConfig

  /**
   * Sharing is eager in viewModelScope, so collection starts when the object is built rather than
   * on first subscriber.
   */
  val state: StateFlow<CrossHairData?> = instrumentContext.instrument
    .filterNotNull()
    .flatMapConcat { instrument ->
      combine(candleContext.candle, chartTypeContext.chartType, periodContext.period, leverage.hmrRanges(instrument)) { candle, chartType, period, ranges ->
        candleLoadingCoroutine(this@ChartLoader, instrument, candle, chartType, period, ranges)
      }
    }
    .flatMapLatest { it }
    .onCompletion { }
    .stateIn(viewModelScope, SharingStarted.Eagerly, null)

  /**
   * Builds the crosshair data once and returns a flow of it, which the state pipeline switches to.
   */
  suspend fun loadCandles(
    scope: Instrument,
    period: Period,
    candle: Candle,
    chartType: ChartType,
    hmr: Boolean
  ): Flow<CrossHairData?> {
    val periodDuration= TimeUnit.MINUTES.toMillis(period.minutes.toLong())
    val requestTime = serverTime.currentTime(null)
    // Only the high, low, open, close and timestamp of the candle are carried into the new Candle.
    val lastCandle = Candle(high = candle.high, low = candle.low, open = candle.open, close = candle.close, timestamp = candle.timestamp)
    val data = CrossHairData(lastCandle, chartType, scope.digits, hmr)
    // With a 5-minute period, a candle at 1000000 requested at 1200000 is 200000 ms old, below
    // 300000, so it is open and the same data is re-emitted for every quote tick.
    return if (requestTime - candle.timestamp < periodDuration) {
      // Candle is still opened
      quotes.subscribe(scope.symbol, 200L).map { data }
    } else {
      flowOf(data)
    }
  }
}

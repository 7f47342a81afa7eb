/*
 * Turns one snapshot of chart inputs into the flow of crosshair data. If the candle, chart type or
 * period is missing, it emits a single null. Otherwise it works out the candle's time window,
 * decides the hmr flag and leaves the rest to ChartLoader.loadCandles. Server time must be
 * initialized first, because a null cachedDelay throws.
 */
package crosshair

import app.chart.model.Candle
import clock.nowMillis
import app.instrument.HmrRange
import com.miralio.terminal.connection.model.Instrument
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import app.market3.TimeRange
import market.overlaps
import app.ui.state.ChartType
import app.ui.state.Period

internal suspend fun candleLoadingCoroutine(context: ChartLoader, scope: Instrument, candleData: Candle?, chartTypeData: ChartType?, periodData: Period?, candles: List<HmrRange>): Flow<CrossHairData?> {
  val candle = candleData
  val chartType = chartTypeData
  val period = periodData
  if (candle == null || chartType == null || period == null) {
    return flowOf(null)
  } else {
    // The period is in minutes, so a 5-minute period gives 300000 ms and the candle spans
    // timestamp to timestamp + 300000.
    val periodMillis = TimeUnit.MINUTES.toMillis(period.minutes.toLong())
    val candleRange = TimeRange(candle.timestamp, candle.timestamp + periodMillis)
    // Current time is taken from the server clock minus the cached delay, and error() throws
    // IllegalStateException when no delay is cached.
    val correctedTime = nowMillis(context.serverTime.nowDateFactory) - (context.serverTime.cachedDelay?: error("Time was not initialized"))
    // This is true when the corrected time lies inside this candle's window, so the hovered candle
    // is the one still forming.
    val lastCandle = correctedTime in candleRange
    val isHmrOnChart = context.config.isHmrOnChartEnabled()
    // A past candle is marked when a range overlaps it, the current one when a range holds the current time
    val hmr = if (!isHmrOnChart) false else if (!lastCandle) candles.any { TimeRange(it.start, it.end).overlaps(candleRange) } else candles.any { correctedTime in TimeRange(it.start, it.end) }
    return context.loadCandles(scope, period, candle, chartType, hmr)
  }
}

/*
 * Times a chart load and reports it as one analytics event. startChartMeasure runs only when the
 * launch-metrics experiment is enabled. It resets the map, records the start time and stores
 * descriptive attributes. recordElapsed stores named elapsed times. finish sends them as
 * "rnd_chart_shown" and clears the start time.
 */
package app.chart.metrics

import analytics4.Event
import analytics4.EventSink
import com.miralio.commons.date.api.NowDateFactory
import app.session2.ExperimentKey
import app.session2.SessionStore
import app.ui.order.AppUtils
import com.miralio.commons.date.api.millis
import com.miralio.tradingterminalswitcher.api.FenveRen as AccountPlatform
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

class ChartLoadingMeasurer(
    private val appAnalytics: EventSink,
    private val experimentManager: SessionStore,
    private val nowDateFactory: NowDateFactory,
) {

    /**
     * A value of 0 means no measurement is active, and finish then sends nothing.
     */
    private var startTimeMillis: Long = 0L
    private val measurements: MutableMap<String, String> = ConcurrentHashMap()

    private val logger = AppUtils.createTagFromString("ChartLoadingMeasurerImpl")

    fun recordElapsed(s: String) {
        val now = nowDateFactory.millis()
        // Elapsed milliseconds as text: a start at 1000 and now at 1350 store "350". A repeated
        // key overwrites the earlier value.
        measurements.put(s, (now - startTimeMillis).toString())
    }

    fun finish() {
        logger.logVerbose("finishMeasure")
        if (startTimeMillis == 0L) {
            return
        }
        val event = Event(
            name = "rnd_chart_shown",
            attrs = measurements.toMap(),
        )
        appAnalytics.onParams(event)
        // Resetting makes a second finish a no-op until the next start.
        startTimeMillis = 0
    }

    private suspend fun isMeasureEnabled(): Boolean {
        return experimentManager.saveToken(ExperimentKey.FEATURE_CHART_LAUNCH_METRICS).isEnabled()
    }

    suspend fun startChartMeasure(
        symbol: String,
        real: Boolean,
        timeframe: Int,
        platform: AccountPlatform,
        loadType: ChartLoadMode,
    ) {
        if (!isMeasureEnabled()) {
            return
        }
        logger.logVerbose("startMeasure")

        // Clearing drops keys left by a previous measurement that never finished.
        measurements.clear()

        startTimeMillis = nowDateFactory.millis()
        measurements.put("norm_symbol", symbol.lowercase(Locale.ROOT))
        measurements.put("real", real.toString())

        val chartType =
            if (platform == AccountPlatform.TRADING_VIEW) "tradingview" else "northwind"
        measurements.put("chart_type", chartType)

        measurements.put("timeframe", timeframe.toString())

        val load = when (loadType) {
            ChartLoadMode.Launch -> "launch"
            ChartLoadMode.Switch -> "switch"
        }
        measurements.put("load_type", load)

        // TradingView loads always report both ready-time keys, as "0" unless recordElapsed
        // overwrites them.
        if(platform == AccountPlatform.TRADING_VIEW) {
            measurements["tv_chart_ready_time"] = "0"
            measurements["tv_header_ready_time"] = "0"
        }
    }
}

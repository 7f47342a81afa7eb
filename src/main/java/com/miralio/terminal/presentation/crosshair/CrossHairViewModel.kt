/*
 * Builds the crosshair readout for the candle picked on the chart. For each chosen instrument it
 * combines the picked candle, chart type, period and the instrument's HMR ranges. Each combination
 * becomes a stream of CrossHairData, and only the newest stream is followed. A candle whose period
 * is still running gets live close prices from quotes, while an older one is emitted once. Any
 * error ends the stream with an empty value.
 */
package com.miralio.terminal.presentation.crosshair

import androidx.lifecycle.LiveData
import com.miralio.android.pa.api.utils.Optional
import com.miralio.chart.data.Candle
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.filterOptional
import com.miralio.core.utils.toLiveData
import com.miralio.instrument.context.InstrumentContext
import com.miralio.terminal.api.data.config.TerminalConfig
import com.miralio.features.terminal.api.domain.model.ChartType
import com.miralio.terminal.api.model.Period
import com.miralio.terminal.connection.model.HmrRange
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.provider.leverage.LeverageProvider
import com.miralio.terminal.connection.provider.quote.QuotesProvider
import com.miralio.terminal.connection.provider.time.ServerTimeProvider
import android.util.Range
import com.miralio.terminal.connection.utils.intersects
import com.miralio.terminal.presentation.context.CandleContext
import com.miralio.features.terminal.impl.presentation.commons.models.ChartTypeContext
import com.miralio.terminal.presentation.context.PeriodContext
import io.reactivex.Observable
import io.reactivex.functions.Function4
import java.util.concurrent.TimeUnit
import javax.inject.Inject

internal class CrossHairViewModel @Inject constructor(
    instrumentContext: InstrumentContext,
    candleContext: CandleContext,
    chartTypeContext: ChartTypeContext,
    periodContext: PeriodContext,
    private val quotesProvider: QuotesProvider,
    private val serverTimeProvider: ServerTimeProvider,
    private val leverageProvider: LeverageProvider,
    private val config: TerminalConfig
) : BaseViewModel() {

    /**
     * Read from config once, on first use, and reused for every later candle.
     */
    private val hmrEnabled by lazy { config.isHmrIndicatorAvailable }

    /**
     * combineLatest emits nothing until all five sources have emitted once. Both switchMaps drop
     * the previous inner stream, including any live quote feed, when the instrument or a selection
     * changes.
     */
    val crossHairData: LiveData<Optional<CrossHairData>> =
        instrumentContext.listener()
            .filterOptional()
            .switchMap { instrument ->
                Observable.combineLatest(
                    candleContext.listener(),
                    chartTypeContext.listener(),
                    periodContext.listener(),
                    Observable.fromCallable {
                        // Runs on subscription and emits one list, so the ranges are fixed for as
                        // long as this instrument stays selected.
                        leverageProvider.getHighMarginRequirementsRanges(instrument.symbol)
                    },
                    buildObservable(instrument)
                )
            }
            .switchMap { it }
            .onErrorResumeNext(Observable.just(Optional.empty()))
            .toLiveData()

    private fun buildObservable(
        instrument: Instrument
    ): Function4<Optional<Candle>, Optional<ChartType>, Optional<Period>, List<HmrRange>, Observable<Optional<CrossHairData>>> {
        return Function4 { candle, chartType, period, ranges ->

            if (!candle.isPresent || !chartType.isPresent || !period.isPresent) {
                // If the candle, chart type or period is missing, the crosshair gets no data.
                return@Function4 Observable.just(Optional.empty())
            }

            // For example, a 15-minute period gives 900000 ms, so a candle at T covers T to
            // T+900000 with both ends included.
            val periodDuration = TimeUnit.MINUTES.toMillis(period.get().minutes.toLong())
            val periodRange = Range(
                candle.get().timestamp,
                candle.get().timestamp + periodDuration
            )

            val currentTime = serverTimeProvider.time()
            val contains = periodRange.contains(currentTime)
            // For the current candle check the server time against HMR ranges,
            // for past candles check whether any HMR range overlaps the candle's period.
            val hmr = hmrEnabled && if (contains) {
                // For the candle still in progress, HMR is flagged only if the server time now
                // falls inside a range.
                ranges.any { Range(it.start, it.end).contains(currentTime) }
            } else {
                // For a past candle, any range that intersects the candle's span sets the flag.
                ranges.any { Range(it.start, it.end).intersects(periodRange) }
            }

            return@Function4 createModelObservable(
                instrument, period.get(), candle.get(), chartType.get(), hmr
            ).map { Optional.of(it) }
        }
    }

    /**
     * A fresh copy means writing close below leaves the context's candle untouched.
     */
    private fun copy(candle: Candle): Candle =
        Candle(candle.timestamp, candle.high, candle.low, candle.open, candle.close)

    private fun createModelObservable(
        instrument: Instrument,
        period: Period,
        candle: Candle,
        chartType: ChartType,
        hmr: Boolean
    ): Observable<CrossHairData> {

        val periodDuration = TimeUnit.MINUTES.toMillis(period.minutes.toLong())
        val now = serverTimeProvider.time()
        val data = CrossHairData(copy(candle), chartType, instrument.digits, hmr)

        // The end test is strict here, unlike periodRange.contains: with timestamp 0 and a 900000
        // ms period, now 899999 goes live and now 900000 does not.
        return if (now - candle.timestamp < periodDuration) {
            quotesProvider.online(instrument.symbol)
                .map {
                    // The same data object is updated and re-emitted on every quote, with close
                    // set to the bid.
                    data.candle.close = it.bid.toFloat()
                    data
                }
        } else {
            // A finished candle emits a single value and completes.
            Observable.just(data)
        }
    }
}

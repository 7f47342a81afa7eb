/*
 * Builds the crosshair data for the current instrument by combining the selected candle, chart
 * type, period and high-margin-requirement ranges into a CrossHairData, exposed as LiveData. When
 * the instrument changes, the combined stream is rebuilt. When any combined input changes, the
 * previous model stream is dropped. A candle that is still open at server time has its close
 * updated from live bid quotes, while an older candle is emitted once. Missing inputs give an
 * empty Optional.
 */
package com.miralio.features.terminal.impl.presentation.chart.layers.crosshair

import androidx.lifecycle.LiveData
import com.miralio.android.pa.api.utils.Optional
import com.miralio.chart.data.Candle
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.filterOptional
import com.miralio.core.utils.toLiveData
import com.miralio.features.terminal.api.domain.model.ChartType
import com.miralio.features.terminal.api.domain.model.Period
import com.miralio.features.terminal.impl.presentation.commons.models.CandleContext
import com.miralio.features.terminal.impl.presentation.commons.models.ChartTypeContext
import com.miralio.features.terminal.impl.presentation.commons.models.PeriodContext
import com.miralio.instrument.context.InstrumentContext
import com.miralio.terminal.connection.model.HmrRange
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.provider.leverage.LeverageProvider
import com.miralio.terminal.connection.provider.quote.QuotesProvider
import com.miralio.terminal.connection.provider.time.ServerTimeProvider
import android.util.Range
import com.miralio.terminal.connection.utils.intersects
import io.reactivex.Observable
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
    private val appConfig: AppConfig,
) : BaseViewModel() {

    /**
     * Read from config once, on first use, and then cached for the life of the ViewModel.
     */
    private val hmrEnabled: Boolean by lazy { appConfig.isHmrIndicatorAvailable() }

    /**
     * Makes a fresh Candle so that writing live bids into close does not change the candle held by
     * candleContext.
     */
    private fun Candle.copy() = Candle(timestamp, high, low, open, close)

    val crossHairData: LiveData<Optional<CrossHairData>>

    init {
        // The first switchMap rebuilds the combination for each instrument. The later switchMap {
        // it } unwraps the Observable that each combine produces, so a new candle, type, period or
        // range list cancels the previous quote subscription. onErrorResumeNext turns any error
        // into one empty value, after which the stream completes.
        val candleData = instrumentContext
            .listener()
            .filterOptional()
            .switchMap { instrument ->
                val hmr: Observable<List<HmrRange>> = Observable.fromCallable {
                    // Runs the lookup only on subscription, once per instrument, and combineLatest
                    // emits nothing until this single value arrives.
                    leverageProvider.getHighMarginRequirementsRanges(instrument.symbol)
                }
                Observable.combineLatest(
                    candleContext.listener(),
                    chartTypeContext.listener(),
                    periodContext.listener(),
                    hmr,
                ) { opCandle, opChartType, opPeriod, hmrRanges ->
                    if (opCandle.isPresent && opChartType.isPresent && opPeriod.isPresent) {
                        val candle = opCandle.get()
                        val period = opPeriod.get()
                        val chartType = opChartType.get()
                        val interval = TimeUnit.MINUTES.toMillis(period.minutes.toLong())
                        // The candle's time span. For example, period 15 gives 900000 ms, so a
                        // candle at T covers T to T+900000, and android.util.Range includes both
                        // ends.
                        val candleRange = Range(candle.timestamp, candle.timestamp + interval)
                        val serverTime = serverTimeProvider.time()
                        // For the candle that covers the current server time, only ranges active
                        // at that instant count. For a past candle, any range overlapping its span
                        // sets the flag.
                        var hmr = if (candleRange.contains(serverTime)) {
                            hmrRanges.any { Range(it.start, it.end).contains(serverTime) }
                        } else {
                            hmrRanges.any { Range(it.start, it.end).intersects(candleRange) }
                        }
                        // The ranges are still fetched and compared, but the config switch forces
                        // the flag off.
                        if (hmrEnabled.not()) {
                            hmr = false
                        }
                        createModelObservable(
                            instrument = instrument,
                            period = period,
                            candle = candle,
                            chartType = chartType,
                            hmr = hmr
                        ).map { Optional.of(it) }
                    } else {
                        // If the candle, chart type or period is missing, an empty Optional is
                        // emitted instead of a model.
                        Observable.just(Optional.empty())
                    }
                }
            }
            .switchMap { it }
            .onErrorResumeNext(Observable.just(Optional.empty()))

        this.crossHairData = candleData.toLiveData()
    }

    private fun createModelObservable(
        instrument: Instrument,
        period: Period,
        candle: Candle,
        chartType: ChartType,
        hmr: Boolean
    ): Observable<CrossHairData> {
        val currentInterval =
            TimeUnit.MINUTES.toMillis(period.minutes.toLong())
        val serverTime = serverTimeProvider.time()

        val dataModel = CrossHairData(
            candle = candle.copy(),
            chartType = chartType,
            digits = instrument.digits,
            hmr = hmr
        )

        // For example, a period of 60 gives 3600000 ms. With the server 1200000 ms past the candle
        // start, the candle is still forming, so each bid quote overwrites close and the same
        // dataModel is emitted again. Otherwise there is one static emission.
        return if (serverTime - candle.timestamp < currentInterval) {
            quotesProvider.online(instrument.symbol).map {
                dataModel.candle.close = it.bid.toFloat()
                dataModel
            }
        } else {
            Observable.just(dataModel)
        }
    }
}

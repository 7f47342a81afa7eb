/*
 * Builds the chart's layer list for the current instrument and exposes it as LiveData. Each time
 * the instrument changes, the subscription switches to that symbol's layers in the repository. The
 * fixed layers are ordered first and indicators follow. Signal and HMR entries carry cold flows
 * that only start work when something collects them. Removal looks up the layer by its position in
 * the last emitted list, deletes it and reports indicator removals to analytics.
 */
package com.miralio.features.terminal.impl.presentation.chart.layers.list.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.miralio.android.pa.api.model.TimeFrame
import com.miralio.android.pa.api.model.TradingAnalytics
import com.miralio.android.pa.api.repository.analytics.TradingAnalyticsRepository
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.filterOptional
import com.miralio.features.terminal.impl.analytics.IndicatorRemoved
import com.miralio.features.terminal.impl.domain.models.Indicator
import com.miralio.features.terminal.impl.domain.models.Layer
import com.miralio.features.terminal.impl.domain.models.OnChartLayer
import com.miralio.features.terminal.impl.domain.repositories.LayerRepository
import com.miralio.features.terminal.impl.domain.usecases.ListenHmrStateUseCase
import com.miralio.features.terminal.impl.presentation.chart.layers.list.models.HMRLayerState
import com.miralio.features.terminal.impl.presentation.chart.layers.list.models.HMRState
import com.miralio.features.terminal.impl.presentation.chart.layers.list.models.IndicatorState
import com.miralio.features.terminal.impl.presentation.chart.layers.list.models.LayerState
import com.miralio.features.terminal.impl.presentation.chart.layers.list.models.TradingSignalsState
import com.miralio.features.terminal.impl.presentation.commons.models.AnalyticsContext
import com.miralio.instrument.context.InstrumentContext
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.utils.clearIndex
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

internal class LayersViewModel @Inject constructor(
    dispatchers: CoroutineDispatchers,
    instrumentContext: InstrumentContext,
    private val layerRepository: LayerRepository,
    private val analyticsContext: AnalyticsContext,
    private val analyticsRepository: TradingAnalyticsRepository,
    private val appAnalytics: AppAnalytics,
    private val listenHmrStateUseCase: ListenHmrStateUseCase,
) : BaseViewModel() {

    /**
     * The IO dispatcher plus the logger's exception handler, shared by every flowOn here, so
     * upstream work runs off the main thread.
     */
    private val coroutineContext: CoroutineContext =
        dispatchers.io + logger.createExceptionHandler()

    /**
     * flatMapLatest cancels the previous symbol's layer subscription when a new instrument
     * arrives, so layers from an old instrument never reach the list.
     */
    val data: LiveData<List<LayerState>> = instrumentContext.listener()
        .filterOptional()
        .asFlow()
        .flatMapLatest { instrument ->
            layerRepository.listener(instrument.symbol).map { mapLayers(it, instrument) }
        }
        .flowOn(coroutineContext)
        .asLiveData()

    /**
     * Polls the forecast until the collector is cancelled, emitting null when no INTRADAY entry
     * exists.
     */
    private fun getIntradayForecast(instrument: Instrument): Flow<TradingAnalytics?> = flow {
        while (currentCoroutineContext().isActive) {
            try {
                // The same value is emitted downstream and also stored in analyticsContext.
                analyticsRepository.forecast(instrument.clearIndex())
                    .firstOrNull { it.timeFrame == TimeFrame.INTRADAY }
                    .let {
                        emit(it)
                        analyticsContext.setValue(it)
                    }
            } catch (e: Exception) {
                // A failed request is only logged; the loop still waits and retries, so one error
                // doesn't end the stream.
                logger.error(e)
            }
            // DELAY_INTRADAY is 60 * 1000 = 60000 ms, so one poll per minute.
            delay(DELAY_INTRADAY)
        }
    }.flowOn(coroutineContext)

    private fun listenHMR(
        instrument: Instrument
    ): Flow<HMRState> = listenHmrStateUseCase(instrument).flowOn(coroutineContext)

    private fun mapLayers(
        layers: List<Layer>,
        instrument: Instrument,
    ): List<LayerState> {
        // Fixed layers are sorted by their index in FIXED_LAYERS, not by input order, so the input
        // [indicator A, TradingSignals, HmrPeriods] yields [HmrPeriods, TradingSignals, A].
        val fixedLayers = layers
            .filter { it::class in FIXED_LAYERS }
            .sortedBy { FIXED_LAYERS.indexOf(it::class) }
        val indicators = layers.filterIsInstance<Indicator>()
        // Indicators keep the repository's order after the fixed layers, and any other layer type
        // is dropped by the else branch below.
        val allLayers = fixedLayers + indicators
        return allLayers.mapNotNull { layer ->
            when (layer) {
                is OnChartLayer.TradingSignals -> TradingSignalsState(
                    layer = layer,
                    flow = getIntradayForecast(instrument),
                )
                is OnChartLayer.HmrPeriods -> HMRLayerState(
                    layer = layer,
                    flow = listenHMR(instrument),
                )
                is Indicator -> IndicatorState(layer)
                else -> null
            }
        }
    }

    /**
     * The position refers to the list last emitted by data, and the method returns quietly if
     * nothing has loaded yet or the index is out of range.
     */
    fun removeIndicator(position: Int) {
        val layerToRemove = this.data.value
            ?.takeIf { position >= 0 && position < it.size }
            ?.get(position)
            ?.layer
            ?: return
        viewModelScope.launch {
            // Any layer at the position is deleted, including fixed ones, but the analytics event
            // is sent only for indicators.
            layerRepository.delete(layerToRemove.id)
            (layerToRemove as? Indicator)?.let { indicator ->
                appAnalytics.sendEvent(IndicatorRemoved(indicator))
            }
        }
    }

    private companion object {
        @Deprecated(
            message = "This will be changed after backend will able to deliver layers with forecast.",
        )
        const val DELAY_INTRADAY = 60 * 1000L

        /**
         * The order of this list defines the display order of the fixed layers.
         */
        val FIXED_LAYERS = listOf(
            OnChartLayer.HmrPeriods::class,
            OnChartLayer.TradingSignals::class,
        )
    }
}

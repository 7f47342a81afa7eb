/*
 * Supplies an instrument chart screen with candles for a selectable period and with the percentage
 * change for each period. Every non-empty instrument from the instrument context starts two
 * parallel jobs. One reloads chart candles whenever the selected period changes and posts a
 * ChartModel. The other computes the change for every period once and emits ChangeModels. Candles
 * are requested over the range that the market-schedule use case returns for the instrument and
 * period.
 */
package com.miralio.features.terminal.impl.presentation.instrument.info.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import account5.Period
import com.miralio.android.pa.api.model.timeFrame
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.utils.filterOptional
import com.miralio.instrument.context.InstrumentContext
import com.miralio.terminal.connection.model.Candle
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.provider.candle.CandleProvider
import com.miralio.terminal.connection.usecases.schedule.LastTimeMarketIsOpen
import android.util.Range
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await

class InstrumentChartViewModel @Inject constructor(
    private val lastTimeMarketIsOpen: LastTimeMarketIsOpen,
    private val instrumentContext: InstrumentContext,
    private val candleProvider: CandleProvider
) : BaseViewModel() {

    /**
     * Runs the work on the IO dispatcher, and any uncaught failure in it is logged and posted as
     * an error status.
     */
    private val coroutineScope = Dispatchers.IO + CoroutineExceptionHandler { _, error ->
        logger.error(error)
        status.postValue(ViewStatus.Error(error))
    }

    /**
     * Starts at DAY. As a StateFlow it ignores a repeat of the current value, so selecting the
     * same period again does not reload.
     */
    private val periodFlow = MutableStateFlow(Period.DAY)
    /**
     * With five extra buffer slots and DROP_OLDEST, tryEmit never fails. Because replay is 1, a
     * late observer of changeData receives only the most recent ChangeModel.
     */
    private val changeFlow = MutableSharedFlow<ChangeModel>(
        replay = 1, extraBufferCapacity = 5, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val modelData = MutableLiveData<ChartModel>()
    val changeData: LiveData<ChangeModel> = changeFlow.asLiveData()

    init {
        viewModelScope.launch(coroutineScope) {
            // collectLatest cancels both jobs of the previous instrument when a new one arrives.
            // The chart job never completes on its own, so it runs until that cancellation.
            instrumentContext.listener().filterOptional().asFlow().collectLatest { instrument ->
                coroutineScope {
                    launch { setChartData(instrument) }
                    launch { setChangesData(instrument) }
                }
            }
        }
    }

    /**
     * Suspends on the provider's Rx result, passing the range bounds as start and end.
     */
    private suspend fun getCandles(
        instrument: Instrument,
        timeFrame: Int,
        dataPeriod: Range<Long>,
    ): List<Candle> =
        candleProvider.candles(instrument.symbol, timeFrame, dataPeriod.lower, dataPeriod.upper)
            .await()

    private suspend fun setChangesData(instrument: Instrument) {
        coroutineScope {
            // Each period loads in its own coroutine, so ChangeModels arrive in completion order,
            // not enum order.
            Period.values().forEach { period ->
                launch {
                    changeFlow.tryEmit(
                        ChangeModel(
                            period = period,
                            change = lastTimeMarketIsOpen.getPeriodRange(instrument.symbol, period)
                                ?.let { getCandles(instrument, period.timeFrame, it) }
                                ?.takeIf { it.isNotEmpty() }
                                ?.let { candles ->
                                    // Percentage change from the first open to the last close
                                    val start = candles.first().open
                                    // For example, a first open of 50 and a last close of 55 give
                                    // (55 - 50) / 50 * 100 = 10.
                                    val end = candles.last().close
                                    (end - start) / start * 100
                                })
                    )
                }
            }
        }
    }

    private suspend fun setChartData(instrument: Instrument) {
        periodFlow.collectLatest { period ->
            val range = lastTimeMarketIsOpen.getPeriodRange(instrument.symbol, period)
            // This is null when there is no range or no candles, and the model is still posted
            // with null data. Here change is an absolute difference, so 50 and 55 give 5.
            val changeData = range?.let { dataRange ->
                getCandles(instrument, period.timeFrame, dataRange)
                    .takeIf { it.isNotEmpty() }
                    ?.let { candles ->
                        ChartData(
                            candles = candles,
                            period = period,
                            range = dataRange,
                            change = candles.last().close - candles.first().open
                        )
                    }
            }
            // postValue is used because this runs off the main thread.
            modelData.postValue(ChartModel(instrument, changeData))
        }
    }

    /**
     * The chart job's collectLatest drops an in-flight load for the old period.
     */
    fun setPeriod(period: Period) {
        periodFlow.tryEmit(period)
    }

    data class ChartData(
        val candles: List<Candle>,
        val period: Period,
        val range: Range<Long>,
        val change: Double
    )

    data class ChartModel(val instrument: Instrument, val data: ChartData?)

    data class ChangeModel(val period: Period, val change: Double?)
}

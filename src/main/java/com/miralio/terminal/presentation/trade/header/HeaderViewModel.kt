/*
 * Backs the trade header: for the instrument currently held by the instrument context it exposes a
 * LiveData of whether that instrument is in the watch list and whether it has unexecuted price
 * alerts, and it lets the user add the instrument to, or remove it from, the watch list. The data
 * stream follows the instrument context. When the instrument changes, flatMapLatest drops the
 * watch-list and alert streams for the old symbol and subscribes to those for the new one.
 * setFavorite is separate: it reads the context's current value once and writes through the config
 * repository.
 */
package com.miralio.terminal.presentation.trade.header

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.AssetStarred
import com.miralio.android.pa.api.repository.config.ConfigRepository
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.filterOptional
import com.miralio.instrument.context.InstrumentContext
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.provider.pricealert.PriceAlertProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

class HeaderViewModel @Inject constructor(
    private val instrumentContext: InstrumentContext,
    private val configRepository: ConfigRepository,
    private val priceAlertProvider: PriceAlertProvider,
    private val appAnalytics: AppAnalytics
) : BaseViewModel() {

    /**
     * Errors from the data flow are logged rather than thrown, because asLiveData runs the flow
     * with this handler in its context.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        logger.error(exception)
    }

    // For the current instrument: whether it is in the watch list and whether it has unexecuted price alerts
    val data: LiveData<DataModel> = instrumentContext
        .listener()
        .filterOptional()
        .asFlow()
        .flatMapLatest { instrument ->
            combine(
                configRepository.listenWatchList().map { it.contains(instrument.symbol) },
                priceAlertProvider.list(instrument.symbol).map { alerts -> alerts.firstOrNull { !it.executed } != null }
            ) { favorite, hasAlerts ->
                DataModel(instrument, favorite, hasAlerts)
            }
        }
        .asLiveData(exceptionHandler)

    fun setFavorite(favorite: Boolean) {
        viewModelScope.launch {
            // If the context holds no instrument yet, the call returns without doing anything.
            val symbol = instrumentContext.value?.symbol ?: return@launch
            if (favorite) {
                // Only adding sends the starred analytics event, and it is sent before the
                // watch-list write; removal sends no event.
                appAnalytics.sendEvent(AssetStarred("details", symbol))
                configRepository.addToWatchList(symbol)
            } else {
                configRepository.removeFromWatchList(symbol)
            }
        }
    }

    /**
     * Carries the instrument and both flags as one value, and a new one is emitted whenever either
     * flag source emits.
     */
    data class DataModel(
        val instrument: Instrument,
        val favorite: Boolean,
        val hasAlerts: Boolean
    )
}

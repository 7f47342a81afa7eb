/*
 * Builds the watchlist for the settings screen by looking up saved symbols among the instruments
 * from the terminal connection, and saves the edited order back. refresh posts Loading, then
 * either the list and Idle or an Error status. Save failures go to minorError instead of status.
 */
package com.miralio.watchlist.presentation.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.miralio.android.pa.api.repository.config.ConfigRepository
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.presentation.mvvm.SingleLiveEvent
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.terminal.connection.model.CategoryFilter
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.provider.TerminalConnection
import com.miralio.terminal.connection.utils.clearIndex
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

class WatchListSettingsViewModel @Inject constructor(
    private val categoryFilter: CategoryFilter,
    private val terminalConnection: TerminalConnection,
    private val configRepository: ConfigRepository,
) : BaseViewModel() {

    /**
     * Attached only to the save coroutine. The lambda reads minorError only when it runs, after
     * construction, so declaring minorError below this is fine.
     */
    private val handler = CoroutineExceptionHandler { _, exception ->
        minorError.postValue(exception)
    }

    val data = MutableLiveData<List<Instrument>>()

    /**
     * Keys instruments by their symbol with clearIndex applied, so lookups match saved entries
     * stored the same way. If two symbols map to the same key, associateBy keeps the last one.
     */
    private suspend fun getInstruments(): Map<String, Instrument> {
        val connection = terminalConnection.awaitConnection()
        return connection.instrumentProvider().instruments.await()
            .filter { instrument ->
                instrument.category !in categoryFilter.excluded
            }
            .associateBy { it.symbol.clearIndex() }
    }

    private suspend fun getList(): List<Instrument> {
        return withContext(Dispatchers.IO) {
            val instruments = getInstruments()
            // Keeps the saved watchlist order. Saved symbols with no match, including those in
            // excluded categories, are dropped.
            configRepository.getWatchList().mapNotNull { instruments[it.clearIndex()] }
        }
    }

    fun refresh() {
        status.postValue(ViewStatus.Loading)
        viewModelScope.launch {
            try {
                data.postValue(getList())
                status.postValue(ViewStatus.Idle())
            } catch (error: Exception) {
                status.postValue(ViewStatus.Error(error))
                logger.error(error)
            }
        }
    }

    fun saveInstruments(list: List<Instrument>) {
        viewModelScope.launch(handler) {
            // Stores symbols in list order and in the same cleared form used for lookup, so the
            // next refresh finds them.
            configRepository.updateWatchList(list.map { it.symbol.clearIndex() })
        }
    }

    val minorError = SingleLiveEvent<Throwable>()
}

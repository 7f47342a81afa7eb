/*
 * Loads instruments from the terminal connection, marks the ones already in the watch list, and
 * exposes them as a list narrowed by search text. loadInstruments runs at construction and can run
 * again later. It posts Loading, then Idle or Error, to status, and puts the fetched list in
 * rawData. A mediator rebuilds data whenever rawData or filterData changes, so reloads and search
 * edits can arrive in either order. Adding or removing a symbol writes through the config
 * repository, and failures go to minorError rather than status.
 */
package com.miralio.watchlist.presentation.picker

import android.annotation.SuppressLint
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.miralio.android.pa.api.repository.config.ConfigRepository
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.presentation.mvvm.SingleLiveEvent
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.terminal.connection.model.CategoryFilter
import com.miralio.terminal.connection.provider.TerminalConnection
import com.miralio.terminal.connection.utils.InstrumentFormatter
import com.miralio.terminal.connection.utils.clearIndex
import com.miralio.watchlist.model.All
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

@SuppressLint("CheckResult")
class WatchListInstrumentsViewModel @Inject constructor(
    private val categoryFilter: CategoryFilter,
    private val terminalConnection: TerminalConnection,
    private val instrumentFormatter: InstrumentFormatter,
    private val configRepository: ConfigRepository
) : BaseViewModel() {

    private val filterData = MutableLiveData<String>()
    private val rawData = MutableLiveData<List<InstrumentModel>>()
    /**
     * Failures from add or remove launches are sent to minorError, so a failed toggle leaves the
     * screen status unchanged.
     */
    private val handler = CoroutineExceptionHandler { _, th -> minorError.postValue(th) }

    val data = MediatorLiveData<List<InstrumentModel>>()
    val minorError = SingleLiveEvent<Throwable>()

    private fun addInstrument(instrument: InstrumentModel) {
        viewModelScope.launch(handler) {
            configRepository.addToWatchList(instrument.symbol)
        }
    }

    /**
     * Matches symbol or description, ignoring case. A null description never matches. An empty
     * filter keeps every item, because contains("") is true.
     */
    private fun filter(list: List<InstrumentModel>, filter: String): List<InstrumentModel> =
        list.filter { instrument ->
            instrument.symbol.contains(filter, true) ||
                    instrument.description?.contains(filter, true) ?: false
        }

    /**
     * Waits for the connection, drops excluded categories and sorts by symbol. It then builds
     * models whose enabled flag compares the clearIndex form of each symbol with the stored watch
     * list.
     */
    private suspend fun getInstruments(): List<InstrumentModel> {
        val watchList = configRepository.getWatchList()
        val filter = All.filter
        val list = terminalConnection.awaitConnection()
            .instrumentProvider()
            .instruments.await()
            .filter { !categoryFilter.excluded.contains(it.category) }
            .sortedBy { it.symbol }
            // apply the "All" watch-list filter to the sorted instruments
            .let { filter(it) }
            .map { instrument ->
                InstrumentModel(
                    instrument = instrument,
                    symbol = instrument.symbol.clearIndex(),
                    name = instrumentFormatter.getName(instrument),
                    description = instrumentFormatter.getDescription(instrument),
                    enabled = watchList.contains(instrument.symbol.clearIndex())
                )
            }
        return list
    }

    private fun removeInstrument(instrument: InstrumentModel) {
        viewModelScope.launch(handler) {
            configRepository.removeFromWatchList(instrument.symbol)
        }
    }

    init {
        // re-filter whenever either the raw list or the search text changes
        val observer = Observer<Any> {
            val list = rawData.value.orEmpty()
            // Slashes are removed and spaces trimmed, so " EUR/USD " becomes "EURUSD" and can
            // match a plain symbol.
            val filter = filterData.value.orEmpty().replace("/", "").trim()
            data.value = filter(list, filter)
        }
        // Both sources share one observer, so a change to either one recomputes data from the
        // latest values of both.
        data.addSource(rawData, observer)
        data.addSource(filterData, observer)
        loadInstruments()
    }

    fun loadInstruments() {
        // This runs on the IO dispatcher, so every LiveData update here must use postValue.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                status.postValue(ViewStatus.Loading)
                rawData.postValue(getInstruments())
                status.postValue(ViewStatus.Idle())
            } catch (ex: Exception) {
                status.postValue(ViewStatus.Error(ex))
            }
        }
    }

    fun setFilter(filter: String) {
        // postValue allows calls from any thread, but quick successive calls may deliver only the
        // last text.
        filterData.postValue(filter)
    }

    fun switchInstrument(instrument: InstrumentModel) {
        // The caller decides enabled. The symbol sent to the repository is the clearIndex form.
        if (instrument.enabled) addInstrument(instrument) else removeInstrument(instrument)
    }
}

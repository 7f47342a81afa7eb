/*
 * Loads pages of trading analytics for the current instrument filter and publishes them as list
 * items. Each new filter resets paging to zero and starts a combined stream of page number,
 * terminal connection and watch list, and any emission from these runs the load again. Results
 * build up in a shared list that page zero clears. Every status change is written both to this
 * view model's status and to the shared analytics context. Uncaught failures are logged and shown
 * as an error status.
 */
package com.miralio.signals.presentation.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.miralio.android.pa.api.model.InstrumentGroup
import com.miralio.android.pa.api.repository.config.ConfigRepository
import com.miralio.android.pa.domain.interactor.analytics.GetAnalyticsItems
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.widget.recycler.optional.factories.BackgroundWrapperListItemFactory
import com.miralio.features.signals.api.InstrumentFilter
import com.miralio.features.signals.api.ListAnalyticsContext
import com.miralio.features.terminal.api.data.repositories.SymbolRepository
import trading.analytics.TradingAnalyticsModel
import com.miralio.terminal.connection.model.CategoryFilter
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.provider.ConnectionProvider
import com.miralio.terminal.connection.provider.TerminalConnection
import com.miralio.terminal.connection.provider.instrument.getInstrumentsAsync
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitSingleOrNull

internal class TradingAnalyticsListViewModel @Inject constructor(
    private val terminalConnection: TerminalConnection,
    private val analyticsContext: ListAnalyticsContext,
    private val configRepository: ConfigRepository,
    private val analyticsItems: GetAnalyticsItems,
    private val symbolRepository: SymbolRepository,
    private val categoryFilter: CategoryFilter,
    private val backgroundWrapperListItemFactory: BackgroundWrapperListItemFactory,
) : BaseViewModel() {
    val data: MutableLiveData<DataModel> = MutableLiveData<DataModel>()
    /**
     * Holds the results of every page loaded so far; page zero clears it and each later page
     * appends to it.
     */
    private val list = mutableListOf<TradingAnalyticsModel>()
    /**
     * A replay of one keeps the latest page number, so nextPage can read it back and a newly
     * subscribed combine starts from it.
     */
    private val pageFlow = MutableSharedFlow<Int>(1)
    /**
     * This runs once the launched collection has failed, so that coroutine has already ended when
     * the error status is posted.
     */
    private val errorHandler = CoroutineExceptionHandler { _, th ->
        logger.error(th)
        status.postValue(ViewStatus.Error(th))
        analyticsContext.setStatus(ViewStatus.Error(th))
    }

    init {
        viewModelScope.launch(errorHandler) {
            // transformLatest cancels the previous combine when the filter changes, so results for
            // an old filter are not appended.
            analyticsContext.instrumentFilter.transformLatest { filter ->
                pageFlow.tryEmit(0)
                emitAll(combine(
                    pageFlow,
                    terminalConnection.listenConnection(),
                    configRepository.listenWatchList()
                ) { page, provider, watchList ->
                    status.value = ViewStatus.Loading
                    analyticsContext.setStatus(ViewStatus.Loading)

                    // Page zero comes from a new filter or from refresh, so earlier results are
                    // dropped.
                    if (page == 0) {
                        list.clear()
                    }

                    val instruments = when (filter) {
                        is InstrumentFilter.Group -> {

                            // Favourites are the watch list narrowed to symbols the current
                            // connection can resolve.
                            if (filter.group == InstrumentGroup.Favourites) {
                                val instruments = provider.getSupportedSymbols(watchList)

                                if (instruments.isEmpty()) {
                                    status.value = ViewStatus.Idle()
                                    analyticsContext.setStatus(ViewStatus.Idle())
                                    this@TradingAnalyticsListViewModel.data.value = DataModel.EmptyFavorites
                                    // Skips the fetch and leaves the empty-favourites model as the
                                    // latest data.
                                    return@combine
                                }
                                instruments

                            } else {
                                symbolRepository.getSymbols(filter.group)
                            }
                        }
                        is InstrumentFilter.Symbols -> filter.items
                        // An empty list becomes a null instruments parameter in getData.
                        null -> emptyList()
                    }
                    val data = getData(instruments, page)
                    // The item count covers only this page, not the whole list.
                    status.value = ViewStatus.Idle(items = data.size)
                    analyticsContext.setStatus(ViewStatus.Idle(items = data.size))
                    list.addAll(data)
                    this@TradingAnalyticsListViewModel.data.value =
                        DataModel.Data(backgroundWrapperListItemFactory.create(list), page)
                })
            }.collect()
        }
    }

    /**
     * Uses the first connection available at call time; lookup errors are logged and give null.
     */
    private suspend fun getInstrument(symbol: String): Instrument? =
        terminalConnection.listenConnection().first().instrumentProvider()
            .getInstrument(symbol)
            .doOnError(logger::error)
            .onErrorComplete()
            .awaitSingleOrNull()

    private suspend fun ConnectionProvider.getSupportedSymbols(list: List<String>): List<String> =
        instrumentProvider()
            .getInstrumentsAsync(list)
            .map { it.symbol }

    /**
     * For example, a last page of 2 emits 3, and with no page emitted yet it emits 1.
     */
    fun nextPage() {
        val page = pageFlow.replayCache.firstOrNull() ?: 0
        pageFlow.tryEmit(page+1)
    }

    fun refresh() {
        pageFlow.tryEmit(0)
    }

    private suspend fun getData(instruments: List<String>, page: Int): List<TradingAnalyticsModel> =
        analyticsItems.get(
            GetAnalyticsItems.Params(
                instruments = if (instruments.isNotEmpty()) instruments else null,
                onlyLast = analyticsContext.onlyLast,
                limit = analyticsContext.itemsOnPage,
                offset = analyticsContext.itemsOnPage?.times(page)
            )
        ).orEmpty()
        .mapNotNull { analytics ->
            val instrument = getInstrument(analytics.instrument)

            // An unresolved instrument has a null category, so it is dropped only if null is in
            // the excluded set; otherwise it is kept with a null instrument.
            if (instrument?.category in categoryFilter.excluded) return@mapNotNull null

            TradingAnalyticsModel(
                analytics = analytics,
                instrument = instrument,
            )
        }
}

/*
 * Turns a chosen instrument group into a news filter and keeps the screen status in step with the
 * news context. On start, when the tab bar is enabled, it picks Favourites if the watch list
 * resolves to at least one instrument, otherwise All. Each group then maps to a NewsFilter that is
 * written into the shared NewsContext. setGroup feeds the same state flow, and a second coroutine
 * copies the context's state into the view status.
 */
package com.miralio.news.presentation.group

import androidx.lifecycle.viewModelScope
import com.miralio.android.pa.api.model.InstrumentGroup
import com.miralio.android.pa.api.repository.config.ConfigRepository
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.features.news.api.NewsContext
import com.miralio.features.news.api.NewsFilter
import com.miralio.features.terminal.api.data.repositories.SymbolRepository
import com.miralio.terminal.connection.provider.TerminalConnection
import com.miralio.terminal.connection.provider.instrument.getInstrumentsAsync
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
class GroupNewsViewModel @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val config: Config,
    private val newsContext: NewsContext,
    private val configRepository: ConfigRepository,
    private val symbolRepository: SymbolRepository,
    private val terminalConnection: TerminalConnection,
) : BaseViewModel() {

    /**
     * IO work, with uncaught failures routed to the handler made from logger.
     */
    private val coroutineContext = dispatchers.io + logger.createExceptionHandler()

    /**
     * Null means no group chosen yet; every reader drops it with filterNotNull.
     */
    private val instrumentGroupFlow = MutableStateFlow<InstrumentGroup?>(null)

    /**
     * take(1) keeps only the first group, so later setGroup calls never move the initial tab; a
     * watch list with instruments gives Favourites, so index 0.
     */
    val firstSelectedTabIndexFlow: Flow<Int> = instrumentGroupFlow
        .filterNotNull()
        .map { group ->
            val firstSelectedTabIndex = if (group == InstrumentGroup.All) TAB_ALL else TAB_FAVORITES
            firstSelectedTabIndex
        }
        .take(1)

    /**
     * Suspends until the terminal is connected, then is true when at least one symbol resolves to
     * an instrument.
     */
    private suspend fun hasInstruments(symbols: List<String>): Boolean {
        val instrumentProvider = terminalConnection.awaitConnection().instrumentProvider()
        return instrumentProvider.getInstrumentsAsync(symbols).isNotEmpty()
    }

    init {
        viewModelScope.launch(coroutineContext) {
            try {
                // When disabled, no group is emitted and no filter is set until setGroup is
                // called.
                if (config.tabBarEnabled) {
                    val termId = configRepository.getWatchList()
                    val hasSymbols = hasInstruments(termId)
                    val group = if (hasSymbols) InstrumentGroup.Favourites else InstrumentGroup.All
                    instrumentGroupFlow.emit(group)
                }

                instrumentGroupFlow
                    .filterNotNull()
                    .flatMapLatest {
                        when (it) {
                            InstrumentGroup.All -> flowOf(NewsFilter(emptyList()))
                            // Favourites tracks watch-list changes live; other groups read their
                            // symbols once.
                            InstrumentGroup.Favourites -> configRepository.listenWatchList()
                                .map { symbols -> NewsFilter(symbols, true) }
                            else -> flowOf(symbolRepository.getSymbols(it))
                                .map { symbols -> NewsFilter(symbols) }
                        }
                    }.collect(FilterCollector())

            } catch (ignored: Exception) {
                // Ends the filter pipeline, so later group changes no longer reach the news
                // context.
                status.value = ViewStatus.Error(ignored)
            }
        }

        viewModelScope.launch {
            newsContext.stateFlow.collect(StatusCollector())
        }
    }

    private inner class FilterCollector : FlowCollector<NewsFilter> {
        override suspend fun emit(value: NewsFilter) {
            newsContext.filter = value
        }
    }

    private inner class StatusCollector : FlowCollector<ViewStatus> {
        override suspend fun emit(value: ViewStatus) {
            status.value = value
        }
    }

    fun setGroup(group: InstrumentGroup) {
        // Never fails on a state flow; choosing the current group again triggers nothing.
        instrumentGroupFlow.tryEmit(group)
    }

    fun refresh() {
        newsContext.refresh()
    }


    fun getTabBarEnabled(): Boolean {
        return config.tabBarEnabled
    }

    class Config(
        val tabBarEnabled: Boolean,
    )

    private companion object {
        const val TAB_FAVORITES = 0

        const val TAB_ALL = 1
    }
}

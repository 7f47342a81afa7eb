/*
 * Loads news pages for the current filter and terminal connection, drops items whose instrument
 * category is excluded, and publishes the growing list to the UI with a live percent-change flow
 * for each currency pair. listen combines the filter and connection flows. Each emission resets
 * cached state, reports Loading, rewinds pageFlow to page 0 and restarts listenPage. listenPage
 * fetches one page per pageFlow value and appends it to items. loadPage and nextPage drive paging
 * by emitting into pageFlow.
 */
package com.miralio.news.presentation.list

import androidx.lifecycle.viewModelScope
import com.miralio.android.pa.api.model.NewsItem
import com.miralio.android.pa.api.repository.news.NewsRepository
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.utils.DateUtils
import com.miralio.core.utils.applySchedulers
import com.miralio.core.utils.toPercent
import com.miralio.core.widget.recycler.optional.factories.BackgroundWrapperListItemFactory
import com.miralio.features.news.api.NewsContext
import com.miralio.features.news.api.NewsFilter
import com.miralio.features.terminal.api.data.repositories.SymbolRepository
import com.miralio.terminal.connection.model.CategoryFilter
import com.miralio.terminal.connection.provider.ConnectionProvider
import com.miralio.terminal.connection.provider.TerminalConnection
import com.miralio.terminal.connection.provider.instrument.getInstrumentsAsync
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.awaitSingleOrNull
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

internal class NewsViewModel @Inject constructor(
    private val newsContext: NewsContext,
    private val newsRepository: NewsRepository,
    private val terminalConnection: TerminalConnection,
    private val symbolRepository: SymbolRepository,
    private val categoryFilter: CategoryFilter,
    private val backgroundWrapperListItemFactory: BackgroundWrapperListItemFactory
) : BaseViewModel() {
    /**
     * Time window for the open-price candle request, recomputed on every filter or connection
     * change; the end is the start plus one day in milliseconds.
     */
    private var beginOfTheDay: Long = 0L
    private var endOfTheDay: Long = 0L

    /**
     * Holds every page loaded since the last reset; each new page is appended and the whole list
     * is emitted again.
     */
    private var items: List<NewsModel> = emptyList()
    /**
     * Keyed by the raw currency pair so items sharing a pair share one flow; cleared on reset
     * because each flow is bound to the provider it was built from.
     */
    private val changesCache = HashMap<String, Flow<Double>>()

    /**
     * With replay 1, a new collector gets the latest state; DROP_OLDEST means emit never suspends.
     */
    private val mutableItemsFlow = MutableSharedFlow<DataModel>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val itemsFlow = mutableItemsFlow.filterNotNull()

    /**
     * Replays the last requested page, which nextPage reads; with DROP_OLDEST, tryEmit does not
     * fail for lack of buffer space.
     */
    private val pageFlow = MutableSharedFlow<Int>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    init {
        listen()
    }

    private suspend fun createNewsModel(
        item: NewsItem,
        terminalComponent: ConnectionProvider
    ): NewsModel? {
        // The instrument is looked up only when the item has a pair; otherwise it stays null.
        val instrument = item.currencyPair?.let {
            terminalComponent.instrumentProvider().getInstrument(it).awaitSingleOrNull()
        }
        // An item is dropped when its instrument category is in the excluded set; items with no
        // pair or no instrument are tested with a null category.
        return if (instrument?.category in categoryFilter.excluded) null
        else NewsModel(
            item = item,
            symbol = item.currencyPair?.let { symbolRepository.format(it) },
            changes = item.currencyPair?.let { getChangeObservable(it, terminalComponent) }
        )
    }

    /**
     * Returns the cached flow, or builds one from the day's open price and the live bid: open
     * 1.2000 and bid 1.2120 give (0.012 / 1.2) = 0.01, which is passed to toPercent.
     */
    private fun getChangeObservable(
        symbol: String,
        terminalComponent: ConnectionProvider
    ): Flow<Double> =
        changesCache[symbol]
            ?: combine(
                getOpenPriceFlow(symbol, terminalComponent),
                getQuotesFlow(symbol, terminalComponent)
            ) { open, current ->
                ((current - open) / open).toPercent()
            }.catch {
                // An error from either source ends the stream with a single 0.0.
                emit(0.0)
            }.shareIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(),
                replay = 1,
            ).also {
                // WhileSubscribed stops the upstream when nothing collects, and replay 1 keeps the
                // last change for new collectors.
                changesCache[symbol] = it
            }

    /**
     * Uses the device language if the lowercased server list contains it, else "en"; a failing
     * languages() call yields an empty list and so "en".
     */
    private suspend fun getLanguage(): String =
        runCatching { newsRepository.languages().map { it.lowercase() } }.getOrNull().orEmpty().let {
            val language = Locale.getDefault().language
            if (it.contains(language)) language else "en"
        }

    /**
     * The open of the first candle in the day window is the reference price; empty results are
     * filtered out, so no change is emitted until a candle exists.
     */
    @Suppress("MagicNumber")
    private fun getOpenPriceFlow(symbol: String, terminalComponent: ConnectionProvider) =
        terminalComponent.candleProvider().candles(
            symbol = symbol,
            timeframe = CANDLES_TIMEFRAME,
            begin = beginOfTheDay,
            end = endOfTheDay
        ).applySchedulers().filter { it.isNotEmpty() }.map { it.first().open }.toObservable().asFlow()

    private fun getQuotesFlow(symbol: String, terminalComponent: ConnectionProvider) =
        terminalComponent.quoteProvider()
            .online(symbol)
            .map { it.bid }
            .asFlow()

    /**
     * Keeps only the filter's pairs that the instrument provider resolves, using the returned
     * instruments' symbols.
     */
    private suspend fun getSupportedSymbols(
        provider: ConnectionProvider,
        symbols: List<String>
    ) : List<String> = provider.instrumentProvider().getInstrumentsAsync(symbols).map { it.symbol }

    private fun listen() {
        viewModelScope.launch {
            // Resolved once, before any filter or connection emission is handled.
            val language = getLanguage()
            var pageJob: Job? = null

            newsContext.filterFlow.combine(
                terminalConnection.listenConnection()
            ) { filter, provider ->
                changesCache.clear()
                // A new filter or connection invalidates earlier pages, so cache, items and the
                // day window are reset before loading again.
                items = emptyList()
                beginOfTheDay = DateUtils.getBeginOfCurrentDay()
                endOfTheDay = beginOfTheDay + TimeUnit.DAYS.toMillis(1)
                newsContext.setState(ViewStatus.Loading)
                status.postValue(ViewStatus.Loading)
                // Emitted before the new job starts; because pageFlow replays, the new collector
                // receives page 0 at once.
                pageFlow.tryEmit(0)
                // Cancelling the old job leaves one collector appending to items.
                pageJob?.cancel()
                pageJob = listenPage(provider, filter, language)
            }.collect()
        }

    }

    private fun listenPage(provider: ConnectionProvider, filter: NewsFilter, language: String) =
        viewModelScope.launch {
            pageFlow.collect { page ->
                try {
                    status.postValue(ViewStatus.Idle())
                    val symbols = getSupportedSymbols(provider, filter.pairs)
                    // With favorites on and no supported pairs, an empty-favorites state is shown
                    // and no page is requested.
                    if (filter.favorites && symbols.isEmpty()) {
                        mutableItemsFlow.emit(DataModel.EmptyFavorites)
                        return@collect
                    }
                    // Offset is page times page size, so page 2 with 20 items per page requests
                    // offset 40.
                    newsRepository.list(
                        language = language,
                        dateFrom = null,
                        dateTo = null,
                        limit = newsContext.itemsOnPage,
                        offset = page * newsContext.itemsOnPage,
                        pairs = symbols
                    ).map { item ->
                        createNewsModel(item, provider)
                    }.mapNotNull { it }.let { models ->
                        val newItems = models.toMutableList()
                        newItems
                    }.also { newItems ->
                        items = items + newItems
                        newsContext.setState(ViewStatus.Idle(items.size))
                        mutableItemsFlow.emit(
                            DataModel.Data(
                                list = backgroundWrapperListItemFactory.create(items)
                            )
                        )
                    }
                } catch (e: CancellationException) {
                    // Rethrown so that cancelling the job on reset stops collection instead of
                    // being reported as an error.
                    throw e
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Retry emits the failed page number into pageFlow again.
                    status.postValue(ViewStatus.Error(e, onRefresh = { loadPage(page) }))
                    newsContext.setState(ViewStatus.Error(e))
                }
            }
        }

    fun loadPage(page: Int) {
        pageFlow.tryEmit(page)
    }

    /**
     * Adds one to the last replayed page, so after page 2 it loads 3; with nothing emitted yet it
     * loads page 1.
     */
    fun nextPage() = loadPage((pageFlow.replayCache.firstOrNull() ?: 0) + 1)

    companion object {
        private const val CANDLES_TIMEFRAME = 60
    }
}

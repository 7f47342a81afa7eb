/*
 * Launches NewsLoadCoroutine in viewModelScope when the view model is built, on the IO dispatcher
 * combined with errorHandler. resolveNewsItem drops items whose instrument is in a hidden
 * category. Otherwise it formats the pair's symbol and attaches a price flow that is built once
 * per currency pair and then reused. fetchPrice and fetchItemTitles are lookups against the given
 * TerminalComponent; fetchPrice reads within the requestTimeFrom to requestTimeTo window.
 */
package news.list

import androidx.lifecycle.viewModelScope
import analytics4.EventSink
import account5.NewsItem
import app.base3.LifecycleDisposables
import app.buffers.FlowEmitLambda
import app.combine.CombinedFlow
import app.connection.StateTag
import app.context.combineContexts
import app.di8.TerminalComponent
import app.events3.EventHub
import app.exd.rewards.NewsRepository
import app.flow13.CoroutineDispatchers
import app.flow13.resultFlow
import com.miralio.commons.language.api.repositories.LanguageRepository
import app.mapping.MappedFlow
import app.market3.CryptoTradingCheck
import app.cymenex.position.ItemPositioner
import app.symbols.collectValidItems
import app.ui.compose.DispatchSuspendLambda
import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.OrderPercentChangeLambda
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import app.async.u_2
import kotlin.collections.n0_2
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import terminal.layers.SymbolCategoriesRepository

internal class NewsViewModel(
    private val newsContext: EventHub,
    private val newsRepository: NewsRepository,
    private val terminal: StateTag,
    private val symbolRepository: SymbolCategoriesRepository,
    private val categoryFilter: CryptoTradingCheck,
    private val backgroundWrapperListItemFactory: ItemPositioner,
    dispatchers: CoroutineDispatchers,
    private val languageRepository: LanguageRepository,
    private val appAnalytics: EventSink
) : LifecycleDisposables() {

    /**
     * Bounds of the time window that fetchPrice passes to readChunk; both start at 0.
     */
    private var requestTimeFrom = 0L
    private var requestTimeTo = 0L
    private var pendingResult: Any = n0_2.d
    // Shared price flows, one per currency pair.
    private val cache = HashMap<String, Flow<*>>()
    /**
     * Replays the latest request to new collectors; with one extra slot and DROP_OLDEST, emitting
     * never suspends, and a newer value pushes out an unconsumed older one.
     */
    private val newsRequests = MutableSharedFlow<Any>(
        replay = 1, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    private val newsState = MappedFlow(newsRequests, 7)
    private val priceRequests: MutableSharedFlow<NewsEvent> = MutableSharedFlow(
        replay = 1, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    private val coroutineContext =
        combineContexts(errorHandler, errorHandler, dispatchers.ioDispatcher())

    init {
        // Loading starts as soon as the view model is built and is cancelled together with
        // viewModelScope.
        viewModelScope.launch(coroutineContext, block = NewsLoadCoroutine(this, null))
    }

    suspend fun resolveNewsItem(
        item: NewsItem,
        component: TerminalComponent,
    ): Action? {
        val currencyPair = item.currencyPair
        val instrument = currencyPair?.let { component.connectionProvider.storeUser(it) }
        // News for instruments in a filtered category is skipped.
        if (categoryFilter.hiddenCategories().contains(instrument?.category))
            return null

        val symbol = if (currencyPair != null) symbolRepository.formatRepository.formatSymbol(currencyPair) else null
        val price: Flow<*>? = currencyPair?.let { currencyPair ->
            cache.getOrPut(currencyPair) {
                u_2.H(
                    CombinedFlow(
                            resultFlow(DispatchSuspendLambda(this, currencyPair, component, null, 6)),
                            MappedFlow(component.symbolCache.subscribe(currencyPair, 200L), 26),
                            OrderPercentChangeLambda(3, null, 1),
                            7
                        ).catch(FlowEmitLambda(3, null, 8) as suspend FlowCollector<Any?>.(Throwable) -> Unit),
                    viewModelScope
                )
            }
        }
        // Items without a currency pair still yield an Action, with a null symbol and price.
        return Action(item = item, symbol, price)
    }

    /**
     * Returns the open of the first chunk read for the symbol in the current window, or null when
     * the read returns nothing.
     */
    internal suspend fun fetchPrice(
        symbolName: String,
        component: TerminalComponent,
    ): Double? =
        component.portfolioState.readChunk(
            symbolName,
            60,
            true,
            requestTimeFrom,
            requestTimeTo
        ).firstOrNull()?.open

    /**
     * Titles are the symbols of whatever items collectValidItems returns for the given pairs.
     */
    internal suspend fun fetchItemTitles(
        component: TerminalComponent,
        currencyPairs: List<String>,
    ): List<String> =
        component.connectionProvider.collectValidItems(currencyPairs).map { it.symbol }
}

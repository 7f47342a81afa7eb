/*
 * Fetches pages of trading analytics for a query and a symbol list, resolves each item's
 * instrument through the terminal's first connection state, and drops items whose instrument
 * category is filtered out. Callers such as ItemsLoader supply the page index and symbols,
 * accumulate results in items and publish them on statusFlow. Construction launches a background
 * action in viewModelScope, with CreateAccountErrorHandler handling its failures.
 */
package app.flow21

import account.create.CreateAccountErrorHandler
import analytics4.EventSink
import androidx.lifecycle.viewModelScope
import app.background.SuspendActionLambda
import app.base3.LifecycleDisposables
import app.connection.AppConnectionManager
import app.connection.StateTag
import app.core.util.CoreUtils
import app.di8.TerminalComponent
import com.miralio.android.pa.terminal.data.instrument.Category
import com.miralio.terminal.connection.model.Instrument
import app.market3.CryptoTradingCheck
import app.cymenex.position.ItemPositioner
import com.miralio.android.pa.api.repository.config.ConfigRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.locale.LanguageRepository
import listing.ListFetcher
import query.QueryParams
import terminal.layers.SymbolCategoriesRepository
import trading.analytics.TradingAnalyticsModel

class AnalyticsListViewModel(
    val terminal: StateTag,
    val analyticsContext: FlowHolder,
    val configRepository: ConfigRepository,
    val analyticsItems: ListFetcher,
    val symbolRepository: SymbolCategoriesRepository,
    val languageRepository: LanguageRepository,
    val categoryFilter: CryptoTradingCheck,
    val backgroundWrapperListItemFactory: ItemPositioner,
    val appAnalytics: EventSink,
) : LifecycleDisposables() {
    /**
     * Starts as null; ItemsLoader sets it to PagedItems or Idle.
     */
    val statusFlow: MutableStateFlow<StateBase?> = MutableStateFlow(null)
    /**
     * Rows accumulated across pages; ItemsLoader clears it on page 0 and appends each later page.
     */
    val items = ArrayList<TradingAnalyticsModel>()
    val events = MutableSharedFlow<Any>(replay = 1)
    init {
        val errorHandler = CreateAccountErrorHandler(this)
        viewModelScope.launch(errorHandler, block = SuspendActionLambda(this, null, 20))
    }



    suspend fun loadSource(instrument: String): Instrument? {
        // Suspends until the connection state flow emits a value; the casts throw if the terminal
        // is not an AppConnectionManager or its first state is not a TerminalComponent.
        val terminal = terminal as AppConnectionManager
        val state = terminal.stateFlow
        val terminalState = state.first() as TerminalComponent
        val connectionProvider = terminalState.connectionProvider
        return CoreUtils.findInstrument(connectionProvider, instrument)
    }

    /**
     * Fetches one page of analytics for the query and symbols, leaving out items
     * whose instrument belongs to a filtered category.
     */
    suspend fun buildItems(
        str: String,
        items: List<String>,
        page: Int
    ): List<TradingAnalyticsModel> {
        val categoryFilter = this.categoryFilter
        val analyticsContext = this.analyticsContext
        val analyticsItems = this.analyticsItems
        // An empty symbol list is passed as null rather than as an empty list.
        val itemsList = if (items.isNotEmpty()) items else null
        val categories = categoryFilter.loadCategories()
        val contains = categories.contains(Category.CRYPTO)
        val limit = analyticsContext.limit
        // The offset is limit times page, so with a limit of 20, page 2 starts at 40.
        val pageOffset = limit * page
        val queryParams =
            QueryParams(str, itemsList, false, contains, limit, pageOffset)

        return analyticsItems.fetch(queryParams)
            .mapNotNull { item ->
                val instrument: String = item.instrument
                val source = loadSource(instrument)
                // Categories are reloaded for every fetched item, so each check uses the latest
                // result of loadCategories.
                val categories = categoryFilter.loadCategories()
                if (categories.contains(source?.category)) null
                else TradingAnalyticsModel(item, source)
            }
    }


    suspend fun loadSymbols(
        source: TerminalComponent,
        items: List<String>
    ): List<String> {
        return CoreUtils.findInstruments(source.connectionProvider, items).map { it.symbol }
    }
}

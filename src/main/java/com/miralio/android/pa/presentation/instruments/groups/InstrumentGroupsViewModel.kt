/*
 * Builds the instrument-list tabs for a screen and pushes the chosen tab's filter, sort comparator
 * and search query into a shared WatchListSettingsFlow. Tabs are loaded once on the IO dispatcher,
 * following the group classes listed in attrs. Each tab carries a flow of list filters that narrow
 * the terminal's instruments. The sort choice lives in sortFlow and is persisted through
 * userConfig, while the query lives in queryFlow. Both flows are passed on as live objects, so
 * later changes reach the active settings without calling setTab again.
 */
package com.miralio.android.pa.presentation.instruments.groups

import androidx.lifecycle.viewModelScope
import com.miralio.android.pa.BuildConfig
import com.miralio.commons.config.user.api.UserConfig
import com.miralio.android.pa.api.model.InstrumentGroup
import account5.Period
import com.miralio.android.pa.api.repository.config.ConfigRepository
import com.miralio.android.pa.api.repository.instrument.InstrumentRepository
import com.miralio.android.pa.api.repository.opportunity.OpportunityRepository
import com.miralio.android.pa.terminal.di.Terminal
import com.miralio.android.pa.utils.singleValueFlow
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.repository.SymbolRepository
import com.miralio.core.utils.CoroutineDispatchers
import com.miralio.android.pa.terminal.data.instrument.Category
import com.miralio.terminal.connection.model.CategoryFilter
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.provider.instrument.getInstrumentsAsync
import com.miralio.terminal.connection.utils.clearIndex
import com.miralio.features.watchlist.api.WatchListSettings
import com.miralio.features.watchlist.api.WatchListSettingsFlow
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.awaitFirstOrNull

internal class InstrumentGroupsViewModel @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val attrs: InstrumentGroupsFragment.Attrs,
    private val terminal: Terminal,
    private val settingsFlow: WatchListSettingsFlow,
    private val categoryFilter: CategoryFilter,
    private val configRepository: ConfigRepository,
    private val symbolRepository: SymbolRepository,
    private val instrumentRepository: InstrumentRepository,
    private val opportunityRepository: OpportunityRepository,
    private val userConfig: UserConfig,
    tabContext: InstrumentTabContext,
) : BaseViewModel() {

    /**
     * Logs any uncaught exception that reaches it; it is joined to the IO dispatcher in
     * coroutineContext, which the flows below run on.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        logger.error(exception)
    }

    private val coroutineContext = dispatchers.io + exceptionHandler

    /**
     * Must stay above sortFlow: getDefaultSortType searches sortTypes, and Kotlin runs property
     * initialisers in declaration order, so swapping them would read an uninitialised list.
     */
    private val sortTypes = initSortTypes()

    /**
     * Starts at the persisted sort type; this one MutableStateFlow is shared by the All tab and
     * every Category tab, so a sort change applies to all of them.
     */
    private var sortFlow = MutableStateFlow(getDefaultSortType())

    private val queryFlow = MutableStateFlow("")

    private val mutableSearchState = MutableStateFlow(false)
    val searchState = mutableSearchState.asStateFlow()

    val tabFlow = tabContext.listener()

    /**
     * Loads the tab list on the first collector only and holds null until then; on failure catch
     * logs and completes without emitting, so the state stays null.
     */
    val tabsData = flow { emit(loadTabs()) }
        .flowOn(coroutineContext)
        .catch { logger.error(it) }
        .stateIn(scope = viewModelScope, started = SharingStarted.Lazily, initialValue = null)

    fun showSearch() {
        mutableSearchState.tryEmit(true)
    }

    fun hideSearch() {
        mutableSearchState.tryEmit(false)
    }

    fun setSortType(type: InstrumentSortType) {
        // Stored by name so getDefaultSortType can restore it when the view model is next created.
        userConfig.setInstrumentsSortType(type.name)
        sortFlow.tryEmit(type)
    }

    fun setQuery(query: String) {
        // Strips every "/" and the surrounding whitespace, so " EUR/USD " becomes "EURUSD".
        queryFlow.tryEmit(query.replace("/", "").trim())
    }

    fun setTab(tab: InstrumentsGroup) {
        // transformLatest switches to the comparator flow of the newest sort type and cancels the
        // previous one. Tabs without a sortType send a single null comparator. queryFlow goes in
        // as the live flow, so later setQuery calls still filter this tab.
        settingsFlow.setValue(
            WatchListSettings(
                tab.filter,
                tab.sortType?.transformLatest { emitAll(it.comparator) }
                    ?: flowOf(null),
                queryFlow,
                tab.name
            )
        )
    }

    /**
     * Wraps filter so instruments in an excluded category are dropped before it runs; when nothing
     * is excluded, the given function is returned unchanged.
     */
    private fun categoryFilter(filter: (List<Instrument>) -> List<Instrument>): (List<Instrument>) -> List<Instrument> {
        if (categoryFilter.excluded.isEmpty()) return filter
        return {
            filter(it.filterNot { instrument -> instrument.category in categoryFilter.excluded })
        }
    }

    fun selectFirstTab() {
        // Does nothing while the tabs are not yet loaded or the loaded list is empty.
        tabsData.value?.firstOrNull()?.let { setTab(it) }
    }

    /**
     * True only while search is hidden and the favorites tab is not empty. Any other tab counts as
     * not empty. It recomputes when the selected tab, the watch list or the connection changes.
     */
    fun listenControlsVisibleFlow(): Flow<Boolean> {
        return mutableSearchState.combine(
            settingsFlow
                .listener()
                .map { it?.tabName == "favorites" }
                .transformLatest { isFavorites ->
                    emitAll(if (isFavorites) listenFavoritesEmptyState() else flowOf(false))
                }
                .distinctUntilChanged()
                .flowOn(coroutineContext)
        ) { searchState, favoritesIsEmpty ->
            !searchState && !favoritesIsEmpty
        }
    }

    /**
     * Output follows the order of list, not source. Each symbol picks the first instrument whose
     * symbol matches after clearIndex on both sides; symbols without a match are skipped, and a
     * repeated symbol yields a repeated instrument.
     */
    private fun inListFilter(list: List<String>): (List<Instrument>) -> List<Instrument> = { source: List<Instrument> ->
        list.mapNotNull { symbol ->
            source.firstOrNull { instrument ->
                instrument.symbol.clearIndex() == symbol.clearIndex()
            }
        }
    }

    private fun createAllTab(): InstrumentsGroup {
        // An empty BuildConfig.CategoryFilter lets the All tab keep every instrument; otherwise
        // only instruments whose category id is listed remain, and the excluded categories are
        // removed on top of that.
        val keep = BuildConfig.CategoryFilter.toList()
        val allFilter = { source: List<Instrument> ->
            if (keep.isNotEmpty()) {
                source.filter { keep.contains(it.category?.id) }
            } else {
                source
            }
        }
        return InstrumentsGroup.All(flowOf(categoryFilter(allFilter)), sortFlow, sortTypes)
    }

    private fun createCategoryTab(category: String): InstrumentsGroup? {

        // Returns null for a category whose resolved Category is excluded, and loadTabs drops it
        // through mapNotNull; that is why catFilter needs no categoryFilter wrap.
        if (categoryFilter.excluded.contains(Category.getWithIdOrOthers(category))) {
            return null
        }

        val catFilter = { source: List<Instrument> ->
            source.filter { instrument -> instrument.category?.id == category }
        }
        return InstrumentsGroup.Category(category, flowOf(catFilter), sortFlow, sortTypes)
    }

    private fun createFavoritesTab(): InstrumentsGroup {
        // Builds a new filter on every watch-list emission, so the tab follows edits to favorites.
        return configRepository
            .listenWatchList()
            .map { list -> categoryFilter(inListFilter(list)) }
            .let { InstrumentsGroup.Favorites(it) }
    }

    private fun createOpenNowTab(): InstrumentsGroup {
        // Follows the newest connection only, since transformLatest drops the previous
        // connection's order stream. Symbols are deduplicated and sorted as strings, so several
        // orders on one symbol give a single entry.
        return terminal
            .listenConnection()
            .transformLatest { emitAll(it.orderProvider().openOrders.asFlow()) }
            .map { orders ->
                orders
                    .map { order -> order.symbol }
                    .distinct()
                    .sorted()
                    .let { inListFilter(it) }
                    .let { categoryFilter(it) }
            }
            .let { InstrumentsGroup.OpenNow(it) }
    }

    private fun createPopularTab(): InstrumentsGroup {
        // The popular list is fetched once, and the tab keeps the repository's order.
        singleValueFlow {
            categoryFilter(inListFilter(instrumentRepository.getPopular()))
        }.let {
            return InstrumentsGroup.Popular(it)
        }
    }

    private fun createTopMoversTab(): InstrumentsGroup {
        // Ranks across all instrument groups over one day; an empty result gives a filter that
        // yields no instruments.
        return singleValueFlow {
            opportunityRepository
                .getAll(
                    OpportunityRepository.Params(
                        InstrumentGroup.All,
                        Period.DAY
                    )
                )
                .takeIf { it.isNotEmpty() }
                .orEmpty()
                .let { inListFilter(it) }
                .let { categoryFilter(it) }
        }
            .let { InstrumentsGroup.TopMovers(it) }
    }

    /**
     * Tabs appear in the order of attrs.groups, and Category expands to one tab per category from
     * symbolRepository. Favorites and OpenNow are left out when they are empty, unless
     * isEmptyGroupVisible is set. Unmatched classes add nothing.
     */
    private suspend fun loadTabs(): List<InstrumentsGroup> {
        val tabs = mutableListOf<InstrumentsGroup>()
        attrs.groups.forEach { group ->
            when (group) {
                InstrumentsGroup.All::class -> tabs.add(createAllTab())
                InstrumentsGroup.Category::class -> tabs.addAll(symbolRepository.getCategories()
                    .mapNotNull { category ->
                        createCategoryTab(category)
                    })

                InstrumentsGroup.Favorites::class ->
                    if (attrs.isEmptyGroupVisible || configRepository.getWatchList().isNotEmpty()) {
                        tabs.add(createFavoritesTab())
                    }

                InstrumentsGroup.Popular::class -> tabs.add(createPopularTab())
                InstrumentsGroup.TopMovers::class -> tabs.add(createTopMoversTab())
                InstrumentsGroup.OpenNow::class ->
                    if (attrs.isEmptyGroupVisible || getOrderCount() > 0) {
                        tabs.add(createOpenNowTab())
                    }
            }
        }

        return tabs
    }

    /**
     * Falls back to the first entry, Popularity, when nothing is stored or the stored name matches
     * no type.
     */
    private fun getDefaultSortType(): InstrumentSortType {
        val typeName = userConfig
            .instrumentsSortType

        return typeName?.let { name -> sortTypes.find { sortType -> sortType.name == name } }
            ?: sortTypes.first()
    }

    private fun initSortTypes(): List<InstrumentSortType> {
        // The repository list is reversed before use, and both DailyChange entries share this one
        // flow.
        val dailyChangeFlow = singleValueFlow {
            instrumentRepository.getInstrumentsSortedByDailyChange().reversed()
        }
        return listOf(
            InstrumentSortType.Popularity(singleValueFlow {
                instrumentRepository.getInstrumentsSortedByPopularity()
            }),
            InstrumentSortType.Ticker(),
            InstrumentSortType.Ticker(false),
            InstrumentSortType.DailyChange(dailyChangeFlow),
            InstrumentSortType.DailyChange(dailyChangeFlow, false),
        )
    }

    /**
     * Reads only the first connection and the first open-orders emission. A missing step at any
     * point yields 0, so without a connection OpenNow is hidden unless isEmptyGroupVisible is set.
     */
    private suspend fun getOrderCount(): Int {
        return terminal
            .listenConnection()
            .firstOrNull()
            ?.orderProvider()
            ?.openOrders
            ?.awaitFirstOrNull()
            ?.size
            ?: 0
    }

    /**
     * For each connection, emits true when the current watch list resolves to no instruments,
     * which covers both an empty list and a list of unknown symbols.
     */
    private fun listenFavoritesEmptyState(): Flow<Boolean> = terminal.listenConnection()
        .transformLatest { provider ->
            emitAll(
                configRepository.listenWatchList()
                    .map { provider.instrumentProvider().getInstrumentsAsync(it).isEmpty() }
            )
        }
}

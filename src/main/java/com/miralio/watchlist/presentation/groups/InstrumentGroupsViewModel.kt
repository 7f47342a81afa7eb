/*
 * Builds the watch-list tab set and pushes the chosen tab's filter, sort and search query into the
 * shared settings flow. Each time the terminal connection emits, loadTabs turns the group classes
 * in attrs into tab objects, and most of their list filters are wrapped so that excluded
 * categories are dropped. The sort types are built once and shared through sortFlow by the All and
 * category tabs, while setTab hands the same queryFlow to every selected tab. Search visibility
 * and favorites emptiness are combined to decide whether the list controls are shown.
 */
package com.miralio.watchlist.presentation.groups

import androidx.lifecycle.viewModelScope
import com.miralio.android.pa.api.model.InstrumentGroup
import account5.Period
import com.miralio.android.pa.presentation.instruments.groups.InstrumentGroupsFragment
import com.miralio.android.pa.api.repository.config.ConfigRepository
import com.miralio.android.pa.api.repository.instrument.InstrumentRepository
import com.miralio.android.pa.api.repository.opportunity.OpportunityRepository
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.singleValueFlow
import com.miralio.features.watchlist.api.WatchListSettings
import com.miralio.features.watchlist.api.WatchListSettingsFlow
import com.miralio.android.pa.terminal.data.instrument.Category
import com.miralio.terminal.connection.model.CategoryFilter
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.provider.ConnectionProvider
import com.miralio.terminal.connection.provider.TerminalConnection
import com.miralio.watchlist.WatchListConfig
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirstOrNull

@OptIn(ExperimentalCoroutinesApi::class)
class InstrumentGroupsViewModel @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val attrs: InstrumentGroupsFragment.Attrs,
    private val terminal: TerminalConnection,
    private val settingsFlow: WatchListSettingsFlow,
    private val categoryFilter: CategoryFilter,
    private val configRepository: ConfigRepository,
    private val instrumentRepository: InstrumentRepository,
    private val opportunityRepository: OpportunityRepository,
    private val config: WatchListConfig,
    tabContext: InstrumentTabContextImpl
) : BaseViewModel() {

    /**
     * Errors that reach this handler are only printed and are not rethrown.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        throwable.printStackTrace()
    }
    /**
     * Used with flowOn, so tab loading and the favorites check run their upstream work on the IO
     * dispatcher.
     */
    private val coroutineContext = dispatchers.io + exceptionHandler
    /**
     * Must stay above sortFlow: properties initialize in declaration order, and getDefaultSortType
     * reads sortTypes, which would still be null if the two lines were swapped.
     */
    private val sortTypes = initSortTypes()
    private var sortFlow = MutableStateFlow(getDefaultSortType())
    private val queryFlow = MutableStateFlow("")

    private val mutableSearchState = MutableStateFlow(false)

    val searchState = mutableSearchState.asStateFlow()
    val tabFlow = tabContext.listener()

    /**
     * Holds null until the first connection's tabs load, and reloads on every new connection. An
     * error is printed and ends the upstream flow, so the last loaded value stays in place.
     */
    val tabsData: StateFlow<List<InstrumentsGroup>?> = terminal.listenConnection()
        .map { connection ->
            loadTabs(connection)
        }
        .flowOn(coroutineContext)
        .catch { it.printStackTrace() }
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    fun hideSearch() {
        // tryEmit on a MutableStateFlow always succeeds, so no suspension is needed.
        mutableSearchState.tryEmit(false)
    }

    fun listenControlsVisibleFlow(): Flow<Boolean> {
        // The controls show only when search is hidden and there is content. For example, on the
        // favorites tab with an empty watch list and search hidden, the result is false && ... →
        // false.
        return mutableSearchState.combine(
            settingsFlow.watchListSettings
                .map { settings ->
                    settings.tabName == WatchListSettings.TAB_NAME_FAVORITES
                }
                .flatMapLatest { isFavoritesTab ->
                    if (isFavoritesTab) {
                        // flatMapLatest cancels this watch-list listener as soon as another tab is
                        // chosen.
                        listenFavoritesEmptyState().map { isEmpty -> !isEmpty }
                    } else {
                        flowOf(true)
                    }
                }
                .distinctUntilChanged()
                .flowOn(coroutineContext)
        ) { isSearchVisible: Boolean, isContentVisible: Boolean ->
            !isSearchVisible && isContentVisible
        }
    }

    fun selectFirstTab() {
        // The call does nothing while tabs are still null or the loaded tab list is empty.
        tabsData.value?.firstOrNull()?.also(::setTab)
    }

    fun setQuery(query: String) {
        // Slashes are removed before trimming, so " EUR/USD " becomes "EURUSD".
        queryFlow.tryEmit(query.replace("/", "").trim())
    }

    fun setSortType(type: InstrumentSortType) {
        // Stored by name so that getDefaultSortType can restore this choice when the view model is
        // next created.
        config.setInstrumentsSortType(type.name)
        sortFlow.tryEmit(type)
    }

    fun setTab(tab: InstrumentsGroup) {
        // Null filters are skipped by filterNotNull. A tab without sort types gets a comparator
        // flow of null, and flatMapLatest swaps in the new comparator flow whenever the sort type
        // changes.
        settingsFlow.setValue(WatchListSettings(
            filterFlow = tab.filter.filterNotNull(),
            sortFlow = tab.sortType?.flatMapLatest { sortType ->
                sortType.comparator
            } ?: flowOf(null),
            queryFlow = queryFlow,
            tabName = tab.name
        ))
    }

    fun showSearch() {
        mutableSearchState.tryEmit(true)
    }

    // Additionally drops instruments of excluded categories, if any are excluded
    private fun categoryFilter(
        filter: (List<Instrument>) -> List<Instrument>
    ): (List<Instrument>) -> List<Instrument> {
        // With no exclusions, the original function is returned as is, which avoids a second pass
        // over the list.
        if (categoryFilter.excluded.isEmpty()) {
            return filter
        }
        return { instruments ->
            filter(instruments).filter { it.category !in categoryFilter.excluded }
        }
    }

    private fun createAllTab(): InstrumentsGroup {
        return InstrumentsGroup.All(
            filterFlow = flowOf(categoryFilter { it }),
            sortFlow = sortFlow,
            sortTypes = sortTypes
        )
    }

    private fun createCategoryTab(category: Category): InstrumentsGroup? {
        return category
            .takeIf {
                // An excluded category yields null here, and loadTabs drops it through mapNotNull.
                it !in categoryFilter.excluded
            }?.let {
                InstrumentsGroup.Category(
                    category.id,
                    filterFlow = flowOf { instruments: List<Instrument> ->
                        instruments.filter { it.category == category }
                    },
                    sortFlow = sortFlow,
                    sortTypes = sortTypes
                )
            }
    }

    private fun createFavoritesTab(): InstrumentsGroup {
        return InstrumentsGroup.Favorites(
            configRepository.listenWatchList().map { favorites ->
                categoryFilter(inListFilter(favorites))
            }
        )
    }

    private fun createOpenNowTab(): InstrumentsGroup {
        return InstrumentsGroup.OpenNow(
            terminal.listenConnection()
                .flatMapLatest { connection: ConnectionProvider ->
                    connection.orderProvider().getOpenOrders().asFlow()
                }.map { orders ->
                    categoryFilter(inListFilter(orders.map { it.symbol }))
                }
        )
    }

    private fun createPopularTab(): InstrumentsGroup {
        return InstrumentsGroup.Popular(
            singleValueFlow {
                categoryFilter(inListFilter(instrumentRepository.getPopular()))
            }
        )
    }

    private fun createTopMoversTab(): InstrumentsGroup {
        return InstrumentsGroup.TopMovers(
            singleValueFlow {
                // Fetches opportunities for all instrument groups over a daily period, and their
                // symbols become the filter list.
                val topMovers = opportunityRepository.getAll(OpportunityRepository.Params(InstrumentGroup.All, Period.DAY))
                    .ifEmpty { emptyList() }
                categoryFilter(inListFilter(topMovers))
            }
        )
    }

    /**
     * Drops excluded categories by id and drops OTHER, then orders the rest by
     * categoriesSortOrder. A category missing from that list gets index -1, so it sorts first:
     * [STOCKS, unlisted, MAJORS] becomes [unlisted, MAJORS, STOCKS].
     */
    private suspend fun getCategoriesFromInstruments(connection: ConnectionProvider) = connection
        .instrumentProvider()
        .categories
        .await()
        .filter { category ->
            category.id !in categoryFilter.excluded.map(Category::id)
        }
        .filter {
            it != Category.OTHER
        }
        .sortedBy { categoriesSortOrder.indexOf(it) }

    /**
     * When no name is stored, or the stored name matches no sort type, the first entry
     * (Popularity) is used.
     */
    private fun getDefaultSortType(): InstrumentSortType {
        return config
            .getInstrumentsSortType()
            ?.let { sortType ->
                sortTypes.find { it.name == sortType }
            } ?: sortTypes.first()
    }

    /**
     * Reads only the first connection emission. It returns 0 if there is no emission, no order
     * provider or no orders.
     */
    private suspend fun getOrderCount(): Int {
        return terminal.listenConnection()
            .firstOrNull()
            ?.orderProvider()?.getOpenOrders()?.awaitFirstOrNull()?.size ?: 0
    }

    /**
     * Membership is checked with List.contains, so each instrument costs a linear scan of the
     * list.
     */
    private fun inListFilter(list: List<String>): (List<Instrument>) -> List<Instrument> {
        return { instruments ->
            instruments.filter { it.symbol in list }
        }
    }

    private fun initSortTypes(): List<InstrumentSortType> {
        // One flow instance serves both DailyChange sort types, so the ascending and descending
        // orders share the same reversed list source.
        val dailyChanges = singleValueFlow {
            instrumentRepository.getInstrumentsSortedByDailyChange().reversed()
        }
        return listOf(
            InstrumentSortType.Popularity(
                listFlow = singleValueFlow {
                    instrumentRepository.getInstrumentsSortedByPopularity()
                }
            ),
            InstrumentSortType.Ticker(),
            InstrumentSortType.Ticker(orderByAsc = false),
            InstrumentSortType.DailyChange(dailyChanges),
            InstrumentSortType.DailyChange(dailyChanges, orderByAsc = false)
        )
    }

    /**
     * Re-subscribes to the watch list on each new connection and emits true while it is empty.
     */
    private fun listenFavoritesEmptyState(): Flow<Boolean> {
        return terminal.listenConnection()
            .flatMapLatest { _: ConnectionProvider ->
                configRepository.listenWatchList().map { watchList ->
                    watchList.isEmpty()
                }
            }
    }

    /**
     * Tabs follow the order of attrs.groups. Category can expand into several tabs, and unknown
     * classes add nothing. The hide-when-empty checks for Favorites and OpenNow run once per load,
     * so a tab hidden at load time appears only after the connection emits again.
     */
    private suspend fun loadTabs(connection: ConnectionProvider): List<InstrumentsGroup> = attrs.groups
        .flatMap { visibleGroup ->
            when (visibleGroup) {
                InstrumentsGroup.All::class ->
                    listOf(createAllTab())

                InstrumentsGroup.Category::class ->
                    getCategoriesFromInstruments(connection).mapNotNull(::createCategoryTab)

                InstrumentsGroup.Favorites::class ->
                    if (attrs.isEmptyGroupVisible) {
                        listOf(createFavoritesTab())
                    } else {
                        configRepository
                            .getWatchList()
                            .takeIf { it.isNotEmpty() }
                            ?.let { listOf(createFavoritesTab()) }
                            .orEmpty()
                    }

                InstrumentsGroup.OpenNow::class ->
                    if (attrs.isEmptyGroupVisible || getOrderCount() > 0) {
                        listOf(createOpenNowTab())
                    } else {
                        emptyList()
                    }

                InstrumentsGroup.Popular::class ->
                    listOf(createPopularTab())

                InstrumentsGroup.TopMovers::class ->
                    listOf(createTopMoversTab())

                else ->
                    emptyList()
            }
        }

    companion object {

        /**
         * Gives the display order of category tabs; categories missing here are placed ahead of
         * these.
         */
        private val categoriesSortOrder = listOfNotNull(
            Category.MAJORS,
            Category.METALS,
            Category.CRYPTO,
            Category.INDICES,
            Category.STOCKS,
            Category.ENERGIES,
            Category.EXOTIC,
            Category.MINORS
        )
    }
}

/*
 * A view model that builds the instrument list's sections from the current terminal session and
 * keeps the sort, search, sort-menu and selected-section state. Whenever the terminal state flow
 * yields a non-null session, buildSections turns the configured section types into section
 * objects, each carrying a flow of instrument predicates, and sectionsFlow publishes the latest
 * list. The init blocks tie the current tab to the selected section, close the sort menu when the
 * selected section disappears, and send an exposure event when restriction is reported. Property
 * initializers and init blocks run in declaration order, so sortTypes is assigned in the first
 * init block before sortFlow's initializer reads it.
 */
package app.feed.flow

import androidx.lifecycle.viewModelScope
import app.alerts.AlertSource
import app.zaltaro.ZaltaRoStorage
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.debounce
import app.dispatchers.ThreadPoolDispatchers
import app.common.events.ItemListLoader
import com.miralio.android.pa.api.repository.config.ConfigRepository
import app.connection.StateTag
import app.events.EventEmitter
import com.miralio.android.pa.terminal.data.instrument.Category
import com.miralio.terminal.connection.model.Instrument
import app.base3.LifecycleDisposables
import app.market3.CryptoTradingCheck
import app.terminal.TerminalSession
import features.restriction.ExperimentRestrictionReader
import features.restriction.ExperimentRestrictionUpdater
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import watchlist.RequestHolder
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration.Companion.milliseconds

@OptIn(ExperimentalCoroutinesApi::class)
internal class InstrumentListViewModel(
    dispatchers: ThreadPoolDispatchers,
    private val attrs: BaseException,
    private val terminal: StateTag,
    private val settingsFlow: RequestHolder,
    private val categoryFilter: CryptoTradingCheck,
    private val configRepository: ConfigRepository,
    private val instrumentRepository: AlertSource,
    private val opportunityRepository: ItemListLoader,
    private val isMT4Restricted: ExperimentRestrictionReader,
    private val sendMT4RestrictedExposureEvent: ExperimentRestrictionUpdater,
    private val config: ZaltaRoStorage,
    tabContext: LayerScope,
) : LifecycleDisposables() {
    /**
     * Context passed to flowOn below, so section building and tab matching run on the IO
     * dispatcher.
     */
    private val dispatchers: CoroutineContext = errorHandler + dispatchers.ioDispatcher()

    val sortTypes: List<SortOption>

    init {
        // Both flows are cold one-shot flows, so every collector calls the repository again rather
        // than sharing one result.
        val opportunitiesFlow = suspend {
            opportunityRepository.getInstrumentsWithTradingOpportunities()
        }.asFlow()
        val popularityFlow = suspend {
            instrumentRepository.loadPopular()
        }.asFlow()
        // The first entry, the popularity sort, is the fallback default in sortFlow, so reordering
        // this list changes the default sort.
        sortTypes = listOf(
            PopularitySort("popularity", SortDirection.None, popularityFlow.map { popular -> popular.map { it.symbol } }),
            OpportunitySortDaily(true),
            OpportunitySortDaily(false),
            OpportunityHourly(opportunitiesFlow, true),
            OpportunityHourly(opportunitiesFlow, false),
        )
    }

    // The stored sort wins if it still exists, otherwise the first sort type is used
    val sortFlow = MutableStateFlow(
        config.store.get(String::class.java, "instruments_sort").let { savedSort ->
            if (savedSort != null) {
                // A stored name such as "popularity" picks that sort; a stored name that matches
                // no entry falls back to the first sort type.
                sortTypes.firstOrNull { it.name == savedSort } ?: sortTypes.first()
            } else {
                sortTypes.first()
            }
        }
    )

    val searchQueryFlow = MutableStateFlow("")
    val isSortMenuVisible = MutableStateFlow(false)

    val menuEvents = EventEmitter<MenuEvent>()

    val selectedInstrument = MutableStateFlow<InstrumentSection?>(null)

    /**
     * Null sessions are dropped, so the initial null only means sections were not built yet, while
     * an empty list means buildSections found nothing or threw.
     */
    val sectionsFlow: StateFlow<List<InstrumentSection>?> = terminal.getStateFlow()
        .transformLatest { session ->
            if (session != null) emit(session)
        }
        .map { session -> buildSections(session) }
        .flowOn(this.dispatchers)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Starts as null until the first terminal state is mapped, which lets the init block below
     * ignore the unknown state.
     */
    val mt4RestrictedFlow: StateFlow<Boolean?> = terminal.getStateFlow()
        .map { session -> isMT4Restricted(session) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    init {
        // StateFlow skips equal consecutive values, so the event is sent when the value becomes
        // true, not for every repeated true; catch ends the collection quietly if the event call
        // throws.
        mt4RestrictedFlow.filterNotNull()
            .onEach { restricted ->
                if (restricted) sendMT4RestrictedExposureEvent()
            }
            .catch { }
            .launchIn(viewModelScope)

        // Selects the section that belongs to the current tab
        combine(tabContext.currentTab.filterNotNull(), sectionsFlow.filterNotNull()) { tab, sections ->
            sections.firstOrNull { it.name == tab }
        }
            .filterNotNull()
            .distinctUntilChanged()
            .flowOn(this.dispatchers)
            .onEach { section -> selectedInstrument.value = section }
            .launchIn(viewModelScope)

        // Closes the sort menu once the selected section is gone
        combine(sectionsFlow.filterNotNull(), selectedInstrument.filterNotNull(), isSortMenuVisible) { sections, selected, menuVisible ->
            if (menuVisible && selected !in sections) selected else null
        }
            .filterNotNull()
            .onEach { hideSortMenu() }
            .catch { }
            .launchIn(viewModelScope)
    }

    /**
     * Sections follow the order of attrs.sectionTypes; a type with no branch here adds nothing,
     * and any thrown error yields an empty list.
     */
    private suspend fun buildSections(session: TerminalSession): List<InstrumentSection> = try {
        val sections = ArrayList<InstrumentSection>()
        for (type in attrs.sectionTypes) {
            when (type) {
                OpenNowSection::class -> {
                    // The open-now section is added when empty sections are allowed or the first
                    // read of positions has at least one entry.
                    if (attrs.showEmptySections || countInstruments() > 0) {
                        // Follows later sessions too, switching to each session's position
                        // repository; a null session or repository emits nothing for that session.
                        val filterFlow = terminal.getStateFlow()
                            .transformLatest { current ->
                                val positionRepository = current?.getPositionRepository()
                                if (positionRepository != null) emitAll(positionRepository.loadAll())
                            }
                            .map { positions ->
                                withSelectedCategories { instrument ->
                                    positions.orEmpty().any { it.symbol == instrument.symbol }
                                }
                            }
                        sections.add(OpenNowSection("open now", filterFlow))
                    }
                }
                FavoritesSection::class -> {
                    // Suspends until the first non-null favorites value arrives before deciding
                    // whether to add the section.
                    if (attrs.showEmptySections || configRepository.favorites.filterNotNull().first().isNotEmpty()) {
                        // The 500 ms debounce turns a burst of favorites changes into one new
                        // predicate.
                        val filterFlow = configRepository.observeFavorites().debounce(500.milliseconds)
                            .map { favorites ->
                                withSelectedCategories { instrument -> instrument.symbol in favorites }
                            }
                        sections.add(FavoritesSection("favorites", filterFlow))
                    }
                }
                PopularSection::class -> {
                    val filterFlow = suspend {
                        val popular = instrumentRepository.loadPopular()
                        withSelectedCategories { instrument -> instrument in popular }
                    }.asFlow()
                    sections.add(PopularSection("popular", filterFlow))
                }
                TopMoversSection::class -> {
                    val filterFlow = suspend {
                        val movers = opportunityRepository.getInstrumentsWithTradingOpportunities()
                        withSelectedCategories { instrument -> instrument in movers }
                    }.asFlow()
                    sections.add(TopMoversSection("top movers", filterFlow))
                }
                CategorySection::class -> {
                    sections.addAll(visibleCategories(session).mapNotNull { categorySection(it) })
                }
                AllSection::class -> {
                    sections.add(allSection())
                }
            }
        }
        // Only the first build picks a default; with no sections the selection stays null.
        if (selectedInstrument.value == null) {
            selectedInstrument.value = sections.firstOrNull()
        }
        sections
    } catch (e: Throwable) {
        emptyList()
    }

    fun hideSortMenu() {
        isSortMenuVisible.value = false
        menuEvents.send(MenuEvent.HIDE)
    }

    // Excludes the categories hidden by the category filter, if there are any
    private suspend fun withSelectedCategories(filter: suspend (Instrument) -> Boolean): suspend (Instrument) -> Boolean {
        if (categoryFilter.getCategories().isEmpty()) {
            return filter
        }
        return { instrument ->
            instrument.category !in categoryFilter.getCategories() && filter(instrument)
        }
    }

    /**
     * Accepts every instrument outside the hidden categories; flowOf emits this one predicate only
     * once.
     */
    private suspend fun allSection(): AllSection {
        val filter = withSelectedCategories { true }
        return AllSection("all", flowOf(filter), sortFlow, sortTypes)
    }

    /**
     * Returns null for a hidden category, so the mapNotNull caller drops it; this check compares
     * whole categories, while visibleCategories compares keys.
     */
    private suspend fun categorySection(code: Category): CategorySection? {
        if (categoryFilter.getCategories().contains(code)) {
            return null
        }
        val filter: suspend (Instrument) -> Boolean = { instrument -> instrument.category == code }
        return CategorySection(code.key, flowOf(filter), sortFlow, sortTypes)
    }

    /**
     * Drops hidden categories by key and OTHER, then sorts by CATEGORY_ORDER; loaded STOCKS then
     * MAJORS come out as MAJORS then STOCKS, and unlisted categories get index -1, so they lead in
     * their loaded order.
     */
    private suspend fun visibleCategories(session: TerminalSession): List<Category> {
        val result = ArrayList<Category>()
        for (category in session.getInstrumentGroupRepository().loadCategories()) {
            if (categoryFilter.getCategories().none { it.key == category.key }) {
                result.add(category)
            }
        }
        return result.filter { it != Category.OTHER }
            .sortedWith(compareBy { CATEGORY_ORDER.indexOf(it) })
    }

    /**
     * Reads the first terminal state and the first positions list; returns 0 when the session,
     * repository or list is null.
     */
    suspend fun countInstruments(): Int {
        val positionRepository = terminal.getStateFlow().first()?.getPositionRepository() ?: return 0
        return positionRepository.loadAll().first()?.size ?: 0
    }

    companion object {
        /**
         * Display order used by visibleCategories.
         */
        val CATEGORY_ORDER = listOf(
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

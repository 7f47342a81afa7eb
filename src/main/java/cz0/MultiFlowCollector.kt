/*
 * Dispatches each emitted value on the integer kind, treating target, first, second and third as
 * that branch's inputs and casting them to whatever the branch needs. Most branches derive a value
 * and forward it to target as the downstream collector: chart order markers, a sectioned list
 * state, account switcher state, reduced field state, watchlist items, or a volume error text.
 * Kind 3 launches each incoming flow under a semaphore, kind 7 loads a history page and reports
 * through the view model's events, kind 6 calls helpers and emits nothing, and any other kind
 * toggles a search bar. All casts are unchecked, so a wrong argument set for a kind fails with
 * ClassCastException when a value arrives, not when the collector is built.
 */
package cz0

import app.tasks.e0_2
import app.tasks.q1_2
import app.di.AppConfigs
import app.factory3.BlockFlow
import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.viewModelScope
import app.dialog.actions.InstrumentBlock
import az0.ChartOrder
import terminal.flow.CombinedFlow
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import app.compose.lambdas.AccountsErrorHandler
import app.hmr.ListState
import app.hmr.SelectableItem
import app.coroutine2.LatestTransform
import account.balance.CombineTransform
import app.auth.VolumeValidator
import app.connection.ConfigProvider
import com.miralio.android.pa.R
import com.miralio.android.uikit.widgets.topbar.TopBarView
import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.PositionTransform
import app.chart.push.SectionBuilder
import app.buffers.ErrorHandler
import app.bits.Texts
import app.chart3.InstrumentFlow
import app.work.CollectBlock
import terminal.account.view.FilteredFlow
import watchlist.settings.WatchlistInfo
import i3.k_2
import i3.z_2
import app.trading.group.AccountGroup
import app.trading.group.AccountsState
import fieldstate.Params
import fieldstate.Update
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.SharingStarted
import app.flow7.AccountsViewModel
import java.util.concurrent.CancellationException
import app.common.events.PriceFlow
import app.common.events.QuotesSource
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.internal.SendingCollector
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import background.list.ListItem
import app.compose.util.TradingStatusFlows
import app.flow10.StateReducer
import app.di8.AppComponent
import app.flow13.FlowThrottling
import watchlist.InstrumentItem
import app.symbol.TradingService
import app.watchlist.WatchlistState
import app.watchlist.WatchlistViewModel
import app.lambdas2.p0_2
import app.lambdas2.t0_2
import news.list.EmptyHistory
import news.list.HistoryItem
import news.list.HistoryLoaded
import news.list.HistoryViewModel
import app.feature2.PromoItem
import account5.Transaction
import app.ui.order.VolumeInputModel
import news.filter.HistoryFilter
import app.error4.ErrorStatus
import app.error4.ProgressStatus
import app.order.VolumeMode
import app.theme5.Keyboard
import app.theme5.Numbers
import app.theme5.TextValue
import app.codes.AccountSelection
import app.build.AppInfo
import topbar.SearchBackCallback
import topbar.SearchBarBinding
import app.config5.Views

/**
 * Flow collector whose behaviour is picked by [kind]; [target] is mostly the downstream collector.
 */
@Suppress("UNCHECKED_CAST")
class MultiFlowCollector(
    val kind: Int,
    val target: Any?,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : FlowCollector<Any?> {

    /**
     * Builds the search bar collector. Kind 9 falls into the else branch, with the back callback
     * as target, the binding as first, and the title and icon that are restored when search ends.
     */
    constructor(
        scope: CoroutineScope,
        backCallback: SearchBackCallback,
        binding: SearchBarBinding,
        title: CharSequence?,
        navigationIcon: Drawable?,
    ) : this(9, backCallback, binding, title, navigationIcon)

    /**
     * Appends one page of history to the view model's accumulated items and emits the mapped full
     * list. The offset is pageSize * page, so with pageSize 20, page 3 requests items 60 to 79.
     * Here target is the view model, first the component, second the filter, and third the string
     * given to repository.load.
     */
    suspend fun loadPage(page: Int) {
        val filter = second as HistoryFilter
        val component = first as AppComponent
        val viewModel = target as HistoryViewModel
        val events = viewModel.events
        val status = viewModel.status
        val paging = viewModel.paging
        try {
            // Status is set to progress 0 before any work. On success it is replaced by the item
            // count.
            status.value = ProgressStatus(0)
            val symbols = viewModel.resolveSymbols(component, filter.types)
            // If the filter needs symbols and none resolve, EmptyHistory is emitted and the method
            // returns early. Items stay untouched and status stays at ProgressStatus(0).
            if (filter.requireSymbols && symbols.isEmpty()) {
                events.emit(EmptyHistory)
                return
            }
            val pageSize = paging.pageSize
            val transactions = viewModel.repository.load(third as String, pageSize, pageSize * page, symbols)
            val loaded = ArrayList<HistoryItem>()
            // toItem can return null, and those transactions are dropped, so a page may add fewer
            // than pageSize items.
            for (transaction in transactions as Iterable<Transaction>) {
                val item = viewModel.toItem(transaction, component)
                if (item != null) {
                    loaded.add(item)
                }
            }
            // Items accumulate across calls, and this method never clears them.
            val items = viewModel.items + loaded
            viewModel.items = items
            status.value = ProgressStatus(items.size)
            paging.status.value = ProgressStatus(items.size)
            // The mapper receives the whole accumulated list, not just the new page.
            events.emit(HistoryLoaded(viewModel.mapper.map(viewModel.items)))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            e.printStackTrace()
            // The main status carries a value built by e0_2 from the view model and this page. The
            // paging status gets null in that slot.
            status.value = ErrorStatus(e, e0_2(viewModel, page, 3), 2)
            paging.status.value = ErrorStatus(e, null, 6)
        }
    }

    /**
     * Backs kind 3. For each inner flow it waits for a permit, then launches a coroutine in the
     * producer scope that collects the flow into the sending collector. The same semaphore is
     * handed to CollectBlock.
     */
    suspend fun launchInner(inner: Flow<Any?>) {
        // A null target skips the job check.
        val job = target as Job?
        // Stop taking new inner flows once the collecting job is no longer active
        if (job != null && !job.isActive) {
            // Throwing here ends the outer collection, so no further inner flows are launched.
            throw job.getCancellationException()
        }
        (first as Semaphore).acquire()
        (second as ProducerScope<Any?>).launch(
            block = CollectBlock(inner, third as SendingCollector<Any?>, first as Semaphore, null, 28),
        )
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            // Example: two buy orders on one symbol plus a buy draft form one group, so all three
            // markers are emitted. Adding a sell order makes two groups and emits null. No orders
            // and no draft means zero groups, which also emits null.
            0 -> {
                // Each open order becomes a chart marker carrying its symbol, open price, volume,
                // type and profit.
                val orders = value as List<Order>
                val symbol = (second as Instrument).symbol
                val draft = third as OrderDraft?
                var markers: List<ChartOrder> = orders.map { order ->
                    ChartOrder(order.symbol, order.openPrice, order.volume, order.type(), order.profit)
                }
                // The draft marker uses the instrument's symbol rather than an order's, and its
                // profit is fixed at 0.0.
                if (draft != null) {
                    markers = markers + ChartOrder(symbol, draft.openPrice, draft.volume, draft.type, 0.0)
                }
                // Markers are only shown when they all share one symbol and side
                val groups = markers.groupBy { it.symbol + it.type.side() }
                (target as FlowCollector<Any?>).emit(if (groups.size == 1) markers else null)
            }
            1 -> {
                // Flattens headers and their entries into one list, with each header followed by
                // its built items in the map's iteration order.
                val sections = first as Map<ListItem, List<Any?>>
                val builder = second as SectionBuilder
                val extra = third as List<Any?>
                val items = ArrayList<ListItem>()
                for ((header, entries) in sections) {
                    items.addAll(listOf(header) + builder.buildItems(entries, extra))
                }
                // Picks the first SelectableItem with isSelected true, falling back to 0. Example:
                // [H1, a, b(selected), H2, c] gives 2, and a list with no selection gives 0.
                val selectedIndex = items
                    .indexOfFirst { (it as? SelectableItem)?.isSelected == true }
                    .takeIf { it >= 0 } ?: 0
                (target as FlowCollector<Any?>).emit(ListState(items, selectedIndex))
            }
            2 -> {
                val groups = third as List<AccountGroup>
                val component = second as AppComponent
                val viewModel = first as AccountsViewModel
                val selection: AccountSelection = viewModel.selection
                // The incoming value is only the visibility flag, and it is passed through
                // unchanged.
                val visible = value as Boolean
                // The switcher shows only when config allows multiple accounts, no account is
                // preselected, and there is more than one group or a single group with more than
                // one item. One group holding one item gives false.
                val showSwitcher = AppConfigs.config(component.app).multipleAccountsEnabled &&
                    selection.account == null &&
                    (groups.size > 1 || groups.isNotEmpty() && groups.first().items.size > 1)
                // The accounts flow is built only when no account is preselected and groups exist.
                // Otherwise AccountsState receives null.
                val accountsFlow = if (selection.account == null && groups.isNotEmpty()) {
                    val accountsState = component.accountsState()
                    val combined = CombinedFlow(
                        accountsState.accounts,
                        accountsState.selected,
                        CombineTransform(3, null, 4),
                        7,
                    )
                    // The selected flow is combined twice: first with the accounts list, then
                    // again with that combined result.
                    val selected = component.accountsState().selected
                    val flow = CombinedFlow(combined, selected, CombineTransform(3, null, 1), 7)
                        .flowOn(viewModel.workContext)
                    // flowOn moves the combining upstream onto the view model's work context.
                    // Errors from it reach AccountsErrorHandler instead of the collector.
                    flow.catch(AccountsErrorHandler(3, null, 22) as suspend FlowCollector<Nothing>.(Throwable) -> Unit)
                } else {
                    null
                }
                val currency = AppConfigs.config(component.app).currency
                (target as FlowCollector<Any?>).emit(
                    AccountsState(showSwitcher, visible, groups, accountsFlow, currency),
                )
            }
            // Every value reaching kind 3 must itself be a Flow.
            3 -> launchInner(value as Flow<Any?>)
            4 -> {
                // The shared ref is true only until the first reduction and is cleared right
                // after. Every later reduction through this ref gets false.
                val isFirst = third as Ref.BooleanRef
                val reducer = first as StateReducer
                val result = reducer.reduce(second as Params, value as Update, isFirst.element)
                isFirst.element = false
                (target as FlowCollector<Any?>).emit(result)
            }
            5 -> {
                // Each emission rebuilds a full set of flows for every instrument and wraps them
                // in InstrumentItem. This includes two stateIn shares in viewModelScope per
                // instrument.
                val instruments = value as List<Instrument>
                val viewModel = first as WatchlistViewModel
                val component = second as AppComponent
                val info = third as WatchlistInfo
                val bannerText = info.bannerText
                val items = instruments.map { instrument ->
                    val symbol = instrument.symbol
                    val quotesRepository = component.quotesRepository()
                    val app = component.app
                    // Each source flow has its own catch, so an exception in one goes to that
                    // flow's handler rather than into the item's other flows.
                    val quotes = (quotesRepository.quotes(symbol, 200L)).catch(FallbackHandler(3, null, 7) as suspend FlowCollector<Nothing>.(Throwable) -> Unit)
                    val workContext = viewModel.workContext
                    val details = BlockFlow(InstrumentBlock(viewModel, component, instrument, null, 22))
                        .flowOn(workContext)
                    val detailsState = details.catch(FallbackHandler(3, null, 6) as suspend FlowCollector<Nothing>.(Throwable) -> Unit)
                        .stateIn(viewModel.viewModelScope, SharingStarted.b, null)
                    // transformLatest cancels work for the previous details value whenever a new
                    // one arrives.
                    val latest = FilteredFlow(detailsState, 7).transformLatest(LatestTransform(3, null, 17))
                    val updates = (viewModel.quotesSource as QuotesSource).updates()
                    // Quote updates are throttled to 500 milliseconds before prices are derived
                    // for this instrument.
                    val throttled = FlowThrottling.throttle(updates, 500.toDuration(DurationUnit.MILLISECONDS))
                    val prices = (PriceFlow(25, throttled, instrument).flowOn(workContext)).catch(FallbackHandler(3, null, 9) as suspend FlowCollector<Nothing>.(Throwable) -> Unit)
                    val positions = component.positionsRepository().observe()
                    val positionsState = (InstrumentFlow(positions, instrument, 3)).catch(FallbackHandler(3, null, 10) as suspend FlowCollector<Nothing>.(Throwable) -> Unit)
                        .stateIn(viewModel.viewModelScope, SharingStarted.b, null)
                    // Profit follows the position state through transformLatest, so a new position
                    // value cancels the profit computation for the old one.
                    val profit = FilteredFlow(
                        (FilteredFlow(positionsState, 7)
                                .transformLatest(PositionTransform(null, component, viewModel, 12))
                                .flowOn(workContext)).catch(ErrorHandler(3, null, 7) as suspend FlowCollector<Nothing>.(Throwable) -> Unit),
                        7,
                    )
                    val tradingStatus = (TradingStatusFlows.observe(
                            component.tradingServiceProvider.get() as TradingService,
                            symbol,
                            true,
                        )).catch(FallbackHandler(3, null, 11) as suspend FlowCollector<Nothing>.(Throwable) -> Unit)
                    val config = AppConfigs.config(app)
                    // The !! throws NullPointerException when the provider has no current config.
                    val currentConfig = (app.configProvider as ConfigProvider).current()!!
                    InstrumentItem(
                        config,
                        instrument,
                        quotes,
                        FilteredFlow(detailsState, 7),
                        FilteredFlow(latest, 7),
                        prices,
                        FilteredFlow(positionsState, 7),
                        profit,
                        currentConfig.currency,
                        tradingStatus,
                        viewModel.accountHolder.state.asStateFlow(),
                    )
                }
                // The banner text is read once to decide on the promo item.
                val banner = bannerText.value
                val result = items.toMutableList<Any>()
                val appInfo = viewModel.appInfoHolder.instance as AppInfo
                // A PromoItem is appended after the instruments only for the two listed flavors
                // and a non-empty banner. An empty banner never adds it.
                if ((appInfo.flavor() == "go" || appInfo.flavor() == "global") && banner.isNotEmpty()) {
                    result.add(PromoItem)
                }
                (target as FlowCollector<Any?>).emit(WatchlistState(result, info.name, bannerText.value))
            }
            6 -> {
                // A true value with state.b() true calls p0_2.v with the stored values. Anything
                // else calls p0_2.o with the state. Nothing is emitted downstream.
                val writeable = value as Boolean
                val textValue = second as q1_2
                val state = target as t0_2
                if (writeable && state.b()) {
                    p0_2.v(first as z_2, state, textValue.m(), third as k_2, textValue.b)
                } else {
                    p0_2.o(state)
                }
            }
            // Any Number is accepted and truncated to Int for the page index.
            7 -> loadPage((value as Number).toInt())
            8 -> {
                val instrument = second as Instrument
                val model = first as VolumeInputModel
                // A null volume skips validation and emits null.
                val volume = value as Double?
                val error = if (volume != null) {
                    val validation = (model.validator as VolumeValidator).validate(instrument, volume)
                    val mode = third as VolumeMode
                    // Limits are converted to display units by the mode. The !! throws if a
                    // conversion yields null.
                    val minVolume = mode.toDisplay(instrument.minVolume)!!
                    val maxVolume = mode.toDisplayMax(instrument.maxVolume)!!
                    val volumeStep = mode.toDisplay(instrument.volumeStep)!!
                    // Ordinal 1 emits the min-to-max range as raw text, joining the two formatted
                    // values with a hyphen, for example min 0.01 and max 100. Ordinal 2 emits the
                    // step message with the formatted step. Any other ordinal emits null.
                    when (validation.ordinal) {
                        1 -> Texts.raw(Numbers.format(minVolume) + "-" + Numbers.format(maxVolume))
                        2 -> TextValue.fromResource(
                            arrayOf(Numbers.format(volumeStep)),
                            R.string.new_order_error_volume_step,
                        )
                        else -> null
                    }
                } else {
                    null
                }
                (target as FlowCollector<Any?>).emit(error)
            }
            else -> {
                val binding = first as SearchBarBinding
                val searchButton = binding.searchButton
                val searchField = binding.searchField
                val topBar: TopBarView = binding.topBar
                // The back callback's enabled state mirrors the value, so it is active only while
                // search is open.
                val enabled = value as Boolean
                (target as SearchBackCallback).isEnabled = enabled

                if (enabled) {
                    topBar.setCustomViewVisible(true)
                    topBar.setNavigationIcon(R.drawable.uikit_icon_chevron_left)
                    // The title is cleared while the search field occupies the bar.
                    topBar.setTitle("")

                    Views.show(searchField)
                    searchField.requestFocus()
                    Keyboard.show(searchField)

                    // The button is disabled first, then re-enabled only if the custom view
                    // container is not visible or the field already has text.
                    searchButton.isEnabled = false
                    searchButton.setIconResource(R.drawable.uikit_icon_x)
                    searchButton.isEnabled =
                        topBar.customViewContainer.visibility != View.VISIBLE || searchField.length() > 0
                } else {
                    // Uses the stored title when present, otherwise the bar's current title.
                    val title = (second as CharSequence?) ?: topBar.title
                    val navigationIcon = third as Drawable?

                    topBar.setCustomViewVisible(false)
                    // Restores the stored navigation icon, which may be null.
                    topBar.setNavigationIcon(navigationIcon)
                    topBar.setTitle(title)

                    Views.hide(searchField)
                    Keyboard.hide(searchField)

                    // Leaving search re-enables the button and restores the search icon.
                    searchButton.isEnabled = true
                    searchButton.setIconResource(R.drawable.uikit_icon_search)
                }
            }
        }
    }
}

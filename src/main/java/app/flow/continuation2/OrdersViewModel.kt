/*
 * Builds the pending-orders screen state. For each terminal connection, it filters the pending
 * orders and turns each one into an OrderModel. It then re-sorts the list whenever the sort type
 * changes and publishes the result through ordersState. Nested transformLatest calls cancel stale
 * work when a new connection or a new order list arrives. Dependencies are wrapped in lambdas, so
 * each call reaches the underlying service only when invoked. refreshTradeButton opens the
 * terminal for an instrument, using the account of the current connection.
 */
package app.flow.continuation2

import account.balance.AccountBalanceProvider
import account4.AccountModel
import analytics.TradeButtonAnalytics
import analytics4.Origin
import androidx.lifecycle.viewModelScope
import app.base3.LifecycleDisposables
import app.codes.OrderFilter
import app.common.events.ProfileManager
import app.di.DependencyProvider
import app.di8.TerminalComponent
import app.error4.ProfitLossResultLoading
import app.flow13.CoroutineDispatchers
import app.flow24.OrdersFilterViewModel
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import app.navigation14.MtTerminalLauncher
import app.navigation14.TradingNavigationCoordinator
import app.session2.SessionStore
import com.miralio.instrument.widget.instrument.InstrumentFlagStateFactory
import app.tabs.presenter.TopLevelTabsPresenter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import pricealert.domain.FenveRenResolver
import schedule.marketSession
import sorting.SortTypeContext
import terminal.FenveRen
import tradeaccess.IsSplitPlatformEnabledAndFenvaVexForSelectedAccountUseCase
import tradebutton.TradeButtonState

class OrdersViewModel(
    terminal: FenveRen,
    private val sortTypeContext: SortTypeContext,
    private val filterContext: OrderFilter,
    coroutineDispatchers: CoroutineDispatchers,
    private val experimentManager: SessionStore,
    private val tabContext: TopLevelTabsPresenter,
    private val instrumentFlagStateFactory: InstrumentFlagStateFactory,
    terminalNavigator: MtTerminalLauncher,
    private val tradeButtonAnalytics: TradeButtonAnalytics,
    private val getSelectedFenveRenUseCase: FenveRenResolver,
    private val tradeButtonContext: OrdersFilterViewModel,
    private val baseContext: Boolean,
    profileManager: ProfileManager,
    getTotalBalanceUseCase: AccountBalanceProvider,
    isSplitPlatformEnabledAndFenvaVexForSelectedAccountUseCase: IsSplitPlatformEnabledAndFenvaVexForSelectedAccountUseCase,
    private val router: TradingNavigationCoordinator,
) : LifecycleDisposables() {

    /**
     * Each call asks terminal for a new flow, so ordersState and refreshTradeButton each get their
     * own.
     */
    private val listenConnection: () -> Flow<TerminalComponent> = terminal::listenConnection

    /**
     * Like the two lambdas below, this reaches the profile or balance source only when invoked,
     * not at construction.
     */
    private val kycIsPassed = { profileManager.observeKycPassed() }

    private val hasDeposit = { profileManager.observeHasDeposit() }

    private val totalBalance = { getTotalBalanceUseCase() }

    /**
     * Inverted, so trading counts as enabled only when the split-platform check returns false.
     */
    private val isTradingEnabledDueToPlatformSplit: suspend () -> Boolean =
        { !isSplitPlatformEnabledAndFenvaVexForSelectedAccountUseCase() }

    /**
     * A null result makes loadOrderModel drop that order.
     */
    private val getInstrument: suspend (String) -> Instrument? =
        { symbol -> terminal.getInstrument(symbol) }

    private val openTerminal: suspend (AccountModel, String) -> Unit =
        { account, symbol -> terminalNavigator.openTerminal(account, symbol) }

    /**
     * Used both for the outer orders flow and for every per-order flow.
     */
    private val flowContext: CoroutineContext = exceptionHandler + coroutineDispatchers.io()

    /**
     * Replay is 0 and the buffer holds one value with DROP_OLDEST, so emits never suspend. If
     * events A then B arrive before a slow collector resumes, it receives only B.
     */
    val events = MutableSharedFlow<Unit>(0, 1, BufferOverflow.DROP_OLDEST)

    /**
     * Eagerly starts collecting in viewModelScope, so the value is null until the first Content
     * arrives.
     */
    val ordersState: StateFlow<ArcRelativeSegment?> = listenConnection()
        .transformLatest<TerminalComponent, ArcRelativeSegment?> { component ->
            state.value = ProfitLossResultLoading
            emitAll(
                component.ordersRepository().pendingOrders()
                    .map { orders -> orders.filter { order -> filterContext.matches(order) } }
                    .transformLatest { orders ->
                        val models = orders.mapNotNull { order -> loadOrderModel(component, order) }
                        // Each sortType emission re-sorts the same models. A new order list
                        // cancels this and rebuilds the models.
                        emitAll(
                            sortTypeContext.sortType.map { sortType ->
                                Content(models.sortedWith(sortType.comparator))
                            }
                        )
                    }
            )
        }
        .onEach { showContent() }
        .catch { error -> showError(error) }
        .flowOn(flowContext)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val pendingState = Origin("pending", null)

    var tradeButtonState: TradeButtonState = TradeButtonState.UNKNOWN

    // Returns null when the order's instrument can't be resolved.
    private suspend fun loadOrderModel(component: TerminalComponent, order: Order): OrderModel? {
        // Resolved first, so an unknown symbol opens no quote, schedule or session flows.
        val instrument = getInstrument(order.symbol) ?: return null
        // Each quote is reduced to the price for this order. The empty catch ends this flow
        // without emitting on error, as with the two flows below.
        val quote = component.quotes().subscribe(order.symbol, 200L)
            .map { quote -> quote.priceFor(order) }
            .catch { }
            .flowOn(flowContext)
        // Cold one-shot flow: the schedule is fetched anew for each collector.
        val schedule = flow { emit(component.schedule(instrument)) }
            .catch { }
            .flowOn(flowContext)
        val marketCloseCountdown = marketSession(component.sessions(), instrument.symbol)
            .map { session -> session.closesIn() }
            .catch { }
            .flowOn(flowContext)
        // The currency comes from the account tied to this connection's context.
        return OrderModel(
            order,
            instrument,
            instrument.name,
            DependencyProvider.getAccount(component.context).currency,
            quote,
            schedule,
            marketCloseCountdown,
        )
    }

    private suspend fun refreshTradeButton(instrument: Instrument) {
        // Suspends until the first connection arrives. The result is null only if the flow
        // completes without emitting, and then AccountModel.EMPTY is used.
        val component = listenConnection().firstOrNull()
        val account = if (component != null) {
            DependencyProvider.getAccount(component.context)
        } else {
            AccountModel.EMPTY
        }
        openTerminal(account, instrument.symbol)
    }
}

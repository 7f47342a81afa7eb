/*
 * Turns the terminal's live order list into per-symbol group models for a trading screen. Each
 * session emitted by the connection has its orders grouped by symbol, and createGroupModel builds
 * each group into an aggregate position plus one model per order. Those models are backed by quote
 * and position flows that run on the IO-based flowContext. A missing session or a failure makes
 * groups hold null, which is also its starting value. Cached last quotes are shared in groupScope,
 * which is created from viewModelScope.
 */
package app.flow7

import androidx.lifecycle.viewModelScope
import account4.AccountModel
import app.analytics.AnalyticsEvent
import app.analytics.trade.TradeButtonAnalytics
import app.balance.BalanceSource
import com.miralio.balancehiding.api.HideBalanceContext
import app.base3.LifecycleDisposables
import app.common.events.ProfileManager
import pricealert.domain.FenveRenResolver
import app.content.ContentLoading
import app.coroutines.ScopeFactory
import app.database.TradeLabels
import app.di.DependencyProvider
import app.flow13.CoroutineDispatchers
import app.experiments.ExperimentManager
import app.filter.FilterContext
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import app.instrument.flag.InstrumentFlagStateFactory
import app.navigation14.MtTerminalLauncher
import app.navigation14.TradingNavigationCoordinator
import app.orders.OrderFilters
import app.session.TerminalSession
import app.sort.SortTypeContext
import com.miralio.tabs.api.presentation.contexts.TabContext
import app.tabs.presenter.InstrumentState
import app.di8.TerminalComponent
import app.tradebutton.TradeButtonContext
import app.trading.group.GroupModel
import app.trading.group.OrderModel
import app.util2.StringUtils
import java.math.RoundingMode
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

class TradeScreenViewModel(
    private val filterContext: FilterContext,
    private val sortTypeContext: SortTypeContext,
    private val hideBalanceContext: HideBalanceContext,
    private val dispatchers: CoroutineDispatchers,
    terminal: TerminalComponent,
    private val experimentManager: ExperimentManager,
    private val tabContext: TabContext,
    terminalNavigator: MtTerminalLauncher,
    private val instrumentFlagStateFactory: InstrumentFlagStateFactory,
    private val tradeButtonAnalytics: TradeButtonAnalytics,
    private val getSelectedFenveRenUseCase: FenveRenResolver,
    private val tradeButtonContext: TradeButtonContext,
    private val isEnabled: Boolean,
    profileManager: ProfileManager,
    getTotalBalanceUseCase: BalanceSource,
    private val router: TradingNavigationCoordinator,
) : LifecycleDisposables() {

    /**
     * Bound reference, so each call invokes terminal.listenConnection again and yields its own
     * stream.
     */
    private val listenConnection: () -> Flow<TerminalSession?> = terminal::listenConnection
    private val openTerminal: suspend (AccountModel, String) -> Unit = { account, symbol ->
        terminalNavigator.openTerminal(account, symbol)
    }
    private val getInstrument: suspend (String) -> Instrument = { symbol -> terminal.instrument(symbol) }
    private val kycIsPassed: () -> Boolean = { profileManager.isKycPassed() }
    private val hasDeposit: () -> Boolean = { profileManager.hasDeposit() }
    private val totalBalance: () -> Double = { getTotalBalanceUseCase() }

    /**
     * Passed to flowOn, so upstream quote, order and position work runs on the IO dispatcher, with
     * exceptionHandler added to the context.
     */
    private val flowContext: CoroutineContext = exceptionHandler + dispatchers.io()

    /**
     * Reset to UNKNOWN each time collection of groups starts.
     */
    private var instrumentState: InstrumentState = InstrumentState.UNKNOWN
    private val openEvent = AnalyticsEvent("open", null)

    init {
        // The screen starts in the loading content state as soon as the view model is built.
        contentState.value = ContentLoading
    }

    /**
     * flatMapLatest cancels the previous session's order stream when a new session arrives. Every
     * orders emission rebuilds all group models from scratch. Because sharing is Lazily, nothing
     * runs until the first subscriber, which is after groupScope below has been initialised. After
     * an error, catch emits null and the stream completes.
     */
    val groups: StateFlow<List<GroupModel>?> =
        listenConnection()
            .flatMapLatest<TerminalSession?, List<GroupModel>?> { session ->
                if (session == null) {
                    flowOf(null)
                } else {
                    session.orders().map { orders ->
                        orders.groupBy { it.symbol }.values.map { createGroupModel(groupScope, session, it) }
                    }
                }
            }
            .onStart { instrumentState = InstrumentState.UNKNOWN }
            .catch { emit(null) }
            .flowOn(flowContext)
            .stateIn(viewModelScope, SharingStarted.Lazily, null)

    private val groupScope: CoroutineScope = ScopeFactory.create(viewModelScope)

    private suspend fun openInstrument(instrument: Instrument) {
        val session = listenConnection().first()
        val account = if (session != null) DependencyProvider.account(session.accountStorage) else AccountModel.EMPTY
        openTerminal(account, instrument.symbol)
    }

    private suspend fun createGroupModel(
        scope: CoroutineScope,
        session: TerminalSession,
        list: List<Order>,
    ): GroupModel {
        // The list is never empty, because groupBy only creates entries for elements that exist.
        val symbol = list.first().symbol
        val instrument = getInstrument(symbol)

        val groupByType = list.groupBy { it.type }
        val isSinglePosition = groupByType.size == 1
        // True when no order has items set to false, that is, when every order has items set to
        // true.
        val isSingleOpenPosition = list.firstOrNull { !it.items } == null
        // True only when every order in the group reports isClosedByStopLoss.
        val isSingleClosedPosition = list.firstOrNull { !it.isClosedByStopLoss() } == null
        val quotes = session.quotes()
        val accountStorage = session.accountStorage
        // Errors end this stream silently. It is shared in the given scope with null as its
        // initial value, and filterNotNull at the return hides that null from consumers.
        val lastQuote = quotes
            .quoteFlow(symbol, 200L)
            .catch { }
            .flowOn(dispatchers.io())
            .stateIn(scope, SharingStarted.Lazily, null)

        val calc = DependencyProvider.account(accountStorage)

        val digits = TradeLabels.precision(instrument.precision)

        // Orders that are neither buy nor sell types count toward neither sum.
        val buy = list.filter { it.orderType.isBuyType }.sumOf { l -> l.volume }
        val sell = list.filter { it.orderType.isSellType }.sumOf { l -> l.volume }

        // True when the group holds both buy and sell volume. In that case the group price below
        // is a constant 0.0.
        val netVolume = buy != 0.0 && sell != 0.0
        // Net volume rounded HALF_DOWN to the instrument's precision. For example, buy 1.5 and
        // sell 0.2 give 1.3.
        val total = TradeLabels.round(buy - sell, digits, RoundingMode.HALF_DOWN)
        val commission = list.sumOf { it.swap }.let {
            rawCurrency -> StringUtils.normalize(rawCurrency)
        }
        var avgPrice = 0.0

        // Skipped when net volume is zero to avoid dividing by zero, which leaves avgPrice at 0.0.
        if (total != 0.0) {
            list.forEach {
                // Signed, volume-weighted open prices. For example, buy 2 @ 10 and sell 1 @ 13
                // give 20 − 13 = 7, and dividing by a total of 1 gives an average of 7.
                avgPrice += (if (it.orderType.isBuyType) 1.0 else -1.0) * it.volume * it.openPrice
            }
            avgPrice /= total
        }

        val firstOrder = list.first()
        // combine emits nothing until every order's profit flow has emitted once, then sums the
        // latest values. Errors end the stream without a value.
        val profit = combine(
            list.map { order ->
                session.positions().positionFlow(order, null).map { state -> state.profit }
            }
        ) { values -> values.sum() }
            .catch { }
            .flowOn(flowContext)

        // Aggregated position of the whole group
        val position = firstOrder.copy(
            type = if (total >= 0.0) Order.Type.BUY else Order.Type.SELL,
            volume = abs(total),
            swap = commission,
            entryPrice = avgPrice,
        )

        val symbolQuotes = session.quotes()
            .quoteFlow(firstOrder.symbol, 200L)
            .flowOn(flowContext)
            .catch { }
        val price: Flow<Double> = if (netVolume) {
            flowOf(0.0)
        } else {
            // The price side follows the first order: buy orders are valued at bid, sell orders at
            // ask.
            symbolQuotes.map { quote -> if (firstOrder.orderType.isBuyType) quote.bid else quote.ask }
        }

        // Built but not used
        val groupQuotes = session.quotes().quoteFlow(firstOrder.symbol, 200L)
        object : Flow<Double> {
            override suspend fun collect(collector: FlowCollector<Double>) {
                groupQuotes.collect(PnlCollector(collector, netVolume, buy, sell, total))
            }
        }
            .catch { }
            .flowOn(flowContext)

        val groupPosition = OrderModel(
            position,
            instrument,
            instrument.quoteCurrency,
            calc.currency,
            profit,
            price,
            instrument.volumeDigits,
        )

        // One model per order, each with its own profit and price streams. On an error those
        // streams emit 0.0 and then complete. The currency comes from the session's current
        // account, not from calc.
        val orders = list.map { order ->
            val account = session.accountStorage.accountProvider.currentAccount()!!
            val orderProfit = session.positions()
                .positionFlow(order, null)
                .map { state -> state.profit }
                .catch { emit(0.0) }
                .flowOn(flowContext)
            val orderType = order.orderType
            val orderPrice = session.quotes()
                .quoteFlow(order.symbol, 200L)
                .map { quote -> if (orderType.isBuyType) quote.bid else quote.ask }
                .catch { emit(0.0) }
                .flowOn(flowContext)

            OrderModel(
                order,
                instrument,
                instrument.quoteCurrency,
                account.currency,
                orderProfit,
                orderPrice,
                instrument.volumeDigits,
            )
        }

        // Wrapping the call in the flow builder defers the quoteFlow call until something collects
        // marketState.
        val marketState = flow {
            emitAll(session.quotes().quoteFlow(instrument.symbol, 200L))
        }.flowOn(flowContext)

        // Stays true while the session's live orders still contain this symbol, so the screen can
        // tell when the group empties.
        val hasOrders = OrderFilters.bySymbol(session.orders(), symbol)
            .map { symbolOrders -> symbolOrders.isNotEmpty() }
            .flowOn(flowContext)
            .catch { }

        // The buy and sell totals are recomputed here, with the same filters as buy and sell
        // above.
        return GroupModel(
            list.filter { it.orderType.isBuyType }.sumOf { it.volume },
            list.filter { it.orderType.isSellType }.sumOf { it.volume },
            groupPosition,
            orders,
            lastQuote.filterNotNull(),
            marketState,
            hasOrders,
            isSinglePosition,
            isSingleClosedPosition,
            isSingleOpenPosition,
        )
    }
}

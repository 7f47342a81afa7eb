/*
 * Builds and publishes the screen state for changing stop loss and take profit on a group of
 * positions that share one ticket. Construction may send the user back through the router, and it
 * collects the ticket flow. For each ticket, the positions field is stored first, and then
 * refreshGroupBuy reads it to gather several parts into an OrdersGroup: account and instrument
 * data, summed live profit, quotes, fixed totals and the shared order-form flows. That OrdersGroup
 * is wrapped in a ScreenState and written to state1. A separate method sends an analytics event
 * describing a group stop loss and take profit change.
 */
package app.flow15

import androidx.lifecycle.viewModelScope
import app.account.confirmation.ConditionLambda
import app.account6.AccountComponent
import app.analytics.AnalyticsEvent
import app.base3.LifecycleDisposables
import app.connection.ResumeSteps
import app.di6.ClassResolver
import app.flow13.CoroutineDispatchers
import com.miralio.core.utils.coroutines.EventFlow
import app.format.formatPrice
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import app.analytics10.EventCategory
import app.analytics10.EventLevel
import app.navigation14.TradingNavigationCoordinator
import app.order.deviation.OrderModesViewModel
import app.order.deviation.OrderViewModelDependencies
import app.sensors.StateHolder
import app.symbols.getInstrument
import app.ticket.GroupTicket
import app.tracking.trackEvent
import app.trigger.FlowViewModel
import app.ui.state.FormOrigins
import app.ui.state2.FormState
import app.ui.state2.OrdersGroup
import com.miralio.features.terminal.impl.presentation.chart.web.models.ScreenState
import app.ui.state2.SideState
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * ResumeSteps is implemented by delegation, so its members forward to currentConnectionProvider,
 * the same object used directly below.
 */
class ModifyGroupBuyViewModel(
    private val args: TicketsArgs,
    private val currentConnectionProvider: ResumeSteps,
    private val hideBalanceContext: CoroutineDispatchers,
    coroutineDispatchers: OrderViewModelDependencies,
    orderFormBuilder: StateHolder,
    private val origins: FormOrigins,
    private val router: AccountComponent,
    private val isSplitPlatformEnabledAndFenvaVexForSelectedAccountUseCase: TradingNavigationCoordinator
) : LifecycleDisposables(), ResumeSteps by currentConnectionProvider {

    private val coroutineContext: CoroutineContext
    private val orderForm: OrderModesViewModel

    init {
        // The dependencies object must also implement ClassResolver, or this cast throws during
        // construction.
        val computationDispatcher = (coroutineDispatchers as ClassResolver).computationDispatcher()
        // This context carries the computation dispatcher used for ticket collection and the
        // flowOn calls below.
        coroutineContext = ConditionLambda.withDispatcher(
            logger,
            logger,
            computationDispatcher
        )
        // One order form is created per view model and shared by the FormState flows of every
        // ticket.
        orderForm = orderFormBuilder.create()
    }

    /**
     * Overwritten for each ticket before refreshGroupBuy runs, which reads it instead of
     * ticket.positions.
     */
    private var positions: List<Order> = emptyList()

    private val pendingUpdates = FlowViewModel(3)

    private val quoteAdapter = EventFlow<Any>()
    /**
     * Stays null until the first ticket has been fully processed.
     */
    private val state1 = MutableStateFlow<ScreenState?>(null)
    private val sideState = MutableStateFlow<SideState>(SideState.Default)

    init {
        viewModelScope.launch {
            // This runs in its own coroutine, concurrently with ticket collection, so a state may
            // still be built before navigating back.
            if (isSplitPlatformEnabledAndFenvaVexForSelectedAccountUseCase()) {
                router.back()
            }
        }
        viewModelScope.launch(coroutineContext) {
            // collectLatest cancels a refresh still in progress, and its child flows, when a newer
            // ticket arrives.
            args.ticket.collectLatest { ticket ->
                positions = ticket.positions
                refreshGroupBuy(ticket)
            }
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private suspend fun refreshGroupBuy(ticket: GroupTicket) {
        // The most recently opened position represents the whole group
        val representative = positions.maxBy { it.openTime }
        val instrument = ticket.instrument
        // This keeps the current Job but takes the remaining elements from viewModelScope. The
        // eager stateIn coroutines therefore live as children of this ticket's collection and are
        // cancelled when the next ticket replaces it.
        val ticketScope = CoroutineScope(currentCoroutineContext() + viewModelScope.coroutineContext.minusKey(Job))

        // Eager stateIn starts loading at once in the scope of the current ticket. The null seed is
        // hidden by filterNotNull, and catch ends the flow without a value if loading fails.
        val accountFlow = flow { emit(currentConnectionProvider.account()) }
            .mapLatest { account ->
                account to currentConnectionProvider.instrumentStore().getInstrument(instrument.symbol)
            }
            .flowOn(coroutineContext)
            .catch { }
            .stateIn(ticketScope, SharingStarted.Eagerly, null)
            .filterNotNull()

        // If any profit flow fails, catch ends the flow quietly, and filterNotNull then never
        // emits.
        val profit = buildPositionFlows(positions)
            .stateIn(ticketScope, SharingStarted.Eagerly, null)
            .filterNotNull()

        // Swap and commission are summed once per ticket and do not update live.
        val swap = positions.sumOf { it.swap }
        val commission = positions.sumOf { it.commission }

        val quote = fetchQuote(instrument)
            .stateIn(ticketScope, SharingStarted.Eagerly, null)
            .filterNotNull()

        // Each flag is true only when every position in the group has that level set.
        val isAllStopLossOrder = positions.all { it.isStopLossSet }
        val isTakeProfitOrder = positions.all { it.isTakeProfitSet }

        // This flow is not made into a state, so each collector of the screen state starts its own
        // combination.
        val dependencies = combine(
            orderForm.modes,
            orderForm.stopLoss(),
            orderForm.takeProfit(),
            orderForm.errors(),
            sideState
        ) { modes, stopLoss, takeProfit, errors, side ->
            FormState(modes, stopLoss, takeProfit, errors, side)
        }.flowOn(coroutineContext)

        // This suspends until the summary emits at least once.
        val summary = ticket.summary.first()
        val type = representative.type()
        val account = currentConnectionProvider.account()

        val ordersGroup = OrdersGroup(
            account.currency,
            ticket.instrument,
            representative.openTime,
            summary.openPrice,
            type,
            summary.volume,
            swap,
            commission,
            isAllStopLossOrder,
            isTakeProfitOrder,
            profit,
            quote,
            dependencies,
            positions.size
        )

        val screenState = ScreenState(
            ordersGroup,
            accountFlow,
            hideBalanceContext.balanceHidden.asStateFlow().filterNotNull()
        )

        state1.value = screenState
    }

    private suspend fun logModifyGroupBuy(positions: List<Order>, sl: Double?, tp: Double?) {
        // An empty list makes first throw here.
        val symbol = positions.first().symbol
        val type = positions.first().type()
        // A previous value is only known when all positions share it
        val prevTakeProfit = positions.map { it.tp }.distinct().takeIf { it.size == 1 }?.firstOrNull()
        val prevStopLoss = positions.map { it.sl }.distinct().takeIf { it.size == 1 }?.firstOrNull()

        val instrument = currentConnectionProvider.instrumentStore().getInstrument(symbol)
        val account = currentConnectionProvider.account()
        val digits = instrument.digits
        val stopLossValue = sl ?: 0.0
        val takeProfitValue = tp ?: 0.0

        // A missing or disagreeing previous value is logged as 0.0. For example, stop losses 1.1
        // and 1.2 reduce to two distinct values, so the result is null and 0.0 is formatted with
        // the instrument's digits.
        val prevStopLossText = formatPrice(prevStopLoss ?: 0.0, digits)
        val prevTakeProfitText = formatPrice(prevTakeProfit ?: 0.0, digits)
        val stopLossText = formatPrice(stopLossValue, digits)
        val takeProfitText = formatPrice(takeProfitValue, digits)

        // The payload reports the new levels as 0.0 when they are null, matching the message text.
        trackEvent(
            AnalyticsEvent(
                "modify_group_positions",
                EventCategory.UserAction,
                EventLevel.Informational,
                account.id,
                "modify group buy $symbol sl: $prevStopLossText, tp: $prevTakeProfitText -> sl: $stopLossText, tp: $takeProfitText",
                extraPayload = mapOf(
                    "accountType" to account.type.value,
                    "norm_symbol" to symbol.lowercase(Locale.ROOT),
                    "real" to account.real,
                    "server" to account.server.name,
                    "slug" to account.slug,
                    "sl" to stopLossValue,
                    "tp" to takeProfitValue,
                    "type" to type
                )
            )
        )
    }

    /**
     * combine emits only after every position's profit flow has emitted, then sums the latest
     * values. For example, profits 5.0 and -2.0 give 3.0, and the sum updates whenever one of them
     * changes.
     */
    suspend fun buildPositionFlows(positions: List<Order>) = combine(
        positions.map { position ->
            currentConnectionProvider.profitCalculator().profitFlow(position, null).map { it.profit }
        }
    ) { profits ->
        profits.sum()
    }.catch { }

    /**
     * A failing subscription ends without a value, so the quote in the screen state never appears.
     */
    suspend fun fetchQuote(instrument: Instrument) =
        currentConnectionProvider.quotes().subscribe(instrument.symbol, 200L).catch { }
}

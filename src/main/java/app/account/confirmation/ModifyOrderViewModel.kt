/*
 * Keeps an order ticket in a nullable state flow and, whenever a non-null ticket arrives, builds a
 * screen state made of flows for the selected instrument: symbol, quote, order, form and submit
 * streams. Each new ticket and each price input calls refresh, which cancels the previous symbol
 * subscription and starts a new one with the parsed price. Account updates are copied into config
 * only while no operation is in progress. Every change of edit mode clears the in-progress flag.
 * When the view model is cleared, it resets the shared order, take profit and stop loss contexts
 * to null.
 */
package app.account.confirmation

import androidx.lifecycle.viewModelScope
import account4.AccountModel
import com.miralio.balancehiding.api.HideBalanceContext
import app.base3.LifecycleDisposables
import app.connection.ConnectionProvider
import app.flow13.CoroutineDispatchers
import app.date.NowDateFactory
import app.date.nowMillis
import app.flow.updateState
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import app.navigation14.TradingNavigationCoordinator
import app.order.close.CloseModeContext
import app.order.context.OrderContext
import app.order.context.StopLossContext
import app.order.context.TakeProfitContext
import app.order.edit.EditFormBuilder
import app.orders.observeOrder
import app.symbol.SymbolConditions
import app.terminal.settings.TerminalSettings
import app.trading.HasSwapUseCase
import app.trading.IsSplitPlatformEnabledAndFenvaVexForSelectedAccountUseCase
import app.ui.formula.IdleState
import app.ui.state.FormOrigins
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Implements ConnectionProvider by delegating to the injected connectionProvider, so the view
 * model can stand in wherever a provider is expected.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ModifyOrderViewModel(
    private val args: TicketArgs,
    private val orderContext: OrderContext,
    private val partialCloseModeContext: CloseModeContext,
    private val oppositeOrderCloseModeContext: CloseModeContext,
    private val connectionProvider: ConnectionProvider,
    hideBalanceContext: HideBalanceContext,
    coroutineDispatchers: CoroutineDispatchers,
    private val stopLossContext: StopLossContext,
    private val takeProfitContext: TakeProfitContext,
    private val hasSwap: HasSwapUseCase,
    private val nowDateFactory: NowDateFactory,
    private val router: TradingNavigationCoordinator,
    private val terminalConfig: TerminalSettings,
    private val origins: FormOrigins,
    private val isSplitPlatformEnabledAndFenvaVexForSelectedAccountUseCase: IsSplitPlatformEnabledAndFenvaVexForSelectedAccountUseCase,
    editFormBuilder: EditFormBuilder,
) : LifecycleDisposables(), ConnectionProvider by connectionProvider {

    /**
     * Holds the subscription started by the latest refresh; the older job is cancelled before a
     * new one is stored.
     */
    private var refreshJob: Job? = null

    private val editForm = editFormBuilder.build()

    /**
     * Combines logger with the IO dispatcher; it is used for the launched collectors and for the
     * flowOn calls, so upstream work runs on the IO dispatcher.
     */
    private val coroutineContext: CoroutineContext = logger + coroutineDispatchers.ioDispatcher()

    private val startTime = nowDateFactory.nowMillis()

    /**
     * Stays null until a ticket is set; every reader applies filterNotNull, so no state is built
     * and no refresh runs before a ticket exists.
     */
    private val orderData = MutableStateFlow<OrderTicket?>(null)

    private val priceInput = MutableStateFlow<String?>(null)

    private val editMode = MutableStateFlow(OrderAction.Modify)

    /**
     * Starts from the ticket's account and is then replaced by the filtered account updates.
     */
    private var config: AccountModel? = args.account

    private val inProgress = MutableStateFlow(false)

    private val notifications = flow { emitAll(orderData.filterNotNull()) }

    private val priceInputFlow2 = priceInput.filterNotNull()

    private val screenState = MutableStateFlow<ModifyOrderState?>(null)

    private val hideBalance = hideBalanceContext.enabledState.asStateFlow()

    private val visibilityFlow = MutableStateFlow(IdleState)

    /**
     * Calls the use case once and reports false until its result arrives, because Eagerly starts
     * collecting at once with false as the initial value.
     */
    private val visibilityFlow2 = flow {
        emit(isSplitPlatformEnabledAndFenvaVexForSelectedAccountUseCase())
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    init {
        // collectLatest cancels a buildState call that is still running when a newer ticket
        // arrives, so only the newest ticket reaches screenState.
        viewModelScope.launch(coroutineContext) {
            orderData.filterNotNull().collectLatest { data -> screenState.value = buildState(data) }
        }

        viewModelScope.launch(coroutineContext) {
            accountUpdates().collect { config = it }
        }

        viewModelScope.launch(coroutineContext) {
            priceInputFlow2.collectLatest { refresh() }
        }

        viewModelScope.launch(coroutineContext) {
            // editMode is a state flow, so its current value is delivered at once; the flag is
            // therefore cleared at start and again on every mode change.
            editMode.collect { setInProgress(false) }
        }

        // This collector runs without coroutineContext, on the scope's own dispatcher, while the
        // price collector runs on IO; refresh can therefore be entered from two threads.
        viewModelScope.launch {
            orderData.filterNotNull().collect { refresh() }
        }
    }

    // Each limit is only checked when a value is set.
    private fun areStopsValid(conditions: SymbolConditions, stopLoss: Double?, takeProfit: Double?): Boolean {
        val limits = conditions.stopLimits
        // Both checks must pass: a stop loss the limits reject makes the result false even when
        // the take profit passes.
        return (stopLoss == null || limits.stopLoss.accepts(stopLoss)) &&
            (takeProfit == null || limits.takeProfit.accepts(takeProfit))
    }

    private suspend fun buildState(data: OrderTicket): ModifyOrderState {
        val order = data.order
        // selectedIndex must lie within instruments; an index out of range throws here.
        val instrument = data.instruments[data.selectedIndex]
        val symbolFlow = symbolUpdates(instrument, null)
        val quotes = connectionProvider.quoteService().subscribe(instrument.symbol, 200L)
        val quoteFlow = quotes.map { quote -> quote to instrument }.flowOn(coroutineContext)
        // Starts from the fixed order and switches to its live updates; on an error the
        // in-progress flag is cleared.
        val orderSummaryFlow = flow { emit(order) }
            .flatMapLatest { orderUpdates(order) }
            .catch { setInProgress(false) }
            .flowOn(coroutineContext)
        val orderFlow = orderUpdates(order)
        // Any change in one of the five sources emits a new list, so consumers must read by
        // position: state, volume, price, stops, visibility.
        val formFlow = combine(
            editForm.state,
            editForm.volumeFlow(),
            editForm.priceFlow(),
            editForm.stopsFlow(),
            visibilityFlow,
        ) { state, volume, price, stops, visibility ->
            listOf(state, volume, price, stops, visibility)
        }.flowOn(coroutineContext)
        val inputFlow = editForm.volumeFlow()
            .combine(editForm.priceFlow()) { volume, price -> volume to price }
            .flowOn(coroutineContext)
        // Emits null while busy and the instrument otherwise, re-evaluated whenever volume, price
        // or stops change.
        val submitFlow = combine(
            editForm.volumeFlow(),
            editForm.priceFlow(),
            editForm.stopsFlow(),
            inProgress.filterNotNull(),
        ) { _, _, _, busy ->
            if (busy) null else instrument
        }.flowOn(coroutineContext)
        val selectedIndex = data.selectedIndex
        val instrumentCount = data.instruments.size
        val swap = hasSwap()
        val session = connectionProvider.session()
        val modeFlow = editMode.mapLatest { it == OrderAction.Modify }.flowOn(coroutineContext)
        // inProgress is read only when the mode changes, so this value is not re-emitted when only
        // the busy flag flips.
        val actionFlow = editMode.mapLatest { it == OrderAction.Modify }.flowOn(coroutineContext)
            .mapLatest { isModify -> isModify && !inProgress.value }
            .flowOn(coroutineContext)
        return ModifyOrderState(
            this,
            selectedIndex,
            instrumentCount,
            instrument,
            session,
            swap,
            order,
            editMode,
            modeFlow,
            actionFlow,
            symbolFlow,
            quoteFlow,
            inputFlow,
            orderSummaryFlow,
            orderFlow,
            formFlow,
            submitFlow,
        )
    }

    /**
     * Updates that arrive while an operation is in progress are dropped rather than queued, and an
     * account equal to the previous one is skipped.
     */
    private suspend fun accountUpdates(): Flow<AccountModel> {
        val updates = connectionProvider.accountService().updates()
        return updates
            .map { account -> account.takeIf { !inProgress.value } }
            .filterNotNull()
            .distinctUntilChanged()
    }

    /**
     * The submit flow, the action flow and the account updates all read this flag.
     */
    fun setInProgress(value: Boolean) {
        updateState(value, inProgress, null)
    }

    override fun onCleared() {
        super.onCleared()
        // Runs after the base cleanup and resets all three shared contexts to null.
        orderContext.set(null)
        takeProfitContext.set(null)
        stopLossContext.set(null)
    }

    // Restarts the symbol updates for the currently selected instrument.
    fun refresh() {
        val value = orderData.value
        if (value != null) {
            val instrument: Instrument? = value.instruments[value.selectedIndex]
            if (instrument != null) {
                // Locks on the view model so that cancelling the old job and storing the new one
                // cannot interleave between the two collectors that call refresh.
                synchronized(this) {
                    refreshJob?.cancel()
                    refreshJob = viewModelScope.launch(coroutineContext) {
                        // collect() with no action only keeps the subscription open; the emitted
                        // values are discarded here.
                        symbolUpdates(instrument, priceInput.value?.toDoubleOrNull()).collect()
                    }
                }
            }
        }
    }

    private suspend fun orderUpdates(order: Order): Flow<*> {
        val orders = connectionProvider.orderService()
        // Null emissions for the order are filtered out before anything reaches the caller.
        val updates = orders.observeOrder(order.id).filterNotNull().flowOn(coroutineContext)
        // The empty catch swallows errors, so a failing order stream simply completes.
        return updates.catch { }
    }

    private suspend fun symbolUpdates(instrument: Instrument, price: Double?): Flow<*> {
        val updates = connectionProvider.symbolService().observe(instrument, price)
        // Each symbol update is paired with the edit mode current at the moment it is emitted, not
        // the mode at subscription time.
        return updates.map { it to editMode.value }.flowOn(coroutineContext)
    }
}

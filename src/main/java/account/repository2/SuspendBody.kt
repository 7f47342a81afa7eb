/*
 * Packs many two-argument suspend bodies into one class: invoke switches on index, casts both
 * arguments to the types that body expects, and runs one private method against owner and the
 * captured values. Most bodies take a FlowCollector and feed it a flow built from owner, through
 * emitAll or collect, so they return only when that flow ends or the coroutine is cancelled. Other
 * bodies filter actions by type before handing them to a wrapped function, or route incoming
 * requests to handlers. Bodies can nest: the index-14 body builds an index-13 body for
 * transformLatest, and the index-6 body forwards to a SuspendBody held as owner.
 */
package account.repository2

import accountdao.AccountQueryCallable
import accountlist.AccountListCollector
import accounts.AccountsViewModel
import accounts.PagedAccountsCollector
import accountstate.EmptyState
import accountstate.PendingState
import alerts.PriceAlertRepository
import androidx.paging.Pager
import androidx.paging.PagingConfig
import balance.BalanceViewModel
import candles.CandleFlow
import collectors.PositionsCollector
import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.InstrumentTransformLambda
import combinedflows.CombinedFlow
import combining.CombineLambda
import datasources.DataSource
import devicedata.DeviceRepository
import devices.DeviceViewModel
import filtering.FilteredAccountsFlow
import flowext.FlowExtensions
import flows.SimpleFlow
import handlers.RequestHandler
import handlers.SignalsLambda
import instrumentcollectors.InstrumentCollector
import instrumentcollectors.SettingsCollector
import instrumentdata.InstrumentRepository
import instrumentflows.InstrumentBoundFlow
import instrumentmapping.InstrumentStateFlow
import app.chart2.InstrumentStateSource
import instrumentstate.InstrumentStateModel
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transformLatest
import levelscombine.LevelsCombineLambda
import loaders.InstrumentLoader
import mapping.MappingCollector
import math.Rounding
import orders.OrdersViewModel
import orderstate.OrdersLoading
import positions.PositionsModel
import profile.AccountFilter
import account5.Profile
import providers.CandlesCombineLambda
import providers.CandlesProvider
import providers.ForecastCombineLambda
import providers.ForecastProvider
import providers.InstrumentFlowProvider
import providers.InstrumentSourceProvider
import providers.InstrumentStatesProvider
import providers.LayersProvider
import providers.LevelsProvider
import providers.TradeStateProvider
import queries.QuerySpec
import selectaccount.AccountDirection
import app.exd.selectaccount.ExdSelectAccountArgs
import session.TradingSession
import sessionsync.SessionCollector
import settings.SettingsStore
import settingsflow.SettingsFlow
import app.instrument.StateHolder
import store.ActionDispatcher
import subscription.SubscriptionViewModel
import terminalflows.TerminalFlowsViewModel
import terminalscreen.TerminalScreenModel
import terminalscreen.TradeStateLambda
import text.TextKey
import toggles.ToggleViewModel
import com.miralio.terminal.connection.model.Instrument
import trading.SessionAccounts
import transactions.TransactionFilter
import transactions.TransactionsViewModel
import transactionsource.TransactionSourceFactory
import transfer.CloseTransfer
import transfer.FromAccountSelected
import transfer.SelectFromAccount
import transfer.SelectToAccount
import transfer.ToAccountSelected
import transfer.TransferAccountAction
import transfer.TransferConfirmAction
import transfer.TransferInputAction
import transfer.TransferResultAction
import transferscreen.TransferViewModel
import transforms.StoreTransform
import webbridge.DispatchingCollector
import webbridge.RequestRouter

/**
 * Suspend function of two arguments whose body is selected by [index].
 * [owner] and the captured values are the state each body works on.
 */
class SuspendBody(
    private val index: Int,
    private val owner: Any?,
    private val firstCapture: Any? = null,
    private val secondCapture: Any? = null,
) : suspend (Any?, Any?) -> Unit {

    /**
     * Builds the index-14 body: the screen becomes owner, settings goes to firstCapture and
     * terminalFlows to secondCapture, which is the layout loadSettings reads back.
     */
    constructor(
        settings: SettingsStore,
        terminalFlows: TerminalFlowsViewModel,
        screen: TerminalScreenModel,
    ) : this(14, screen, settings, terminalFlows)

    /**
     * Builds the index-12 body with the argument order swapped: second becomes owner and first
     * goes to secondCapture, so combineOrders still puts first's state ahead of second's in the
     * combined flow.
     */
    constructor(first: StateHolder, second: StateHolder) : this(12, second, null, first)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(first: Any?, second: Any?) {
        when (index) {
            0 -> loadAccounts(first as FlowCollector<Any?>, second as Profile)
            1 -> loadPositions(first as FlowCollector<Any?>)
            2 -> loadProfileAccounts(first as FlowCollector<Any?>, second as AccountFilter?)
            3 -> handleTerminalAction(first, second)
            4 -> handleBalanceAction(first, second)
            5 -> handleTransferAction(first as TransferAccountAction, second as ActionDispatcher)
            6 -> handleShowAccount(first, second)
            7 -> handleKeyedFlow(first, second)
            8 -> sumDoubles(first as FlowCollector<Any?>, second as Array<Double>)
            9 -> resetOrders(first as FlowCollector<Any?>, second as TradingSession)
            10 -> sumAccounts(first as FlowCollector<Any?>, second as Array<Double>)
            11 -> openPagedAccounts(first as FlowCollector<Any?>, second as TransactionFilter)
            12 -> combineOrders(second as ActionDispatcher)
            13 -> combineTerminalFlows(first as FlowCollector<Any?>, second as Instrument)
            14 -> loadSettings()
            15 -> handleRequest(first as IncomingRequest, second as ActionDispatcher)
            16 -> loadInstrumentState(first as FlowCollector<Any?>, second as Instrument)
            17 -> reportFailure(first as FlowCollector<Any?>, second as Throwable)
            18 -> connectDevice(first as FlowCollector<Any?>, second as String?)
            19 -> buildLayers(first as FlowCollector<Any?>, second as Instrument)
            20 -> instrumentStates(first as FlowCollector<Any?>, second as Instrument)
            21 -> combineInstrumentFlow(first as FlowCollector<Any?>, second as Instrument)
            22 -> instrumentFlowWithChart(first as FlowCollector<Any?>, second as Instrument)
            23 -> combineLevels(first as FlowCollector<Any?>, second as Instrument)
            24 -> combineCandles(first as FlowCollector<Any?>, second as Instrument)
            25 -> combineTradeState(first as FlowCollector<Any?>, second as Instrument)
            26 -> priceAlerts(first as FlowCollector<Any?>, second as Instrument)
            27 -> forecastSignals(first as FlowCollector<Any?>, second as Instrument)
            28 -> subscribe(first as FlowCollector<Any?>)
            else -> emitFalse(first as FlowCollector<Any?>, second as Throwable)
        }
    }

    private suspend fun loadAccounts(collector: FlowCollector<Any?>, profile: Profile) {
        val repository = owner as AccountRepository
        val dao = repository.accountDao
        // The query selects every accounts row whose profileId equals the id of the profile passed
        // in.
        val query = p8.w_2.a(1, "SELECT * FROM accounts where profileId = ?")
        query.i(1, profile.id)
        val accounts = p8.w_2.b(dao.database, arrayOf("accounts"), AccountQueryCallable(dao, query, 4))
        // Collection lasts as long as the query flow emits, and each result passes through
        // AccountListCollector before reaching the outer collector.
        accounts.collect(AccountListCollector(collector, repository, 26))
    }

    private suspend fun loadPositions(collector: FlowCollector<Any?>) {
        val model = owner as PositionsModel
        model.source.observe().collect(PositionsCollector(21, collector, model))
    }

    private suspend fun loadProfileAccounts(collector: FlowCollector<Any?>, filter: AccountFilter?) {
        // ALL and ACTIVE share one filtered flow over the view model's account source. PENDING and
        // NONE get fixed-state flows instead, and a null filter is handled the same way as NONE.
        val flow = when (filter) {
            AccountFilter.ALL, AccountFilter.ACTIVE -> {
                val source = s12.x_2.m((owner as AccountsViewModel).accountSource)
                FilteredAccountsFlow(10, source, filter)
            }
            AccountFilter.PENDING -> SimpleFlow(20, PendingState)
            AccountFilter.NONE, null -> SimpleFlow(20, EmptyState)
        }
        collector.emitAll(flow)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun handleTerminalAction(action: Any?, dispatcher: Any?) {
        // Any other action is dropped here without reaching owner. The same type gate appears in
        // the balance and keyed-flow bodies, each with its own action type.
        if (action is TransferInputAction) {
            (owner as suspend (Any?, Any?) -> Unit)(action, dispatcher)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun handleBalanceAction(action: Any?, dispatcher: Any?) {
        if (action is TransferConfirmAction) {
            (owner as suspend (Any?, Any?) -> Unit)(action, dispatcher)
        }
    }

    private suspend fun handleTransferAction(action: TransferAccountAction, dispatcher: ActionDispatcher) {
        val screen = owner as TransferViewModel
        // The when is used as a statement, so any TransferAccountAction subtype not listed here
        // does nothing.
        when (action) {
            is CloseTransfer -> screen.host.navigator().close()
            is SelectFromAccount -> runCatching {
                // runCatching turns a failed account selection into a failed result. In that case
                // onSuccess is skipped and nothing is dispatched.
                screen.selectAccount(
                    ExdSelectAccountArgs(
                        action.account,
                        AccountDirection.FROM,
                        TextKey("exd_transfer_between_accounts_from"),
                    ),
                )
            }.onSuccess { dispatcher.dispatch(FromAccountSelected(it)) }
            is SelectToAccount -> runCatching {
                // This mirrors the FROM branch, using the TO direction, its own text key and
                // ToAccountSelected.
                screen.selectAccount(
                    ExdSelectAccountArgs(
                        action.account,
                        AccountDirection.TO,
                        TextKey("exd_transfer_between_accounts_to"),
                    ),
                )
            }.onSuccess { dispatcher.dispatch(ToAccountSelected(it)) }
        }
    }

    // Passes only transfer actions on to the wrapped body.
    private suspend fun handleShowAccount(action: Any?, dispatcher: Any?) {
        if (action is TransferAccountAction) {
            (owner as SuspendBody).invoke(action, dispatcher)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun handleKeyedFlow(action: Any?, dispatcher: Any?) {
        if (action is TransferResultAction) {
            (owner as suspend (Any?, Any?) -> Unit)(action, dispatcher)
        }
    }

    /**
     * Adds the values in order and rounds only the final total. For example, [1.25, 2.5] gives
     * 3.75 before rounding. An empty array emits the rounded value of 0.0.
     */
    private suspend fun sumDoubles(collector: FlowCollector<Any?>, values: Array<Double>) {
        var total = 0.0
        for (value in values) {
            total += value
        }
        collector.emit(Rounding.round(total))
    }

    private suspend fun resetOrders(collector: FlowCollector<Any?>, session: TradingSession) {
        val model = owner as OrdersViewModel
        // These steps run in a fixed order: the old orders are cleared and the previous load job
        // is cancelled before the state turns to OrdersLoading. Only then do new session updates
        // begin to arrive.
        model.orders.clear()
        model.loadJob?.cancel()
        model.state.value = OrdersLoading
        val updates = (session.accounts.get() as SessionAccounts).updates
        // Collecting the session's accounts never completes.
        updates.collect(MappingCollector(SessionCollector(collector, session, 1), 28))
    }

    private suspend fun sumAccounts(collector: FlowCollector<Any?>, values: Array<Double>) {
        // This has the same result shape as sumDoubles, using the library sum over the array. The
        // sum is rounded once after all values are added.
        collector.emit(Rounding.round(values.sum()))
    }

    private suspend fun openPagedAccounts(collector: FlowCollector<Any?>, filter: TransactionFilter) {
        val model = owner as TransactionsViewModel
        // Invalidates the paging source from the previous filter, if there is one, so the old
        // pager stops loading before a new one is built for this filter.
        model.pagingSource?.invalidate()
        // Each call builds a fresh pager with pages of 10 items. The source factory receives the
        // filter and the model, so pages reflect the current filter.
        val pager = Pager(
            config = PagingConfig(pageSize = 10),
            pagingSourceFactory = TransactionSourceFactory(2, filter, model),
        )
        pager.flow.collect(PagedAccountsCollector(5, collector, filter))
    }

    private suspend fun combineOrders(dispatcher: ActionDispatcher) {
        val first = (secondCapture as StateHolder).state
        val second = (owner as StateHolder).state
        // distinctUntilChanged drops combined values equal to the one just sent, so the dispatcher
        // only gets changes.
        val combined = CombinedFlow(first, second, CombineLambda(3, null, 11), 7).distinctUntilChanged()
        combined.collect(DispatchingCollector(dispatcher, 0))
    }

    private suspend fun combineTerminalFlows(collector: FlowCollector<Any?>, instrument: Instrument) {
        val model = owner as TerminalFlowsViewModel
        // merge forwards items from all three flows as they arrive. The merged flow completes only
        // after every one of them completes.
        val flow = merge(
            SimpleFlow(20, Unit),
            InstrumentBoundFlow(model.positions(), instrument, 4),
            InstrumentBoundFlow(model.orders(), instrument, 5),
        )
        collector.emitAll(flow)
    }

    private suspend fun loadSettings() {
        val settingsFlow = SettingsFlow((firstCapture as SettingsStore).state, 7)
        // transformLatest runs an index-13 body with the terminal flows model as owner for each
        // settings value, and cancels the running body when a newer value arrives.
        val switched = settingsFlow.transformLatest(SuspendBody(13, secondCapture))
        // The switched flow is throttled to at most one window per second before the screen
        // model's collector sees it.
        FlowExtensions.throttle(switched, 1.seconds)
            .collect(SettingsCollector(24, owner as TerminalScreenModel))
    }

    private suspend fun handleRequest(message: IncomingRequest, dispatcher: ActionDispatcher) {
        val router = owner as RequestRouter
        val logger = router.logger
        runCatching {
            val request = message.request
            val reply = message.reply
            logger.debug("Handle request: $request")
            // The lookup key is the request's exact runtime class, so a request whose class is not
            // itself a key finds no handler, even if a superclass is registered.
            val handler = router.handlers[request::class] as RequestHandler?
            if (handler != null) {
                handler.handle(request, reply, dispatcher)
            } else {
                // A missing handler is only logged. The reply is left untouched here.
                logger.warn("No handler for request: $request")
            }
        }.onFailure {
            // Cancellation is rethrown so the coroutine still stops when cancelled. Any other
            // failure is logged and swallowed, which keeps the caller running for the next
            // request.
            if (it is CancellationException) throw it
            logger.error(it)
        }
    }

    private suspend fun loadInstrumentState(collector: FlowCollector<Any?>, instrument: Instrument) {
        val model = owner as InstrumentStateModel
        // Observes state for the instrument's symbol only. Each state passes through
        // InstrumentCollector, which also gets the model and instrument.
        model.states.observe(instrument.symbol).collect(InstrumentCollector(collector, model, instrument, 9))
    }

    private suspend fun reportFailure(collector: FlowCollector<Any?>, error: Throwable) {
        (owner as BalanceViewModel).logger().error(error)
        // After logging, the failure is replaced by a balance of 0.0, so downstream collectors get
        // a value instead of an exception.
        collector.emit(0.0)
    }

    private suspend fun connectDevice(collector: FlowCollector<Any?>, deviceId: String?) {
        val model = owner as DeviceViewModel
        // The tracker is reset before the new flow is chosen, including when deviceId is null.
        model.tracker.reset()
        val flow = if (deviceId != null) {
            val repository = model.repository as DeviceRepository
            val updates = channelFlow(com.google.android.recaptcha.internal.h6_2(25, repository, deviceId, null, false))
            CombinedFlow(updates, repository.connectionState, CombineLambda(3, null, 18), 7)
        } else {
            // With no device id the empty flow completes at once, so emitAll returns without
            // emitting anything.
            emptyFlow()
        }
        collector.emitAll(flow)
    }

    private suspend fun buildLayers(collector: FlowCollector<Any?>, instrument: Instrument) {
        val provider = owner as LayersProvider
        val states = provider.states.observe(instrument.symbol)
        // distinctUntilChanged keeps equal consecutive states from restarting the transformLatest
        // block. A real change cancels the running block and starts a new one for the new state.
        val layers = InstrumentStateFlow(states, 16).distinctUntilChanged()
            .transformLatest(InstrumentTransformLambda(null, provider, instrument, 19))
        collector.emitAll(layers)
    }

    private suspend fun instrumentStates(collector: FlowCollector<Any?>, instrument: Instrument) {
        val source = (owner as InstrumentStatesProvider).source as InstrumentStateSource
        collector.emitAll(source.observe(instrument))
    }

    private suspend fun combineInstrumentFlow(collector: FlowCollector<Any?>, instrument: Instrument) {
        val provider = owner as InstrumentFlowProvider
        // The instrument flow comes from the loader, and transformLatest restarts the provider's
        // transform whenever the loader emits again.
        val flow = FlowExtensions.flowFrom(InstrumentLoader(provider, instrument, null, 14))
            .transformLatest(InstrumentTransformLambda(null, provider, instrument, 20))
        collector.emitAll(flow)
    }

    private suspend fun instrumentFlowWithChart(collector: FlowCollector<Any?>, instrument: Instrument) {
        val provider = owner as InstrumentSourceProvider
        val instrumentFlow = (provider.source as InstrumentRepository).observeInstrument(instrument.symbol)
        // Collects instead of forwarding, so each instrument update goes through
        // InstrumentCollector with the provider and instrument.
        instrumentFlow.collect(InstrumentCollector(collector, provider, instrument, 12))
    }

    private suspend fun combineLevels(collector: FlowCollector<Any?>, instrument: Instrument) {
        val provider = owner as LevelsProvider
        val levels = InstrumentBoundFlow(provider.levelsSource.levels(), instrument, 6)
        val quotes = provider.quotesSource.quotes()
        val states = provider.states.observe(instrument.symbol)
        // combine emits nothing until levels, quotes and states have each emitted once. After
        // that, any new item from one of them is merged with the latest values of the other two.
        val combined = combine(
            levels,
            quotes,
            InstrumentStateFlow(states, 21).distinctUntilChanged(),
            LevelsCombineLambda(4, null, 1),
        )
        collector.emitAll(combined)
    }

    private suspend fun combineCandles(collector: FlowCollector<Any?>, instrument: Instrument) {
        val provider = owner as CandlesProvider
        val state = provider.stateHolder.state
        val candles = com.appsflyer.internal.m_2.h(provider.client, provider.session.id, instrument.symbol, null, 4)
        val candleFlow = CandleFlow(14, candles, provider)
        val states = provider.states.observe(instrument.symbol)
        // As with levels, the first candle result waits for the state holder, the candle flow and
        // the distinct instrument state to each emit.
        val combined = combine(
            state,
            candleFlow,
            InstrumentStateFlow(states, 22).distinctUntilChanged(),
            CandlesCombineLambda(provider, null),
        )
        collector.emitAll(combined)
    }

    private suspend fun combineTradeState(collector: FlowCollector<Any?>, instrument: Instrument) {
        val provider = owner as TradeStateProvider
        // asStateFlow gives a read-only view of the holder's state, so this body can read it but
        // not set it.
        val state = provider.holder.state.asStateFlow()
        val levels = InstrumentBoundFlow(provider.levelsSource.levels(), instrument, 7)
        val transform = TradeStateLambda(provider, null, 1)
        // A new trade state is produced whenever either the holder state or the instrument's
        // levels change, once both have emitted.
        collector.emitAll(combine(state, levels, transform))
    }

    private suspend fun priceAlerts(collector: FlowCollector<Any?>, instrument: Instrument) {
        val source = (owner as InstrumentSourceProvider).source as PriceAlertRepository
        collector.emitAll(source.observeAlerts(instrument.symbol, 0L))
    }

    private suspend fun forecastSignals(collector: FlowCollector<Any?>, instrument: Instrument) {
        val provider = owner as ForecastProvider
        // The signal flow is combined with distinct instrument states, so an instrument state
        // equal to the previous one does not trigger a new forecast result.
        val signals = SimpleFlow(SignalsLambda(provider, instrument, null, 11))
        val states = provider.states.observe(instrument.symbol)
        val stateFlow = InstrumentStateFlow(states, 25).distinctUntilChanged()
        val transform = ForecastCombineLambda(provider, instrument, null)
        collector.emitAll(combine(signals, stateFlow, transform))
    }

    private suspend fun subscribe(collector: FlowCollector<Any?>) {
        val store = (owner as SubscriptionViewModel).store
        // distinctUntilChanged sits before map, so equal consecutive results from the source are
        // not mapped again.
        val updates = (store.source as DataSource).observe(QuerySpec(8), false).distinctUntilChanged()
        collector.emitAll(updates.map(StoreTransform(store, null, 24)))
    }

    private suspend fun emitFalse(collector: FlowCollector<Any?>, error: Throwable) {
        (owner as ToggleViewModel).logger().error(error)
        // This body is the fallback for any unmatched index. It logs through the toggle model and
        // emits false, so owner must be a ToggleViewModel.
        collector.emit(false)
    }
}

/*
 * Backs the trading terminal screen. It builds derived flows from the injected context states and
 * from its own trigger counters, and starts a set of coroutines at construction. Those coroutines
 * track the screen, log the start and resolve the initial symbol from the arguments, then the
 * stored preference, then a default. Incoming signals pass through resolveSignal, which turns each
 * one into a TerminalEvent. handleEvent then routes that event to the navigation coordinator, and
 * an order from a signal that was not yet accepted goes through a separate coroutine first.
 * Coroutines that need background work use workerContext, and the rest run on viewModelScope's
 * default dispatcher.
 */
package app.buffers

import account.repository.RepositoryOperations
import account4.AccountModel
import analytics4.Origin
import analytics4.EventSink
import androidx.lifecycle.viewModelScope
import app.actions.SignalOrderAction
import app.activity.CurrentActivityHolder
import app.analytics10.BaseEvent
import app.base3.LifecycleDisposables
import app.chart2.LayerInitializer
import app.chart2.OrderAvailability
import app.chart2.QuoteRepository
import app.codes.ErrorCodeB
import app.codes.ErrorCodeE
import app.codes.ErrorCodeH
import app.codes.ErrorCodeI
import app.codes.ErrorCodeJ
import app.codes.ErrorCodeQ
import app.combined.CombinedFlow
import account.BoolPairCombiner
import app.context.ContextMerger
import app.core.util.CoreUtils
import app.coroutine3.FeedSource
import com.miralio.commons.date.api.DateFormatter
import app.datetime.format
import app.dispatchers.ThreadPoolDispatchers
import app.volume.ChartEventBus
import app.feeds.AlertFeed
import app.feeds.OrderFeed
import app.feeds.PriceFeed
import app.flow13.CoroutineDispatchers
import app.flowmap.MappedFlow
import app.flowmap.PairTransform
import app.flows.LambdaFlow
import app.flows.ScopedAction
import app.handlers.CommandCoroutine
import app.instrument.StateHolder
import app.logger.EventLogger
import app.analytics10.EventCategory
import app.analytics10.EventLevel
import app.navigation14.AppComponent2
import app.navigation14.TradingNavigationCoordinator
import app.origin.AlertOrigin
import app.remote.RemoteCallback
import app.rewards.RewardsReducer
import app.startup.StartupConfig
import app.symbol.SymbolContext
import app.symbols.SymbolUtils
import app.terminal.instrument.InstrumentContext
import app.terminal.settings.TerminalSettings
import app.time.TimeUtils
import app.timeformat.TimeFormat
import app.ui.state.OrderState
import com.google.android.recaptcha.internal.h6_2
import features.restriction.ExperimentRestrictionReader
import features.restriction.ExperimentRestrictionUpdater
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import order.params.OrderEditParams
import order.signal.NewOrderFromSignal
import order.signal.OrderDetailsSignal
import order.signal.OrderSignalMarker
import order.signal.SignalEvent
import pricealert.domain.FenveRenResolver
import terminal.account.view.FlowKindWrapper
import app.flow28.pickPrice
import kotlin.coroutines.CoroutineContext

import java.util.Date
import java.util.TimeZone

class TerminalViewModel(
    val account: AccountModel,
    val dispatchers: CoroutineDispatchers,
    val args: CloseContinuation,
    val orderContext: ErrorCodeI,
    orderTypeContext: ErrorCodeJ,
    val config: TerminalSettings,
    val instrumentContext: InstrumentContext,
    val quotesProvider: FeedSource,
    val instrumentProvider: RepositoryOperations,
    val connectionStateContext: StateHolder,
    val artificialTickProvider: RemoteCallback,
    val layersInitializer: LayerInitializer,
    val fullscreenStateContext: ErrorCodeE,
    val appConfig: StartupConfig,
    val orientationController: CurrentActivityHolder,
    val fenveRenContext: ErrorCodeQ,
    val candlePriceSourceContext: ErrorCodeB,
    val getSelectedFenveRenUseCase: FenveRenResolver,
    val getMostPopularInstrumentUseCase: QuoteRepository,
    val listenMarketOpenStateUseCase: OrderAvailability,
    val newOrderFormTypeContext: ErrorCodeH,
    val appAnalytics: EventSink,
    val isMT4RestrictedUseCase: ExperimentRestrictionReader,
    val sendMT4RestrictedExposureEvent: ExperimentRestrictionUpdater,
    val router: TradingNavigationCoordinator,
    val nowDateFactory: RewardsReducer,
    val dateFormatter: DateFormatter,
) : LifecycleDisposables() {
    /**
     * The cast means dispatchers must be a ThreadPoolDispatchers instance. Coroutines launched
     * with this context run on the computation dispatcher and report failures to logger.
     */
    val workerContext: CoroutineContext = ContextMerger.merge(
        logger,
        logger,
        (dispatchers as ThreadPoolDispatchers).computationDispatcher()
    )

    /**
     * The trigger counters only cause re-emission when their value changes, because StateFlow
     * drops equal values, so bumping means assigning a new number. reloadTrigger feeds all three
     * order flows, refreshTrigger feeds the quantity and validation flows, and retryTrigger feeds
     * only the validation flow.
     */
    val refreshTrigger = MutableStateFlow(0)
    val reloadTrigger = MutableStateFlow(0)
    val retryTrigger = MutableStateFlow(0)
    /**
     * Starts as visible.
     */
    val visibilityFlow = MutableStateFlow(true)
    val symbolContext = SymbolContext(27)
    val priceFeed = PriceFeed(27)
    val orderFeed = OrderFeed(27)
    val alertFeed = AlertFeed(27)
    val eventBus = ChartEventBus(27)

    /**
     * The order and order-type states and reloadTrigger are combined first, and that result is
     * then merged with the fullscreen state. distinctUntilChanged drops results equal to the
     * previous one, so collectors see only real changes.
     */
    val orderParamsFlow = CombinedFlow(
        combine(
            MappedFlow(orderContext.state, 20),
            MappedFlow(orderTypeContext.state, 21),
            reloadTrigger,
            CombinedFlagsFunction(4, null)
        ),
        FlowKindWrapper(fullscreenStateContext.state, 7),
        BoolPairCombiner(3, null, 1),
        7
    ).distinctUntilChanged()

    /**
     * stateIn with an initial null means collectors read null until both sources have produced a
     * combined value.
     */
    val terminalStateFlow = CombinedFlow(
        LambdaFlow(CollectFlowLambda(this@TerminalViewModel, null, 1)),
        fenveRenContext.state,
        PairTransform(3, null, 1),
        7
    ).stateIn(
        viewModelScope,
        SharingStarted.b,
        null
    )

    val orderQuantityFlow = CombinedFlow(
        reloadTrigger,
        refreshTrigger,
        SymbolPlaceholder(3, null),
        7
    ).distinctUntilChanged()

    /**
     * Emits again when the form type or any of the three triggers changes, and equal consecutive
     * results are suppressed.
     */
    val orderValidationFlow = combine(
        newOrderFormTypeContext.state,
        reloadTrigger,
        refreshTrigger,
        retryTrigger,
        QuantityCalculator(5, null)
    ).distinctUntilChanged()

    init {
        LambdaFlow(CollectFlowLambda(this@TerminalViewModel, null, 0))
            .distinctUntilChanged()
            .stateIn(
                viewModelScope,
                SharingStarted.b,
                false
            )
    }

    val defaultOrderSource = AlertOrigin.Terminal

    init {
        // Recorded once per view model instance, before any coroutine is launched.
        CoreUtils.trackScreen(appAnalytics, "terminal")

        viewModelScope.launch(block = TerminalLaunch(this@TerminalViewModel, null, 0))

        viewModelScope.launch(block = TerminalLaunch(this@TerminalViewModel, null, 1))

        // Falls back to the stored instrument, then to EURUSD
        val symbol = args.symbol ?: run {
            // A blank stored value is treated the same as a missing one. A non-blank value is
            // normalized before use, so only a missing or blank preference reaches the default.
            val stored = config.preferences.get(
                String::class.java,
                "terminal_selected_instrument"
            )?.ifBlank { null }
            stored?.let(SymbolUtils::normalize) ?: "EURUSD"
        }

        // Runs on the computation dispatcher with the symbol resolved above, so the args,
        // preference and default order decides which instrument is loaded first.
        viewModelScope.launch(
            workerContext,
            block = h6_2(this@TerminalViewModel, symbol, null, 11)
        )

        viewModelScope.launch(block = TerminalLaunch(this@TerminalViewModel, null, 3))

        viewModelScope.launch(
            workerContext,
            block = HolderLaunch(this@TerminalViewModel, null, 1)
        )

        viewModelScope.launch(
            workerContext,
            block = SetupLaunch(this@TerminalViewModel, null)
        )

        // The account number becomes part of the debug event, which tags the log entry with the
        // account that opened the terminal.
        val accountId = account.accountNumber

        EventLogger.log(
            BaseEvent(
                "terminal_started",
                EventLevel.Debug,
                EventCategory.Debug,
                accountId,
                "Terminal started"
            )
        )

        viewModelScope.launch(block = TerminalLaunch(this@TerminalViewModel, null, 2))

        viewModelScope.launch(
            workerContext,
            block = CommandCoroutine(this@TerminalViewModel, null, 5)
        )
    }

    /**
     * Three signal kinds are handled. Order details and the marker object return at once without
     * touching any feed, and only a new-order signal goes on to build OpenOrderFromSignal. Returns
     * null when the instrument cannot be fetched.
     */
    suspend fun resolveSignal(
        symbol: String,
        data: SignalEvent
    ): TerminalEvent? {
        val formatter = dateFormatter

        val signal = when (data) {
            is OrderDetailsSignal -> return OrderDetails(data.order, data.params, data.expanded)
            OrderSignalMarker -> return PriceAlerts(symbol)
            is NewOrderFromSignal -> data
        }

        // Suspends until the quote feed emits its first value. The price is then picked to match
        // the signal's order type, so it is taken from the right side of the quote for that type.
        val quote = quotesProvider.subscribe(symbol, 200L).first()
        val currentPrice = quote.pickPrice(signal.orderType)

        // The quote has already been awaited at this point, so a missing instrument still costs
        // one quote wait before null is returned.
        val instrument = instrumentProvider.fetchUser(symbol) ?: return null

        // The source comes from defaultOrderSource, and the signal id and a from_signal marker
        // travel with the order for analytics.
        val origin = Origin(
            defaultOrderSource.source,
            mapOf(
                "signal_id" to signal.signalId,
                "from_signal" to "true"
            )
        )

        val orderExpiration = signal.expiresAt
        val upperPrice = signal.upperPrice
        val lowerPrice = signal.lowerPrice

        val orderType = signal.orderType
        val price = signal.price
        val stopLoss = signal.stopLoss
        val takeProfit = signal.takeProfit

        // Each bound is formatted against the fetched instrument, and an absent bound stays null
        // rather than becoming text.
        val lowerPriceText = lowerPrice?.let {
            SymbolUtils.formatPrice(it, instrument)
        }

        val upperPriceText = upperPrice?.let {
            SymbolUtils.formatPrice(it, instrument)
        }

        val period = signal.period

        // The timestamp is read as epoch milliseconds and shown in the device's default time zone
        // as a date and a time of day.
        val expiration = orderExpiration?.let { timestamp ->
            val date = Date(timestamp.toLong())

            ExpirationDate(
                formatter.format(
                    date,
                    TimeFormat.d_MMM_yyyy,
                    TimeZone.getDefault()
                ),
                formatter.format(
                    date,
                    TimeFormat.HHmm,
                    TimeZone.getDefault()
                )
            )
        }

        // A signal without an expiry never counts as expired.
        val isExpired = orderExpiration != null &&
                orderExpiration.toLong() < TimeUtils.currentTimeMillis(nowDateFactory)

        // Either bound can trip the flag on its own. For example, with lower 1.10, upper 1.20 and
        // a current price of 1.25, the upper check makes it true, while a price of 1.15 leaves it
        // false.
        val isBeyondThreshold =
            (lowerPrice != null && currentPrice < lowerPrice.toDouble()) ||
                    (upperPrice != null && currentPrice > upperPrice.toDouble())

        // Only the first market state is used. If the flow completes without emitting, marketState
        // is null, which is not Open, so the order is flagged as market closed.
        val marketState = listenMarketOpenStateUseCase.listen(symbol).firstOrNull()

        return OpenOrderFromSignal(
            origin,
            symbol,
            orderType,
            price,
            stopLoss,
            takeProfit,
            lowerPriceText,
            upperPriceText,
            period,
            expiration,
            isBeyondThreshold,
            marketState != OrderState.Open,
            isExpired,
            config.preferences.getBoolean(
                "NEW_ORDER_FROM_SIGNAL_ACCEPTED",
                false
            )
        )
    }

    /**
     * True only when the restriction check reports blocked and the account is not exempt, so an
     * exempt account is never restricted.
     */
    suspend fun isMt4Restricted(): Boolean {
        val blocked = isMT4RestrictedUseCase()
        return blocked && !account.isMt4Exempt
    }

    /**
     * transformLatest cancels the previous collector whenever the instrument state emits again.
     * Each call starts another independent collection tied to viewModelScope. It relies on the
     * same ThreadPoolDispatchers cast as workerContext.
     */
    fun collectMarketState() {
        FlowKindWrapper(instrumentContext.state, 7)
            .transformLatest(MarketStateCollector(this@TerminalViewModel, null))
            .onEach(ScopedAction(this@TerminalViewModel, null, 14))
            .flowOn((dispatchers as ThreadPoolDispatchers).computationDispatcher())
            .launchIn(viewModelScope)
    }

    fun handleEvent(event: TerminalEvent) {
        when (event) {
            is OpenOrderFromSignal -> {
                // The action is built before the acceptance check so that both the immediate path
                // and the coroutine path use the same action.
                val openOrder = SignalOrderAction(14, this@TerminalViewModel, event)
                if (!event.isAccepted) {
                    // Confirmation is required before the order screen opens
                    viewModelScope.launch(
                        workerContext,
                        block = CommandCoroutine(this@TerminalViewModel, openOrder, null, 7)
                    )
                    return
                }
                // When the signal was already accepted, the action runs synchronously on the
                // caller's thread.
                openOrder.invoke()
            }
            is PriceAlerts -> router.openPriceAlerts(event.symbol)
            is OrderDetails -> router.openOrderDetails(
                event.order,
                event.orderParams,
                true,
                event.mt5RestrictionsExpanded,
                AlertOrigin.Terminal
            )
            is NewOrderRequest -> router.navigate(OrderEditParams(event.origin))
        }
    }

    /**
     * Does nothing when the schedule is unavailable. Otherwise the symbol is handed to the
     * schedule destination.
     */
    suspend fun requestSchedule(symbol: String) {
        if (router.isScheduleAvailable()) {
            router.host.navController()
                .navigate("schedule", AppComponent2(symbol, 0), true)
        }
    }

    /**
     * Suspends on the router's confirmation, and navigates to the order editor with the signal's
     * type, price, stop loss and take profit only when that confirmation returns true.
     */
    suspend fun buildOrderParams(event: OpenOrderFromSignal) {
        if (router.confirmOrder(event)) {
            router.navigate(
                OrderEditParams(
                    event.origin,
                    event.orderType,
                    event.price,
                    event.stopLoss,
                    event.takeProfit
                )
            )
        }
    }

    public override fun onCleared() {
        // Passing NonCancellable replaces the scope's job, so this final block still runs even
        // though viewModelScope is cancelled as the view model is cleared.
        viewModelScope.launch(NonCancellable, block = TerminalLaunch(this@TerminalViewModel, null, 4))
        super.onCleared()
    }
}

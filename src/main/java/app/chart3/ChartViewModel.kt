/*
 * Turns the selected instrument, order settings and data providers into observable state for a
 * chart screen, and handles taps on orders drawn on the chart. Almost every pipeline in init
 * starts from the instrument context and uses flatMapLatest, so changing the symbol cancels the
 * old symbol's streams and subscribes to the new one. Each pipeline goes through launchSafely,
 * which runs it on the io dispatcher in viewModelScope and sends failures to handleError. Chart
 * reloads come from chartData, period, price source and symbol, throttled to at most one every 100
 * ms and passed to loadChart, which hands them to chartController. Order selection goes through
 * the shared order, take-profit, stop-loss and pending contexts, which other pipelines here also
 * watch.
 */
package app.chart3

import androidx.lifecycle.viewModelScope
import app.account.Account
import app.alert.PriceAlert
import app.alert.PriceAlertRepository
import app.alert.context.PriceAlertEditPriceContext
import app.alert.context.PriceAlertIdContext
import app.alert.context.PriceAlertPriceContext
import app.analytics.AnalyticsRepository
import com.miralio.balancehiding.api.HideBalanceContext
import com.miralio.core.presentation.BaseViewModel
import app.chart.config.ChartConfig
import app.chart.data.ChartData
import app.chart.data.ChartRequest
import app.chart.data.MultipleOrdersSelection
import app.chart.mapper.ChartDataMapper
import app.chart.model.ChartOrder
import app.chart.model.ChartOrderType
import app.chart.period.ChartPeriod
import app.chart.selection.ChartOrderSelection
import app.chart.settings.ChartSettingContext
import app.chart.tpsl.TpslProfitCalculator
import app.instrument.Instrument
import app.connection.model.Order
import app.coroutines.AppDispatchers
import app.coroutines.throttleLatest
import app.error.ErrorState
import app.events.EventFlow
import app.history.HistoryPosition
import app.history.PositionHistoryRepository
import app.instrument.InstrumentContext
import app.instrument.provider.InstrumentProvider
import com.miralio.commons.language.api.repositories.LanguageRepository
import app.layer.ChartLayer
import terminal.layers.LayerRepository
import app.leverage.LeverageProvider
import app.market.Market
import app.market.MarketSchedule
import app.market.state.MarketState
import app.market.state.MarketStateProvider
import app.navigation.TerminalRouter
import app.order.edit.OrderLevels
import app.order.preview.OrderPreview
import app.orders.OrderProvider
import app.orders.remove.RemoveOrder
import app.quotes.QuotesProvider
import app.cymenex.ListenCymeNexPrice
import com.miralio.commons.date.api.NowDateFactory
import app.trading.context.CandlePriceSourceContext
import app.trading.context.ChartAnalyticsContext
import app.trading.context.ChartTypeContext
import app.trading.context.IndicatorsShowContext
import app.trading.context.OrderContext
import app.trading.context.OrderTypeContext
import app.trading.context.PendingPriceContext
import app.trading.context.PeriodContext
import app.trading.context.PriceEditContext
import app.trading.context.StopLossContext
import app.trading.context.TakeProfitContext
import app.trading.context.VolumeContext
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration.Companion.milliseconds

/**
 * The opt-in is needed because flatMapLatest and mapLatest, used throughout, are marked
 * ExperimentalCoroutinesApi in kotlinx.coroutines.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ChartViewModel(
    private val account: Account,
    private val config: ChartConfig,
    private val instrumentContext: InstrumentContext,
    private val periodContext: PeriodContext,
    chartTypeContext: ChartTypeContext,
    private val orderContext: OrderContext,
    private val candleContext: ChartSettingContext,
    private val orderTypeContext: OrderTypeContext,
    volumeContext: VolumeContext,
    private val pendingContext: PendingPriceContext,
    private val stopLossContext: StopLossContext,
    private val stopLossEditContext: PriceEditContext,
    private val takeProfitContext: TakeProfitContext,
    private val takeProfitEditContext: PriceEditContext,
    private val priceAlertIdContext: PriceAlertIdContext,
    private val priceAlertPriceContext: PriceAlertPriceContext,
    private val priceAlertEditPriceContext: PriceAlertEditPriceContext,
    private val priceEditContext: PriceEditContext,
    private val analyticsContext: ChartAnalyticsContext,
    private val indicatorsShowContext: IndicatorsShowContext,
    private val hideBalanceContext: HideBalanceContext,
    chartColorsContext: ChartSettingContext,
    candlePriceSourceContext: CandlePriceSourceContext,
    private val quotesProvider: QuotesProvider,
    private val orderProvider: OrderProvider,
    private val priceAlertRepository: PriceAlertRepository,
    private val leverageProvider: LeverageProvider,
    private val marketStateProvider: MarketStateProvider,
    private val instrumentProvider: InstrumentProvider,
    private val market: Market,
    private val layerRepository: LayerRepository,
    private val positionHistoryRepository: PositionHistoryRepository,
    private val languageRepository: LanguageRepository,
    private val analyticsRepository: AnalyticsRepository,
    private val listenCymeNexPrice: ListenCymeNexPrice,
    private val removeOrder: RemoveOrder,
    tpslProfitCalculator: TpslProfitCalculator,
    private val chartController: ChartController,
    private val dataMapper: ChartDataMapper,
    private val nowDateFactory: NowDateFactory,
    private val router: TerminalRouter,
    private val dispatchers: AppDispatchers,
) : BaseViewModel() {

    var selectedTicket: Long? = null

    // Adds exceptionHandler to the io dispatcher. selectOrders uses it for the coroutine that
    // looks up a single tapped order.
    private val backgroundContext: CoroutineContext = exceptionHandler + dispatchers.io

    // Nulls are filtered out, so collectors only receive chart types that have been set.
    val chartType = chartTypeContext.state.filterNotNull()

    // Unlike most flows here, this one is not filtered, so collectors can receive null before an
    // instrument is chosen.
    val instrument = instrumentContext.state

    val chartOrders = MutableStateFlow(emptyList<ChartOrder>())

    val pendingChartOrders = MutableStateFlow(emptyList<ChartOrder>())

    // Holds the latest quote for the current symbol and stays null until the first quote arrives.
    val lastPrice = MutableStateFlow<Double?>(null)

    val requiredMargin = MutableStateFlow<Double?>(null)

    // Rebuilt by mapPreviewOrder each time any of its six inputs changes.
    val previewOrder = MutableStateFlow<ChartOrder?>(null)

    // Holds null while the balance is hidden.
    val stopLossProfit = MutableStateFlow<Double?>(null)

    val takeProfitProfit = MutableStateFlow<Double?>(null)

    val marketSchedule = MutableStateFlow<MarketSchedule?>(null)

    val stopLossRange = MutableStateFlow(Pair<Double?, Double?>(null, null))

    val takeProfitRange = MutableStateFlow(Pair<Double?, Double?>(null, null))

    // Set by loadChart just before the controller loads, so it shows the period last sent to the
    // chart, not the raw period context.
    val period = MutableStateFlow<ChartPeriod?>(null)

    val positionHistory = MutableStateFlow(emptyList<HistoryPosition>())

    // Stays false until the provider reports on the current symbol. Repeated equal values are
    // dropped.
    val isMarketOpen = MutableStateFlow(false)

    val priceAlertPrice = MutableStateFlow<Double?>(null)

    val priceAlerts = MutableStateFlow(emptyList<PriceAlert>())

    val layers = MutableStateFlow(emptyList<ChartLayer>())

    init {
        MutableStateFlow(true)
    }

    val cymeNexPrice = MutableStateFlow<Double?>(null)

    val marketState = MutableStateFlow<MarketState?>(null)

    // Only handleError sets this, and only when no candles have been loaded yet.
    val isChartError = MutableStateFlow(false)

    val isBalanceVisible = MutableStateFlow(true)

    val leverage = MutableStateFlow<Double?>(null)

    val language = MutableStateFlow<String?>(null)

    // Holds the first entry of the symbol's layer list.
    val layer = MutableStateFlow<ChartLayer?>(null)

    val chartColors = chartColorsContext.state.filterNotNull()

    // Filled once, from the first complete combination of preview inputs.
    val orderPreview = MutableStateFlow<OrderPreview?>(null)

    val orderCreated = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val ordersSelection = MutableSharedFlow<MultipleOrdersSelection>(extraBufferCapacity = 1)

    // With a buffer of one, tryEmit can publish without suspending. If nobody is collecting, the
    // event is lost.
    val orderCleared = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val chartUpdates = EventFlow<Unit>()

    // Emitted at the start of every loadChart, before the controller is asked to load.
    val chartReloaded = EventFlow<Unit>()

    // The reload pipeline filters out nulls, so only non-null values can trigger a reload.
    val chartData = MutableStateFlow<ChartData?>(null)

    init {
        // When the instrument changes, flatMapLatest cancels the previous symbol's quote stream.
        launchSafely(
            instrumentContext.state.filterNotNull()
                .flatMapLatest { quotesProvider.quotes(it.symbol) }
                .onEach { lastPrice.value = it },
        )
        launchSafely(
            instrumentContext.state.filterNotNull()
                .flatMapLatest { marketStateProvider.state(it.symbol) }
                .onEach { marketState.value = it },
        )
        // Reload the chart whenever its data, period, price source or symbol change.
        launchSafely(
            combine(
                chartData.filterNotNull(),
                periodContext.state.filterNotNull(),
                candlePriceSourceContext.state.filterNotNull(),
                instrumentContext.state.filterNotNull().map { it.symbol },
            ) { data, period, priceSource, symbol -> ChartRequest(period, symbol, priceSource, data) }
                .throttleLatest(100.milliseconds)
                .mapLatest { loadChart(it) }
                .catch { handleError(it) },
        )
        // Each instrument change sets chartData to null. mapLatest cancels a clear that is still
        // running if another change arrives.
        launchSafely(instrumentContext.state.filterNotNull().mapLatest(::onInstrumentChanged))

        // Groups order, order type and instrument so they can be paired with leverage and passed
        // as a single value.
        val orderState = combine(
            orderContext.state,
            orderTypeContext.state,
            instrumentContext.state.filterNotNull(),
        ) { order, orderType, instrument -> Triple(order, orderType, instrument) }
        // Leverage comes from the current symbol and switches when the instrument changes.
        val leverageState = instrumentContext.state.filterNotNull()
            .flatMapLatest { leverageProvider.leverage(it.symbol) }
        // Six flows exceed combine's typed overloads, so the mapper gets an array in this order:
        // instrument, order, order type, the (triple, leverage) pair, pending price, volume.
        // Nothing is emitted until every source has produced a value.
        launchSafely(
            combine(
                instrumentContext.state.filterNotNull(),
                orderContext.state,
                orderTypeContext.state,
                combine(orderState, leverageState) { state, leverage -> state to leverage },
                pendingContext.state,
                volumeContext.state,
            ) { values -> dataMapper.mapPreviewOrder(values) }
                .onEach(previewOrder::emit),
        )

        val instruments = instrumentContext.state.filterNotNull()
        // Margin is recomputed when the instrument, order type, instrument details or volume
        // change.
        launchSafely(
            combine(
                instruments,
                orderTypeContext.state,
                instruments.flatMapLatest { instrumentProvider.details(it.symbol) },
                volumeContext.state,
            ) { instrument, orderType, details, volume ->
                dataMapper.mapMargin(instrument, orderType, details, volume)
            }
                .onEach(requiredMargin::emit),
        )
        launchSafely(priceAlertPriceContext.state.onEach(priceAlertPrice::emit))
        // Alerts come from the current symbol's repository stream.
        launchSafely(
            instrumentContext.state.filterNotNull()
                .flatMapLatest { priceAlertRepository.alerts(it.symbol) }
                .onEach(priceAlerts::emit),
        )
        // Hide-balance is read only when a new profit value arrives. Toggling it alone does not
        // emit again until the calculator produces another value. A null hide state counts as
        // visible.
        launchSafely(
            tpslProfitCalculator.stopLossProfit()
                .map { profit -> if (hideBalanceContext.state.value == true) null else profit }
                .onEach(stopLossProfit::emit),
        )
        // Order and order type are combined in so that the stop-loss edit context is reset to the
        // current stop loss whenever either changes, even if the stop loss itself did not.
        launchSafely(
            combine(orderContext.state, orderTypeContext.state, stopLossContext.state) { _, _, stopLoss ->
                stopLossEditContext.set(stopLoss)
            },
        )
        // Uses the same hide-balance masking as the stop-loss profit above.
        launchSafely(
            tpslProfitCalculator.takeProfitProfit()
                .map { profit -> if (hideBalanceContext.state.value == true) null else profit }
                .onEach(takeProfitProfit::emit),
        )
        // Mirrors the stop-loss reset for take-profit.
        launchSafely(
            combine(orderContext.state, orderTypeContext.state, takeProfitContext.state) { _, _, takeProfit ->
                takeProfitEditContext.set(takeProfit)
            },
        )
        // The inner catch reports a schedule failure and ends only that symbol's stream, so a
        // later instrument change still subscribes again. The outer empty catch drops any other
        // failure without reporting it.
        launchSafely(
            instrumentContext.state.filterNotNull()
                .flatMapLatest { instrument -> market.schedule(instrument.symbol).catch { handleError(it) } }
                .onEach(marketSchedule::emit)
                .catch { },
        )
        launchSafely(
            instrumentContext.state.filterNotNull()
                .flatMapLatest { instrument -> listenCymeNexPrice(instrument.symbol).catch { handleError(it) } }
                .onEach(cymeNexPrice::emit)
                .catch { },
        )
        // Empty layer lists are skipped, so layer keeps its previous value. Only the first layer
        // is published.
        launchSafely(
            instrumentContext.state.filterNotNull()
                .flatMapLatest { instrument -> layerRepository.layers(instrument.symbol).catch { handleError(it) } }
                .filter { it.isNotEmpty() }
                .map { it.first() }
                .onEach(layer::emit)
                .catch { },
        )
        // Clears the price being edited when the order type, take-profit, stop-loss or pending
        // price changes, or on every new quote. Clearing starts only after all five sources have
        // emitted once.
        launchSafely(
            combine(
                orderTypeContext.state,
                takeProfitContext.state,
                stopLossContext.state,
                pendingContext.state,
                instrumentContext.state.filterNotNull().flatMapLatest { quotesProvider.quotes(it.symbol) },
            ) { values -> values }
                .onEach { priceEditContext.set(null) },
        )
        launchSafely(
            instrumentContext.state.filterNotNull()
                .flatMapLatest { positionHistoryRepository.history(it.symbol) }
                .onEach(positionHistory::emit),
        )
        // flatMapLatest subscribes to the order state again on each instrument change. Because the
        // order context's state is read through value elsewhere, it is a StateFlow, so it replays
        // the current order and its levels are applied again.
        launchSafely(
            instrumentContext.state.filterNotNull()
                .flatMapLatest { orderContext.state }
                .filterNotNull()
                .onEach { applyOrderLevels(it) },
        )
        // Duplicate values are removed before publishing, so UI observers see only real
        // open/closed transitions.
        launchSafely(
            instrumentContext.state.filterNotNull()
                .flatMapLatest { marketStateProvider.isOpen(it.symbol) }
                .distinctUntilChanged()
                .onEach(isMarketOpen::emit),
        )
        // first() suspends until an instrument is set. Only that first combination is stored, so
        // later changes to the inputs do not update orderPreview.
        viewModelScope.launch {
            orderPreview.value = awaitOrderPreview()
        }
        // Pushes the configured colours into the context, which chartColors then publishes.
        chartColorsContext.set(config.chartColors())
    }

    // The instrument argument is not used. Any change just drops the current chart data.
    private suspend fun onInstrumentChanged(instrument: Instrument) {
        chartData.value = null
    }

    // Takes one snapshot of the open and pending lists with first() and searches open orders
    // first. So if a ticket appears in both lists, the open order wins. Returns null when no
    // ticket matches.
    private suspend fun findOrder(ticket: Long): Order? {
        val openOrders = orderProvider.openOrders().first()
        val pendingOrders = orderProvider.pendingOrders().first()
        for (order in openOrders + pendingOrders) {
            if (order.ticket == ticket) {
                return order
            }
        }
        return null
    }

    // Combines the current instrument, order type, order and pending price, and returns the first
    // preview built from them.
    private suspend fun awaitOrderPreview(): OrderPreview? =
        combine(
            instrumentContext.state.filterNotNull(),
            orderTypeContext.state,
            orderContext.state,
            pendingContext.state,
        ) { instrument, orderType, order, pending ->
            dataMapper.mapOrderPreview(instrument, orderType, order, pending)
        }.first()

    // Called through mapLatest, so a newer request cancels a load still in progress. The selected
    // order is highlighted only if its symbol matches the instrument context. For example, an
    // order on one symbol stays unhighlighted while another symbol is shown.
    private suspend fun loadChart(request: ChartRequest) {
        chartReloaded.emit(Unit)
        val order = orderContext.state.value
        val instrument = instrumentContext.state.value
        val selection = if (order != null && instrument?.symbol == order.symbol) {
            ChartOrderSelection(dataMapper.mapOrder(order, instrument), null)
        } else {
            null
        }
        period.value = request.period
        chartController.load(request.symbol, request.period, request.priceSource, request.chartData, selection)
    }

    // The order's open price goes into the pending context, so the order-driven pipelines above
    // react to all three levels.
    private fun applyOrderLevels(order: Order) {
        takeProfitContext.set(order.takeProfit)
        stopLossContext.set(order.stopLoss)
        pendingContext.set(order.openPrice)
    }

    // flowOn comes after catch, so the whole upstream, including handleError, runs on the io
    // dispatcher. A caught error completes the flow, and the pipeline is not restarted.
    fun launchSafely(flow: Flow<*>): Job =
        flow.catch { handleError(it) }
            .flowOn(dispatchers.io)
            .launchIn(viewModelScope)

    // The error is always reported and stored in errorState. The chart error flag is raised only
    // when no candle entries exist yet, so a chart that already shows data stays visible.
    fun handleError(throwable: Throwable) {
        exceptionHandler.report(throwable)
        errorState.value = ErrorState(throwable)
        val entries = chartData.value?.let { it.combinedData.candleDataSet.entries }
        if (entries != null && entries.isNotEmpty()) {
            return
        }
        isChartError.value = true
    }

    // A non-null order opens the router whether or not it is closed, but only an open order
    // becomes the selection. With null, the current selection is reopened. If there is none,
    // nothing happens.
    fun openOrder(order: Order?) {
        if (order != null) {
            if (!order.isClosed()) {
                orderContext.set(order)
            }
            router.openOrder(order, orderLevels(), true)
            return
        }
        val selected = orderContext.state.value
        if (selected != null) {
            router.openOrder(selected, orderLevels(), true)
        }
    }

    // Handles three cases by list size. For one order, it looks up the full order off the main
    // thread and opens it. For several, it reopens the current selection or emits a
    // multi-selection. For none, it clears the selection.
    fun selectOrders(orders: List<ChartOrder>) {
        if (orders.size == 1) {
            val order = orders.first()
            viewModelScope.launch(backgroundContext) {
                openOrder(findOrder(order.ticket))
            }
            return
        }
        if (orders.size > 1) {
            val first = orders.first()
            // Does nothing if no instrument is selected.
            val symbol = instrumentContext.state.value?.symbol ?: return
            val selected = orderContext.state.value
            // Keep the current order when it is among the clicked ones.
            if (selected != null && orders.firstOrNull { it.ticket == selected.ticket } != null) {
                router.openOrder(selected, null, true)
                return
            }
            val tickets = orders.map { it.ticket }
            // The market flag and the price flag come from the first order only. For example, a
            // BUY listed first marks the whole selection as market even if later orders are
            // pending.
            val isMarket = first.type == ChartOrderType.BUY || first.type == ChartOrderType.SELL
            val hasPrice = first.price != null
            val selection = MultipleOrdersSelection(symbol, tickets, isMarket, hasPrice)
            viewModelScope.launch {
                ordersSelection.emit(selection)
            }
        } else if (orderContext.state.value != null) {
            orderContext.set(null)
            takeProfitContext.set(null)
            stopLossContext.set(null)
            pendingContext.set(null)
            orderCleared.tryEmit(Unit)
        }
    }

    // Takes a snapshot of the current take-profit, stop-loss and pending values, which are passed
    // to the router when opening an order.
    fun orderLevels(): OrderLevels =
        OrderLevels(takeProfitContext.state.value, stopLossContext.state.value, pendingContext.state.value)
}
